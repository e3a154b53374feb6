/*
 * Holds one public static final int constant whose value is zero.
 */
package com.peldavio.common.tracker;

import java.util.ArrayList;

public final class TrackerDefaults {

    public static final int defaultValue = 0;

    static {
        new ArrayList<>();
    }
}
