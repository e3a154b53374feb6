/*
 * On click, saves a close flag through AppHelper and then hides the activity's clLogin view with
 * GONE, so it takes up no layout space.
 */
package app.main.listener;

import app.net.AppHelper;

import android.view.View;

import com.peldavio.fabrique.main.activity.MainActivity;

import databinding.MainActivityBinding;

public final class HideViewClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        AppHelper.saveLoginCloseFlag();
        activity.viewBinding.clLogin.setVisibility(View.GONE);
    }

    public HideViewClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
