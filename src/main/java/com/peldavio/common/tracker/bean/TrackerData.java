/*
 * Carries the fields of one tracking event as a mutable bean and lets it be passed between Android
 * components as a Parcelable. Callers fill it through the setters. writeToParcel then flattens
 * every field into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back
 * in exactly the same sequence, so the two methods must always change together. Nullable Integer
 * and Long fields are framed by a presence byte so that null survives the round trip. String
 * fields rely on Parcel's own string encoding, which carries null by itself.
 */
package com.peldavio.common.tracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are package-private, so classes in the same package can read or write them directly and
 * bypass the accessors.
 */
public class TrackerData implements Parcelable {

    String eventId; // 事件id
    String eventName; // 事件名称
    String deviceId; // 设备id
    String appVersion; // 应用版本
    String actionTime;
    String enterTime; // 进入页面时间
    String leaveTime; // 离开页面时间
    String uid; // 用户id
    /**
     * Starts at 1 rather than null, so a fresh instance writes a presence byte of 1 followed by
     * the int 1 unless setDeviceType(null) is called first.
     */
    Integer deviceType = 1; // 设备平台类型
    String entrance; // 入口
    String campaignId; // 活动id
    String spuId; // 商品spid
    String skuId; // 商品单品id
    String word;
    String category; // 分类id
    String contId; // 内容id
    String contUid; // 内容用户id
    String designer; // 设计师
    String pickUid;
    String location; // 地点
    String orderId; // 订单号
    String pushId; // 推送id
    Integer skuNum;
    String channelName;
    String channelId;
    String refundId; // 退货单号
    String phoneType;
    String toUid;
    String timeId;

    Integer pageNum; // 页码
    Integer type;
    Integer status;
    Integer ifSize;
    Integer logisticStatus; // 物流状态
    /**
     * Boxed so it can be absent; it is the only field parcelled with writeLong, and the
     * constructor must read it back with readLong to stay aligned with the stream.
     */
    Long stayTime; // 停留时间

    String content;

    String spuId_pair;
    String designerId;
    String spuId_more;


    /**
     * Leaves every field null except deviceType, which keeps its initializer value of 1.
     */
    public TrackerData() {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns null after setDeviceType(null) or after unparcelling an instance whose deviceType
     * was null.
     */
    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }


    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String strWord) {
        this.word = strWord;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String classifId) {
        this.category = classifId;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getContUid() {
        return contUid;
    }

    public void setContUid(String contUid) {
        this.contUid = contUid;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public String getPickUid() {
        return pickUid;
    }

    public void setPickUid(String pickUid) {
        this.pickUid = pickUid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIfSize() {
        return ifSize;
    }

    public void setIfSize(Integer ifSize) {
        this.ifSize = ifSize;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getLogisticStatus() {
        return logisticStatus;
    }

    /**
     * Takes a primitive int, so after this call logisticStatus is never null. The field becomes
     * null again only through direct access from within the package or through unparcelling a null
     * value.
     */
    public void setLogisticStatus(int logisticStatus) {
        this.logisticStatus = logisticStatus;
    }

    public Long getStayTime() {
        return stayTime;
    }

    /**
     * Takes a primitive long that is autoboxed, so a call with 3500 stores Long 3500 and the field
     * can no longer be null.
     */
    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public String getSpuId_pair() {
        return spuId_pair;
    }

    public void setSpuId_pair(String spuId_pair) {
        this.spuId_pair = spuId_pair;
    }

    public String getDesignerId() {
        return designerId;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getSpuId_more() {
        return spuId_more;
    }

    public void setSpuId_more(String spuId_more) {
        this.spuId_more = spuId_more;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is what the
     * CONTENTS_FILE_DESCRIPTOR bit would signal.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
        dest.writeString(this.eventName);
        dest.writeString(this.deviceId);
        dest.writeString(this.appVersion);
        dest.writeString(this.actionTime);
        dest.writeString(this.enterTime);
        dest.writeString(this.leaveTime);
        dest.writeString(this.uid);
        // The presence byte comes first, then the value. A deviceType of 1 becomes byte 1 plus int
        // 1, while null becomes byte 0 with no int, so the reader knows whether to read an int
        // next.
        if (this.deviceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.deviceType);
        }
        dest.writeString(this.entrance);
        dest.writeString(this.campaignId);
        dest.writeString(this.spuId);
        dest.writeString(this.skuId);
        dest.writeString(this.contId);
        dest.writeString(this.contUid);
        dest.writeString(this.pickUid);
        dest.writeString(this.location);
        dest.writeString(this.orderId);
        dest.writeString(this.pushId);
        dest.writeString(this.category);
        dest.writeString(this.designer);

        // skuNum, pageNum, type, status and ifSize each use the same byte-then-int framing in this
        // order. Swapping two of these blocks here without swapping them in the constructor would
        // hand each value to the wrong field.
        if (this.skuNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.skuNum);
        }


        if (this.pageNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNum);
        }

        if (this.type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.type);
        }

        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }

        if (this.ifSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ifSize);
        }

        // These three strings sit between ifSize and logisticStatus, matching the reads in the
        // constructor.
        dest.writeString(this.channelName);
        dest.writeString(this.refundId);
        dest.writeString(this.content);

        if (this.logisticStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.logisticStatus);
        }

        // Uses the same framing with a long payload, so a stayTime of 3500 writes byte 1 and then
        // long 3500.
        if (this.stayTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.stayTime);
        }

        // The trailing strings follow the order spuId_pair, designerId, phoneType, word,
        // spuId_more, toUid, timeId, channelId. Adding a field requires a matching read at the
        // same position in the constructor.
        dest.writeString(this.spuId_pair);
        dest.writeString(this.designerId);
        dest.writeString(this.phoneType);
        dest.writeString(this.word);
        dest.writeString(this.spuId_more);
        dest.writeString(this.toUid);
        dest.writeString(this.timeId);
        dest.writeString(this.channelId);
    }

    /**
     * Rebuilds an instance by reading the Parcel in the exact order writeToParcel wrote it.
     * Nothing in the stream names the fields, so a Parcel written with any other layout would
     * assign values to the wrong fields.
     */
    public TrackerData(Parcel in) {
        this.eventId = in.readString();
        this.eventName = in.readString();
        this.deviceId = in.readString();
        this.appVersion = in.readString();
        this.actionTime = in.readString();
        this.enterTime = in.readString();
        this.leaveTime = in.readString();
        this.uid = in.readString();
        // A presence byte of 0 restores null, and any other value means an int follows. This
        // replaces the default of 1, so a deviceType sent as null stays null here.
        if (in.readByte() == 0) {
            this.deviceType = null;
        } else {
            this.deviceType = in.readInt();
        }
        this.entrance = in.readString();
        this.campaignId = in.readString();
        this.spuId = in.readString();
        this.skuId = in.readString();
        this.contId = in.readString();
        this.contUid = in.readString();
        this.pickUid = in.readString();
        this.location = in.readString();
        this.orderId = in.readString();
        this.pushId = in.readString();
        // category and designer are read after pushId, following the writer rather than the field
        // declarations.
        this.category = in.readString();
        this.designer = in.readString();
        if (in.readByte() == 0) {
            this.skuNum = null;
        } else {
            this.skuNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageNum = null;
        } else {
            this.pageNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.type = null;
        } else {
            this.type = in.readInt();
        }
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        if (in.readByte() == 0) {
            this.ifSize = null;
        } else {
            this.ifSize = in.readInt();
        }
        this.channelName = in.readString();
        this.refundId = in.readString();
        this.content = in.readString();
        // logisticStatus comes back null only when it was null at write time. Otherwise the int
        // written after the presence byte is restored.
        if (in.readByte() == 0) {
            this.logisticStatus = null;
        } else {
            this.logisticStatus = in.readInt();
        }
        // This is read with readLong to match writeLong; readInt here would shift every later read
        // and corrupt the remaining strings.
        if (in.readByte() == 0) {
            this.stayTime = null;
        } else {
            this.stayTime = in.readLong();
        }
        this.spuId_pair = in.readString();
        this.designerId = in.readString();
        this.phoneType = in.readString();
        this.word = in.readString();
        this.spuId_more = in.readString();
        this.toUid = in.readString();
        this.timeId = in.readString();
        this.channelId = in.readString();

    }

    /**
     * Android uses CREATOR to rebuild TrackerData objects from a Parcel, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<TrackerData> CREATOR = new Creator<TrackerData>() {
        @Override
        public TrackerData createFromParcel(Parcel source) {
            return new TrackerData(source);
        }

        @Override
        public TrackerData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when it unparcels arrays of this type.
            return new TrackerData[size];
        }
    };
}
