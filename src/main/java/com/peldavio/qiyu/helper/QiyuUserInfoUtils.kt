/*
 * Holds one mutable flag for the whole process, starting true in each new process.
 */
package com.peldavio.qiyu.helper

object QiyuUserInfoUtils {

    @JvmField
    //是否是启动app //是否是第一次走
    var isNewProcess: Boolean = true

}
