/*
 * Wraps an optional NewFeaturedItemData payload in the CommonBaseBean response type.
 */
package com.peldavio.common.bean.featured

data class NewFeaturedItemBean (

    var data:NewFeaturedItemData?
) : com.peldavio.base.bean.CommonBaseBean()
