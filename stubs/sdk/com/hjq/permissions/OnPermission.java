// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves in the version the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted: the permissions given; isAll: every one asked for was given. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the permissions refused; never: one was refused for good (ask no more). */
    void noPermission(List<String> denied, boolean never);
}
