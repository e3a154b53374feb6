package com.peldavio.common.tracker

/** Other names the callers give the list exposure trackers. */
typealias RecyclerViewExposureTracker = RecyclerViewTracker

typealias ExposureScrollListener = RecyclerScrollTracker

typealias ExposureLifecycleObserver = VisibilityLifecycleObserver
