/*
 * Holds four string identifiers that link a SKU to an order and item, and carries them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and the platform calls CREATOR to rebuild instances.
 */
package com.peldavio.common.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationSpuList implements Parcelable {

    private String relationId;
    private String skuId; //skuId
    private String orderId; //订单id
    private String itemsId;

    public RelationSpuList() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them: relationId, skuId, orderId,
     * itemsId. Adding or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    public RelationSpuList(Parcel in) {
        this.relationId = in.readString();
        this.skuId = in.readString();
        this.orderId = in.readString();
        this.itemsId = in.readString();
    }

    public String getItemsId() {
        return itemsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relationId);
        dest.writeString(this.skuId);
        dest.writeString(this.orderId);
        dest.writeString(this.itemsId);
    }

    public static final Creator<RelationSpuList> CREATOR = new Creator<RelationSpuList>() {

        @Override
        public RelationSpuList createFromParcel(Parcel source) {
            return new RelationSpuList(source);
        }

        @Override
        public RelationSpuList[] newArray(int size) {
            return new RelationSpuList[size];
        }
    };
}
