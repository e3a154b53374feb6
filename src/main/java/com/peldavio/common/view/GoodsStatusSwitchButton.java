package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.peldavio.common.R;

/**
 * The round select mark of goods rows: status 2 is selected, 1 unselected, 0 not selectable.
 * The caller switches the status; the view only shows it.
 */
public class GoodsStatusSwitchButton extends AppCompatImageView {
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_UNSELECTED = 1;
    public static final int STATUS_SELECTED = 2;

    private int status = STATUS_UNSELECTED;

    public GoodsStatusSwitchButton(Context context) {
        this(context, null);
    }

    public GoodsStatusSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsStatusSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStatus(STATUS_UNSELECTED);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_SELECTED:
                setImageResource(R.mipmap.icon_selected);
                break;
            case STATUS_DISABLED:
                setImageResource(R.mipmap.icon_check_unclickable);
                break;
            default:
                setImageResource(R.mipmap.icon_unselected);
                break;
        }
        setSelected(status == STATUS_SELECTED);
    }
}
