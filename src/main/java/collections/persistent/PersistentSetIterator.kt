/*
 * Walks the set's linked order, starting from the given first element and following each element's
 * next link. It stops after map.size elements rather than at Marker. An element whose links can no
 * longer be found in the map ends the walk with ConcurrentModificationException.
 */
package collections.persistent

import java.util.ConcurrentModificationException

internal class PersistentSetIterator<out E>(
        private val map: Map<E, Links>,
        private var next: Any?
) : Iterator<E> {

    /**
     * Counts the elements returned so far; hasNext compares it with the map size.
     */
    private var index = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = next
        index++
        val links = map[result] ?: throw ConcurrentModificationException(
                "Hash code of an element ($result) has changed " +
                        "after it was added to the persistent set."
        )
        // Moves to the successor before the current element is returned.
        next = links.next
        return result as E
    }

}
