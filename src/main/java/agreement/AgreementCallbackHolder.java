/*
 * Pairs an AgreementDialog with its AgreementListener as a SplashCallback; both references are
 * fixed at construction and exposed as public final fields.
 */
package agreement;

import app.splash.SplashCallback;

/**
 * 关联 AgreementDialog 与其监听器的 SplashCallback 实现
 */
public final class AgreementCallbackHolder implements SplashCallback {
    public final AgreementDialog dialog;
    public final AgreementDialog.AgreementListener listener;

    public AgreementCallbackHolder(AgreementDialog dialog, AgreementDialog.AgreementListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
