/*
 * Network response bean whose data holds a token pair of two strings, at and ft, set and read
 * through plain accessors.
 */
package com.peldavio.net.token;

import com.peldavio.net.bean.NetworkBean;

import java.io.Serializable;

public class TokenBean extends NetworkBean {
    private Token data;

    public Token getData() {
        return data;
    }

    public void setData(Token data) {
        this.data = data;
    }

    /**
     * Token implements Serializable on its own, so it can be Java-serialized without its outer
     * bean.
     */
    public static class Token implements Serializable {
        private String at;
        private String ft;

        public String getAt() {
            return at;
        }

        public String getFt() {
            return ft;
        }

        public void setAt(String at) {
            this.at = at;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }
    }
}
