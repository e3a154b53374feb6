/*
 * Holds the density and font scale that Density requires, with value equality.
 */
package unit

internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
