/*
 * Holds the parameters a jump carries and the contract each handler implements. setParams fills
 * every field in one call, accepts reports whether a path belongs to the handler, and handle acts
 * on that path using the fields. Subclasses read whatever the latest setParams call stored, so
 * setParams has to run before handle for the values to be current.
 */
package com.peldavio.account.dispatch

abstract class BaseJumpHandler {
    @JvmField var type: Int = 0
    var flag: Int = 0
    var pageIndex = 0
    var pageSize: Int = 0
    @JvmField var sortType = 0
    @JvmField var status : Int = 0

    @JvmField var id: String = ""
    var url: String = ""
    @JvmField var contentId: String = ""
    @JvmField var likeId: String = ""
    @JvmField var orderId: String = ""
    @JvmField var skuId: String = ""
    var brandId: String = ""
    var userName: String = ""
    var miniPath: String = ""
    @JvmField var locationIds: String = ""
    @JvmField var subjectId: String = ""
    var poolId :String = ""

    /**
     * Returns false unless overridden; MiniContactHandler keeps this default, so it accepts no
     * path even though its handle acts on "miniContact".
     */
    open fun accepts(path: String?): Boolean {
        return false
    }

    abstract fun handle(path: String?): Boolean

    fun setParams(
        id: String,
        type: Int,
        url: String,
        contId: String,
        likeId: String,
        orderId: String,
        skuId: String,
        flag: Int,
        brandId: String,
        userName: String,
        miniPath: String,
        locationIds: String,
        subjectId: String,
        pageIndex: Int,
        poolId: String,
        pageSize: Int,
        sortType: Int,
        status: Int,
    ) {
        this.id = id
        this.type = type
        this.url = url
        // The parameter named contId is stored in contentId.
        this.contentId = contId
        this.likeId = likeId
        this.orderId = orderId
        this.skuId = skuId
        this.brandId = brandId
        this.flag = flag
        this.userName = userName
        this.miniPath = miniPath
        this.locationIds = locationIds
        this.subjectId = subjectId
        this.pageIndex = pageIndex
        this.poolId = poolId
        this.pageSize = pageSize
        this.sortType = sortType
        this.status = status
    }

}
