/*
 * Wraps a MineBanner in data on CommonBaseBean, defaulting to a default-constructed MineBanner.
 */
package com.peldavio.common.bean.mine

import com.peldavio.base.bean.CommonBaseBean

data class MineSlideBean( var data: MineBanner = MineBanner()) : CommonBaseBean()
