/*
 * Checks, with Robolectric and a plain Application, that sending a WeChat payment through PayCore
 * fires no callback on the listener it was given. Each PayResp later passed to WxPayWrapper.onResp
 * reaches that same listener, chosen by its errCode.
 */
package com.peldavio.pay;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peldavio.pay.wechatpay.OnWechatPayListener;
import com.peldavio.pay.wechatpay.WechatPayInfo;
import com.peldavio.pay.wechatpay.WxPayWrapper;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A WeChat payment is only reported from WeChat's answer: 0 paid, -2 cancelled, else failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayCoreTest {

    @Test
    public void sendingAPaymentReportsNothingUntilWeChatAnswers() {
        // Each callback records its kind and code in arrival order, so the final assertion checks
        // both the mapping and the sequence.
        List<String> heard = new ArrayList<>();
        OnWechatPayListener listener = new OnWechatPayListener() {
            @Override public void onPaySuccess(int errorCode) { heard.add("paid " + errorCode); }
            @Override public void onPayCancel(int errorCode) { heard.add("cancel " + errorCode); }
            @Override public void onPayFailure(int errorCode) { heard.add("failed " + errorCode); }
        };

        // An empty WechatPayInfo is used; this step only asserts that no callback fires before any
        // response arrives.
        PayCore.sendWeChatPay(new WechatPayInfo(), listener);
        assertEquals(List.of(), heard);

        // The three answers go to the listener from the single send, so it stays registered after
        // the first. Here -2 gives cancel, 0 gives success, and -1 falls to failure.
        for (int code : new int[] {-2, -1, 0}) {
            PayResp resp = new PayResp();
            resp.errCode = code;
            WxPayWrapper.onResp(resp);
        }
        assertEquals(List.of("cancel -2", "failed -1", "paid 0"), heard);
    }
}
