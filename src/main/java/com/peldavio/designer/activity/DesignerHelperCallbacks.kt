/*
 * Groups unrelated callbacks and static helpers. As a login listener it opens the shopping cart
 * after a successful one-key login. Its transform hook casts its argument to IMMessage and returns
 * the result of an external call. The @JvmStatic companion helpers handle list lookup, loading the
 * coroutine main-dispatcher factory, and checking for the current user.
 */
package com.peldavio.designer.activity

import account.login.OneKeyLoginHelper
import android.text.TextUtils
import app.route.CartRouter
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.common.bean.login.LoginInfo
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlinx.coroutines.internal.MainDispatcherFactory

class DesignerHelperCallbacks : OneKeyLoginHelper.AuthListener, com.qiyukf.nimlib.r.d_2.a_2 {
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            CartRouter.openShoppingCart("")
        }
    }

    override fun transform(any: Any?): Any? {
        // The cast throws for a null argument and for any argument that is not an IMMessage.
        return com.qiyukf.nimlib.d.b.i.e_2.e(any as IMMessage)
    }

    companion object {
        @JvmStatic
        fun getDataItem(bean: FabsBean, index: Int, expression: String): Any {
            val item: Any? = bean.dataList[index]
            // A null entry throws NullPointerException with a message naming the given expression.
            return item ?: throw NullPointerException("$expression must not be null")
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun loadDispatcherFactories(): Iterator<MainDispatcherFactory> {
            try {
                // kotlinx's Android main-dispatcher factory is internal to its module, so it is
                // created by name.
                val factory = Class.forName("kotlinx.coroutines.android.AndroidDispatcherFactory")
                    .getDeclaredConstructor().newInstance() as MainDispatcherFactory
                // Returns an iterator over exactly one factory.
                return Arrays.asList<MainDispatcherFactory>(factory).iterator()

            } catch (e: Throwable) {
                // Any failure, including a missing class, is rethrown as ServiceConfigurationError
                // with the original as its cause.
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun isCurrentUser(uid: String?): Boolean {
            // TextUtils.equals treats two nulls as equal, so a null uid matches when the logged-in
            // uid is also null.
            return TextUtils.equals(uid, LoginInfo.getInstance().uid)
        }
    }

}
