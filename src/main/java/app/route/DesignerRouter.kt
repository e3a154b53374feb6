/*
 * Opens the designer home page and cooperation page by building a Router postcard, attaching
 * string and int extras, then calling navigate(true).
 */
package app.route

import app.router.Router
import kotlin.jvm.JvmStatic

/**
 * 设计师路由跳转
 */
object DesignerRouter {

    /**
     * 设计师主页
     * @param uid 设计师ID
     * @param order 标签
     */
    @JvmStatic
    fun openDesigner(order: Int, uid: String) {
        val postcard = Router.route("/designer/DesignerActivity")
        postcard.withString("designer_id", uid)
        // withInt takes the value first and the key second, the reverse of withString; the tab
        // order is stored under DESIGNER_TAB_INDEX.
        postcard.withInt(order, "DESIGNER_TAB_INDEX")
        postcard.navigate(true)
    }

    /**
     * 设计师合作模块
     * @param subjectId 主题ID
     * @param type 跳转类型
     */
    @JvmStatic
    fun openDesignerCooperation(subjectId: String = "", type: Int = 0) {
        // With the defaults, subject_id is an empty string and type is 0.
        val postcard = Router.route("/designer/DesignerCooperationActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withInt(type, "type")
        postcard.navigate(true)
    }
}
