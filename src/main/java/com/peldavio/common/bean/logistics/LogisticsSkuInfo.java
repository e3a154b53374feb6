/*
 * Holds one item line of logistics data: an image string, a count and a name, each stored exactly
 * as set. skuNums is an int, so an unset count reads as 0.
 */
package com.peldavio.common.bean.logistics;

import java.io.Serializable;

public class LogisticsSkuInfo implements Serializable {
    private String skuImg;
    private int skuNums;
    private String spuName;

    public String getSkuImg() {
        return skuImg;
    }

    public int getSkuNums() {
        return skuNums;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkuNums(int skuNums) {
        this.skuNums = skuNums;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
