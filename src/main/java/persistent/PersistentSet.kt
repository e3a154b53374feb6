/*
 * A Set type that declares no members of its own.
 */
package persistent

interface PersistentSet<E> : Set<E> {
}
