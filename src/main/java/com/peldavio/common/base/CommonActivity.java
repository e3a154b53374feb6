/*
 * Base activity that sets a shared ComposeSettingBinding as its content view, asks the subclass
 * for its own binding, and then runs a fixed setup sequence: status bar styling, initView,
 * keyboard dismissal on taps, initData, initNetWork, an event-bus observer and an update dialog
 * check. It keeps one loading dialog with a show counter, so nested showDialog and hideDialog
 * pairs dismiss it only when the last caller hides it. Pause and resume are forwarded to
 * UmengClient, and launching or finishing an activity first hides the soft keyboard.
 */
package com.peldavio.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.DelayedScreenStep;
import androidx.appcompat.app.AppCompatActivity;

import app.binding6.ComposeSettingBinding;
import app.click2.CommonDialog;
import com.peldavio.common.R;
import com.peldavio.common.dialog.LoadingDialog;
import com.peldavio.umeng.UmengClient;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callback.ActivityCallbacks;
import app.callback.BaseActivity2;
import app.callback.ClickHandler;

import log.Logger;
import app.state.UpdateState;
import update.UpdateHelper;

import java.util.Random;

public abstract class CommonActivity<T extends androidx.viewbinding.ViewBinding>
        extends AppCompatActivity
        implements ActivityCallbacks, BaseActivity2, ClickHandler {

    /**
     * Random.nextInt takes this as its exclusive bound, so request codes fall in 0 to 65535.
     */
    private static final int MAX_ACTIVITY_REQUEST_CODE = (int) Math.pow(2, 16);
    private CommonDialog mDialog; // Loading...
    /**
     * Counts showDialog calls not yet matched by hideDialog; the dialog is dismissed only when the
     * count drops from 1, and hideDialogForPage resets it to 0 when it dismisses.
     */
    private int mDialogTotal;
    public ImmersionBar mImmersionBar;
    public ComposeSettingBinding baseBinding;

    public T viewBinding;

    @Override
    public void onClick(View v) {
    }

    /**
     * Called once in onCreate, after the base layout is set, and the result is stored in
     * viewBinding before initActivity runs, so initView can use it.
     */
    public abstract T getViewBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseBinding = ComposeSettingBinding.inflate(getLayoutInflater());
        // setContentView has to come before initActivity, because the status bar setup and
        // getContentView work on the window content.
        setContentView(baseBinding.rootView);

        viewBinding = getViewBinding();
        initActivity();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and its reference cleared before super.onDestroy, so a later
        // isShowDialog returns false.
        removeCallbacks();
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        //友盟：页面时长统计
        UmengClient.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟：页面时长统计
        UmengClient.onResume(this);
    }

    /**
     * 是否显示正在加载的对话框
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    public void initSoftKeyboard() {
        // A tap on the content root that no child consumes hides the keyboard.
        getContentView().setOnClickListener((v -> hideSoftKeyboard()));
    }

    public void tracker() {
    }

    public CommonActivity<T> getActivity() {
        return this;
    }

    public String getActivityNumber() {
        return "";
    }

    /**
     * Shows only while ActivityUtils reports the activity alive. The dialog built on the first
     * call is reused, so the cancelable setting of later calls has no effect once it exists.
     */
    public void showDialog() {
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)
) {
            if (mDialog == null) {
                mDialog = new com.peldavio.common.dialog.LoadingDialog(this)
                        .setCancelable(true)
                        .create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // The count grows only when the activity is alive, so a call made afterwards leaves
            // hideDialog nothing to undo.
            ++mDialogTotal;
        }
    }

    public void showDialog(boolean cancelable) {
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)
) {
            if (mDialog == null) {
                mDialog = new com.peldavio.common.dialog.LoadingDialog(this)
                        .setCancelable(cancelable)
                        .create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            ++mDialogTotal;
        }
    }

    /**
     * Unlike the two overloads above, this one and showDialog(Boolean) skip the alive check. The
     * message is applied only when the dialog is first built, and a null message hides the message
     * view.
     */
    public void showDialog(String message) {
        if (mDialog == null) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(true);
            loadingDialog.waitMessageView.setText(message);
            loadingDialog.waitMessageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            mDialog = loadingDialog.create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        ++mDialogTotal;
    }


    /**
     * Chosen only for a boxed Boolean argument; a primitive true or false resolves to
     * showDialog(boolean) instead.
     */
    public void showDialog(Boolean cancelable) {
        if (mDialog == null) {
            mDialog = new com.peldavio.common.dialog.LoadingDialog(this).setCancelable(cancelable).create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        ++mDialogTotal;
    }

    public void hideDialog() {
        Logger.d("dialog","hide start mDialogTotal = " +mDialogTotal);
        // Example: after three showDialog calls the count is 3, two hides bring it to 1 with the
        // dialog still visible, and the third hide dismisses it and leaves 0; further hides at 0
        // change nothing.
        if (mDialogTotal == 1 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mDialogTotal > 0) {
            --mDialogTotal;
        }
        Logger.d("dialog","hide end mDialogTotal = " +mDialogTotal);
    }
    /**
     * 隐藏对话框
     */
    public void hideDialogForPage() {
        // Dismisses regardless of the count, and the count is reset only when a dialog was
        // actually showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialogTotal = 0;
        }
    }

    /**
     * 隐藏软键盘。
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public abstract void initView();

    public void initData() {
    }

    public void initNetWork() {
    }

    /**
     * initView runs before initData and initNetWork, so they can rely on views it prepared; the
     * update dialog check comes last.
     */
    public void initActivity() {
        initImmersion();
        initView();
        initSoftKeyboard();
        initData();
        initNetWork();
        initEventBus();
        UpdateHelper.showUpdateDialog(getActivity());
    }

    public ImmersionBar createStatusBarConfig() {
        // The configured builder is also kept in mImmersionBar; it takes effect only when
        // initImmersion calls init().
        return mImmersionBar = ImmersionBar.with(this)
                                           .statusBarColor(R.color.white)
                                           .statusBarDarkFont(isStatusBarDarkFont())
                                           .fitsSystemWindows(true);
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public void initImmersion() {
        //初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            createStatusBarConfig().init();
        }
    }

    public interface ActivityResultCallback {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startActivityForResult(Class<? extends Activity> clz, ActivityResultCallback callback) {
        startActivityForResult(new Intent(this, clz), null, callback);
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, ActivityResultCallback callback) {
        // A new random request code is drawn for each launch and kept in mActivityRequestCode.
        mActivityRequestCode = new Random().nextInt(MAX_ACTIVITY_REQUEST_CODE);
        startActivityForResult(intent, mActivityRequestCode, options);
    }

    private int mActivityRequestCode;
    private ActivityResultCallback mActivityCallback;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The startActivityForResult overloads above all end up here, so the keyboard is hidden
        // before each such launch.
        hideSoftKeyboard();
        super.startActivityForResult(intent, requestCode, options);
    }

    public void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getBundle return the extras of the newest intent
        // rather than those of the one that created the activity.
        setIntent(intent);
    }

    @Override
    public void finish() {
        hideSoftKeyboard();
        super.finish();
    }

    private void initEventBus(){
        // The observer is tied to this activity's lifecycle. On each UPDATE_APK event, unless
        // UpdateState.shown is set, a DelayedScreenStep built with this activity and 3 is posted
        // to run after 1000 ms.
        LiveEventBus.get("UPDATE_APK", String.class)
                .observe(this, s -> {
                    if (!UpdateState.shown) {
                        postDelayed(new DelayedScreenStep(this, 3), 1000);
                    }
                });
    }

}
