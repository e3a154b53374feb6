/*
 * Confirms a phone number by SMS code and then submits an account-closure request with the reason
 * passed in by the intent. getViewBinding builds the typed binding from the layout. initView wires
 * the title-bar submit button, the click ids and the countdown helper. initData reads the intent
 * extras and attaches AccountInputBinder to the code field. onClick sends the SMS request or opens
 * the help dialog. Server results come back through LiveData observed with this activity as owner:
 * DispatchingObserver type 0 for the closure request and EventObserver type 1 for the SMS request.
 */
package com.peldavio.account.writeoff.ui;

import android.support.v4.media.TrackHelper;

import app.account2.AccountInputBinder;
import app.account2.CloseAccountApi;
import app.binding3.WriteOffCheckPhoneBinding;
import app.click.BannerHelper;
import app.click.DispatchingObserver;
import login.CantVerifyListener;
import login.CountdownTimer;
import app.network.ApiClient;
import app.net.AppHelper;
import network.NetworkUtils2;
import app.click2.ToastUtils2;
import app.util2.FastClickUtil;
import androidx.viewbinding.ViewBinding;
import viewmodel.WriteOffPresenter;
import views.ViewFinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.peldavio.account.R;
import com.peldavio.account.sign.EventObserver;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.dialog.SelectDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteOffCheckPhoneActivity extends CommonActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in initData. It is given the binding and the title-bar submit view, and its text
     * watcher and focus listener are attached to the code field.
     */
    public AccountInputBinder phoneInputHelper;
    /**
     * Built in initView from the get-code text view and its RelativeLayout container.
     */
    public CountdownTimer countDownHelper;
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes.
     */
    public WriteOffPresenter viewModel;
    /**
     * Filled from the phone_num extra in initData and null until then. Its length sets the input
     * helper's phone length, so that extra must be present.
     */
    public String phoneNum;
    /**
     * The country code, shown in the area field and sent with both the SMS and the closure
     * request.
     */
    public String phoneCode;
    /**
     * The closure reason, forwarded unchanged in the submit request.
     */
    public String writeOffReason;

    /**
     * Inflates activity_write_off_check_phone without attaching it, then adds it to the base
     * binding's root by hand, so the page sits inside the base layout that also holds the title
     * bar.
     */
    @Override
    public final ViewBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup contentView = baseBinding.getRoot();
        View view = layoutInflater.inflate(R.layout.activity_write_off_check_phone, contentView, false);
        contentView.addView(view);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.et_code;
        EditText etCode = (EditText) ViewFinder.findChildViewById(id, view);
        if (etCode != null) {
            id = R.id.et_phone_num;
            EditText etPhoneNum = (EditText) ViewFinder.findChildViewById(id, view);
            if (etPhoneNum != null) {
                id = R.id.iv_clear_code;
                ImageButton ivClearCode = (ImageButton) ViewFinder.findChildViewById(id, view);
                if (ivClearCode != null) {
                    id = R.id.iv_clear_phone_num;
                    ImageButton ivClearPhoneNum = (ImageButton) ViewFinder.findChildViewById(id, view);
                    if (ivClearPhoneNum != null) {
                        id = R.id.line_code;
                        View lineCode = ViewFinder.findChildViewById(id, view);
                        if (lineCode != null) {
                            id = R.id.line_phone;
                            // Some views are only checked for presence and are not kept in the
                            // binding, but the layout must still contain them.
                            if (ViewFinder.findChildViewById(id, view) != null) {
                                id = R.id.ll_code;
                                if ((LinearLayout) ViewFinder.findChildViewById(id, view) != null) {
                                    id = R.id.ll_phone_num;
                                    if ((LinearLayout) ViewFinder.findChildViewById(id, view) != null) {
                                        id = R.id.rl_code;
                                        RelativeLayout rlCode = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                        if (rlCode != null) {
                                            id = R.id.sep_line;
                                            if (ViewFinder.findChildViewById(id, view) != null) {
                                                id = R.id.tv_area_num;
                                                TextView tvAreaNum = (TextView) ViewFinder.findChildViewById(id, view);
                                                if (tvAreaNum != null) {
                                                    id = R.id.tv_cant_verify_code;
                                                    if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                        id = R.id.tv_code_msg;
                                                        TextView tvCodeMsg = (TextView) ViewFinder.findChildViewById(id, view);
                                                        if (tvCodeMsg != null) {
                                                            id = R.id.tv_code_title;
                                                            if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                                id = R.id.tv_get_code;
                                                                TextView tvGetCode = (TextView) ViewFinder.findChildViewById(id, view);
                                                                if (tvGetCode != null) {
                                                                    id = R.id.tv_phone_num_title;
                                                                    if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                                        id = R.id.tv_sub_title;
                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(id, view)
                                                                                != null) {
                                                                            id = R.id.tv_title;
                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(id, view)
                                                                                    != null) {
                                                                                // The layout root must be a ConstraintLayout for
                                                                                // this cast, and ten of the found views go into the
                                                                                // binding.
                                                                                return new WriteOffCheckPhoneBinding((ConstraintLayout) view,
                                                                                        etCode, etPhoneNum, ivClearCode, ivClearPhoneNum,
                                                                                        lineCode, rlCode, tvAreaNum, tvCodeMsg, tvGetCode);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that failed, so the message names it. For example,
        // if tv_code_msg is absent, its resource name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getActivityNumber() {
        return "";
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Reports a page view through TrackHelper with fixed arguments.
     */
    @Override
    public final void tracker() {
        TrackHelper.reportPageView("0", "eventId", "0");
    }

    /**
     * Sets up the title bar's right text as the submit button, the click routing and the countdown
     * helper. viewModel is assigned here, before any click handler can use it.
     */
    @Override
    public final void initView() {
        this.viewModel = new ViewModelProvider(this).get(WriteOffPresenter.class);
        this.baseBinding.titleBar.binding.tvRightTextBtn.setText(R.string.submit_request);
        this.baseBinding.titleBar.showDefaultRightText();
        // The button starts disabled, and initData passes this same text view to
        // AccountInputBinder.
        this.baseBinding.titleBar.setDefaultRightTextEnabled(false);
        this.baseBinding.titleBar.setRightViewClickListener(new BannerHelper(0));
        // A submit tap checks connectivity, then the fast-click guard, then that both trimmed
        // fields are non-empty. If either field is empty, the tap does nothing. For example, a
        // phone typed as " 123 " is sent as "123".
        this.baseBinding.titleBar.getDefultRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int type = WriteOffCheckPhoneActivity.DEFAULT_TYPE;
                if (!NetworkUtils2.isConnected(getActivity())) {
                    ToastUtils2.show(getActivity(), getActivity().getString(R.string.common_network));
                } else if (!FastClickUtil.isFastClick(view)) {
                    String phone = ((WriteOffCheckPhoneBinding) viewBinding).etPhoneNum.getText().toString().trim();
                    String smsCode = ((WriteOffCheckPhoneBinding) viewBinding).etCode.getText().toString().trim();
                    if (!TextUtils.isEmpty((CharSequence) phone)) {
                        if (!TextUtils.isEmpty((CharSequence) smsCode)) {
                            WriteOffPresenter presenter = viewModel;
                            String reason = writeOffReason;
                            String countryCode = phoneCode;
                            presenter.getClass();
                            LiveData data;
                            try {
                                // The JSON carries the uid from LoginInfo, the reason and country
                                // code from the intent, and the code and phone as typed. An edited
                                // phone field is therefore what gets submitted, not the phone_num
                                // extra.
                                data = ApiClient.getInstance().create(CloseAccountApi.class)
                                        .applyCloseAccount(AppHelper.jsonObjectToBody(new JSONObject()
                                                .put("uid", LoginInfo.getInstance().getUid()).put("reason", reason)
                                                .put("smsCode", smsCode).put("phone", phone).put("countryCode", countryCode)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                data = null;
                            }
                            // DispatchingObserver type 0 receives the closure result while this
                            // activity is alive.
                            data.observe(WriteOffCheckPhoneActivity.this,
                                    new DispatchingObserver(WriteOffCheckPhoneActivity.this, 0));
                        }
                    }
                }
            }
        });
        // Registers these five ids so their taps reach this activity's onClick.
        this.setOnClickListener(R.id.iv_clear_phone_num, R.id.iv_clear_code, R.id.tv_cant_verify_code, R.id.rl_code,
                R.id.tv_get_code);
        WriteOffCheckPhoneBinding binding = (WriteOffCheckPhoneBinding) this.viewBinding;
        TextView tvGetCode = binding.tvGetCode;
        EditText etCode = binding.etCode;
        RelativeLayout rlCode = binding.rlCode;
        // The countdown helper is given the get-code text and its container, the same two views
        // that trigger the SMS request in onClick.
        this.countDownHelper = new CountdownTimer(tvGetCode, rlCode);
    }

    /**
     * Dispatches taps on the registered ids. rl_code and tv_get_code share the SMS branch at the
     * end.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clearing a field also hides its clear button. INVISIBLE, so the layout space
        // is kept.
        if (id == R.id.iv_clear_phone_num) {
            ((WriteOffCheckPhoneBinding) this.viewBinding).etPhoneNum.setText("");
            ((WriteOffCheckPhoneBinding) this.viewBinding).ivClearPhoneNum.setVisibility(View.INVISIBLE);
        } else if (id == R.id.iv_clear_code) {
            ((WriteOffCheckPhoneBinding) this.viewBinding).etCode.setText("");
            ((WriteOffCheckPhoneBinding) this.viewBinding).ivClearCode.setVisibility(View.INVISIBLE);
        } else if (id != R.id.rl_code && id != R.id.tv_get_code) {
            // This is reached for any id other than the two clear buttons and the two get-code
            // ids. Only tv_cant_verify_code acts; any other id falls through with no effect.
            if (id == R.id.tv_cant_verify_code) {
                this.viewModel.getClass();
                // Gives users who cannot receive the code a phone line to call. Confirming hands
                // off to CantVerifyListener.
                SelectDialog dialog = new SelectDialog(this);
                dialog.setItems("010-55550123");
                dialog.listener = new CantVerifyListener(this, "010-55550123");
                dialog.show();
            }

        } else {
            // Sends the SMS request with the phone field as currently typed, trimmed, and the
            // intent's country code. Unlike the submit path, no emptiness check happens here.
            WriteOffPresenter presenter = this.viewModel;
            String phone = ((WriteOffCheckPhoneBinding) this.viewBinding).etPhoneNum.getText().toString().trim();
            String countryCode = this.phoneCode;
            presenter.getClass();
            LiveData data;
            try {
                data = ApiClient.getInstance().create(CloseAccountApi.class)
                        .sendCloseSms(AppHelper.jsonObjectToBody(new JSONObject().put("phone", phone).put("countryCode", countryCode)));
            } catch (JSONException e) {
                e.printStackTrace();
                data = null;
            }
            // EventObserver type 1 handles the SMS result while this activity is alive.
            data.observe(this, new EventObserver(this, 1));
        }
    }

    /**
     * Reads the three extras, prefills the area and phone fields, and then wires
     * AccountInputBinder. viewBinding and the title bar must already exist when this runs.
     */
    @Override
    public final void initData() {
        this.phoneNum = this.getIntent().getStringExtra("phone_num");
        this.phoneCode = this.getIntent().getStringExtra("phone_code");
        this.writeOffReason = this.getIntent().getStringExtra("write_off_detail_reason");
        ((WriteOffCheckPhoneBinding) this.viewBinding).tvAreaNum.setText(this.phoneCode);
        ((WriteOffCheckPhoneBinding) this.viewBinding).etPhoneNum.setText(this.phoneNum);
        // The helper is given the binding and the same submit text view that initView set up.
        this.phoneInputHelper = new AccountInputBinder((WriteOffCheckPhoneBinding) this.viewBinding, this.baseBinding.titleBar.getDefultRightTextView());
        // phoneLength comes from the prefilled number, so an 11-character phone_num gives 11. A
        // missing phone_num extra makes length() throw.
        this.phoneInputHelper.phoneLength = this.phoneNum.length();
        AccountInputBinder inputHelper = this.phoneInputHelper;
        WriteOffCheckPhoneBinding binding = inputHelper.views;
        // Only the code field gets the helper's text watcher and focus listener; nothing is
        // attached to the phone field here.
        binding.etCode.addTextChangedListener(inputHelper.textWatcher);
        View.OnFocusChangeListener focusListener = inputHelper.focusListener;
        binding.etCode.setOnFocusChangeListener(focusListener);
    }
}
