/*
 * Serializable record of a model try-on, with image, name and height-weight strings; the
 * measurement and tried-size strings each have a companion value field, and all default to empty.
 */
package com.peldavio.common.bean.size

import java.io.Serializable

data class RealModelTryOnReportData(
    var modelImage: String = "",
    var modelName: String = "",
    var heightWeight: String = "",
    var threeDimensions: String = "",
    var threeDimensionsValue: String = "",
    var trySize: String = "",
    var trySizeValue: String = ""
) : Serializable
