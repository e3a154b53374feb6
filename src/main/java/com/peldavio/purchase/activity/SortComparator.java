package com.peldavio.purchase.activity;

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard;

import java.util.Comparator;

/**
 * Type 0 orders ShoppingCartGoodsCard items by ascending position. Other types hand off to a
 * comparator that casts both arguments to its own type.
 */
public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                ShoppingCartGoodsCard shoppingCartGoodsCard = (ShoppingCartGoodsCard)o1;
                ShoppingCartGoodsCard shoppingCartGoodsCard1 = (ShoppingCartGoodsCard)o2;
                int srcOrder = shoppingCartGoodsCard.getPosition();
                int dstOrder = shoppingCartGoodsCard1.getPosition();
                // -1 on both sides compares as equal, so under a stable sort such cards keep
                // their relative order; they sort ahead of cards with a set position.
                if (srcOrder == -1 && dstOrder == -1) {
                    return 0;
                }
                return Integer.compare(srcOrder, dstOrder);
        }

        return com.qiyukf.nimlib.d.d.e.j_2.i((com.qiyukf.nimlib.push.packet.b.c_2) o1,
                (com.qiyukf.nimlib.push.packet.b.c_2) o2);
    }
}
