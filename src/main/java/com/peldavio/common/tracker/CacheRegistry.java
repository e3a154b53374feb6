package com.peldavio.common.tracker;

import java.util.LinkedHashMap;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CacheRegistry {

    @NotNull
    public static final LinkedHashMap cacheA = new LinkedHashMap<>();

    @NotNull
    public static final LinkedHashMap cacheB = new LinkedHashMap<>();

    @NotNull
    public static final LinkedHashMap cacheC = new LinkedHashMap<>();

    @NotNull
    public static final LinkedHashMap cacheD = new LinkedHashMap<>();

    @NotNull
    public static final LinkedHashMap cacheE = new LinkedHashMap<>();

    @NotNull
    public static final LinkedHashMap cacheF = new LinkedHashMap<>();

    /**
     * Empties all six maps in place; the final references never change, so anyone holding a map
     * sees it cleared.
     */
    /** Exposure keys of the featured page's items (spu or content id with the subject id). */
    @NotNull
    public static final LinkedHashMap<String, Integer> exposedKeys = cacheA;

    /** Exposure keys of the featured page's designer cards. */
    @NotNull
    public static final LinkedHashMap<String, Integer> designerExposedKeys = cacheB;

    /** Exposure keys of the featured page's fabs cards. */
    @NotNull
    public static final LinkedHashMap<String, Integer> fabsExposedKeys = cacheC;

    /** Exposure keys of the campaign page's rich-content list. */
    @NotNull
    public static final LinkedHashMap<String, Integer> trackedEvents = cacheD;

    @JvmStatic
    public static final void clearAll() {
        cacheA.clear();
        cacheB.clear();
        cacheC.clear();
        cacheD.clear();
        cacheE.clear();
        cacheF.clear();
    }
}
