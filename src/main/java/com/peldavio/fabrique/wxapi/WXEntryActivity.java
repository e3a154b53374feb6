/*
 * Empty subclass of the Umeng WeChat callback activity, so every behavior is inherited.
 */
package com.peldavio.fabrique.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {
}
