// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event;

/** Tells the SDK how the app handled an event. */
public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);
}
