/*
 * Applies ConstraintTracker to work specs that require an UNMETERED network. Matching work is
 * constrained when flag a is false or flag c is true, the reverse of the metered check on c.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import c2.p_2;

import f2.a_2;

import y1.b_2;

public final class NetworkUnmeteredController extends ConstraintTracker<b_2> {

    public NetworkUnmeteredController(@NonNull Context context,
            @NonNull a_2 taskExecutor) {
        super(a2.g_2.a(context, taskExecutor).c);
    }

    @Override
    public final boolean matchesConstraint(@NonNull p_2 workSpec) {
        // TEMPORARILY_UNMETERED is matched only on API 30 and above. On API 29 such a spec is not
        // matched, so this controller never holds it back.
        NetworkType requiredNetworkType = workSpec.j.a;
        return requiredNetworkType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30
                && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrainedState(@NonNull b_2 networkState) {
        return !networkState.a || networkState.c;
    }
}
