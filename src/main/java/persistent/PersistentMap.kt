/*
 * A Map that also offers builder(), which returns a MapBuilder of the same key and value types.
 */
package persistent

import builder.MapBuilder

interface PersistentMap<K, V>: Map<K, V> {

    fun builder():MapBuilder<K, V>
}
