/*
 * Clickable text span that opens the user agreement URL in a web view. Rapid repeat clicks are
 * filtered out.
 */
package account.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.peldavio.account.R;

import app.route.WebRouter;
import app.util2.AgreementConfig;
import app.util2.FastClickUtil;
import app.account.LoginHelper;

public final class PolicyLinkSpan extends ClickableSpan {

    @Override
    public final void onClick(View widget) {
        if (!FastClickUtil.isFastClick(widget)) {
            WebRouter.openWebView(AgreementConfig.getUserAgreementUrl());
        }
    }


    @Override
    public final void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default underline and link color are not
        // applied; only this color is set.
        ds.setColor(LoginHelper.queryIntConfig(R.color.color_E88C73));
    }
}
