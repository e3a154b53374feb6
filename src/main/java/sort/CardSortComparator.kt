package sort

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard

/**
 * Orders cart cards by the list position they were last bound at, so selected goods go into an
 * order in the order the cart shows them. Unbound cards (position -1) come first.
 */
class CardSortComparator : Comparator<ShoppingCartGoodsCard> {
    override fun compare(o1: ShoppingCartGoodsCard, o2: ShoppingCartGoodsCard): Int =
        o1.position.compareTo(o2.position)
}
