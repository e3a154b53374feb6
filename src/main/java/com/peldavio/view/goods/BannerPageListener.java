/*
 * Listens to page changes on a goods holder's banner. Each selected position is sent to the
 * holder's onPositionChanged function when one is set. When the bound item is a MallSpuInfo or
 * SpuInfo, the position is then stored on it as a 1-based banner index and logged with the spuId.
 * Scroll-state and data-change events are ignored.
 */
package com.peldavio.view.goods;

import androidx.appcompat.app.TextSpanHelper;

import log.Logger;

import app.purchase.listener.BannerPageCallback;

import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.common.bean.mall.SpuInfo;

import kotlin.jvm.functions.Function1;

public final class BannerPageListener implements BannerPageCallback {

    public final CommonGoodsHolder owner;
    public final Object item;
    public final String spuId;

    public BannerPageListener(CommonGoodsHolder owner, Object item, String spuId) {
        this.owner = owner;
        this.item = item;
        this.spuId = spuId;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The callback may be null, in which case only the banner index is updated.
        Function1 callback = this.owner.getOnPositionChanged();
        if (callback != null) {
            // Function1 is a generic Kotlin function type, so the int position is boxed to Integer
            // before the call.
            callback.invoke(Integer.valueOf(position));
        }
        Object data = this.item;
        if (data instanceof MallSpuInfo) {
            MallSpuInfo mallSpuInfo = (MallSpuInfo) data;
            // The index is stored 1-based: page position 0 becomes bannerIndex 1, position 2
            // becomes 3.
            mallSpuInfo.setBannerIndex(position + 1);
            StringBuilder builder = TextSpanHelper.builderOf("spuId = ", this.spuId, " , bannerIndex = ");
            builder.append(mallSpuInfo.getBannerIndex());
            Logger.d("xyzxyz", builder.toString());
            // Returning here means at most one of the two item branches runs per page change.
            return;
        }
        // An item of any other type only receives the position callback above.
        if (data instanceof SpuInfo) {
            SpuInfo spuInfo = (SpuInfo) data;
            spuInfo.setBannerIndex(position + 1);
            StringBuilder builder = TextSpanHelper.builderOf("spuId = ", this.spuId, " , bannerIndex = ");
            builder.append(spuInfo.getBannerIndex());
            Logger.d("xyzxyz", builder.toString());
        }
    }

    @Override
    public void onDataChanged() {
    }

}
