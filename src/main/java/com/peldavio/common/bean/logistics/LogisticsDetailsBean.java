/*
 * Models the logistics detail response: the CommonBaseBean fields plus one data object with
 * consignee, logistic and order fields and a list of tracking entries. Each tracking entry holds a
 * plain context string and a list of ContextData pieces, each with a color, a text and an int
 * type. All nested classes are non-static, so each instance keeps a reference to an enclosing
 * LogisticsDetailsBean and must be created through one. The class only stores and returns
 * references; it does no parsing, sorting or validation.
 */
package com.peldavio.common.bean.logistics;

import com.peldavio.base.bean.CommonBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流详情的响应
 */
public class LogisticsDetailsBean extends CommonBaseBean {

    /**
     * Null until setData is called, so readers of getData().getDetails() must handle both a null
     * data object and a null list.
     */
    private LogisticsDetailInfo data;

    public LogisticsDetailInfo getData() {
        return data;
    }

    public void setData(LogisticsDetailInfo data) {
        this.data = data;
    }

    /**
     * Keeps context and contexts as two separate fields; setting one never updates the other.
     */
    public class LogisticsDetail implements Serializable {
        private String context;
        private List<ContextData> contexts;
        /**
         * ftime and time are raw strings that are never checked or parsed here. Comparing them as
         * strings orders them by characters, not necessarily by time.
         */
        private String ftime;
        private String status;
        private String time;

        public String getContext() {
            return context;
        }

        public List<ContextData> getContexts() {
            return contexts;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setContexts(List<ContextData> contexts) {
            this.contexts = contexts;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * One piece of a tracking entry's text. type is an unchecked int that reads 0 until set, and
     * color is an unparsed string.
     */
    public class ContextData implements Serializable {
        private String color;
        private String context;
        private int type;

        public String getColor() {
            return color;
        }

        public String getContext() {
            return context;
        }

        public int getType() {
            return type;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Carries the response payload in flat fields. orderId, orderItems, orderStatus and totalNum
     * share names and types with LogisticsDetailTrans4Info.ContactItem, so values copy across
     * field by field with no conversion.
     */
    public class LogisticsDetailInfo implements Serializable {
        private String consigneeName;
        private String consigneePhone;
        private String countryCode;
        private String detailAddress;
        /**
         * Entries stay in whatever order they were set. Nothing here sorts them or marks the first
         * or last one; LogisticsDetailTrans4Info.TimeLineItem records that separately.
         */
        private List<LogisticsDetail> details;
        private String lastStateName;
        private String logisticCom;
        private String logisticNu;
        private String orderId;
        private List<LogisticsSkuInfo> orderItems;
        /**
         * orderStatus and totalNum are primitives, so a missing value reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int orderStatus;

        private String orderTime;
        private String spuName;
        private int totalNum;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public List<LogisticsDetail> getDetails() {
            return details;
        }

        public String getLastStateName() {
            return lastStateName;
        }

        public String getLogisticCom() {
            return logisticCom;
        }

        public String getLogisticNu() {
            return logisticNu;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<LogisticsSkuInfo> getOrderItems() {
            return orderItems;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDetails(List<LogisticsDetail> details) {
            this.details = details;
        }

        public void setLastStateName(String lastStateName) {
            this.lastStateName = lastStateName;
        }

        public void setLogisticCom(String logisticCom) {
            this.logisticCom = logisticCom;
        }

        public void setLogisticNu(String logisticNu) {
            this.logisticNu = logisticNu;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderItems(List<LogisticsSkuInfo> orderItems) {
            this.orderItems = orderItems;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
