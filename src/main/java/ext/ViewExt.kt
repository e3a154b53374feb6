package ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner
import java.util.Collections
import java.util.WeakHashMap

/**
 * Shows the view for true and takes it out of the layout (GONE) for false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows the view for true and takes it out of the layout (GONE) for false.
 */
fun View.visible(visible: Boolean) = setVisible(visible)

/**
 * Takes the view out of the layout (GONE) for true and shows it for false.
 */
fun View.gone(gone: Boolean = true) = setVisible(!gone)

/**
 * Banners whose lifecycle observer is already registered. Weak, so it keeps no banner alive.
 */
private val observedBanners = Collections.newSetFromMap(WeakHashMap<Banner<*, *>, Boolean>())

/**
 * Registers the banner's lifecycle observer on the first call for this banner only, so binding
 * the same banner again does not add another observer.
 */
fun Banner<*, *>.addBannerLifecycleObserverOnce(owner: LifecycleOwner) {
    if (observedBanners.add(this)) addBannerLifecycleObserver(owner)
}
