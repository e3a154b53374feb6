package dialog

/**
 * Told when a size is picked in the size list dialog of the purchase goods detail.
 */
interface SizeDialogListener {
    fun onSelected()
}
