/*
 * Parcelable description of one upload-and-publish job: user uid, photos, text, several related
 * ids, appTime and related SPU entries. Identity rests only on uploadId: equals and hashCode use
 * it, and the helper's lists and LinkedHashSet rely on that to find and drop duplicates. The
 * no-arg constructor stamps uploadId with the current time in millis as a decimal string. So two
 * instances created in the same millisecond share an uploadId and compare equal unless setUploadId
 * changes one.
 */
package com.peldavio.oss.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldavio.common.bean.common.RelationSpuList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UPParams implements Parcelable {
    private String uid;
    private List<UPPhoto> photos;
    private String content;

    private String relationId;
    private String skuId;
    private String orderId;
    private String uploadId;
    private long appTime;

    private String talkId;
    private String contId;
    private String spuId;
    private String itemsId;
    private ArrayList<RelationSpuList> relationSpuList;
    /**
     * uploadId is set here only. Objects rebuilt from a Parcel take it from the Parcel instead.
     */
    public UPParams() {
        uploadId = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. The typed lists pair
     * createTypedArrayList with writeTypedList, and a null list written there reads back as null.
     */
    public UPParams(Parcel in) {
        uid = in.readString();
        photos = in.createTypedArrayList(UPPhoto.CREATOR);
        content = in.readString();
        relationId = in.readString();
        skuId = in.readString();
        orderId = in.readString();
        uploadId = in.readString();
        appTime = in.readLong();
        talkId = in.readString();
        itemsId = in.readString();
        relationSpuList = in.createTypedArrayList(RelationSpuList.CREATOR);
    }

    /**
     * Android uses this to rebuild jobs from a Parcel, for example when they are passed to the
     * upload service. newArray returns an array filled with nulls.
     */
    public static final Creator<UPParams> CREATOR = new Creator<UPParams>() {
        @Override
        public UPParams createFromParcel(Parcel in) {
            return new UPParams(in);
        }

        @Override
        public UPParams[] newArray(int size) {
            return new UPParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the Parcel constructor, since reading is purely
        // positional.
        dest.writeString(uid);
        dest.writeTypedList(photos);
        dest.writeString(content);
        dest.writeString(relationId);
        dest.writeString(skuId);
        dest.writeString(orderId);
        dest.writeString(uploadId);
        dest.writeLong(appTime);
        dest.writeString(talkId);
        dest.writeString(itemsId);
        dest.writeTypedList(relationSpuList);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<UPPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UPPhoto> photos) {
        this.photos = photos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public long getAppTime() {
        return appTime;
    }

    public void setAppTime(long appTime) {
        this.appTime = appTime;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getItemsId() {
        return itemsId;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public ArrayList<RelationSpuList> getRelationSpuList() {
        return relationSpuList;
    }

    public void setRelationSpuList(ArrayList<RelationSpuList> relationSpuList) {
        this.relationSpuList = relationSpuList;
    }

    /**
     * @see #setUploadId 设置uploadId字段一样即为相同
     */
    @Override
    public boolean equals(Object o) {
        // Two jobs with different content but the same uploadId are equal, and two with null
        // uploadIds are equal too. The getClass check means a subclass never equals a UPParams.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UPParams upParams = (UPParams) o;
        return Objects.equals(uploadId, upParams.uploadId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the hash comes from uploadId alone, and a null id gives 0.
        return uploadId != null ? uploadId.hashCode() : 0;
    }
}
