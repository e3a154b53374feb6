/*
 * Holds one entry of logistics detail data as a plain holder: an int type plus three optional
 * parts. The parts are a header with company, number and state name, a timeline entry wrapping one
 * LogisticsDetailsBean.LogisticsDetail with position flags, and a contact part with order fields.
 * The three part classes are non-static inner classes, so each one must be created from an
 * existing LogisticsDetailTrans4Info instance. Nothing in the class ties the type value to which
 * part is filled.
 */
package com.peldavio.common.bean.logistics;

import java.util.List;

public class LogisticsDetailTrans4Info {
    /**
     * Stored as given with no range check; it reads 0 until setType is called.
     */
    private int type;
    private HeaderItem headerItem;

    private TimeLineItem timeLineItem;

    private ContactItem contactItem;

    public ContactItem getContactItem() {
        return contactItem;
    }

    public HeaderItem getHeaderItem() {
        return headerItem;
    }

    public TimeLineItem getTimeLineItem() {
        return timeLineItem;
    }

    public int getType() {
        return type;
    }

    public void setContactItem(ContactItem contactItem) {
        this.contactItem = contactItem;
    }

    public void setHeaderItem(HeaderItem headerItem) {
        this.headerItem = headerItem;
    }

    public void setTimeLineItem(TimeLineItem timeLineItem) {
        this.timeLineItem = timeLineItem;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The three flags are stored separately and each starts false. Nothing here derives isOnly
     * from isFirst and isLast, or the reverse, so whoever builds the item must set each one.
     */
    public class TimeLineItem {
        private boolean isFirst;
        private boolean isLast;
        private boolean isOnly;
        /**
         * LogisticsDetail is a non-static inner class of LogisticsDetailsBean, so the wrapped
         * detail also keeps a reference to the response bean that created it.
         */
        private LogisticsDetailsBean.LogisticsDetail item;

        public LogisticsDetailsBean.LogisticsDetail getItem() {
            return item;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public boolean isLast() {
            return isLast;
        }

        public boolean isOnly() {
            return isOnly;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setItem(LogisticsDetailsBean.LogisticsDetail item) {
            this.item = item;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setOnly(boolean only) {
            isOnly = only;
        }
    }


    public class HeaderItem {
        private String company;

        private String num;


        private String stateName;

        public String getCompany() {
            return company;
        }

        public String getNum() {
            return num;
        }

        public String getStateName() {
            return stateName;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }


    /**
     * Its field names and types match orderId, orderItems, orderStatus and totalNum in
     * LogisticsDetailsBean.LogisticsDetailInfo. The list is stored by reference, so later changes
     * to the caller's list show through getOrderItems.
     */
    public class ContactItem {
        private String orderId;
        private List<LogisticsSkuInfo> orderItems;
        private int orderStatus;
        private int totalNum;

        public String getOrderId() {
            return orderId;
        }

        public List<LogisticsSkuInfo> getOrderItems() {
            return orderItems;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getTotalNum() {
            return totalNum;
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

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }



}
