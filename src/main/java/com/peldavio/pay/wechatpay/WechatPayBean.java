/*
 * Carries a WechatPayInfo payload as the data field of a CommonBaseBean, through a plain getter
 * and setter.
 */
package com.peldavio.pay.wechatpay;

import com.peldavio.base.bean.CommonBaseBean;

public class WechatPayBean extends CommonBaseBean {

    private WechatPayInfo data;

    public WechatPayInfo getData() {
        return data;
    }

    public void setData(WechatPayInfo data) {
        this.data = data;
    }
}
