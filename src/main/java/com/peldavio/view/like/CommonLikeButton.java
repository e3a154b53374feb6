/*
 * Shows a like icon and a like count for one designer item, and sends like and unlike requests for
 * it. bind copies the item's state into the public fields and picks the icon, and setLikeCount
 * renders the number. The static requestLike and requestUnlike check connectivity and the content
 * id, notify the CommonLikeListener, then post a JSON body with contId and the logged-in uid
 * through LikeApi. The reply goes to CommonLikeCallback or CommonUnlikeCallback, which receive the
 * button itself, as does the click listener made in the constructor, so all of them share its
 * fields.
 */
package com.peldavio.view.like;

import app.net.AppHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.click2.ToastUtils2;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.designer.holder.DesignerLikeListener;
import com.peldavio.view.R;

import app.goods.LikeViewButtonBinding;

import network.NetworkUtils2;

import likebutton.CommonLikeCallback;
import likebutton.CommonLikeClickListener;
import likebutton.CommonUnlikeCallback;

import log.Logger;
import app.network.ApiClient;
import api.LikeApi;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonLikeButton extends LinearLayout {
    /**
     * 0 means not liked; bind treats any other value as liked.
     */
    public int likeState = 0;
    public int likeCount = 0;
    public DesignerItemInfo itemInfo;
    public String contId, uid;
    public int contStatus;
    public CommonLikeListener listener;
    /**
     * The context given to the constructor, used to load drawables; hostContext is whatever bind
     * receives.
     */
    public final Context appContext;
    public LikeViewButtonBinding binding;
    public Context hostContext;

    public CommonLikeButton(Context context) {
        this(context, null);
    }

    public CommonLikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLikeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        appContext = context;
        // Inflating with this button as parent attaches the layout's views to it, so iconLiked and
        // likedNumText exist from here on.
        binding = LikeViewButtonBinding.inflate(LayoutInflater.from(context), this);
        // The listener holds this button, so it can reach the fields that bind fills in later.
        CommonLikeClickListener likeClickListener = new CommonLikeClickListener(this);
        binding.iconLiked.setOnClickListener(likeClickListener);
    }

    /**
     * When offline it only shows a network toast, and it returns silently when contId is null or
     * empty, so neither case calls the listener or sends a request.
     */
    public static void requestLike(CommonLikeButton button, String contId, String subjectId, boolean isRetry) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(button.getContext(), button.getContext().getString(com.peldavio.account.R.string.common_network));
            return;
        }
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        if (button.listener != null) {
            // The second argument is the subjectId given here, not the button's uid field.
            button.listener.onLikeStart(contId, subjectId);
        }
        if (button.listener != null) {
            // onLikeStateChanged runs only when the listener reports the item as not yet liked,
            // and it runs before any reply arrives.
            if (!button.listener.isLiked()) {
                button.listener.onLikeStateChanged();
            }
        }
        try {
            // The body uses the current login uid, not the uid stored by bind; isRetry and contId
            // go to the callback unchanged.
            ApiClient.getInstance().create(LikeApi.class).commonLike(AppHelper.jsonObjectToBody(new JSONObject().put("contId", contId).put("uid", LoginInfo.getInstance().getUid())))
                    .enqueue(new CommonLikeCallback(button, isRetry, contId));
        } catch (JSONException e) {
            // If building the body fails, no request is sent and the listener calls above are not
            // reverted.
            e.printStackTrace();
        }
    }


    /**
     * Same guards as requestLike, except that an empty contId is logged; there is no isLiked check
     * and no retry flag.
     */
    public static void requestUnlike(CommonLikeButton button, String contId, String subjectId) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(button.getContext(), button.getContext().getString(com.peldavio.account.R.string.common_network));
            return;
        }
        if (TextUtils.isEmpty(contId)) {
            Logger.d("取消点赞失败,contId 为空");
            return;
        }
        if (button.listener != null) {
            button.listener.onUnlikeStart(contId, subjectId);
        }
        try {
            ApiClient.getInstance().create(LikeApi.class).commonCancelLike(AppHelper.jsonObjectToBody(new JSONObject().put("contId", contId).put("uid", LoginInfo.getInstance().getUid())))
                    .enqueue(new CommonUnlikeCallback(button));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public final void bind(Context context, int isLike, DesignerItemInfo info, DesignerLikeListener listener) {
        // info must be non-null, since its getters are called directly below.
        this.itemInfo = info;
        this.likeState = isLike;
        this.likeCount = info.getCntLike();
        this.contId = info.getContId();
        this.uid = info.getUid();
        this.hostContext = context;
        this.contStatus = info.getContStatus();
        this.listener = listener;
        // Example: isLike 0 gives the unliked selector; 1 or any other value gives the liked
        // selector.
        if (likeState == 0) {
            binding.iconLiked.setImageDrawable(appContext.getResources().getDrawable(R.drawable.common_un_like_icon_selector));
        } else {
            binding.iconLiked.setImageDrawable(appContext.getResources().getDrawable(R.drawable.common_like_icon_selector));
        }
        // 点赞数
        setLikeCount(likeCount);
    }

    /**
     * INVISIBLE keeps the text's space in the layout, so the icon does not shift when the count
     * reaches zero. Example: 5 shows "5", 999 shows "999", 1000 shows "999+".
     */
    public void setLikeCount(int count) {
        if (count == 0) {
            binding.likedNumText.setVisibility(View.INVISIBLE);
        } else {
            binding.likedNumText.setVisibility(View.VISIBLE);
            if (count > 999) {
                binding.likedNumText.setText("999+");
            } else {
                binding.likedNumText.setText(String.valueOf(count));
            }
        }
    }

    /**
     * Hooks that the request methods call before sending; isLiked decides whether
     * onLikeStateChanged fires in requestLike.
     */
    public interface CommonLikeListener {
        void onLikeStart(String contId, String uid);

        void onLikeStateChanged();

        void onUnlikeStart(String contId, String uid);

        boolean isLiked();
    }
}
