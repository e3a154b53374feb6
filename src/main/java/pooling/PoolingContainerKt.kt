/*
 * Keeps pooling-container listeners on views through tags. getHolder attaches a
 * PoolingContainerListenerHolder on first use, and disposeListeners disposes every listener in
 * each view returned by ViewKt.a, from last to first.
 */
package pooling

import android.view.View
import androidx.core.view.ViewKt
import androidx.customview.poolingcontainer.R

internal val POOLING_CONTAINER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag

internal val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag

internal fun View.disposeListeners() {
  val views = ViewKt.a(this)
  for (view in views) {
    val holder = view.getHolder()
    val listeners = holder.listeners
    for (i in listeners.indices.reversed()) {
      val listener = listeners[i]
      listener.dispose()
    }
  }
}

private fun View.getHolder(): PoolingContainerListenerHolder {
  // Creates and stores a holder on first access, so a view without one still gets an empty holder.
  var holder = getTag(POOLING_CONTAINER_HOLDER_TAG) as PoolingContainerListenerHolder?
  if (holder == null) {
    holder = PoolingContainerListenerHolder()
    setTag(POOLING_CONTAINER_HOLDER_TAG, holder)
  }
  return holder
}
