/*
 * Applies the server reply to an unlike request on a LikeButton. Code 2000 sets likeState to 0,
 * shows the unliked icon, lowers the count on the button and its item info by one and posts the
 * item info at once. Any other code only toasts the server message, and a failure is only logged.
 */
package likebutton;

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

public final class LikeUnlikeCallback implements Callback<CommonBaseBean> {

    public final LikeButton button;

    public LikeUnlikeCallback(LikeButton button) {
        this.button = button;
    }

    @Override
    public void onResponse(@NotNull Call<CommonBaseBean> call, @NotNull Response<CommonBaseBean> response) {
        CommonBaseBean body = response.body();
        if (null != body) {
            if (body.getCode() == 2000) {
                button.likeState = 0;
                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.mipmap.icon_unlike));
                button.likeCount--;
                button.setLikeCount(button.likeCount);

                // Without item info, only the button itself changes and no like event is posted.
                if (button.itemInfo != null) {
                    button.itemInfo.setCntLike(button.itemInfo.getCntLike() - 1);
                    button.itemInfo.setIsLike(0);
                    LiveEventBus.get("event_like_unlike", DesignerItemInfo.class).post(button.itemInfo);
                }
            } else {
                ToastUtils2.show(button.hostContext, body.getMsg());

            }
        }
    }

    @Override
    public void onFailure(@NotNull Call<CommonBaseBean> call, @NotNull Throwable t) {
        Logger.error(t.toString());
    }
}
