package ui

import ti.f_2
import ti.q_2
import ti.u_2

internal val HEX_DIGITS =
    byteArrayOf(
        '0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(),
        '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(),
        '8'.code.toByte(), '9'.code.toByte(), 'a'.code.toByte(), 'b'.code.toByte(),
        'c'.code.toByte(), 'd'.code.toByte(), 'e'.code.toByte(), 'f'.code.toByte()
    )
/**
 * Reads the bytes before the newline at index [newline] as a string, then skips the
 * `\r\n` or `\n` terminator.
 */
internal fun f_2.readUtf8Line(newline: Long): String {
    // A '\r' right before the newline makes the terminator two bytes; newline > 0 keeps the
    // look-back from reading index -1 on an empty first line.
    return when {
        newline > 0 && q(newline - 1) == '\r'.code.toByte() -> {
            //Read everything until '\r\n', then skip the '\r\n'.
            val result = x(newline - 1L)
            skip(2L)
            result
        }
        else -> {
            //Read everything until '\n', then skip the '\n'.
            val result = x(newline)
            skip(1L)
            result
        }
    }
}

/**
 * Matches a prefix of this buffer against the trie of [options] and returns the index of
 * the matching option. Returns -1 if no option matches, and -2 if [selectTruncated] is set
 * and the buffer is exhausted before a match can be decided.
 *
 * This method does not consume any data.
 */
internal fun f_2.selectPrefix(
    options: q_2,
    selectTruncated: Boolean
): Int {
    // With no head segment the buffer is empty, so nothing can match; with selectTruncated this
    // reports -2 because more data could still match.
    val s = a ?: return if (selectTruncated) -2 else -1
    var data = s.a
    var pos = s.b
    var limit = s.c

    val trie = options.b
    var currentSegment: u_2? = s
    var currentTrieIndex = 0
    var prefixIndex = -1
    navigateTrie@ while (true) {
        // Each node opens with two ints: scanOrSelect (negative for a scan of that many bytes,
        // otherwise a branch count) and the option ending here, or -1.
        val scanOrSelect = trie[currentTrieIndex++]
        val prefixIndexOnFound = trie[currentTrieIndex++]
        if (prefixIndexOnFound != -1) {
            prefixIndex = prefixIndexOnFound
        }
        if (currentSegment == null) {
            break
        }
        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: the next bytes must equal the trie's bytes in order.
            val trieUntilIndex = currentTrieIndex + scanOrSelect * -1
            while (true) {
                val b = data[pos++].toInt() and 0xff
                if (b != trie[currentTrieIndex++]) {
                    return prefixIndex // We were mismatched!
                }
                val scanComplete = currentTrieIndex == trieUntilIndex
                if (pos == limit) {
                    // Segments form a circular list, so returning to the head segment s means
                    // every buffered byte has been read.
                    currentSegment = currentSegment!!.f!!
                    pos = currentSegment.b
                    limit = currentSegment.c
                    data = currentSegment.a

                    if (currentSegment === s) {
                        // Data ran out partway through a scan, so the match can't be decided yet.
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        currentSegment = null //We were exhausted!
                    }
                }
                if (scanComplete) {
                    nextStep = trie[currentTrieIndex]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the trie's branches.
            val b = data[pos++].toInt() and 0xff
            val trieUntilIndex = currentTrieIndex + scanOrSelect
            while (true) {
                if (currentTrieIndex == trieUntilIndex) {
                    return prefixIndex
                }
                if (b == trie[currentTrieIndex]) {
                    // A select node lists scanOrSelect bytes followed by as many next steps, so
                    // the step for a byte sits scanOrSelect entries after it.
                    nextStep = trie[currentTrieIndex + scanOrSelect]
                    if (pos == limit) {
                        currentSegment = currentSegment.f!!
                        pos = currentSegment.b
                        limit = currentSegment.c
                        data = currentSegment.a

                        if (currentSegment === s) {
                            currentSegment = null //We were exhausted!
                        }
                    }
                    break
                }
                currentTrieIndex++
            }
        }
        // A non-negative step is a matched option index; a negative one is the negated trie offset
        // of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        currentTrieIndex = -nextStep
    }
    // Reached only when data ran out; without selectTruncated the last prefix recorded stands.
    if (!selectTruncated) {
        return prefixIndex
    }
    return -2
}
