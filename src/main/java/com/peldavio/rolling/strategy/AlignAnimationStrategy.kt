package com.peldavio.rolling.strategy

import app.morph.IndexRangeStrategy
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Animation strategy based on [IndexRangeStrategy] which lines up the source and target text
 * according to [alignment] and pairs the characters found at the same index.
 * Missing characters are marked with `\u0000`.
 */
class AlignAnimationStrategy(
    val alignment: TextAlignment
) : IndexRangeStrategy() {

    override fun split(
        source: String,
        target: CharSequence,
        index: Int,
        charPool: ArrayList<Collection<Char>>
    ): Pair<*, *> {

        // Both texts sit in a frame as wide as the longer one, and index is a position in that
        // frame.
        val longestString = max(source.length, target.length)
        val sourceAlignedRange = aligned(longestString, source)
        val targetAlignedRange = aligned(longestString, target)

        return findPairFor(
            sourceChar = if (index in sourceAlignedRange) source[index - sourceAlignedRange.first] else '\u0000',
            targetChar = if (index in targetAlignedRange) target[index - targetAlignedRange.first] else '\u0000',
            charPool = charPool,
            globalIndex = index
        )
    }

    /** Index range that [text] occupies within [length] positions under the current alignment. */
    fun aligned(length: Int, text: CharSequence): IntRange {
        val start = when (alignment) {
            TextAlignment.Left -> 0
            // Extra space is split with rounding half up: 2 chars in 5 positions start at
            // round(1.5) = 2, filling indices 2..3.
            TextAlignment.Center -> ((length - text.length) / 2f).roundToInt()
            TextAlignment.Right -> length - text.length
        }
        return start until text.length + start
    }

    enum class TextAlignment {
        Left, Right, Center
    }
}
