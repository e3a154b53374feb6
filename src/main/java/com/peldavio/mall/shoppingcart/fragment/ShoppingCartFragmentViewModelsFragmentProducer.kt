/*
 * A function that always returns the fragment it was built with, for use as an owner producer.
 */
package com.peldavio.mall.shoppingcart.fragment

import androidx.fragment.app.Fragment

class ShoppingCartFragmentViewModelsFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
