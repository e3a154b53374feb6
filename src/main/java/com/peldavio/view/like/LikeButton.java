/*
 * Like icon with a count for one designer item, which also plays a heart animation in the item's
 * own binding when a like is sent. bind stores the item state, the host context, the
 * DesignerItemBinding and the LikeListener in public fields. The click listener built in the
 * constructor and the LikeCallback or LikeUnlikeCallback created by the static request methods all
 * receive the button and work from those fields. Requests post contId and the logged-in uid as
 * JSON through the like and cancelLike endpoints of LikeApi.
 */
package com.peldavio.view.like;

import app.net.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.click2.ToastUtils2;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.R;

import app.goods.DesignerItemBinding;
import app.goods.LikeViewButtonBinding;

import network.NetworkUtils2;

import likebutton.LikeClickListener;
import likebutton.LikeCallback;

import likebutton.LikeUnlikeCallback;

import app.network.ApiClient;
import api.LikeApi;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeButton extends LinearLayout {
    public Context appContext;
    public int likeState = 0;
    public int likeCount = 0;
    public DesignerItemInfo itemInfo;
    public String contId, uid;
    public int contStatus;
    public DesignerItemBinding holder;
    public LikeListener listener;
    public LikeViewButtonBinding binding;
    public Context hostContext;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor preview nothing is inflated and no click listener is set, so
        // binding stays null there.
        if (isInEditMode()) return;
        appContext = context;
        binding = LikeViewButtonBinding.inflate(LayoutInflater.from(context), this);
        // The listener gets this button, so it can reach the fields filled in by bind.
        LikeClickListener likeClickListener = new LikeClickListener(this);
        binding.iconLiked.setOnClickListener(likeClickListener);
    }

    /**
     * When offline it shows a toast and returns, and a null or empty contId returns silently; in
     * both cases no listener call, animation or request happens.
     */
    public static void requestLike(LikeButton button, String contId, String subjectId, boolean isRetry) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(button.getContext(), button.getContext().getString(com.peldavio.account.R.string.common_network));
            return;
        }
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        if (button.listener != null) {
            // Runs before the animation and the request, so the listener sees the start even if
            // building the body fails.
            button.listener.onLikeStart();
        }
        // holder and hostContext come from bind, so bind must run first, and hostContext must be
        // an Activity for this cast. The heart animation is played on the UI thread.
        ((Activity) button.hostContext).runOnUiThread(() -> button.holder.heartAnimal.playAnimation());
        // 点赞
        try {
            // isRetry and contId pass to LikeCallback unchanged; the uid in the body is the
            // current login uid, not the field set by bind.
            ApiClient.getInstance().create(LikeApi.class).like(AppHelper.jsonObjectToBody(new JSONObject().put("contId", contId).put("uid", LoginInfo.getInstance().getUid())))
                    .enqueue(new LikeCallback(button, isRetry, contId));
        } catch (JSONException e) {
            // Only the stack trace is printed; onLikeStart and the animation have already run.
            e.printStackTrace();
        }
    }


    /**
     * Same guards as requestLike, but with no animation and no retry flag.
     */
    public static void requestUnlike(LikeButton button, String contId, String subjectId) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(button.getContext(), button.getContext().getString(com.peldavio.account.R.string.common_network));
            return;
        }
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        if (button.listener != null) {
            button.listener.onUnlikeStart();
        }
        try {
            ApiClient.getInstance().create(LikeApi.class).cancelLike(AppHelper.jsonObjectToBody(new JSONObject().put("contId", contId).put("uid", LoginInfo.getInstance().getUid())))
                    .enqueue(new LikeUnlikeCallback(button));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * info must be non-null, as its getters are called directly; holder and context are kept for
     * requestLike.
     */
    public final void bind(Context context, int isLike, DesignerItemInfo info, DesignerItemBinding holder, LikeListener listener) {
        this.itemInfo = info;
        this.likeState = isLike;
        this.likeCount = info.getCntLike();
        this.contId = info.getContId();
        this.uid = info.getUid();
        this.hostContext = context;
        this.contStatus = info.getContStatus();
        this.holder = holder;
        this.listener = listener;
        // likeState 0 shows icon_unlike; any other value, such as 1, shows icon_like.
        if (likeState == 0) {
            binding.iconLiked.setImageDrawable(appContext.getResources().getDrawable(R.mipmap.icon_unlike));
        } else {
            binding.iconLiked.setImageDrawable(appContext.getResources().getDrawable(R.mipmap.icon_like));
        }
        // 点赞数
        setLikeCount(likeCount);
    }

    public void setSubjectId(String subjectId) {
    }

    /**
     * INVISIBLE keeps the text's layout space. Example: 0 hides the text, 12 shows "12", 1500
     * shows "999+".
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
     * Notified at the start of each request, before it is sent.
     */
    public interface LikeListener {
        void onLikeStart();

        void onUnlikeStart();
    }
}
