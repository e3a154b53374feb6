/*
 * Carries per-tab order counts inside a CommonBaseBean response: the outer bean holds one
 * OrderTabNumInfo in data, and that inner object holds six independent int counters, each 0 until
 * set.
 */
package com.peldavio.common.bean.order;

import com.peldavio.base.bean.CommonBaseBean;

import java.io.Serializable;

public class OrderTabNumBean extends CommonBaseBean {

    /**
     * Null until setData is called, so callers reading counts through getData() must handle that
     * case.
     */
    private OrderTabNumInfo data;

    public OrderTabNumInfo getData() {
        return data;
    }

    public void setData(OrderTabNumInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing OrderTabNumBean
     * and is created through one, as in bean.new OrderTabNumInfo(); that hidden reference is also
     * part of its serialized state.
     */
    public class OrderTabNumInfo implements Serializable {

        /**
         * No field holds a total; a sum across the tabs has to be worked out by the caller.
         */
        private int completedOrderNum;
        private int refundOrderNum;
        private int waitPayOrderNum;
        private int waitReceivingGoodsNum;
        private int waitSendOutGoodsNum;
        private int waitShareOrderNum;

        public int getCompletedOrderNum() {
            return completedOrderNum;
        }

        public int getRefundOrderNum() {
            return refundOrderNum;
        }

        public int getWaitPayOrderNum() {
            return waitPayOrderNum;
        }

        public int getWaitReceivingGoodsNum() {
            return waitReceivingGoodsNum;
        }

        public int getWaitSendOutGoodsNum() {
            return waitSendOutGoodsNum;
        }

        public int getWaitShareOrderNum() {
            return waitShareOrderNum;
        }

        public void setCompletedOrderNum(int completedOrderNum) {
            this.completedOrderNum = completedOrderNum;
        }

        public void setRefundOrderNum(int refundOrderNum) {
            this.refundOrderNum = refundOrderNum;
        }

        public void setWaitPayOrderNum(int waitPayOrderNum) {
            this.waitPayOrderNum = waitPayOrderNum;
        }

        public void setWaitReceivingGoodsNum(int waitReceivingGoodsNum) {
            this.waitReceivingGoodsNum = waitReceivingGoodsNum;
        }

        public void setWaitSendOutGoodsNum(int waitSendOutGoodsNum) {
            this.waitSendOutGoodsNum = waitSendOutGoodsNum;
        }

        public void setWaitShareOrderNum(int waitShareOrderNum) {
            this.waitShareOrderNum = waitShareOrderNum;
        }
    }
}
