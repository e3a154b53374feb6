/*
 * Abstract activity base parameterized by a view binding type that subclasses supply through
 * getViewBinding. onCreate checks that the inflated base layout holds both required child views
 * and installs it as content. It then runs getViewBinding, the status bar setup, initView, a click
 * listener on the content root, and initData, in that order. A missing child stops creation with a
 * NullPointerException naming that view's resource. The lifecycle overrides are final, leaving
 * initView, initData, getViewBinding and onClick to subclasses.
 */
package com.peldavio.comment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActivityCallbacks;
import app.callback.BaseActivity2;
import app.callback.ClickHandler;

import com.peldavio.comment.R;
import com.peldavio.common.view.CommonTitleBar;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.umeng.UmengClient;
import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

/**
 * Like BaseActivity, but it inflates the base layout (compose_setting) itself, sets a white
 * status bar with dark icons, and reports pause and resume to UmengClient.
 */
@Deprecated
public abstract class CommonCommentActivity<T extends androidx.viewbinding.ViewBinding> extends AppCompatActivity implements ActivityCallbacks, BaseActivity2, ClickHandler {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(@NotNull final View v) {
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the view is only created here and is
        // installed by setContentView below.
        final View layoutView = getLayoutInflater().inflate(R.layout.compose_setting, null, false);
        // the base layout must contain both the no-data view and the title bar
        int missingId = R.id.no_data_view;
        // missingId always holds the id currently being checked, so a failed lookup leaves the
        // right id for the message. Example: if no_data_view is found but title_bar is absent,
        // missingId stays R.id.title_bar and the exception names that resource.
        if ((CustomNoDataView) ViewFinder.findChildViewById(missingId, layoutView) != null) {
            missingId = R.id.title_bar;
            if ((CommonTitleBar) ViewFinder.findChildViewById(missingId, layoutView) != null) {
                // The cast requires the root of compose_setting to be a LinearLayout; any
                // other root throws ClassCastException.
                setContentView((LinearLayout) layoutView);
                // Runs after setContentView has installed the base layout and before initView.
                getViewBinding();
                // Applied before initView; fitsSystemWindows(true) keeps the content laid out
                // clear of the system bars.
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();

                initView();

                final ViewGroup viewGroup = findViewById(android.R.id.content);
                viewGroup.setOnClickListener(new ActionClickListener(this, DEFAULT_VALUE));

                initData();
                // Returning here skips the exception below, which is reached only when a required
                // child view was not found.
                return;
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        final String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public abstract T getViewBinding();

    @Override
    public final void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(@Nullable final Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent and getBundle would keep returning the intent that first
        // launched the activity.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        UmengClient.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UmengClient.onResume(this);
    }

    @Override
    public final void startActivityForResult(final Intent intent, final int requestCode, @Nullable final Bundle options) {
        // The keyboard is hidden before the next activity starts; finish does the same before
        // closing.
        hideSoftKeyboard();
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public final void finish() {
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * 获取跳转参数
     * 跳转所带参数
     */
    @Override
    public final Bundle getBundle() {
        // Returns null when the intent carries no extras, so callers must check before reading
        // keys.
        return getIntent().getExtras();
    }

    /**
     * Does nothing when no view has focus, because the hide call needs that view's window token.
     * It also does nothing when the input method service is unavailable.
     */
    public final void hideSoftKeyboard() {
        final View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), DEFAULT_VALUE);
    }

    /**
     * 初始化加载控件
     */
    public abstract void initView();

    /**
     * 初始化加载数据
     */
    public abstract void initData();
}
