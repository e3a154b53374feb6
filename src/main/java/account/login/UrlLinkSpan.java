/*
 * Clickable text span that opens a fixed URL in a web view, ignoring rapid repeat clicks.
 */
package account.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.peldavio.account.R;

import app.route.WebRouter;
import app.util2.FastClickUtil;
import app.account.LoginHelper;

public final class UrlLinkSpan extends ClickableSpan {

    /**
     * Set once in the constructor and opened unchanged on each accepted click.
     */
    public final String url;

    public UrlLinkSpan(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        if (!FastClickUtil.isFastClick(widget)) {
            WebRouter.openWebView(url);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super is not called, so the span gets this color and no default underline.
        ds.setColor(LoginHelper.queryIntConfig(R.color.color_E88C73));
    }
}
