/*
 * Groups a title, NewFeaturedMatch collections and share info; as a plain class, equality is by
 * reference.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.share.ShareBean

class MatchDetailBean(
    var title: String = "",
    var collectionVos: ArrayList<NewFeaturedMatch> = ArrayList(),
    var shareInfo: ShareBean = ShareBean()
)
