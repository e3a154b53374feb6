// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event;

/** The app's event handlers. */
public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
