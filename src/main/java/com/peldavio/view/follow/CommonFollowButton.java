/*
 * A follow button view that inflates its own layout and hands clicks to FollowClickListener.
 * follow() sends the current user id and the author id to LikeApi through Retrofit and keeps the
 * view disabled until the callback returns. On result code 2000 it stores the server's followed
 * flag, restyles the text and posts a DesignerItemInfo on the "event_follow" LiveEventBus channel
 * so other buttons can sync. fetchFollowState() sends a request whose response is handled by
 * CommonFollowResponseCallback. updateButton() turns a state number into text, colour and
 * background.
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

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.R;
import com.peldavio.common.bean.user.FollowData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import follow.FollowClickListener;
import follow.CommonFollowResponseCallback;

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
public class CommonFollowButton extends LinearLayout {

    /**
     * updateButton treats this value as the not-followed look: white text on a solid background.
     */
    public static final int DEFAULT_STATE = 0;
    public final Context context;
    public VerticalEventBinding binding;
    /**
     * Set by the follow callback and by updateButton: 0, 1, or any other value, which gets the
     * mutual-follow look.
     */
    public int state = DEFAULT_STATE;
    /**
     * Holds the followed flag from the last successful follow response, and is read when that
     * response is applied.
     */
    public int followed = DEFAULT_STATE;

    public CommonFollowButton(Context context) {
        this(context, null);
    }

    public CommonFollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with this view as its parent. Every render method casts
        // binding.contentView to TextView.
        binding = VerticalEventBinding.inflateFollow(LayoutInflater.from(context), this);
        setOnClickListener(new FollowClickListener(this));
    }

    public final void fetchFollowState() {
        // The view stays disabled while the request is in flight.
        setEnabled(false);
        JSONObject params = null;
        try {
            // Passing null to JSONObject.put removes the key, so the body sent here carries only
            // "uid".
            params = new JSONObject()
                .put("toUid", null)
                .put("uid", LoginInfo.getInstance().getUid());
            ApiClient.getInstance().create(LikeApi.class)
                .unfollow(AppHelper.jsonObjectToBody(params))
                .enqueue(new CommonFollowResponseCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a follow request for authorId. When jumpToFollow is true, a successful response also
     * posts on the "event_fabs_login_success" channel.
     */
    public final void follow(String authorId, boolean jumpToFollow) {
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
                            // A network failure only logs and re-enables the view, so state and
                            // styling stay unchanged.
                            Logger.error(t.toString());
                            setEnabled(true);
                        }

                        @Override
                        public void onResponse(Call<FollowData> call, Response<FollowData> response) {
                            // A null body, as Retrofit returns for unsuccessful HTTP responses,
                            // skips all state changes and falls through to re-enabling.
                            if (response.body() != null) {
                                FollowData resp = response.body();
                                // 2000 is the only code treated as success. Any other code shows
                                // the server's message and leaves state alone.
                                if (resp.getCode() == 2000) {
                                    state = followed == 1 ? 2 : 1;
                                    // The lines after this derive state from the server's followed
                                    // value. For example, followed 1 gives state 2 and the
                                    // "followed each other" text, while followed 0 gives state 1.
                                    followed = resp.getData().getFollowed();
                                    // 已经关注
                                    if (followed == 1) {
                                        state = 2;
                                    } else {
                                        state = 1;
                                    }
                                    if (state == 2) {
                                        ((TextView) binding.contentView).setText(context.getString(R.string.followed_each_other));
                                        ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
                                        ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
                                    } else {
                                        // updateButton(1) sets state to 1 again and applies the
                                        // grey "followed" style.
                                        updateButton(1);
                                    }
                                    // 通知其它关注按钮更新状态
                                    DesignerItemInfo itemInfo = new DesignerItemInfo();
                                    itemInfo.setUid(authorId);
                                    itemInfo.setIsFollow(1);
                                    itemInfo.setIsFollowed(resp.getData().getFollowed());
                                    itemInfo.setContId(itemInfo.getContId());
                                    // Other listeners receive isFollow 1 together with the
                                    // server's followed flag, so they can pick the matching style.
                                    LiveEventBus.get("event_follow", DesignerItemInfo.class).post(itemInfo);
                                    if (jumpToFollow) {
                                        LiveEventBus.get("event_fabs_login_success", String.class).post(itemInfo.getContId());
                                    }
                                } else {
                                    ToastUtils2.show(context, resp.getMsg());
                                }
                            }
                            // Runs after every response, successful or not, so the button is
                            // always clickable again once the call completes.
                            setEnabled(true);
                        }

                    }
                );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the state before rendering it. 0 gives the follow look, 1 the followed look, and any
     * other value, including 2 or negatives, the each_follow look.
     */
    public final void updateButton(int follow) {
        state = follow;
        if (follow == DEFAULT_STATE) {
            // 关注
            ((TextView) binding.contentView).setText(context.getString(R.string.follow));
            ((TextView) binding.contentView).setTextColor(Color.WHITE);
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_solid_e88c73_radius_2));
        } else if (follow == 1) {
            // 已关注
            ((TextView) binding.contentView).setText(context.getString(R.string.followed));
            ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
        } else {
            // 互相关注
            ((TextView) binding.contentView).setText(getContext().getString(R.string.each_follow));
            ((TextView) binding.contentView).setTextColor(LoginHelper.queryIntConfig(R.color.color_999999));
            ((TextView) binding.contentView).setBackground(AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2));
        }
    }

}
