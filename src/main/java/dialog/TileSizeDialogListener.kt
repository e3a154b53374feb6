package dialog

/**
 * Told when a size is picked in the tiled size dialog of the purchase goods detail.
 */
interface TileSizeDialogListener {
    fun onSelected()
}
