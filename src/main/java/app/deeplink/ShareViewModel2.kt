package app.deeplink

import androidx.lifecycle.ViewModel

/**
 * ViewModel of a goods page of the multi-goods share picker; the page makes its requests itself,
 * so it holds no state.
 */
class ShareViewModel2 : ViewModel()
