/*
 * Makes sure the shared IdentifierManager instance exists, then has it fetch and cache the OAID
 * for the given context.
 */
package auth.cucc;

import android.content.Context;
import app.oaid.IdentifierManager;

public final class SdkInitTask implements Runnable {
    public final Context context;

    public SdkInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (IdentifierManager.instance == null) {
            IdentifierManager.instance = new IdentifierManager();
        }
        IdentifierManager.instance.fetchAndCacheOaid(context);
    }
}
