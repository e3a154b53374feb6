/*
 * A dialog for choosing a shopping-cart quantity from a list, with a confirm button. It fills its
 * views in init and reports the chosen number through OnNumChangeListener.
 */
package cartdialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import config.DialogConfig
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.mall.R
import com.peldavio.mall.shoppingcart.adapter.CartNumAdapter

/**
 * Extends CommonDialog.ActionDialog and passes its own type, so the builder-style calls return
 * this dialog.
 */
class ShopCartNumDialog(context: Context) : CommonDialog.ActionDialog<ShopCartNumDialog>(context) {

    lateinit var tvConfirm: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: CartNumAdapter
    var listener: OnNumChangeListener? = null

    init {
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.dialog_shop_cart_num_layout)
        setDialogGravity(DialogConfig.dialogGravity)
        // Fixes the width at 304 dp, converted to pixels for the current screen density.
        setWidth(SizeUtils.dp2px(304f))

        tvConfirm = findViewById(R.id.tv_confirm)
        recyclerView = findViewById(R.id.recycler_view)

        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        adapter = CartNumAdapter(context)
        recyclerView.adapter = adapter

        // Confirm hands the selected number to the listener and then dismisses. With no listener
        // it only closes.
        tvConfirm.setOnClickListener {
            listener?.onQuantityChanged(adapter.selectedNumber)
            dismiss()
        }
    }

    var quantity: Int = 1
    var step: Int = 1
}
