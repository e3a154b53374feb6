package agreement.api;

import com.peldavio.common.bean.featured.XieyiBean;

import dj.o_2;

import retrofit2.Call;

public interface AgreementApi {
    /**
     * No request is sent until the returned Call is executed or enqueued.
     */
    @o_2("user/agreement/popup")
    Call<XieyiBean> fetchAgreementPopup();

}
