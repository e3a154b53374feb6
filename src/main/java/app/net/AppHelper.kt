/*
 * Static helpers grouped in one companion: log forwarding gated by LogSwitch, blank-string checks,
 * a per-character cost estimate that picks one of six encoding modes, SHA-1 hex digests, ARGB
 * blending in linear light, packing of layout constraints, sizes and text ranges into single Long
 * values, IV generation, payment result strings, gzip-plus-Base64 encoding and JSON request
 * bodies. The constraint helpers share one bit layout. createConstraints writes four 16-bit
 * fields, and constrainSize, constrainWidth and constrainHeight read them back through the private
 * minWidthOf, maxWidthOf, minHeightOf and maxHeightOf accessors. saveLoginCloseFlag writes the
 * "login_close_flag" and "config_info" cache entries that LoginPopupWindow reads to decide whether
 * to show itself. The class itself also serves as a Gson ObjectConstructor that yields sorted
 * maps.
 */
package app.net

import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.cache.decodeString
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.putString
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.config.ConfigInfo
import com.google.gson.internal.ObjectConstructor
import config.LogSwitch
import log.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject
import app.util2.DateUtil
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher

class AppHelper : ObjectConstructor<Any> {

    /**
     * Each call returns a new, empty TreeMap, so a map Gson fills through this constructor
     * iterates its keys in sorted order; keys must be mutually comparable or insertion throws
     * ClassCastException.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any?>()
    }

    companion object {

        @JvmField
        var reflectMethod: Method? = null

        @JvmField
        var verboseEnabled: Boolean = false

        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var cachedValue: String? = null

        /**
         * An exception thrown by any argument's toString is caught and its stack trace printed, so
         * it never reaches the caller; null arguments become "null" through Objects.toString.
         */
        @JvmStatic
        fun logObjects(vararg objects: Any?) {
            try {
                objects.forEach {
                    // 只调用 toString，不输出
                    Objects.toString(it)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Forwards only while LogSwitch.verbose is set; the caller still builds the vararg array
         * either way.
         */
        @JvmStatic
        fun verboseLog(vararg objects: Any?) {
            if (LogSwitch.verbose) {
                logObjects(*objects)
            }
        }

        /**
         * Gated by the same LogSwitch.verbose flag as verboseLog, not by a separate switch.
         */
        @JvmStatic
        fun traceLog(vararg objects: Any?) {
            if (LogSwitch.verbose) {
                logObjects(*objects)
            }
        }

        /**
         * Forwards only while LogSwitch.debug is set.
         */
        @JvmStatic
        fun debugLog(vararg objects: Any?) {
            if (LogSwitch.debug) {
                logObjects(*objects)
            }
        }

        /**
         * True only when value is non-null and holds at least one character that
         * Character.isWhitespace rejects.
         */
        @JvmStatic
        fun isNotBlank(value: String?): Boolean {
            return !isBlank(value)
        }

        /**
         * 比较两个字符串，均为 null 时视为相同
         * @param lhs 字符串
         * @param rhs 字符串
         * @return 是否相同
         */
        @JvmStatic
        fun equalsNullable(lhs: String?, rhs: String?): Boolean =
            if (lhs == null) rhs == null else lhs == rhs


        @JvmStatic
        fun isBlank(value: String?): Boolean {
            if (value != null) {
                val length = value.length
                if (length == 0) return true
                for (idx in 0 until length) {
                    if (Character.isWhitespace(value[idx]).not()) return false
                }
            }
            return true
        }

        /**
         * Always throws. The message shows the character and its code as lowercase hex,
         * left-padded with zeros to at least four digits; for example 'é' (0xe9) gives "0x00e9".
         */
        @JvmStatic
        fun throwIllegalCharacter(param: Char) {
            val hexCode = Integer.toHexString(param.code)
            // Codes of four or more hex digits get no padding, so the substring length 4 -
            // hexCode.length is never negative.
            val diff = if (hexCode.length < 4){
                "0000".substring(0,4 - hexCode.length)
            }else{
                ""
            }
            val extraZero = diff + hexCode
            throw IllegalArgumentException("Illegal character: $param (0x$extraZero)")
        }

        /**
         * True only when every bit of source is set in event.source; a source of 0 always matches.
         */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        /**
         * This is the same character set that computeBreakIndex charges at the lowest rate for
         * mode 3.
         */
        @JvmStatic
        fun isNativeX12(ch: Char): Boolean {
            return ch == '\r' || ch == '*' || ch == '>' || ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z'
        }

        /**
         * 按后续字符估算各编码模式的代价，返回代价最低的模式
         */
        @JvmStatic
        fun computeBreakIndex(param: String, start: Int, mode: Int): Int {
            // Returns the current mode unchanged when no characters remain from start. Otherwise
            // each of modes 0 to 5 accumulates a fractional cost per character. From the fourth
            // character on, the costs are rounded up and compared after every character, and the
            // first clear winner is returned. Reaching the end of the string falls through to a
            // final tie-breaking comparison.
            if (start >= param.length) {
                return mode
            }
            // Staying in the current mode is free and switching costs one unit more. From mode 0
            // the start costs are 0, 1, 1, 1, 1, 1.25. From any other mode all start one higher
            // and the current mode is reset to 0, so mode 3 gives 1, 2, 2, 0, 2, 2.25.
            val weights = if (mode == 0) {
                floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f).apply {
                    set(mode, 0f)
                }
            }
            // index moves past each character as it is read; charCount counts the characters
            // examined since start, and decisions begin once it reaches 4.
            var index = start
            var charCount = 0
            while (index != param.length) {
                val ch = param[index]
                ++index
                ++charCount
                // Mode 0 charges 0.5 per digit, so two digits share one unit. Any other character
                // first rounds the running cost up to a whole unit and then adds 1, or 2 for a
                // character in 128..255. Example from mode 0 on "12A": 0.5, 1.0, then ceil(1.0) +
                // 1 = 2.0.
                weights[0] = if (ch in '0'..'9') weights[0] + 0.5f else if (isLatin1Supplement(ch)) weights[0].let {
                    Math.ceil(
                        it.toDouble()
                    ).toFloat()
                } + 2.0f else weights[0].let { Math.ceil(it.toDouble()).toFloat() } + 1.0f
                // Mode 1 charges two thirds for a space, digit or uppercase letter, four thirds
                // for other characters and eight thirds for characters in 128..255.
                weights[1] =
                    if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') weights[1] + 0.6666667f else if (isLatin1Supplement(
                            ch
                        )
                    ) weights[1] + 2.6666667f else weights[1] + 1.3333334f
                // Mode 2 uses the same rates as mode 1, but with lowercase letters in the cheap
                // set instead of uppercase.
                weights[2] =
                    if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') weights[2] + 0.6666667f else if (isLatin1Supplement(
                            ch
                        )
                    ) weights[2] + 2.6666667f else weights[2] + 1.3333334f
                // Mode 3 charges two thirds only for the isNativeX12 set; anything else costs ten
                // thirds, or thirteen thirds for characters in 128..255.
                weights[3] =
                    if (ch == '\r' || ch == '*' || ch == '>' || ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z'
                    ) weights[3] + 0.6666667f else if (isLatin1Supplement(ch)) weights[3] + 4.3333335f else weights[3] + 3.3333333f
                // Mode 4 charges three quarters for any character from space through '^',
                // otherwise 3.25, or 4.25 for characters in 128..255.
                weights[4] = if (ch in ' '..'^') weights[4] + 0.75f else if (isLatin1Supplement(ch)) weights[4] + 4.25f else weights[4] + 3.25f
                // Mode 5 charges a flat 1 per character, whatever the character is.
                weights[5] += 1.0f
                if (charCount >= 4) {
                    // computeMinimum fills intCost with the rounded-up costs and marks
                    // bestModeCount with 1 for each mode tied at the minimum.
                    val intCost = IntArray(weights.size)
                    val bestModeCount = ByteArray(weights.size)
                    computeMinimum(weights, intCost, bestModeCount)
                    var bestModeCountSum = 0
                    for (moni in 0..5) bestModeCountSum += bestModeCount[moni]
                    // Mode 0 wins early only when it is strictly cheaper than all five other
                    // modes.
                    if (intCost[0] < intCost[5] && intCost[0] < intCost[1] && intCost[0] < intCost[2] && intCost[0] < intCost[3] && intCost[0] < intCost[4]) {
                        return 0
                    }
                    // Entered when mode 5 is no cheaper than mode 0 and at least one of modes 1 to
                    // 4 is tied at the minimum; if either condition fails, mode 5 is returned
                    // below.
                    if (intCost[5] >= intCost[0] && bestModeCount[1] + bestModeCount[2] + bestModeCount[3] + bestModeCount[4] != 0) {
                        // A sole cheapest mode among 4, 2 and 3 is returned at once.
                        if (bestModeCountSum == 1 && bestModeCount[4] > 0) {
                            return 4
                        }
                        if (bestModeCountSum == 1 && bestModeCount[2] > 0) {
                            return 2
                        }
                        if (bestModeCountSum == 1 && bestModeCount[3] > 0) {
                            return 3
                        }
                        // Mode 1 must undercut modes 0, 5, 4 and 2 by more than one whole unit,
                        // and it then wins outright against a costlier mode 3. On a tie with mode
                        // 3, the string is scanned from position index + 1. A '\r', '*' or '>'
                        // picks mode 3. The first character outside space, digits and uppercase,
                        // or the end of the string, picks mode 1.
                        if (intCost[1] + 1 < intCost[0] && intCost[1] + 1 < intCost[5] && intCost[1] + 1 < intCost[4] && intCost[1] + 1 < intCost[2]) {
                            if (intCost[1] < intCost[3]) {
                                return 1
                            }
                            if (intCost[1] == intCost[3]) {
                                for (j in index + 1 until param.length) {
                                    val chj = param[j]
                                    if (chj == '\r' || chj == '*' || chj == '>') {
                                        return 3
                                    }
                                    if (chj == ' ' || chj in '0'..'9' || chj in 'A'..'Z') {
                                        continue
                                    }
                                    break
                                }
                                return 1
                            }
                        }
                        // No decision yet, so the next character is read and the costs are
                        // compared again.
                        continue
                    }
                    return 5
                }
            }
            // Reached only when the string ends with no early decision, including when fewer than
            // four characters were read. Mode 0 wins any tie for the minimum. Otherwise a sole
            // minimum in mode 5, 4, 2 or 3 is returned, and every other outcome falls back to mode
            // 1. Example from mode 0 on "ab": mode 0 costs 2, mode 2 costs ceil(2.33) = 3 and mode
            // 1 costs ceil(3.67) = 4, so 0 is returned.
            val minIntCost = IntArray(6)
            val minCnt = ByteArray(6)
            val minMode = computeMinimum(weights, minIntCost, minCnt)
            var minCntSum = 0
            for (moni in 0..5) {
                minCntSum += minCnt[moni]
            }
            if (minIntCost[0] == minMode) {
                return 0
            }
            if (minCntSum == 1 && minCnt[5] > 0) {
                return 5
            }
            if (minCntSum == 1 && minCnt[4] > 0) {
                return 4
            }
            if (minCntSum == 1 && minCnt[2] > 0) {
                return 2
            }
            return if (minCntSum == 1 && minCnt[3] > 0) 3 else 1
        }

        /**
         * Rounds each of the first six weights up into intCost and returns the smallest result.
         * bestMode ends with 1 at every index tied at that minimum and 0 elsewhere, because it is
         * cleared whenever a new lower cost appears. Example: weights 2.0, 1.5, 3.2, 2.0, 4.0, 1.1
         * give costs 2, 2, 4, 2, 4, 2; the method returns 2 and marks indices 0, 1, 3 and 5.
         */
        @JvmStatic
        fun computeMinimum(weights: FloatArray, intCost: IntArray, bestMode: ByteArray): Int {
            bestMode.fill(0)
            var minCost = Int.MAX_VALUE
            for (i in 0..5) {
                intCost[i] = Math.ceil(weights[i].toDouble()).toInt()
                if (minCost > intCost[i]) {
                    minCost = intCost[i]
                    bestMode.fill(0)
                }
                if (minCost == intCost[i]) {
                    bestMode[i] = (bestMode[i] + 1).toByte()
                }
            }
            return minCost
        }

        /**
         * Covers code points 128 to 255 inclusive; ASCII and anything above 255 return false.
         */
        @JvmStatic
        fun isLatin1Supplement(ch: Char): Boolean {
            return ch >= 128.toChar() && ch <= 255.toChar()
        }

        /**
         * Null or blank tokens return null without hashing. Otherwise the UTF-8 bytes are hashed,
         * and each of the 20 digest bytes becomes two lowercase hex digits, giving 40 characters.
         * Any exception during hashing also yields null.
         */
        @JvmStatic
        fun sha1Hex(token: String?): String? {
            if (isBlank(token)) return null
            try {
                val md = MessageDigest.getInstance("SHA-1")
                md.update(token!!.toByteArray(charset("UTF-8")))
                val sha1Bytes = md.digest()
                val builder = StringBuilder()
                for (b in sha1Bytes) {
                    // %02x formats a negative Byte as its unsigned value, so each byte contributes
                    // exactly two digits; for example -1 becomes "ff".
                    builder.append(String.format("%02x", b))
                }
                return builder.toString()
            } catch (ex: Exception) {
                return null
            }
        }

        // 在线性空间中按 fraction 混合两个 ARGB 颜色
        @JvmStatic
        fun blendArgb(startColor: Int, fraction: Float, endColor: Int): Int {
            // Identical colors return at once. Alpha is interpolated directly, while red, green
            // and blue are decoded to linear light, interpolated, re-encoded and rounded; fraction
            // is not clamped. Example: black to white at 0.5 gives linear 0.5, which encodes to
            // about 0.735, so each channel becomes 188 (0xBC) rather than 0x80.
            if (startColor == endColor) {
                return startColor
            }
            val startAlpha = (startColor shr 24 and 0xff) / 255.0f
            val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            val alpha = ((endColor shr 24 and 0xff) / 255.0f - startAlpha) * fraction + startAlpha
            val red = (endRed - startRed) * fraction + startRed
            val green = (endGreen - startGreen) * fraction + startGreen
            val blue = (endBlue - startBlue) * fraction + startBlue
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val rgbBits = Math.round(redValue) shl 16 or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or rgbBits
        }

        /**
         * Standard sRGB decoding of a channel in 0..1: a linear segment at or below 0.04045,
         * otherwise ((v + 0.055) / 1.055) raised to 2.4.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Inverse of srgbToLinear: a linear segment at or below 0.0031308, otherwise 1.055 times v
         * to the power 1/2.4, minus 0.055.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Since each max must be at least its min and each min at least 0, no negative value
            // reaches the packing below. A max of exactly 0xFFFF also reads back as unbounded; for
            // example createConstraints(10, 200, 0, Int.MAX_VALUE) stores maxHeight as 0xFFFF, and
            // maxHeightOf returns Int.MAX_VALUE.
            if (maxWidth < minWidth) {
                throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (minWidth < 0 || minHeight < 0) {
                throw IllegalArgumentException("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            // Four 16-bit fields, widths in the high half: minWidth, maxWidth, minHeight, maxHeight;
            // a maximum of 0xFFFF or more stands for Int.MAX_VALUE (unbounded).
            return (minWidth.toLong() and 0xffffL shl 48) or (maxWidth.coerceAtMost(0xffff).toLong() shl 32) or
                (minHeight.toLong() and 0xffffL shl 16) or maxHeight.coerceAtMost(0xffff).toLong()
        }

        // defaultMask 的对应位被置上时，使用 Int.MAX_VALUE 作为最大值
        @JvmStatic
        fun createMaxConstraints(maxWidth: Int, maxHeight: Int, defaultMask: Int): Long {
            // Minimums are always 0. Bit 2 of defaultMask makes the width unbounded and bit 8 the
            // height, so a mask of 10 lifts both limits, while 0 keeps the given maxima.
            return createConstraints(
                0,
                if (defaultMask and 2 != 0) Int.MAX_VALUE else maxWidth,
                0,
                if (defaultMask and 8 != 0) Int.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // Both ends must be non-negative, but start may exceed end. Packing puts start in the
            // high 32 bits and end in the low 32, masked so it does not sign-extend; for example
            // (3, 7) gives 0x0000000300000007.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // Unpacks width from the high 32 bits and height from the low 32 bits of size, clamps
            // each into its constraint range and repacks with packSize; an unbounded maximum
            // leaves the upper side open.
            return packSize(
                (size shr 32).toInt().coerceIn(minWidthOf(constraints), maxWidthOf(constraints)),
                size.toInt().coerceIn(minHeightOf(constraints), maxHeightOf(constraints))
            )
        }

        @JvmStatic
        fun constrainTextRange(length: Int, range: Long): Long {
            // Clamps both ends into 0..length; for example length 5 and range (3, 9) become (3,
            // 5). A negative length makes coerceIn throw IllegalArgumentException.
            val start = (range shr 32).toInt()
            val newStart = start.coerceIn(0, length)
            val newEnd = range.toInt().coerceIn(0, length)
            // An already valid range is returned as the same Long, without repacking.
            if (newStart == start && newEnd == range.toInt()) {
                return range
            }
            return packTextRange(newStart, newEnd)
        }

        /** Width in the high 32 bits, height in the low 32, as constrainSize reads a size. */
        private fun packSize(width: Int, height: Int): Long =
            (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

        /**
         * Bits 48 to 63 hold the minimum width.
         */
        private fun minWidthOf(constraints: Long): Int = (constraints shr 48 and 0xffffL).toInt()

        /**
         * Bits 32 to 47 hold the maximum width; unbounded turns a stored 0xFFFF back into
         * Int.MAX_VALUE.
         */
        private fun maxWidthOf(constraints: Long): Int = unbounded((constraints shr 32 and 0xffffL).toInt())

        /**
         * Bits 16 to 31 hold the minimum height.
         */
        private fun minHeightOf(constraints: Long): Int = (constraints shr 16 and 0xffffL).toInt()

        /**
         * Bits 0 to 15 hold the maximum height, with 0xFFFF meaning unbounded.
         */
        private fun maxHeightOf(constraints: Long): Int = unbounded((constraints and 0xffffL).toInt())

        /**
         * Only the exact value 0xFFFF maps to Int.MAX_VALUE; every other value is returned as
         * stored.
         */
        private fun unbounded(max: Int): Int = if (max == 0xffff) Int.MAX_VALUE else max

        /**
         * Clamps into the minimum and maximum height read from constraints; for example 500
         * against a range of 0 to 300 gives 300.
         */
        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            return height.coerceIn(minHeightOf(constraints), maxHeightOf(constraints))
        }

        /**
         * Clamps into the minimum and maximum width read from constraints; an unbounded maximum
         * never lowers the width.
         */
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return width.coerceIn(minWidthOf(constraints), maxWidthOf(constraints))
        }

        @JvmStatic
        fun isExternalStorageMounted(): Boolean {
            // Both read-write and read-only mounts count, provided the storage directory is also
            // non-null; any other state returns false.
            val status = Environment.getExternalStorageState()
            return if (status != null && status.isNotEmpty() && (status == Environment.MEDIA_MOUNTED || status == Environment.MEDIA_MOUNTED_READ_ONLY) && Environment.getExternalStorageDirectory() != null) true else false
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun checkArgument(b: Boolean) {
            // Throws an IllegalArgumentException with no message when b is false.
            if (!b) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Returns blockSize bytes: blockSize random bytes from SecureRandom are XORed with a
         * seed-derived pattern, and the result is the upper half of the 2 × blockSize working
         * buffer. A null or empty seed is replaced by the text of a random double, and a cipher
         * reporting block size 0 yields an empty array.
         */
        @JvmStatic
        fun generateIv(cipher: Cipher, seed: String?): ByteArray {
            val random = SecureRandom()
            val blockSize = cipher.blockSize
            val iv = ByteArray(blockSize * 2)
            var inputSeed = seed
            val ivResult = ByteArray(blockSize)
            random.nextBytes(ivResult)
            if (TextUtils.isEmpty(inputSeed)) {
                inputSeed = random.nextDouble().toString()
            }
            for (i in 1 until iv.size) {
                // Each position takes the low 7 bits of a seed code point, cycling through the
                // seed; with seed "ab" and block size 16, position 16 uses 'a' (0x61) and position
                // 17 uses 'b' (0x62).
                iv[i] = (inputSeed!!.codePointAt(i % inputSeed.length) and 0x7f).toByte()
                if (i >= blockSize) {
                    // Upper-half positions are XORed with the random byte at i − blockSize, so
                    // each output byte mixes randomness with the seed.
                    iv[i] = (ivResult[i - blockSize].toInt() xor iv[i].toInt()).toByte()
                }
            }
            // Copies the upper half over ivResult, replacing the raw random bytes with the mixed
            // values.
            System.arraycopy(iv, blockSize, ivResult, 0, blockSize)
            return ivResult
        }


        /**
         * Delegates to getPayResultInfo with an empty result, so the returned string is always the
         * same.
         */
        @JvmStatic
        fun getPayResultMessage(): String {
            // Alipay's CANCELED result status: code 6001 with its memo.
            return getPayResultInfo(
                resultStatus = 6001,
                memo = "用户中途取消",
                result = ""
            )
        }

        /**
         * Braces surround each value, and a null memo or result appears as "null"; for example
         * (6001, "x", "") gives "resultStatus={6001};memo={x};result={}".
         */
        @JvmStatic
        fun getPayResultInfo(resultStatus: Int, memo: String?, result: String?): String {
            return "resultStatus={$resultStatus};memo={$memo};result={$result}"
        }

        /**
         * A null map, a missing key or a null value all give an empty string; a value of another
         * type makes the String? cast throw ClassCastException.
         */
        @JvmStatic
        fun getMapValue(key: String?, map: Map<String?, *>?): String {
            if (map == null) {
                return ""
            }
            return map[key] as String? ?: ""
        }

        // 4 字节小端长度前缀 + gzip 数据，再做 Base64 编码
        @JvmStatic
        fun gzipBase64(value: String): String {
            // The prefix holds value.length; for example 300 becomes the bytes 2C 01 00 00.
            // URL_SAFE alone uses '-' and '_' but keeps padding and line breaks, since NO_PADDING
            // and NO_WRAP are not set. Any exception yields an empty string.
            return try {
                val b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value.length)
                    .array()

                val bos = ByteArrayOutputStream(value.length)
                val gos: OutputStream = GZIPOutputStream(bos)
                gos.write(value.toByteArray(charset("utf-8")))
                // Closing the gzip stream writes its trailer into bos, so it must happen before
                // bos.toByteArray or the data would be cut short.
                gos.close()

                bos.close()
                val b1 = bos.toByteArray()

                val gzip = ByteArray(4 + b1.size)
                System.arraycopy(b, 0, gzip, 0, 4)
                System.arraycopy(bos.toByteArray(), 0, gzip, 4, bos.toByteArray().size)

                Base64.encodeToString(gzip, Base64.URL_SAFE)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Resolves the resource against the application context from Utils.getApp rather than an
         * activity context.
         */
        @JvmStatic
        fun loadDrawable(@DrawableRes drawableId: Int): Drawable? {
            return ContextCompat.getDrawable(Utils.getApp(), drawableId)
        }

        /**
         * Records today's date as yyyyMMdd under "login_close_flag", so LoginPopupWindow's show
         * checks stay false for the rest of that day. It then clears normalNotLoginSwitch on the
         * cached ConfigInfo, which those checks also require to be true. Without a cached
         * ConfigInfo only the date is stored. The Logger calls read both values back.
         */
        @JvmStatic
        fun saveLoginCloseFlag() {
            val date = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            putString("login_close_flag", date)
            Logger.d("devlog", "close save timestamp = " + decodeString("login_close_flag"))
            val info = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
            if (info != null) {
                info.normalNotLoginSwitch = false
                putParcelable("config_info", info)
                // The value is read again only to log what the cache now holds.
                val saved = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
                Logger.d("devlog", "close NormalNotLoginSwitch = " + saved?.normalNotLoginSwitch)
            }
        }

        /**
         * Kotlin's nullable toString turns a null json into the text "null", so the body always
         * has content.
         */
        @JvmStatic
        fun jsonObjectToBody(json: JSONObject?): RequestBody {
            return RequestBody.create("application/json; charset=utf-8".toMediaType(), json.toString())
        }

        /**
         * Sends value as given with the JSON media type; it is not checked to be valid JSON.
         */
        @JvmStatic
        fun stringToJsonBody(value: String): RequestBody {
            return RequestBody.create("application/json; charset=utf-8".toMediaType(), value)
        }

        /**
         * Uses the same media type as jsonObjectToBody, built from the Gson JsonObject's
         * serialized text.
         */
        @JvmStatic
        fun toJsonRequestBody(json: com.google.gson.JsonObject): RequestBody {
            return RequestBody.create("application/json; charset=utf-8".toMediaType(), json.toString())
        }
    }
}
