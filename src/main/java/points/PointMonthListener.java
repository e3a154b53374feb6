package points;

import com.peldavio.common.bean.user.PointInfo;
import com.peldavio.user.point.adapter.PointDetailAdapter;

import org.jetbrains.annotations.Nullable;

/**
 * Relays a month tap from the point list to the fragment, which opens its month picker at that
 * row's year-month value.
 */
public final class PointMonthListener implements PointDetailAdapter.OnMonthItemClickListener {
    public final CouponFragment host;

    public PointMonthListener(CouponFragment couponFragment) {
        this.host = couponFragment;
    }

    @Override // com.peldavio.user.point.adapter.PointDetailAdapter.OnMonthItemClickListener
    public final void onMonthItemClick(@Nullable PointInfo pointInfo) {
        // A null item is ignored, so the tap opens nothing.
        if (pointInfo == null) {
            return;
        }
        this.host.applyText(pointInfo.getYearMonth());
    }
}
