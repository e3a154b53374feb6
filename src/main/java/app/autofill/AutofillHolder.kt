/*
 * Ties a view to its system AutofillManager and a ClassifyRouteHandler, and marks the view as
 * important for autofill.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * 用于管理自动填充的类。
 *
 * 创建时从 [view] 的上下文获取 [AutofillManager]，并把 [view] 标记为对自动填充重要。
 */
internal class AutofillHolder(
    val view: View,
    val autofillTree: ClassifyRouteHandler,
) : AutofillSupport {
    /**
     * 用于查询或注册自动填充操作的 [AutofillManager] 实例。
     */
    internal val autofillManager: AutofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: error("Autofill service could not be located.")

    /**
     * Property initializers run first, so if the manager lookup fails, construction stops and the
     * view is never marked.
     */
    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }

}
