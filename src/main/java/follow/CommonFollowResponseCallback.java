/*
 * Handles a Retrofit reply carrying a CommonBaseBean for a CommonFollowButton. Both onFailure and
 * onResponse end by calling setEnabled(true), so the button is re-enabled whatever the outcome. A
 * failure is only logged.
 */
package follow;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.view.follow.CommonFollowButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import log.Logger;
import app.click2.ToastUtils2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommonFollowResponseCallback implements Callback<CommonBaseBean> {
    public final CommonFollowButton button;
    public final String uid = null;

    public CommonFollowResponseCallback(CommonFollowButton commonFollowButton) {
        this.button = commonFollowButton;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<CommonBaseBean> call, Throwable throwable) {
        Logger.d(throwable.toString());
        this.button.setEnabled(true);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<CommonBaseBean> call, Response<CommonBaseBean> response) {
        CommonBaseBean commonBaseBean = response.body();
        // Retrofit returns a null body for non-2xx statuses, so such replies skip both branches
        // and only re-enable the button.
        if (commonBaseBean != null) {
            // Code 2000 is the success case. The button's state and look are set to 0, and an
            // event_follow event with isFollow 0 is posted for its listeners. Any other code shows
            // the server's message as a toast.
            if (commonBaseBean.getCode() == 2000) {
                this.button.state = 0;
                this.button.updateButton(0);
                DesignerItemInfo designerItemInfo = new DesignerItemInfo();
                designerItemInfo.setUid(this.uid);
                designerItemInfo.setIsFollow(0);
                designerItemInfo.setContId(designerItemInfo.getContId());
                LiveEventBus.get("event_follow", DesignerItemInfo.class).post(designerItemInfo);
            } else {
                ToastUtils2.show(this.button.context, commonBaseBean.getMsg());
            }
        }
        this.button.setEnabled(true);
    }
}
