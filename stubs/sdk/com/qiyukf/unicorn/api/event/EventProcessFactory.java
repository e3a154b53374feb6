// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event;

/** Gives the handler of an event type, or null for none. */
public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
