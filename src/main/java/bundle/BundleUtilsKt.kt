/*
 * Builds an Android Bundle from key/value pairs. Each value's runtime type picks the matching put
 * method. Types the Bundle can't hold throw IllegalArgumentException.
 */
package bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Returns a new [Bundle] with the given key/value pairs as elements.
 */
public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    // Capacity is set to the pair count. A repeated key overwrites the earlier value, because each
    // put replaces an existing entry.
    for ((key, value) in pairs) {
        // Branch order decides the put method. A String matches CharSequence and goes to
        // putCharSequence, and a Bundle is caught before the Parcelable branch it would also
        // match.
        when (value) {
            // A null value is stored as a null String entry under the key.
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // Every array class has a component type, so the non-null assertion holds inside
                // this branch.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // Order matters here. Array<String> goes to putStringArray before the wider
                    // CharSequence check, and Array<StringBuilder> goes to putCharSequenceArray.
                    // Array<Int> matches Serializable because Integer is serializable, so it is
                    // stored whole. Array<Any> matches none and throws.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            // Special Android types
            is IBinder -> BinderBundleHelper.putBinder(this, key, value)

            is Size -> SizeBundleHelper.putSize(this, key, value)

            is SizeF -> SizeBundleHelper.putSizeF(this, key, value)

            // We've hit a value that can't be added to a Bundle
            else -> {
                // Reached only by types outside every branch above, such as a plain Object that is
                // not Serializable.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key " +
                    "\"$key\"")
            }
        }
    }
}
