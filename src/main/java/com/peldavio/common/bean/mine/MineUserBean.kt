/*
 * Wraps a MineUserData in data on CommonBaseBean, defaulting to a default-constructed
 * MineUserData.
 */
package com.peldavio.common.bean.mine

import com.peldavio.base.bean.CommonBaseBean

data class MineUserBean(var data: MineUserData = MineUserData()) : CommonBaseBean()
