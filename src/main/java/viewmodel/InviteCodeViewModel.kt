package viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel of its screen; the screen makes its requests itself, so it holds no state.
 */
class InviteCodeViewModel : ViewModel()
