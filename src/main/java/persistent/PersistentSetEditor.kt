/*
 * A PersistentSet whose putElement and remove each return a PersistentHashSet of the same element
 * type.
 */
package persistent

import androidx.compose.runtime.Recomposer
import collections.persistent.PersistentHashSet

interface PersistentSetEditor<E> : PersistentSet<E> {

    fun putElement(element: Recomposer.c_2): PersistentHashSet<E>

    fun remove(element: Any?): PersistentHashSet<E>
}
