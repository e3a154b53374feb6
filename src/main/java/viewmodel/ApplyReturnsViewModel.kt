package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Held by the return pages (apply and detail); their requests go to RefundApi directly.
 */
class ApplyReturnsViewModel : ViewModel()
