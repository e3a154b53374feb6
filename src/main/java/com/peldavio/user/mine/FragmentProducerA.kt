/*
 * Zero-argument function that returns the fragment it was built with.
 */
package com.peldavio.user.mine

import androidx.fragment.app.Fragment

class FragmentProducerA(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
