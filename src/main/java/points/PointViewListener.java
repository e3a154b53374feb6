package points;

import databinding.CouponFragmentBinding;
import progress.ProgressListener;

public final class PointViewListener implements ProgressListener {
    public final CouponFragment host;

    public PointViewListener(CouponFragment couponFragment) {
        this.host = couponFragment;
    }

    /**
     * Stores Integer.MIN_VALUE, below any real progress value, as the last progress. It then hides
     * the bar; 4 is View.INVISIBLE, so its layout space stays reserved.
     */
    @Override // progress.ProgressListener
    public final void onComplete() {
        ((CouponFragmentBinding) this.host.viewBinding).progress.lastProgress = Integer.MIN_VALUE;
        ((CouponFragmentBinding) this.host.viewBinding).progress.setVisibility(4);
    }

    /**
     * 0 is View.VISIBLE, so every update shows the bar again after onComplete hid it.
     */
    @Override // progress.ProgressListener
    public final void onProgress(int progress) {
        ((CouponFragmentBinding) this.host.viewBinding).progress.updateProgress(progress);
        ((CouponFragmentBinding) this.host.viewBinding).progress.setVisibility(0);
    }
}
