package follow;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.view.follow.CommonFollowButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import log.Logger;
import app.click2.ToastUtils2;

import retrofit2.b_2;
import retrofit2.d_2;
import retrofit2.x_2;

public final class CommonFollowResponseCallback implements d_2<CommonBaseBean> {
    public final CommonFollowButton button;
    public final String uid = null;

    public CommonFollowResponseCallback(CommonFollowButton commonFollowButton) {
        this.button = commonFollowButton;
    }

    @Override // retrofit2.d_2
    public final void onFailure(b_2<CommonBaseBean> call, Throwable throwable) {
        Logger.print(throwable.toString());
    }

    @Override // retrofit2.d_2
    public final void onResponse(b_2<CommonBaseBean> call, x_2<CommonBaseBean> response) {
        // A null body skips both branches but still reaches setEnabled(true).
        CommonBaseBean commonBaseBean = response.b;
        if (commonBaseBean != null) {
            // Code 2000 marks success. The button switches to state 0, and an event_follow message
            // with isFollow 0 informs other screens.
            if (commonBaseBean.getCode() == 2000) {
                this.button.state = 0;
                this.button.onSwitchState(0);
                DesignerItemInfo designerItemInfo = new DesignerItemInfo();
                designerItemInfo.setUid(this.uid);
                designerItemInfo.setIsFollow(0);
                designerItemInfo.setContId(designerItemInfo.getContId());
                LiveEventBus.get("event_follow", DesignerItemInfo.class).post(designerItemInfo);
            } else {
                // Any other code shows the server's message as a toast.
                ToastUtils2.show(this.button.context, commonBaseBean.getMsg());
            }
        }
        // The button is re-enabled for every response, success or not.
        this.button.setEnabled(true);
    }
}
