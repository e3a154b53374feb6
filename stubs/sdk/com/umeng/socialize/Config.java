// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize;

public class Config {
    /** Mini programs are shared as their preview build. */
    public static boolean isMiniPreView;

    public static void setMiniPreView() {
        isMiniPreView = true;
    }
}
