/*
 * Returns true for reflected fields that are static or marked synthetic, and false for ordinary
 * instance fields.
 */
package com.peldavio.data

import java.lang.reflect.Field
import java.lang.reflect.Modifier

private object StaticOrSyntheticFieldFilter : (Field) -> Boolean {
    override fun invoke(field: Field): Boolean {
        return Modifier.isStatic(field.modifiers) || field.isSynthetic
    }

}
