/*
 * Runnable that, when run, finishes LoginVideoActivity through ActivityUtils.finishActivity.
 */
package account.login;

public final class InitTask implements Runnable {
    @Override
    public final void run() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(com.peldavio.account.login.ui.LoginVideoActivity.class);
    }
}
