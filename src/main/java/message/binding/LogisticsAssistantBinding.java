/*
 * View binding for the logistics assistant screen: inflate creates the layout, appends it to the
 * given LinearLayout, then looks up the RecyclerView, refresh layout and empty-state text by id in
 * that order. The first id not found ends the chain and is reported by resource name in a
 * NullPointerException; otherwise the three views and the root are wrapped, and getRoot returns
 * the root.
 */
package message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class LogisticsAssistantBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyView;

    public LogisticsAssistantBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @NonNull
    public static LogisticsAssistantBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull LinearLayout container) {
        // Inflating with attachToRoot false lets the container supply layout parameters; the
        // explicit addView then appends the view, so it stays attached even if a lookup fails and
        // the method throws.
        View root = inflater.inflate(R.layout.activity_logistacs_assitant, container, false);
        container.addView(root);
        int id;
        id = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
        if (recyclerView != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(id, root);
            if (refreshLayout != null) {
                id = R.id.tv_nodata;
                TextView emptyView = (TextView) ViewFinder.findChildViewById(id, root);
                if (emptyView != null) {
                    // The layout's root must be a FrameLayout or this cast throws
                    // ClassCastException.
                    return new LogisticsAssistantBinding((FrameLayout) root, recyclerView, refreshLayout,
                            emptyView);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
