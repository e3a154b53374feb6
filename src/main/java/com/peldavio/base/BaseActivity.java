/*
 * Abstract activity base that, after the platform onCreate, puts a SwitchClickListener on the
 * content root and then calls the subclass hooks initView and initData, in that order. The
 * lifecycle overrides are final, so subclasses shape behaviour only through initView, initData and
 * onClick. Leaving the screen, by finish or by starting another activity for a result, first hides
 * the soft keyboard. onDestroy runs removeCallbacks before the platform teardown.
 */
package com.peldavio.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActivityCallbacks;
import app.callback.BaseActivity2;
import app.callback.ClickHandler;

import org.jetbrains.annotations.NotNull;

import app.click2.SwitchClickListener;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCallbacks, BaseActivity2, ClickHandler {
    /**
     * Zero, used as the SwitchClickListener argument and as the flags for hideSoftInputFromWindow,
     * where 0 means no extra hiding flags.
     */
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
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        viewGroup.setOnClickListener(new SwitchClickListener(this, DEFAULT_VALUE));
        initView();
        initData();
    }

    @Override
    public final void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(@Nullable final Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent and getBundle would keep returning the intent that first
        // launched the activity instead of the latest one.
        setIntent(intent);
    }

    @Override
    public final void startActivityForResult(final Intent intent, final int requestCode, @Nullable final Bundle options) {
        // Hides the keyboard before the super call, while this activity's focused view still
        // exists.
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
