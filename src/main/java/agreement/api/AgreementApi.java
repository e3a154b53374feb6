/*
 * Retrofit interface with one POST call whose response arrives as XieyiBean.
 */
package agreement.api;

import com.peldavio.common.bean.featured.XieyiBean;

import retrofit2.http.POST;

import retrofit2.Call;

public interface AgreementApi {
    @POST("user/agreement/popup")
    Call<XieyiBean> fetchAgreementPopup();

}
