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

    /** Exposure keys of the new-arrival goods (spu id with the subject id). */
    @NotNull
    public static final LinkedHashMap<String, Integer> exposureMap = cacheE;

    /** Exposure keys of the campaign page's "guess you like" goods (spu id). */
    @NotNull
    public static final LinkedHashMap<String, Integer> spuExposureMap = cacheF;

    /** Exposure keys of the goods detail's nested "you may like" goods (spu id). */
    @NotNull
    public static final LinkedHashMap<String, Integer> exposedSpuMap = new LinkedHashMap<>();

    /** Event ids already sent once, such as the goods detail's recommend list end (13010106). */
    @NotNull
    public static final LinkedHashMap<String, Integer> eventCache = new LinkedHashMap<>();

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
