package db

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread after a delay (a banner's auto-play loop).
 */
class DelayedRunner : Handler(Looper.getMainLooper())
