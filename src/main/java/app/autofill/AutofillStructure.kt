/*
 * Gives ViewStructure extension functions with the same names and parameters as its own members,
 * for use from API 26 and up. Because Kotlin picks a member over an extension, each body calls the
 * ViewStructure member.
 */
package app.autofill

import android.view.ViewStructure
import androidx.annotation.RequiresApi

@RequiresApi(26)
@PublishedApi
internal object AutofillStructure {
    /**
     * The member adds num children and returns the index of the first new one; with 2 children
     * already present, adding 3 returns 2.
     */
    fun ViewStructure.addChildCount(
        num: Int
    ): Int = addChildCount(num)

    fun ViewStructure.newChild(
        index: Int
    ): ViewStructure? = newChild(index)

    fun ViewStructure.setDimens(
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ): Unit = setDimens(
        left,
        top,
        scrollX,
        scrollY,
        width,
        height,
    )

    /**
     * The id and its package, type and entry names are passed through unchanged, nulls included.
     */
    fun ViewStructure.setId(
        id: Int,
        idPackage: String?,
        idType: String?,
        finalName: String?,
    ): Unit = setId(
        id,
        idPackage,
        idType,
        finalName,
    )
}
