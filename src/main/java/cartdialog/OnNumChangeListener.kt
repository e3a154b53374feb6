package cartdialog

/**
 * Told the quantity picked in a ShopCartNumDialog when its confirm button is tapped.
 */
interface OnNumChangeListener {
    fun onQuantityChanged(spinnerCount: Int)
}
