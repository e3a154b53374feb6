/*
 * Tidies pasted address text for smart fill: field labels and punctuation become spaces, and runs
 * of whitespace shrink to one.
 */
package com.peldavio.mall.address.model

import androidx.lifecycle.ViewModel

/**
 * 地址页面的 ViewModel；cleanAddress 供智能识别粘贴的地址文本时使用。
 */
class AddressViewModel : ViewModel() {

    companion object {

        // 粘贴文本中常见的字段名
        private val LABELS = arrayOf("收货人", "收件人", "手机号码", "手机号", "电话", "所在地区", "详细地址", "地址")

        /**
         * 把粘贴的地址文本整理成以空白分隔的片段：去掉字段名，标点和换行换成空格，
         * 连续空白合成一个，首尾空白去掉。null 得到空串。
         */
        @JvmStatic
        fun cleanAddress(address: String?): String {
            var text = address ?: return ""
            // Longer labels come first, so 手机号码 is removed whole before 手机号 could leave 码 behind.
            for (label in LABELS) {
                text = text.replace(label, " ")
            }
            text = text.replace(Regex("[，,：:；;。、\\u3000\\r\\n\\t]"), " ")
            return text.replace(Regex("\\s+"), " ").trim()
        }
    }
}
