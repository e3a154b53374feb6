/*
 * Applies ConstraintTracker to work specs that require a NOT_ROAMING network. Matching work is
 * constrained unless flags a and d of the network state are both true. The tracker is field c of
 * a2.g_2.a(context, taskExecutor).
 */
package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;
import androidx.work.m_2;

import c2.p_2;

import f2.a_2;

import y1.b_2;

public final class NetworkNotRoamingController extends ConstraintTracker<b_2> {
    static {
        m_2.e("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(@NonNull Context context, @NonNull a_2 taskExecutor) {
        super(a2.g_2.a(context, taskExecutor).c);
    }

    @Override
    public final boolean matchesConstraint(@NonNull p_2 workSpec) {
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrainedState(@NonNull b_2 networkState) {
        return !networkState.a || !networkState.d;
    }
}
