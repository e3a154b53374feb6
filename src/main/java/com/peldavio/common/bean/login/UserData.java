package com.peldavio.common.bean.login;

import com.peldavio.base.bean.CommonBaseBean;

/**
 * The answer of the login and user-info calls: code and msg, and the user in data (null when the
 * call failed).
 */
public class UserData extends CommonBaseBean {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
