/*
 * Carries customer-contact details in a CommonBaseBean response: data holds one CsInfo with a
 * description, email, phone, WeChat code and WeChat URL, each a String that stays null until set.
 */
package com.peldavio.common.bean.user;

import com.peldavio.base.bean.CommonBaseBean;

import java.io.Serializable;

public class ContactUsBean extends CommonBaseBean {

    /**
     * Null until setData is called, so getData() can return null.
     */
    private CsInfo data;

    public CsInfo getData() {
        return data;
    }

    public void setData(CsInfo data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to an enclosing
     * ContactUsBean and is created through one, as in bean.new CsInfo().
     */
    public class CsInfo implements Serializable {

        private String describe;
        private String email ;
        private String phone ;
        private String weChatCode;
        private String weChatUrl;

        public String getDescribe() {
            return describe;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getWeChatCode() {
            return weChatCode;
        }

        public String getWeChatUrl() {
            return weChatUrl;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWeChatCode(String weChatCode) {
            this.weChatCode = weChatCode;
        }

        public void setWeChatUrl(String weChatUrl) {
            this.weChatUrl = weChatUrl;
        }
    }
}
