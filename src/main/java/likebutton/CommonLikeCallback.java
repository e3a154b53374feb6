/*
 * Handles the server reply to a like request for a CommonLikeButton by writing the result straight
 * into the button's public fields and views. On code 2000 it marks the button liked, raises the
 * count on both the button and its item info, swaps in the liked icon and broadcasts events. On
 * any other code it stops the icon animation, restores the unliked icon and toasts the server
 * message. A null body, which Retrofit gives for a non-2xx reply, and a network failure change
 * nothing on the button.
 */
package likebutton;

import android.annotation.SuppressLint;
import android.view.View;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.view.R;
import com.peldavio.view.like.CommonLikeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;

import log.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.click2.ToastUtils2;

public final class CommonLikeCallback implements Callback<CommonBaseBean> {

    public final CommonLikeButton button;

    public final boolean notifyOnLogin;

    public final String payload;

    public CommonLikeCallback(CommonLikeButton dislikeButton, boolean notifyOnLogin, String payload) {
        this.button = dislikeButton;
        this.notifyOnLogin = notifyOnLogin;
        this.payload = payload;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResponse(@NotNull Call<CommonBaseBean> call, @NotNull Response<CommonBaseBean> response) {
        CommonBaseBean body = response.body();
        if (null != body) {
            // Only code 2000 counts as success, and the count is raised locally by one rather than
            // read from the reply.
            if (body.getCode() == 2000) {
                button.likeState = 1;
                if (!button.binding.likedNumText.isShown()) {
                    button.binding.likedNumText.setVisibility(View.VISIBLE);
                }
                button.likeCount++;

                button.setLikeCount(button.likeCount);

                if (button.itemInfo != null) {
                    button.itemInfo.setCntLike(button.itemInfo.getCntLike() + 1);
                    button.itemInfo.setIsLike(1);
                    // The lambda reads button.itemInfo when it runs a second later, so it posts
                    // whichever item info the button holds at that time.
                    button.postDelayed(() -> LiveEventBus.get("event_like_unlike", DesignerItemInfo.class).post(button.itemInfo), 1000);
                }

                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.drawable.common_like_icon_selector));
                if (notifyOnLogin) {
                    LiveEventBus.get("event_fabs_login_success", String.class).post(payload);
                }
            } else {
                button.binding.iconLiked.cancelAnimation();
                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.drawable.common_un_like_icon_selector));
                ToastUtils2.show(button.hostContext, body.getMsg());

            }
        }
    }

    @Override
    public void onFailure(@NotNull Call<CommonBaseBean> call, @NotNull Throwable t) {
        Logger.error(t.toString());
    }
}
