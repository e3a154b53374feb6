package app.deeplink

import androidx.lifecycle.ViewModel

/**
 * ViewModel of the multi-goods poster page; the page makes its requests itself, so it holds no
 * state.
 */
class ShareViewModel : ViewModel()
