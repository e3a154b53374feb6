/*
 * Wraps an XML parser for vector resources and builds up, in config, the changing-configuration
 * bits of every TypedArray it reads or obtains. Each helper delegates the read to k_2 or to the
 * TypedArray, then ORs that array's changingConfigurations into config. This makes config the
 * union of the configuration changes that affect the parsed values. equals, hashCode and toString
 * each use both xmlParser and config.
 */
package vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet

import androidx.compose.foundation.layout.e_2

import app.ui.callback.c_2
import app.ui.callback.k_2

import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    var config: Int = 0

    internal fun loadComplexValue(
        array: TypedArray,
        theme: Resources.Theme?,
        name: String,
        attrsIndex: Int
    ): c_2 = k_2.b(array, xmlParser, theme, name, attrsIndex).also {
        addConfig(array.changingConfigurations)
    }

    internal fun getFloat(
        array: TypedArray,
        name: String,
        attrsIndex: Int,
        defaultValue: Float
    ): Float = k_2.c(array, xmlParser, name, attrsIndex, defaultValue).also {
        addConfig(array.changingConfigurations)
    }

    internal fun getInt(array: TypedArray, name: String, attrsIndex: Int, defaultValue: Int): Int {
        return k_2.d(array, xmlParser, name, attrsIndex, defaultValue).also {
            addConfig(array.changingConfigurations)
        }
    }

    internal fun getString(array: TypedArray, index: Int): String? {
        return array.getString(index).also {
            addConfig(array.changingConfigurations)
        }
    }

    internal fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        return k_2.f(res, theme, set, attrs).also {
            // Here the bits come from the newly obtained array itself, because no array is passed
            // in.
            addConfig(it.changingConfigurations)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    fun addConfig(configs: Int) {
        // Bits are only ever added, never cleared: for example, config 0x1 followed by
        // addConfig(0x4) gives 0x5.
        config = config or configs
    }

    /**
     * Uses the same two fields that equals compares, so equal parsers produce equal hashes.
     */
    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return e_2.b(StringBuilder("AndroidVectorParser(xmlParser=").append(xmlParser).append(", config="), config, ')')
    }
}
