package com.peldavio.designer.fragment

import androidx.lifecycle.Observer

class DesignerIdleObserver(val fragment: DesignerFragment): Observer<String?> {
    /**
     * The fragment passed in is never read here.
     */
    override fun onChanged(value: String?) {
        // The event is received but not acted upon.
    }
}
