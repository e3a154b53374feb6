/*
 * Finds which segment of a SegmentedByteString holds byte pos. It binary-searches the first
 * segments.size entries of directory, which are cumulative segment end offsets, for pos + 1. An
 * exact hit returns that segment; otherwise the insertion point left is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import okio.SegmentedByteString

internal fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val dir = directory
    val sourcePos = pos + 1
    val length = segments.size
    var left = 0
    var right = length - 1
    var guess: Int
    while (true) {
        when {
            left <= right -> {
                guess = (left + right).ushr(1)
                val tmp = dir[guess]

                when {
                    tmp < sourcePos -> left = guess + 1
                    tmp > sourcePos -> right = guess - 1
                    else -> {
                        return guess
                    }
                }
            }
            else -> {
                guess = -left - 1
                break
            }
        }
    }
    // Example: with ends [3, 7] and pos 3, the search for 4 ends with left 1, so bytes 3 to 6 map
    // to segment 1.
    return if (guess >= 0) guess else guess.inv()
}
