// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** The app's handler of one kind of SDK event. */
public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);

    default boolean onDenyEvent(Context context, T entry) {
        return false;
    }
}
