/*
 * Base for character-rolling range providers. nextStep maps a progress value to an index and
 * fraction within one column's character list. split aligns the source and target texts on the
 * right, picks the characters at a shared index, finds the first pool holding both, and leaves the
 * pairing itself to buildPair in subclasses. reset and fill are final no-ops, so subclasses only
 * supply buildPair.
 */
package app.morph

import app.rolling.CharStep
import app.rolling.PreviousProgress
import kotlin.math.max

/**
 * 抽象字符配对生成器基类
 *
 * 模板方法模式：
 * - 本类负责：为每个坑位找到包含源字符和目标字符的字符池
 * - 子类负责：具体如何配对
 */
abstract class AbstractCharPairer : RangeProvider {

    /**
     * 按上一次的进度计算指定列的字符位置和偏移
     */
    final override fun nextStep(
        index: Int,
        previousProgress: PreviousProgress,
        columns: List<List<Char>>,
    ): CharStep {
        columns.size
        val charList = columns[index]
        val distance = (charList.size - 1).toDouble()
        val progress = previousProgress.progress
        // Example: an 11-char column at progress 0.35 gives position 3.5, so charIndex 3 and
        // offset 0.5.
        val position = distance * progress
        val charIndex = position.toInt()
        val offset = position - charIndex
        // toInt truncates toward zero, so a small negative progress yields charIndex 0 with a
        // negative offset, which is clamped here to 0.
        val stepOffset = if (offset >= 0.0) offset * 1.0 - 0.0 else 0.0
        return CharStep(charIndex, stepOffset, progress)
    }

    /**
     * 空实现 - 配对生成器无需重置状态
     * <p>
     * 配对生成器是无状态的，每次调用split都基于传入的参数进行计算
     */
    final override fun reset() {
        // 空实现
    }

    /**
     * 空实现 - 配对生成器无需填充字符池
     * <p>
     * 配对生成器只需要实现具体的配对逻辑，不需要预先填充字符池
     */
    final override fun fill(
        sourceText: String,
        targetText: CharSequence,
        charPool: ArrayList<Collection<Char>>,
    ) {
        // 空实现
    }

    /**
     * 实现RangeProvider接口的split方法
     * <p>
     * 将双侧索引转换为配对结果
     *
     * @param sourceText 源文本
     * @param targetText 目标文本
     * @param globalIndex 当前索引
     * @param charPool 字符池
     * @return 字符配对
     */
    override fun split(
        sourceText: String,
        targetText: CharSequence,
        globalIndex: Int,
        charPool: ArrayList<Collection<Char>>,
    ): Pair<*, *> {
        // 计算填充的偏移量
        val maxLength = max(sourceText.length, targetText.length)
        val sourcePaddingSize = maxLength - sourceText.length
        val targetPaddingSize = maxLength - targetText.length

        // 获取字符，如果索引落在填充范围内则为空字符
        val sourceChar = if (globalIndex >= sourcePaddingSize) {
            // globalIndex must lie in 0 until maxLength, otherwise this indexing throws.
            sourceText[globalIndex - sourcePaddingSize]
        } else {
            '\u0000'
        }

        val targetChar = if (globalIndex >= targetPaddingSize) {
            targetText[globalIndex - targetPaddingSize]
        } else {
            '\u0000'
        }

        // 调用配对逻辑
        return findPairFor(sourceChar, targetChar, globalIndex, charPool)
    }

    /**
     * 抽象配对逻辑 - 由子类实现
     *
     * @param sourceChar 源字符
     * @param targetChar 目标字符
     * @param pooledChars 同时包含源字符和目标字符的字符池，没有时为 null
     * @return 字符配对
     */
    abstract fun buildPair(
        sourceChar: Char,
        targetChar: Char,
        pooledChars: Iterable<Char>?,
    ): Pair<*, *>


    // ---------------------------- 默认配对逻辑 ---------------------------------

    /**
     * 查找合适的配对
     * <p>
     * 找到第一个同时包含源字符和目标字符的字符池，交给 buildPair 生成配对
     */
    fun findPairFor(
        sourceChar: Char,
        targetChar: Char,
        globalIndex: Int,
        charPool: ArrayList<Collection<Char>>,
    ): Pair<*, *> {
        val pooledChars: Iterable<Char>? = charPool.find { chars ->
            chars.contains(sourceChar) && chars.contains(targetChar)
        }

        return buildPair(sourceChar, targetChar, pooledChars)
    }
}
