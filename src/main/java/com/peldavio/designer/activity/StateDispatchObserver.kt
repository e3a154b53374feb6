package com.peldavio.designer.activity

import androidx.lifecycle.Observer
import com.peldavio.designer.fragment.DesignerFragment

/**
 * Observes a request's error state. Kind 1 expects a DesignerFragment: a failed request ends
 * whichever refresh or load-more is running there.
 */
class StateDispatchObserver<T>(val target: Any, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            1 -> (target as DesignerFragment).stopRefreshing()
        }
    }
}
