/*
 * Applies the server reply to a like request on a LikeButton by writing into its public fields and
 * views. Code 2000 marks it liked, makes the count text visible, raises the count on the button
 * and its item info by one, shows the liked icon and broadcasts events. Any other code cancels the
 * icon animation, restores the unliked icon and toasts the server message. A null body or a failed
 * call changes nothing on the button.
 */
package likebutton;

import android.view.View;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.view.R;
import com.peldavio.view.like.LikeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;

import log.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.click2.ToastUtils2;

public final class LikeCallback implements Callback<CommonBaseBean> {

    public final LikeButton button;

    public final boolean notifyOnLogin;

    public final String payload;

    public LikeCallback(LikeButton dislikeButton, boolean notifyOnLogin, String payload) {
        this.button = dislikeButton;
        this.notifyOnLogin = notifyOnLogin;
        this.payload = payload;
    }

    @Override
    public void onResponse(@NotNull Call<CommonBaseBean> call, @NotNull Response<CommonBaseBean> response) {
        CommonBaseBean body = response.body();
        if (null != body) {
            if (body.getCode() == 2000) {
                button.likeState = 1;
                // isShown is false if the text or any ancestor is hidden, so the text is forced
                // visible before the new count is set.
                if (!button.binding.likedNumText.isShown()) {
                    button.binding.likedNumText.setVisibility(View.VISIBLE);
                }
                button.likeCount++;

                button.setLikeCount(button.likeCount);

                if (button.itemInfo != null) {
                    button.itemInfo.setCntLike(button.itemInfo.getCntLike() + 1);
                    button.itemInfo.setIsLike(1);
                    button.postDelayed(() -> LiveEventBus.get("event_like_unlike", DesignerItemInfo.class).post(button.itemInfo), 1000);
                }

                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.mipmap.icon_like));
                // The login-success event carries the payload given at construction and is sent
                // only when notifyOnLogin was set.
                if (notifyOnLogin) {
                    LiveEventBus.get("event_fabs_login_success", String.class).post(payload);
                }
            } else {
                button.binding.iconLiked.cancelAnimation();
                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.mipmap.icon_unlike));
                ToastUtils2.show(button.hostContext, body.getMsg());

            }
        }
    }

    @Override
    public void onFailure(@NotNull Call<CommonBaseBean> call, @NotNull Throwable t) {
        Logger.error(t.toString());
    }
}
