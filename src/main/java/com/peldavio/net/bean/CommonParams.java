/*
 * Keeps one process-wide map of common request parameters under fixed key names, seeded when the
 * class loads and changed through static setters. Every key is put in at start-up, so a getter
 * returns an empty string, not null, for a value that was never set. devicetype and appid are the
 * only keys seeded with "1". Setters and getters all go straight to the same static HashMap, and
 * the class adds no locking around it.
 */
package com.peldavio.net.bean;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * Key strings for the shared map; each has a seed entry in the static block below.
     */
    public final static String COMMON_PARAM_KEY_UID = "uid";
    public final static String COMMON_PARAM_KEY_DEVICE_ID = "deviceid";
    public final static String COMMON_PARAM_KEY_DEVICE_TYPE = "devicetype";
    public final static String COMMON_PARAM_KEY_VCODE = "vcode";
    public final static String COMMON_PARAM_KEY_AT = "at";
    public final static String COMMON_PARAM_KEY_USER_AGENT = "user_agent";
    public final static String COMMON_PARAM_KEY_VERSION = "version";
    public final static String COMMON_PARAM_KEY_FT = "ft";
    public final static String COMMON_FBP = "fbp";

    public final static String KEY_FBSIGN = "fbsign";

    public static final String COMMON_SESSION_ID="sid";
    public static final String COMMON_PARAM_KEY_T="t";
    public static final String COMMON_CLIENT_ID="client_id";
    public static final String COMMON_PARAM_TIME_ZONE="timeZone";
    public static final String COMMON_APPID = "appid";
    public static final String COMMON_ANDROID_ID = "androidid";
    public static final String COMMON_CHANNEL = "channel";
    public static final String COMMON_TTID = "ttid";

    /**
     * Public, so code outside this class can read or replace any entry directly, bypassing the
     * setters.
     */
    public final static Map<String, String> mParamsMap = new HashMap<>();

    static {
        // Seeds all 18 keys, so anything reading or iterating the map sees every key before its
        // setter has run.
        mParamsMap.put(COMMON_PARAM_KEY_VERSION, "");
        mParamsMap.put(COMMON_PARAM_KEY_VCODE, "");
        mParamsMap.put(COMMON_PARAM_KEY_UID, "");
        mParamsMap.put(COMMON_PARAM_KEY_DEVICE_ID, "");
        // No setter here writes devicetype, so it stays "1" unless the map is edited directly.
        mParamsMap.put(COMMON_PARAM_KEY_DEVICE_TYPE, "1");
        mParamsMap.put(COMMON_PARAM_KEY_AT, "");
        mParamsMap.put(COMMON_PARAM_KEY_USER_AGENT, "");
        mParamsMap.put(COMMON_PARAM_KEY_FT, "");
        mParamsMap.put(KEY_FBSIGN, "");
        mParamsMap.put(COMMON_SESSION_ID, "");
        mParamsMap.put(COMMON_FBP, "");
        mParamsMap.put(COMMON_APPID, "1");
        mParamsMap.put(COMMON_ANDROID_ID, "");
        mParamsMap.put(COMMON_CHANNEL, "");
        mParamsMap.put(COMMON_TTID, "");
        mParamsMap.put(COMMON_CLIENT_ID,"");
        mParamsMap.put(COMMON_PARAM_KEY_T,"");
        mParamsMap.put(COMMON_PARAM_TIME_ZONE,"");
    }

    /**
     * Each setter overwrites one entry; since HashMap accepts null values, passing null makes the
     * matching getter return null instead of "".
     */
    public static void setUid(String uid) {
        mParamsMap.put(COMMON_PARAM_KEY_UID, uid);
    }

    public static void setDeviceId(String deviceId) {
        mParamsMap.put(COMMON_PARAM_KEY_DEVICE_ID, deviceId);
    }

    public static void setAt(String at) {
        mParamsMap.put(COMMON_PARAM_KEY_AT, at);
    }

    public static void setUserAgent(String userAgent) {
        mParamsMap.put(COMMON_PARAM_KEY_USER_AGENT, userAgent);
    }

    public static void setVersion(String version) {
        mParamsMap.put(COMMON_PARAM_KEY_VERSION, version);
    }

    public static void setVcode(String vcode) {
        mParamsMap.put(COMMON_PARAM_KEY_VCODE, vcode);
    }

    public static void setFt(String ft) {
        mParamsMap.put(COMMON_PARAM_KEY_FT, ft);
    }

    public static void setSessionId(String sessionId){
        mParamsMap.put(COMMON_SESSION_ID,sessionId);
    }

    public static void setFbp(String fbp){
        mParamsMap.put(COMMON_FBP,fbp);
    }

    public static void setKeyFbsign(String fbsign){
        mParamsMap.put(KEY_FBSIGN,fbsign);
    }

    public static void setCommonT(String ts) {
        mParamsMap.put(COMMON_PARAM_KEY_T, ts);
    }

    public static void setClientId(String clientId){
        mParamsMap.put(COMMON_CLIENT_ID,clientId);
    }
    public static void setTimeZone(String timeZone){
        mParamsMap.put(COMMON_PARAM_TIME_ZONE,timeZone);
    }
    /**
     * Takes no argument and writes the seed value "1" again, restoring it if the entry was changed
     * directly in the map.
     */
    public static void setCommonAppid(){
        mParamsMap.put(COMMON_APPID, "1");
    }

    public static void setAndroidId(String s) {
        mParamsMap.put(COMMON_ANDROID_ID, s);
    }

    public static void setChannel(String s) {
        mParamsMap.put(COMMON_CHANNEL, s);
    }

    public static void setTtid(String s) {
        mParamsMap.put(COMMON_TTID, s);
    }

    /**
     * Getters return the current entry, which is "" until its setter has been called.
     */
    public static String getSessionId() {
        return mParamsMap.get(COMMON_SESSION_ID);
    }

    public static String getClientId() {
        return mParamsMap.get(COMMON_CLIENT_ID);
    }

    public static String getFbp() {
        return mParamsMap.get(COMMON_FBP);
    }

    public static String getFt() {
        return mParamsMap.get(COMMON_PARAM_KEY_FT);
    }

    public static String getVCode() {
        return mParamsMap.get(COMMON_PARAM_KEY_VCODE);
    }

    public static String getDeviceId(){
        return mParamsMap.get(COMMON_PARAM_KEY_DEVICE_ID);
    }

    public static String getDeviceType(){
        return mParamsMap.get(COMMON_PARAM_KEY_DEVICE_TYPE);
    }

    public static String getTtid() {
        return mParamsMap.get(COMMON_TTID);
    }
}
