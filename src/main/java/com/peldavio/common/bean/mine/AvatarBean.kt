package com.peldavio.common.bean.mine

import com.peldavio.base.bean.CommonBaseBean

/**
 * Answer of the avatar upload: data holds the new avatar's url.
 */
class AvatarBean(var data: String? = null) : CommonBaseBean()
