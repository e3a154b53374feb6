/*
 * Empty subclass of WxActivity, so every behavior comes from that superclass.
 */
package com.peldavio.fabrique.wxapi;

import com.peldavio.pay.wechatpay.WxActivity;

public class WXPayEntryActivity extends WxActivity {
}
