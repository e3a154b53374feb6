/*
 * Applies the server reply to an unlike request on a CommonLikeButton. On code 2000 it sets
 * likeState to 0, shows the unliked icon and lowers the count on the button and its item info by
 * one, then posts the item info right away. Any other code only toasts the server message. A null
 * body or a failed call leaves the button as it was, and a failure is only logged.
 */
package likebutton;

import android.annotation.SuppressLint;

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

public final class CommonUnlikeCallback implements Callback<CommonBaseBean> {

    public final CommonLikeButton button;

    public CommonUnlikeCallback(CommonLikeButton button) {
        this.button = button;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResponse(@NotNull Call<CommonBaseBean> call, @NotNull Response<CommonBaseBean> response) {
        CommonBaseBean body = response.body();
        if (null != body) {
            if (body.getCode() == 2000) {
                button.likeState = 0;
                button.binding.iconLiked.setImageDrawable(button.appContext.getResources().getDrawable(R.drawable.common_un_like_icon_selector));
                // The count drops by one locally, so 5 becomes 4, without reading any value from
                // the reply.
                button.likeCount--;
                button.setLikeCount(button.likeCount);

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
