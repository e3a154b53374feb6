/*
 * Implements the order-detail goods adapter's item click listener while declaring no members of
 * its own.
 */
package com.peldavio.purchase.activity;

import com.peldavio.purchase.adapter.OrderDetailGoodsAdapter;

public final class EmptyAdapterCallback implements OrderDetailGoodsAdapter.OnItemClickListener {
}
