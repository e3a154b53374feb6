/*
 * Applies ConstraintTracker to work specs whose required network type, workSpec.j.a, is CONNECTED.
 * Such work counts as constrained unless both flags a and b of the network state are true.
 */
package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import c2.p_2;

import f2.a_2;

import y1.b_2;

public final class NetworkConnectedController extends ConstraintTracker<b_2> {

    public NetworkConnectedController(@NonNull Context context, @NonNull a_2 taskExecutor) {
        super(a2.g_2.a(context, taskExecutor).c);
    }

    @Override
    public final boolean matchesConstraint(@NonNull p_2 workSpec) {
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrainedState(@NonNull b_2 networkState) {
        return !networkState.a || !networkState.b;
    }
}
