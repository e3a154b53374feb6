// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.msg.ProductReslectOnclickListener;

/** The product a consultation is about, shown as a card. */
public class ProductDetail {
    private String title;
    private String desc;
    private String note;
    private String picture;
    private String url;
    private int show;
    private boolean alwaysSend;
    private ProductReslectOnclickListener productReslectOnclickListener;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getNote() { return note; }
    public String getPicture() { return picture; }
    public String getUrl() { return url; }
    public int getShow() { return show; }
    public boolean isAlwaysSend() { return alwaysSend; }
    public ProductReslectOnclickListener getProductReslectOnclickListener() { return productReslectOnclickListener; }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) { detail.title = title; return this; }
        public Builder setDesc(String desc) { detail.desc = desc; return this; }
        public Builder setNote(String note) { detail.note = note; return this; }
        public Builder setPicture(String picture) { detail.picture = picture; return this; }
        public Builder setUrl(String url) { detail.url = url; return this; }
        public Builder setShow(int show) { detail.show = show; return this; }
        public Builder setAlwaysSend(boolean alwaysSend) { detail.alwaysSend = alwaysSend; return this; }
        public Builder setProductReslectOnclickListener(ProductReslectOnclickListener listener) {
            detail.productReslectOnclickListener = listener;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
