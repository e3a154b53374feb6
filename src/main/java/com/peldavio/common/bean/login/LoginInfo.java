/*
 * Holds the signed-in user's session and profile as one process-wide instance that mirrors a
 * private SharedPreferences file named loginInfo. getInstance creates the instance on first use
 * and loads it from that file through the application context. Setters change only memory, and
 * nothing reaches disk until a saveInstance call. clear blanks every persisted field and writes
 * the blanks back. isAuth has no key in the file and lives in memory only.
 */
package com.peldavio.common.bean.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.mine.UserVo;

/**
 * Description: 登录信息(单例)
 */
public class LoginInfo extends CommonBaseBean {

    private String token;

    private String uid;

    private String avatar;

    private String nickname;

    private boolean fresh;

    private boolean isLogin;

    /**
     * -1 is also what clear writes and what getLoginInfo falls back to when the key is absent, so
     * it means no stored type.
     */
    private int type = -1;

    /**
     * at and ft start as empty strings rather than null, so an instance that finds no saved uid
     * still returns non-null values for them.
     */
    private String at = "";

    private String ft = "";

    private String signature;

    private int sex;

    private int userStatus = 0;

    private int isDesigner;

    private int isAuth;

    /**
     * Set by the private constructor itself, so getInstance only has to call new; setInstance can
     * swap it from outside.
     */
    private static LoginInfo instance;

    private int dressPreferSwitch = 0;

    private int fabsShowAllSpu = 0;


    /**
     * Merges a server profile into the shared instance, which need not be this object. Avatar,
     * nickname (taken from vo.getName()) and fabsShowAllSpu are copied when they differ, then the
     * whole instance is written out. TextUtils.equals treats two nulls as equal. The write happens
     * even when nothing changed.
     */
    public void saveInstance(UserVo vo, Context context) {
        LoginInfo loginInfo = getInstance();
        if (!TextUtils.equals(getInstance().getAvatar(),vo.getAvatar())) {
            loginInfo.setAvatar(vo.getAvatar());
        }
        if (!TextUtils.equals(getInstance().getNickname(),vo.getName())) {
            loginInfo.setNickname(vo.getName());
        }
        if (vo.getFabsShowAllSpu() != getInstance().getFabsShowAllSpu()) {
            loginInfo.setFabsShowAllSpu(vo.getFabsShowAllSpu());
        }
        loginInfo.saveInstance(context);
    }

    public void saveInstance(Context context) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getLoginInfo right after this sees the new values.
        SharedPreferences.Editor loginInfo = context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).edit();
        loginInfo.putString("token", token);
        loginInfo.putString("uid", uid);
        loginInfo.putString("nickname", nickname);
        loginInfo.putBoolean("fresh", fresh);
        loginInfo.putBoolean("isLogin", isLogin);
        loginInfo.putString("avatar", avatar);
        loginInfo.putString("at", at);
        loginInfo.putString("ft", ft);
        loginInfo.putInt("isDesigner", isDesigner);
        loginInfo.putInt("type", type);
        loginInfo.putString("signature", signature);
        loginInfo.putInt("sex", sex);
        loginInfo.putInt("userStatus", userStatus);
        loginInfo.putInt("dressPreferSwitch", dressPreferSwitch);
        loginInfo.putInt("fabsShowAllSpu", fabsShowAllSpu);
        loginInfo.apply();
    }

    /**
     * Private, so instances come only from getInstance; the assignment publishes the object before
     * getLoginInfo fills it.
     */
    private LoginInfo() {
        instance = this;
    }

    public static LoginInfo getInstance() {
        if (instance == null) {
            new LoginInfo();
            // Utils.getApp() supplies the application context, so the first call needs no Context
            // argument.
            instance.getLoginInfo(Utils.getApp());
        }
        return instance;
    }

    public static void setInstance(LoginInfo instance) {
        LoginInfo.instance = instance;
    }


    public void clear(Context context) {
        setUid("");
        setNickname("");
        setToken("");
        setAvatar("");
        setAt("");
        setFt("");
        setIsDesigner(0);

        setFresh(false);
        setLogin(false);

        setType(-1);
        // Writes -1 for sex, while getLoginInfo falls back to 0 when the key is missing, so a
        // cleared user and a never-saved one read differently.
        setSex(-1);
        setSignature("");

        setDressConfig(0);
        setFabsShowAllSpu(0);
        // Persisting stores uid as an empty string, so getLoginInfo's contains("uid") check passes
        // on later loads.
        saveInstance(context);
    }

    public String getAt() {
        return at;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDressConfig() {
        return dressPreferSwitch;
    }

    public int getFabsShowAllSpu() {
        return fabsShowAllSpu;
    }

    public String getFt() {
        return ft;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsDesigner() {
        return isDesigner;
    }

    public void getLoginInfo(Context context) {
        SharedPreferences loginInfo = context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        // With no uid key the file was never written by saveInstance; returning leaves the
        // in-memory values as they are instead of replacing them with defaults.
        if (!loginInfo.contains("uid")) {
            return;
        }
        setToken(loginInfo.getString("token", ""));
        setUid(loginInfo.getString("uid", ""));
        setNickname(loginInfo.getString("nickname", ""));
        setAvatar(loginInfo.getString("avatar", ""));
        setFresh(loginInfo.getBoolean("fresh", false));
        setLogin(loginInfo.getBoolean("isLogin", false));
        setAt(loginInfo.getString("at", ""));
        setFt(loginInfo.getString("ft", ""));
        setIsDesigner(loginInfo.getInt("isDesigner", 0));
        setType(loginInfo.getInt("type", -1));
        setSignature(loginInfo.getString("signature", ""));
        setSex(loginInfo.getInt("sex", 0));
        setUserStatus(loginInfo.getInt("userStatus", 0));
        setDressConfig(loginInfo.getInt("dressPreferSwitch", 0));
        setFabsShowAllSpu(loginInfo.getInt("fabsShowAllSpu", 0));
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public boolean isFresh() {
        return fresh;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDressConfig(int dressPreferSwitch) {
        this.dressPreferSwitch = dressPreferSwitch;
    }

    public void setFabsShowAllSpu(int fabsShowAllSpu) {
        this.fabsShowAllSpu = fabsShowAllSpu;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsDesigner(int isDesigner) {
        this.isDesigner = isDesigner;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
