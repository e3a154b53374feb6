/*
 * A plain holder for one user-data entry, with six fields each read and written through its own
 * getter and setter and no checks. The strings stay null until set; hidden, being a primitive
 * boolean, starts as false.
 */
package com.peldavio.qiyu.helper;

/**
 * 上报至客服系统的一项用户信息（YSFUserInfo.data 的 JSON 数组中的一项）
 */
public class QiyuUserData {

    private String key;

    private String value;

    private String label;

    private String href;

    private String type;

    /**
     * A primitive, so an entry that never sets it reads as false, never null.
     */
    private boolean hidden;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
