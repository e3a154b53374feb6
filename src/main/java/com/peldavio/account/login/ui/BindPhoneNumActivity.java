/*
 * Screen that binds a phone number to an account identified by an open id and an access token from
 * the launching intent. The user picks an area code, enters a phone number, requests an SMS code
 * and then submits both. The LiveData results of the two requests go to LoginResultObserver and
 * VerifyCodeObserver, which read this activity's public fields and binding. AreaCodeClickListener
 * and AreaCodeSelectListener share areaCode, countryCodeData, viewModel and inputWatcherHelper
 * through the same public fields. Going back finishes this screen and opens LoginActivity with the
 * source and login-state values.
 */
package com.peldavio.account.login.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import api.AccountApi;
import app.binding3.BindPhoneNumBinding;
import app.util4.StatusBarUtils;
import login.CantVerifyListener;
import login.CountdownTimer;
import helper.InputWatcherHelper;
import app.net.AppHelper;
import app.network.ApiClient;
import app.util2.FastClickUtil;
import viewmodel.BindPhoneNumViewModel;
import views.ViewFinder;

import com.peldavio.account.R;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.common.CountryCodeData;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.dialog.SelectDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneNumActivity extends CommonActivity {
    /**
     * Used as sourceFrom when the intent has no "source_from" extra.
     */
    public static final int DEFAULT_SOURCE = 0;

    /**
     * Created in initView; AreaCodeSelectListener changes its maxLength when the country changes.
     */
    public InputWatcherHelper inputWatcherHelper;
    /**
     * Wraps the get-code button; LoginResultObserver starts it after a send succeeds.
     */
    public CountdownTimer countdownTimer;
    public BindPhoneNumViewModel viewModel;

    /**
     * Null until set elsewhere; while it is null, a click on the area-code row requests the codes
     * instead of showing the picker.
     */
    public CountryCodeData countryCodeData;

    /**
     * Country code sent with both requests until the user picks another country.
     */
    public String areaCode = "+86";
    /**
     * openId and accessToken come from intent extras; the bind request is built only when both are
     * non-empty.
     */
    public String openId;
    public String accessToken;
    /**
     * Read from the intent in initData, passed to LoginActivity on back and to the login-success
     * handler.
     */
    public int sourceFrom;
    public int onKeyLoginState;

    @Override
    @SuppressLint("ResourceType")
    public final void initView() {
        // Scoped to this activity, so the same view model is returned for as long as the
        // activity's store lives.
        viewModel = new ViewModelProvider(this).get(BindPhoneNumViewModel.class);

        baseBinding.noDataView.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Top padding equal to the status bar height keeps the header content below the status
        // bar; any exception here is only printed and leaves the padding unchanged.
        try {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) ((BindPhoneNumBinding) viewBinding).clTop.getLayoutParams();
            ((BindPhoneNumBinding) viewBinding).clTop.setPadding(0, statusBarHeight, 0, 0);
            ((BindPhoneNumBinding) viewBinding).clTop.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BindPhoneNumBinding binding = (BindPhoneNumBinding) viewBinding;
        // One helper serves both fields, so its watcher and focus listener react to either field;
        // it also gets tvSkip, the submit button.
        inputWatcherHelper=new InputWatcherHelper(binding,binding.tvSkip);
        binding.etPhoneNum.addTextChangedListener(inputWatcherHelper.textWatcher);
        binding.etCode.addTextChangedListener(inputWatcherHelper.textWatcher);

        binding.etPhoneNum.setOnFocusChangeListener(inputWatcherHelper.focusChangeListener);
        binding.etCode.setOnFocusChangeListener(inputWatcherHelper.focusChangeListener);

        // These ids are handled by onClick below; the area-code row gets its own listener instead.
        setOnClickListener(R.id.iv_clear_phone_num, R.id.iv_clear_code, R.id.tv_get_code, R.id.tv_cant_verify_code,
                R.id.iv_back, R.id.tv_skip);
        ((BindPhoneNumBinding) viewBinding).llAreaCode.setOnClickListener(new AreaCodeClickListener(this));

        // Created last, once the binding and its get-code view exist.
        countdownTimer=new CountdownTimer(((BindPhoneNumBinding) viewBinding).tvGetCode);
    }

    @Override
    public final boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        // Inflated with attachToRoot false and then added by hand, so the form becomes a child of
        // the base layout's root.
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup container = baseBinding.getRoot();
        View view = inflater.inflate(R.layout.activity_bind_phonenum, container, false);
        container.addView(view);

        // every required view is looked up in turn; the first missing one is reported
        int id;
        // Each lookup stores its id before the null check, so after a break, id names the first
        // missing view; for example, if et_code is absent, the exception names that resource.
        missingId:
        {
            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (clTop == null) {
                break missingId;
            }
            id = R.id.et_code;
            EditText etCode = (EditText) ViewFinder.findChildViewById(id, view);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.et_phone_num;
            EditText etPhoneNum = (EditText) ViewFinder.findChildViewById(id, view);
            if (etPhoneNum == null) {
                break missingId;
            }
            id = R.id.iv_area_code_icon;
            // Some views are only checked for presence and are not passed to the binding.
            if ((AppCompatImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.iv_back;
            if ((AppCompatImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.iv_clear_code;
            ImageButton ivClearCode = (ImageButton) ViewFinder.findChildViewById(id, view);
            if (ivClearCode == null) {
                break missingId;
            }
            id = R.id.iv_clear_phone_num;
            ImageButton ivClearPhoneNum = (ImageButton) ViewFinder.findChildViewById(id, view);
            if (ivClearPhoneNum == null) {
                break missingId;
            }
            id = R.id.line_code;
            View lineCode = ViewFinder.findChildViewById(id, view);
            if (lineCode == null) {
                break missingId;
            }
            id = R.id.line_phone;
            View linePhone = ViewFinder.findChildViewById(id, view);
            if (linePhone == null) {
                break missingId;
            }
            id = R.id.ll_area_code;
            LinearLayout llAreaCode = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llAreaCode == null) {
                break missingId;
            }
            id = R.id.ll_code;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_phone_num;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.sep_line;
            if (ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_area_num;
            TextView tvAreaNum = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvAreaNum == null) {
                break missingId;
            }
            id = R.id.tv_bing_phone_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_cant_verify_code;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_code_msg;
            TextView tvCodeMsg = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvCodeMsg == null) {
                break missingId;
            }
            id = R.id.tv_code_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvGetCode == null) {
                break missingId;
            }
            id = R.id.tv_phone_num_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_skip;
            AppCompatTextView tvSkip = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
            if (tvSkip == null) {
                break missingId;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's root element must be
            // one.
            return new BindPhoneNumBinding((ConstraintLayout) view, clTop, etCode, etPhoneNum, ivClearCode,
                    ivClearPhoneNum, lineCode, linePhone, llAreaCode, tvAreaNum, tvCodeMsg, tvGetCode, tvSkip);
        }
        // Reached only through a break; getResourceName gives the full resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Missing string extras leave openId or accessToken null, which later blocks the bind
        // request.
        openId = intent.getStringExtra("open_id");
        accessToken = intent.getStringExtra("access_token");
        sourceFrom = intent.getIntExtra("source_from", DEFAULT_SOURCE);
        onKeyLoginState = intent.getIntExtra("on_key_login_state", 0);
    }

    @Override
    public final String getActivityNumber() {
        return "2406";
    }

    @Override
    public final void tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0");
    }

    @Override
    public final void finish() {
        super.finish();
    }


    @Override
    public final void onBackPressed() {
        // Finishes this screen and starts LoginActivity instead of returning to whatever was
        // below; iv_back also comes through here.
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("source_from", sourceFrom);
        intent.putExtra("ON_KEY_LOGIN_STATE", onKeyLoginState);
        intent.putExtra("ON_ANIM", 1);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Quick repeated clicks are dropped, so a double tap cannot send two SMS or bind requests.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }

        int id = v.getId();
        // Each clear button empties its field and then hides itself.
        if (id == R.id.iv_clear_phone_num) {
            ((BindPhoneNumBinding) viewBinding).etPhoneNum.setText("");
            ((BindPhoneNumBinding) viewBinding).ivClearPhoneNum.setVisibility(View.INVISIBLE);
        } else if (id == R.id.iv_clear_code) {
            ((BindPhoneNumBinding) viewBinding).etCode.setText("");
            ((BindPhoneNumBinding) viewBinding).ivClearCode.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tv_get_code) {
            // The trimmed phone is sent with the current areaCode, as a body like {"phone": ...,
            // "countryCode": ...}.
            String phone = ((BindPhoneNumBinding) viewBinding).etPhoneNum.getText().toString().trim();
            LiveData<UserData> data = null;
            try {
                data = ApiClient.getInstance().create(AccountApi.class)
                        .sendSmsCode(AppHelper.jsonObjectToBody(new JSONObject().put("phone", phone).put("countryCode", areaCode)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each click adds its own LoginResultObserver to the new request's LiveData.
            data.observe(this, new LoginResultObserver(this));
        } else if (id == R.id.tv_cant_verify_code) {
            // A one-item dialog; CantVerifyListener receives the same string shown as the item.
            SelectDialog dialog = new SelectDialog(this);
            dialog.setItems("010-00000000");
            dialog.listener = new CantVerifyListener(this, "010-00000000");
            dialog.show();
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_skip) {
            String phone = ((BindPhoneNumBinding) viewBinding).etPhoneNum.getText().toString().trim();
            String smsCode = ((BindPhoneNumBinding) viewBinding).etCode.getText().toString().trim();
            // Submit does nothing unless both fields are non-empty after trimming.
            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(smsCode)){
                if (viewModel != null) {
                    String bindPhone = ((BindPhoneNumBinding) viewBinding).etPhoneNum.getText().toString().trim();
                    String bindCode = ((BindPhoneNumBinding) viewBinding).etCode.getText().toString().trim();
                    LiveData<UserData> data = null;
                    // The request is built only when openId and accessToken are also non-empty;
                    // otherwise data stays null and the click does nothing.
                    if (!TextUtils.isEmpty(bindPhone) && !TextUtils.isEmpty(bindCode) && !TextUtils.isEmpty(openId)
                            && !TextUtils.isEmpty(accessToken)) {
                        try {
                            data = ApiClient.getInstance().create(AccountApi.class)
                                    .bindPhone(AppHelper.jsonObjectToBody(new JSONObject().put("countryCode", areaCode)
                                            .put("phone", bindPhone).put("smsCode", bindCode).put("openId", openId)
                                            .put("accessToken", accessToken)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (data != null) {
                        // VerifyCodeObserver closes this screen when binding succeeds.
                        data.observe(this, new VerifyCodeObserver(this));
                    }
                }
            }
        }
    }
}
