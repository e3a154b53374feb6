/*
 * Wraps a stock payload whose count defaults to zero when absent.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

class SkuStockNumBean(
    var data: SkuStockNumData = SkuStockNumData()
) : CommonBaseBean()
