/*
 * Keeps the String ids of the work specs that a subclass's matchesConstraint accepts, and reports
 * them to a listener whenever the tracked state T changes. replace() rebuilds the id list and then
 * joins or leaves the collection tracker.d, taking the tracker's stored state when it joins. a()
 * stores each new state. Both then call notifyListener, which sends every id to
 * workConstraintsHandler.b when the state is null or constrained. Otherwise it sends only the ids
 * that the callback's a() accepts, to workConstraintsHandler.e.
 */
package app.constraints;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.m_2;

import c2.p_2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintTracker<T> implements y1.a_2<T> {

    /**
     * Holds workSpec.a of each spec that matched on the last replace call. While it is empty,
     * notifyListener sends nothing.
     */
    public final ArrayList workSpecIds;
    public final a2.d_2<T> tracker;
    /**
     * Null until assigned from outside, and notifications are skipped while it is null. It must be
     * a y1.d_2, because notifyListener casts it.
     */
    public Listener listener;
    public T currentValue;

    public ConstraintTracker(@NonNull a2.d_2<T> tracker) {
        this.workSpecIds = new ArrayList<>();
        this.tracker = tracker;
    }

    @Override
    public final void a(@Nullable T newState) {
        currentValue = newState;
        notifyListener(listener, currentValue);
    }

    public abstract boolean matchesConstraint(@NonNull p_2 workSpec);

    public abstract boolean isConstrainedState(@NonNull T t);

    public final void replace(Collection<p_2> workSpecs) {
        workSpecIds.clear();
        for (p_2 workSpec : workSpecs) {
            if (matchesConstraint(workSpec)) {
                workSpecIds.add(workSpec.a);
            }
        }
        // Both branches change tracker.d only while holding the lock on tracker.c. tracker.d()
        // runs only when this removal leaves the collection empty.
        if (workSpecIds.isEmpty()) {
            synchronized (tracker.c) {
                if (tracker.d.remove(this) && tracker.d.isEmpty()) {
                    tracker.d();
                }
            }
        } else {
            synchronized (tracker.c) {
                // Only when add reports a change does this object take tracker.e through a(). If
                // the add makes the size 1, tracker.e is first refreshed from tracker.a() and
                // tracker.c() is called.
                if (tracker.d.add(this)) {
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        m_2 logger = m_2.c();
                        int tag = a2.d_2.f;
                        String.format("%s: initial state = %s",
                                tracker.getClass().getSimpleName(), tracker.e);
                        logger.a();
                        tracker.c();
                    }
                    a(tracker.e);
                }
            }
        }
        notifyListener(listener, currentValue);
    }

    public final void notifyListener(
            @Nullable ConstraintTracker.Listener listener,
            @Nullable T t) {

        if (workSpecIds.isEmpty() || listener == null) {
            return;
        } else if (t == null || isConstrainedState(t)) {
            y1.d_2 workConstraintsCallback =
                    (y1.d_2) listener;
            synchronized (workConstraintsCallback.c) {
                y1.c_2 workConstraintsHandler =
                        workConstraintsCallback.a;
                if (workConstraintsHandler != null) {
                    workConstraintsHandler.b(workSpecIds);
                }
            }
        } else {
            y1.d_2 workConstraintsCallback =
                    (y1.d_2) listener;
            synchronized (workConstraintsCallback.c) {
                ArrayList<String> allowed = new ArrayList<String>();
                for (String workSpecId : (ArrayList<String>) workSpecIds) {
                    if (workConstraintsCallback.a(workSpecId)) {
                        m_2 logger = m_2.c();
                        int tag = y1.d_2.d;
                        String.format("Constraints met for %s", workSpecId);
                        logger.a();
                        allowed.add(workSpecId);
                    }
                }
                y1.c_2 workConstraintsHandler =
                        workConstraintsCallback.a;
                if (workConstraintsHandler != null) {
                    workConstraintsHandler.e(allowed);
                }
            }
        }
            
    }

    public interface Listener {
    }
}
