/*
 * Two synchronized once-only flags: each method returns true on its first qualifying call and
 * false afterwards, independently of the other.
 */
package com.peldavio.getui;

/**
 * 初始化策略。
 */
public final class PushInitPolicy {
    private boolean mHasInitialized;
    private boolean mHasPreInitialized;

    /**
     * Policy：只执行一次初始化。
     */
    public synchronized boolean shouldInitialize(boolean isInitializing) {
        // A false argument returns false without using up the single allowed initialization.
        if (!isInitializing) return false;
        if (!mHasInitialized) {
            mHasInitialized = true;
            return true;
        }
        return false;
    }

    public synchronized boolean shouldPreInit() {
        if (!mHasPreInitialized) {
            mHasPreInitialized = true;
            return true;
        }
        return false;
    }
}
