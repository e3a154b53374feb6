/*
 * Keeps elements in insertion order as a doubly linked list stored inside a persistent hash map,
 * where each element maps to Links naming its previous and next element and Marker means "no
 * neighbour". The first and last fields hold the list ends, or Marker when the set is empty. add
 * appends at the tail by rewriting the old tail's links, and remove splices the element out by
 * rewriting both neighbours. The iterator starts at first and follows next links. Each change
 * returns a new set over a new map and leaves this one untouched.
 */
package collections.persistent

import hashmap.PersistentHashMap
import marker.Marker
import persistent.PersistentSetEditor

internal class PersistentHashSet<out E>(
        val first: Any?,
        val last: Any?,
        val map: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSetEditor<E> {

    override fun add(element: E): PersistentHashSet<E> =
            if (element in map) {
                this
            } else if (isEmpty()) {
                val newMap = map.put(element, Links())
                PersistentHashSet(element, element, newMap)
            } else {
                // The set is non-empty here, so last holds a real element and the cast and the map
                // lookup both succeed.
                val last = this.last as E
                val lastLinks = map[last]!!
                // The old tail's next now points to the new element, and the new element links
                // back to it with no successor. Example: adding c to a,b gives b the links (a, c),
                // gives c the links (b, Marker), and makes c the new last.
                val newMap = map
                        .put(last, Links(lastLinks.prev, element))
                        .put(element, Links(last, Marker))
                PersistentHashSet(first, element, newMap)
            }

    override fun contains(element: @UnsafeVariance E): Boolean =
            map.containsKey(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<E> =
            PersistentSetIterator(map, first)

    override fun remove(element: @UnsafeVariance E): PersistentHashSet<E> {
        // An element that is absent returns this unchanged.
        val links = map[element] ?: return this
        val oldRoot = map.root
        // Removes the key through the map root, starting at shift 0 with the element's hash code;
        // a null root means the map is now empty.
        val newRoot = oldRoot.remove(element.hashCode(), 0, element)
        val oldMap = map
        // An identical root means nothing was removed, so the old map, including its size, is
        // reused.
        var newMap = if (oldRoot !== newRoot) {
            newRoot?.let { PersistentHashMap(it, oldMap.size - 1) }
                    ?: PersistentHashMap.EMPTY
        } else {
            oldMap
        }
        val prev = links.prev
        val next = links.next
        val hasPrev = prev !== Marker
        if (hasPrev) {
            // The neighbours are read from newMap, not the old map, so the next step builds on the
            // previous neighbour's update.
            val prevLinks = newMap[prev as E]!!
            newMap = newMap.put(prev, Links(prevLinks.prev, next))
        }
        if (next !== Marker) {
            val nextLinks = newMap[next as E]!!
            newMap = newMap.put(next, Links(prev, nextLinks.next))
        }
        // An element with no predecessor was first, so its successor becomes first. Example:
        // removing a from a,b,c gives b the prev Marker and makes b first, while last stays c.
        val newFirst = if (hasPrev) first else next
        val newLast = if (next !== Marker) last else prev
        return PersistentHashSet(newFirst, newLast, newMap)
    }

    companion object {

        /**
         * Both ends start as Marker, which is how a set with no elements shows it has no first or
         * last.
         */
        val EMPTY: PersistentHashSet<Any?> =
                PersistentHashSet(Marker, Marker, PersistentHashMap.EMPTY)

    }
}
