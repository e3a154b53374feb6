/*
 * Reads one reflected field from the held object and renders it as name=value. It returns null
 * when reading the field throws, or when the tracker's isValidValue rejects the value.
 */
package com.peldavio.data

import java.lang.reflect.Field

private class FieldValueFormatter(
    private val tracker: FBSimpleTracker,
    private val data: Any?
) : (Field) -> String? {
    override fun invoke(field: Field): String? {
        val value = runCatching {
            field.isAccessible = true
            field[data]
        }.getOrNull()
        if (!tracker.run { value.isValidValue() }) return null

        return "${field.name}=$value"
    }

}
