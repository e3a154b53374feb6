/*
 * Handles the remove-confirmation dialog: cancel only closes it, while confirm asks
 * WishListViewModel to update the wish status and passes the result to a WishRemoveObserver, which
 * closes the dialog.
 */
package com.peldavio.mall.favorite.adapter

import androidx.lifecycle.ViewModelProvider
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.favorite.model.WishListViewModel
import app.click2.CommonDialog

class RemoveConfirmListener(
    val adapter: WishItemAdapter,
    val spuId: String,
    val position: Int
) : MessageDialogListener {
    
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }                
    
    override fun onConfirm(dialog: CommonDialog) {
        // The adapter's context must be a WishListActivity, because it scopes both the view model
        // and the observation.
        ViewModelProvider(adapter.context as WishListActivity)[WishListViewModel::class.java].apply {
            updateWishStatus(0/*现在只提供移除的功能*/, spuId)
                .observe((adapter.context as WishListActivity), WishRemoveObserver(dialog, adapter, position, spuId) )
        }
    }    
    
}
