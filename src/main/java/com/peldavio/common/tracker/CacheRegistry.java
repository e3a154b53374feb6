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
