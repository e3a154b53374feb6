/*
 * Static helpers that pair Kotlin's parameter null check with a simple result. createRouter and
 * createEvent throw a NullPointerException naming valueName when value is null, and otherwise
 * return a new TrackerEvent. equalsParams and its two aliases check first and second the same way
 * and then compare expected with actual.
 */
package com.peldavio.account.dispatch

import kotlin.jvm.internal.Intrinsics
import app.tracker.TrackerEvent

object RouteUtils {

    @JvmStatic
    fun createRouter(value: String?, valueName: String?, eventName: String): TrackerEvent {
        Intrinsics.checkNotNullParameter(value, valueName)
        return TrackerEvent(eventName)
    }

    @JvmStatic
    fun logAndJoin(tag: String?, message: String?, prefix: String?, suffix: String?): String {
        com.igexin.c.a.c.a_2.a(tag, message)
        // After passing tag and message on, it joins the two strings; nulls become text, so prefix
        // null and suffix "x" give "nullx".
        return prefix + suffix
    }

    @JvmStatic
    fun equalsParams(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        expected: String?,
        actual: String?
    ): Boolean {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        // Compares with equals, so two nulls count as equal. first and second are only
        // null-checked, never compared.
        return expected == actual
    }

    /** The same check as [equalsParams], under the names the click handlers give it. */
    @JvmStatic
    fun isEventFiltered(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        expected: String?,
        actual: String?
    ): Boolean = equalsParams(first, firstName, second, secondName, expected, actual)

    @JvmStatic
    fun isFiltered(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        expected: String?,
        actual: String?
    ): Boolean = equalsParams(first, firstName, second, secondName, expected, actual)

    /** The same as [createRouter]. */
    @JvmStatic
    fun createEvent(value: String?, valueName: String?, eventName: String): TrackerEvent =
        createRouter(value, valueName, eventName)
}
