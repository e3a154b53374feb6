/*
 * Clickable text span that opens the privacy URL in a web view, ignoring fast repeat clicks.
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

public final class ServiceLinkSpan extends ClickableSpan {

    @Override
    public final void onClick(View widget) {
        if (!FastClickUtil.isFastClick(widget)) {
            WebRouter.openWebView(AgreementConfig.getPrivacyUrl());
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Overrides the ClickableSpan defaults without calling super, so the span has no
        // underline, only this color.
        ds.setColor(LoginHelper.queryIntConfig(R.color.color_E88C73));
    }
}
