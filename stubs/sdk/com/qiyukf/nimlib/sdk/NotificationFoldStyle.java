// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk;

/** How notifications of several sessions are folded in the status bar. */
public enum NotificationFoldStyle {
    ALL,
    EXPAND,
    CONTACT
}
