/*
 * Top-level helpers for argument null checks, binding inflation, exception text and Parcel writes.
 */
package com.peldavio.data.bean

import android.content.Context
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding6.ItemBinding
import kotlin.jvm.internal.Intrinsics

/**
 * 检查参数
 */
fun <T, R> iteratorOf(
    iterable: Sequence<T>,
    position: String,
    function: (T) -> R,
    message: String
): Iterator<T> {
    // A null iterable throws NullPointerException naming position, and message names function.
    Intrinsics.checkNotNullParameter(iterable, position)
    Intrinsics.checkNotNullParameter(function, message)
    return iterable.iterator()
}

fun inflateBinding(context: Context, parent: ViewGroup?, attachToRoot: Boolean, s: String): ItemBinding {
    val binding = ItemBinding.inflate(
        LayoutInflater.from(context),
        parent,
        attachToRoot
    )
    // s names the expression if binding is null.
    Intrinsics.checkNotNullExpressionValue(binding, s)
    return binding
}

fun appendException( e: Exception, temp: StringBuilder) : String {
    // Appends to the caller's builder, so its earlier contents also appear in the result.
    temp.append(e.toString())
    return temp.toString()
}

fun Parcel.writeIntPair(first: Int, second: Int?) {
    writeInt(first)
    // A null second throws after first is already written.
    writeInt(second!!)
}
