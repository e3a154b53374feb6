package app.route

import app.router.Router
import kotlin.jvm.JvmStatic

/**
 * 问卷调查路由跳转
 */
object QuestionnaireRouter {

    /**
     * 问卷调查
     * @param sourceFrom 来源
     * @param type 问卷类型
     * @param toast 弹toast
     * @param pageFrom 来源页面
     */
    @JvmStatic
    fun openQuestionnaire(sourceFrom: Int = 1, type: Int = 1, toast: String = "", pageFrom: Int = 1) {
        val postcard = Router.route("/account/QuestionnaireActivity")
        // withInt takes the value before the key, the reverse of withString. All four extras are
        // always sent, defaults included.
        postcard.withInt(sourceFrom, "source_from")
        postcard.withInt(type, "type")
        postcard.withInt(pageFrom, "page_from")
        postcard.withString("toast", toast)
        postcard.navigate(true)
    }

}
