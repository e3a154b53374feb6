// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk.msg.model;

/** When a session was last read. */
public class SessionAckInfo {
    private final String sessionId;
    private final long time;

    public SessionAckInfo(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
