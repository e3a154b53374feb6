package com.peldavio.base.bean

/**
 * 网络响应对象基类
 */
interface IBaseResponse<T> {

    /**
     * code
     */
    fun code(): Int

    /**
     * msg
     */
    fun msg(): String

    /**
     * data
     */
    fun data(): T

    /**
     * 是否请求成功
     */
    fun isSuccess(): Boolean
}
