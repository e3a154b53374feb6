/*
 * A follow/unfollow button view that runs its requests to LikeApi through Retrofit. follow() and
 * unfollow() both disable the view until their callback runs. On result code 2000 they update
 * state and post a DesignerItemInfo on "event_follow" carrying followAddNum +1 or -1, so other
 * buttons and counters can sync. updateState() combines this user's follow state with the author's
 * followed flag into the 0/1/2 state and renders it. updateButton() renders a single state. The
 * public fields hold per-item data such as contId and uid that callers fill in.
 */
package com.peldavio.view.follow;

import android.graphics.Color;
import app.binding5.VerticalEventBinding;
import app.click2.ToastUtils2;
import app.net.AppHelper;
import app.network.ApiClient;

import log.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.account.login.ui.ClickActionListener;
import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.R;
import com.peldavio.common.bean.user.FollowData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import api.LikeApi;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.LoginHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc: 关注按钮
 */
public class FollowButton extends LinearLayout {

    public static final int DEFAULT_STATE = 0;
    public int state = DEFAULT_STATE;// 0：未关注 1：已关注 2:互相关注
    public VerticalEventBinding binding;
    public String contId;
    public String uid;
    public String followText = "";
    public String designerName = "";
    /**
     * The author's followed flag as last set through updateState. A value of 1 together with state
     * 1 renders as mutual follow.
     */
    public int followedState = DEFAULT_STATE;
    public Context context;
    public DesignerItemInfo itemInfo;
    public boolean needLogin;
    /** Whether unfollowing asks for confirmation first. */
    public boolean showConfirmDialog;
    public FollowListener listener;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview the constructor returns early, so context and binding stay
        // null and no click listener is set.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        binding = VerticalEventBinding.inflateFollow(LayoutInflater.from(context), this);
        // Clicks are handed to ClickActionListener together with this view and the code 23.
        setOnClickListener(new ClickActionListener(this, 23));
    }

    /**
     * Sends an unfollow request for authorId. On success the button returns to state 0 and other
     * listeners are notified.
     */
    public final void unfollow(String authorId) {
        setEnabled(false);
        JSONObject params = null;
        try {
            params = new JSONObject()
                .put("toUid", authorId)
                .put("uid", LoginInfo.getInstance().getUid());
            Callback<CommonBaseBean> callBack = new Callback<CommonBaseBean>() {

                @Override
                public void onFailure(final Call<CommonBaseBean> call, final Throwable t) {
                    Logger.error(t.toString());
                    setEnabled(true);
                }

                @Override
                public void onResponse(
                    final Call<CommonBaseBean> call,
                    final Response<CommonBaseBean> response
                ) {
                    if (response.body() != null) {
                        CommonBaseBean resp = response.body();
                        if (resp.getCode() == 2000) {
                            // 取消关注成功
                            state = 0;
                            updateButton(0);
                            // 通知其它关注按钮更新状态
                            DesignerItemInfo itemInfo = new DesignerItemInfo();
                            itemInfo.setUid(authorId);
                            itemInfo.setIsFollow(0);
                            itemInfo.setContId(contId);
                            // Posts -1 as the count change, the counterpart of +1 in follow().
                            itemInfo.setFollowAddNum(-1);
                            LiveEventBus.get("event_follow", DesignerItemInfo.class).post(itemInfo);
                        } else {
                            ToastUtils2.show(context, resp.getMsg());
                        }

                    }
                    // Re-enables the view for every response path, including a null body or an
                    // error code.
                    setEnabled(true);
                }
            };
            // The request is queued asynchronously. Retrofit on Android delivers these callbacks
            // on the main thread, which the view updates above rely on.
            ApiClient.getInstance().create(LikeApi.class)
                .unfollow(AppHelper.jsonObjectToBody(params))
                .enqueue(callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a follow request. When jumpToAuthorHome is true, a successful response also posts this
     * button's contId on "event_fabs_login_success".
     */
    public final void follow(String authorId, boolean jumpToAuthorHome) {
        setEnabled(false);
        JSONObject params = null;
        try {
            params = new JSONObject()
                .put("toUid", authorId)
                .put("uid", LoginInfo.getInstance().getUid());
            ApiClient.getInstance().create(LikeApi.class)
                .follow(AppHelper.jsonObjectToBody(params))
                .enqueue(
                    new Callback<FollowData>() {

                        @Override
                        public void onFailure(Call<FollowData> call, Throwable t) {
                            Logger.error(t.toString());
                            setEnabled(true);
                        }

                        @Override
                        public void onResponse(Call<FollowData> call, Response<FollowData> response) {
                            if (response.body() != null) {
                                FollowData resp = response.body();
                                if (resp.getCode() == 2000) {
                                    // 关注成功
                                    state = followedState == 1 ? 2 : 1;
                                    // updateState replaces the state just computed, using the
                                    // server's followed flag. Followed 1 gives state 2, and
                                    // followed 0 gives state 1.
                                    updateState(1, resp.getData().getFollowed());
                                    // 通知其它关注按钮更新状态
                                    DesignerItemInfo itemInfo = new DesignerItemInfo();
                                    itemInfo.setUid(authorId);
                                    itemInfo.setIsFollow(1);
                                    itemInfo.setIsFollowed(resp.getData().getFollowed());
                                    // Uses this button's contId field so receivers can tell which
                                    // item the change belongs to.
                                    itemInfo.setContId(contId);
                                    itemInfo.setFollowAddNum(1);
                                    LiveEventBus.get("event_follow", DesignerItemInfo.class).post(itemInfo);
                                    if (jumpToAuthorHome) {
                                        LiveEventBus.get("event_fabs_login_success", String.class).post(contId);
                                    }
                                } else {
                                    ToastUtils2.show(context, resp.getMsg());
                                }
                            }
                            setEnabled(true);
                        }

                    }
                );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutual follow needs both arguments to be 1. For example, (1, 1) gives state 2, (1, 0) gives
     * state 1, and (0, 1) gives state 0 rendered as "follow". The followedState argument is stored
     * whatever the outcome.
     */
    public final void updateState(int state, int followedState) {
        this.followedState = followedState;
        if (state == 1 && followedState == 1) {
            this.state = 2;
        } else {
            this.state = state;
        }
        if (this.state == 2) {
            // 已经互相关注
            ((TextView) binding.contentView).setText(context.getString(R.string.followed_each_other));
            ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
        } else {
            // 关注状态
            updateButton(state);
        }
    }

    /**
     * Values other than 0 and 1 show R.string.each_follow, while updateState's mutual case shows
     * R.string.followed_each_other. These are two separate strings.
     */
    public final void updateButton(int state) {
        this.state = state;
        if (state == DEFAULT_STATE) {
            // 关注
            ((TextView) binding.contentView).setText(context.getString(R.string.follow));
            ((TextView) binding.contentView).setTextColor(Color.WHITE);
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_solid_e88c73_radius_2));
        } else if (state == 1) {
            // 已关注
            ((TextView) binding.contentView).setText(context.getString(R.string.followed));
            ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
        } else {
            ((TextView) binding.contentView).setText(getContext().getString(R.string.each_follow));
            ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
        }
    }

    /**
     * width is in dp and converted to pixels. The layout params of titleView are changed in place,
     * so the new width applies at the next layout pass.
     */
    public void setButtonWidth(int width) {
        ((LinearLayout) binding.titleView).getLayoutParams().width = SizeUtils.dp2px(width);
    }

    /**
     * Callback contract carrying the follow state and the designer details of the item.
     */
    public interface FollowListener {
        void onFollowChanged(int state, String uid, String contId, String designerCode, String followText, String designerName);
    }

}
