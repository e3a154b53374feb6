/*
 * Keeps two per-user queues of UPParams upload jobs, pending and in progress, as Gson JSON strings
 * in one SharedPreferences file through SPUtils, plus a shared guide-read flag. Each add or remove
 * reads the whole list, changes it in memory and writes the whole list back, with entries matched
 * by uploadId. Publish, retry and auto-restart calls hand jobs to UploadJobIntentService.
 * processUploadPublish folds in-progress jobs back into pending, and autoUploadPublish re-enqueues
 * pending jobs only when nothing is in progress. It also builds random upload file names with an
 * image-type suffix.
 */
package com.peldavio.oss;

import log.Logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.animation.core.TextHelper;

import com.blankj.utilcode.util.SPUtils;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.oss.bean.UPParams;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 用于保存即将上传发布、正在上传发布的参数列表
 */
public class UploadPublishHelper {
    /**
     * Name of the preferences file that holds all data here. List keys join a prefix with the
     * login uid, for example the pending prefix with uid "42" gives "upload_pending_list_42". The
     * guide flag uses one key for every user.
     */
    public static final String SP_OSS_UPLOAD = "oss_upload_job";
    public static final String KEY_UP_PENDING_LIST = "upload_pending_list_";
    public static final String KEY_UP_TASKING_LIST = "upload_tasking_list_";
    public static final String KEY_UP_GUIDE = "upload_guide";

    /**
     * Created eagerly at class load. The helper has no instance fields, so all state lives in
     * preferences.
     */
    private static UploadPublishHelper helper = new UploadPublishHelper();

    public static UploadPublishHelper getInstance() {
        return helper;
    }

    /**
     * A null list is ignored and leaves the stored value as it was. Otherwise the whole list
     * becomes a JSON array, and the commit flag true makes SPUtils write synchronously, so a read
     * right after sees it.
     */
    private <T> void setDataList(String tag, List<T> datalist) {
        if (null == datalist) {
            return;
        }
        String strJson = new Gson().toJson(datalist);
        SPUtils.getInstance(SP_OSS_UPLOAD).put(tag, strJson, true);
    }

    /**
     * A missing key gives a fresh empty ArrayList. Otherwise Gson decodes the stored JSON with the
     * type built from cls. Callers change the returned list and write it back.
     */
    private <T> List<T> getDataList(String tag, Class<T> cls) {
        List<T> datalist = new ArrayList<T>();
        String strJson = SPUtils.getInstance(SP_OSS_UPLOAD).getString(tag, null);
        if (null == strJson) {
            return datalist;
        }

        GsonParameterizedTypeImpl type = new GsonParameterizedTypeImpl(cls);
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, type);
        return datalist;
    }

    /**
     * Saves any object as JSON with the commit flag false, which means an asynchronous apply.
     * getObject returns null for a missing or empty string, or for JSON that cannot be parsed as
     * cls.
     */
    private void setObject(String tag, Object obj) {
        String strJson = new Gson().toJson(obj);
        SPUtils.getInstance(SP_OSS_UPLOAD).put(tag, strJson, false);
    }

    private <T> T getObject(String tag, Class<T> cls) {
        String strJson = SPUtils.getInstance(SP_OSS_UPLOAD).getString(tag, null);
        if (TextUtils.isEmpty(strJson)) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(strJson, cls);
        } catch (JsonSyntaxException ex) {
            // 缓存的Json无法解析时返回null
        }
        return null;
    }

    public void setPendingList(List<UPParams> list) {
        // The uid is read on every call, so a change of login switches to that user's list.
        String key = TextHelper.concat(KEY_UP_PENDING_LIST, LoginInfo.getInstance().getUid());
        setDataList(key, list);
    }

    public List<UPParams> getPendingList() {
        String key = TextHelper.concat(KEY_UP_PENDING_LIST, LoginInfo.getInstance().getUid());
        return getDataList(key, UPParams.class);
    }

    public void setTaskingList(List<UPParams> list) {
        String key = TextHelper.concat(KEY_UP_TASKING_LIST, LoginInfo.getInstance().getUid());
        setDataList(key, list);
    }

    public List<UPParams> getTaskingList() {
        String key = TextHelper.concat(KEY_UP_TASKING_LIST, LoginInfo.getInstance().getUid());
        return getDataList(key, UPParams.class);
    }

    /**
     * Not keyed by uid, so one value is shared by all users. It defaults to false until it is set.
     */
    public void setGuideRead(boolean read) {
        SPUtils.getInstance(SP_OSS_UPLOAD).put(KEY_UP_GUIDE, read);
    }

    public boolean getGuideRead() {
        return SPUtils.getInstance(SP_OSS_UPLOAD).getBoolean(KEY_UP_GUIDE, false);
    }

    /**
     * The name is a random UUID, "_", 32 uppercase hex digits of the MD5 of the current millis,
     * then the suffix. Both arguments must be non-null. For example, "a.PNG" with tag "image/png"
     * ends in ".png".
     */
    public String genUniqueFileName(String fileName, String tag) {
        String name = UUID.randomUUID() + "_"
                + md5Hex(String.valueOf(System.currentTimeMillis()))
                + getImageTypeSuffix(fileName, tag);

        Logger.d("genUniqueFileName: name=" + name);
        return name;
    }

    /**
     * 计算字符串的MD5并转为十六进制字符串，失败时返回空串
     */
    private static String md5Hex(String data) {
        // Null or empty input returns "", and so does an MD5 lookup failure.
        if (data == null || data.length() == 0) {
            return "";
        }
        byte[] bytes = data.getBytes();
        byte[] digest = null;
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(bytes);
                digest = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (digest == null || digest.length == 0) {
            return "";
        }
        char[] hexDigits = "0123456789ABCDEF".toCharArray();
        char[] chars = new char[digest.length << 1];
        int j = 0;
        // Each byte becomes two hex digits, high nibble first. The mask is needed because the byte
        // sign-extends: (byte)0xA5 is -91, -91 >> 4 is -6, and & 0xf gives 10 ('A'); -91 & 0xf
        // gives 5, so the result is "A5". Sixteen bytes give 32 chars.
        for (byte b : digest) {
            chars[j++] = hexDigits[b >> 4 & 0xf];
            chars[j++] = hexDigits[b & 0xf];
        }
        return new String(chars);
    }

    /**
     * Both arguments are lowercased. url is tested by extension and type by its trailing text, and
     * the first match wins in the order gif, png, jpg/jpeg, webp. Anything else gives "." + type,
     * so "clip.mp4" with "mp4" gives ".mp4" and an empty type gives ".".
     */
    public String getImageTypeSuffix(String url, String type) {
        url = url.toLowerCase();
        type = type.toLowerCase();
        String suffix = ".jpg";

        // gif也按jpg后缀处理
        if (url.endsWith(".gif") || type.endsWith("gif")) {
            suffix = ".jpg";
        } else if (url.endsWith(".png") || type.endsWith("png")) {
            suffix = ".png";
        } else if (url.endsWith(".jpg") || url.endsWith(".jpeg") || type.endsWith("jpg") || type.endsWith("jpeg")) {
            suffix = ".jpg";
        } else if (url.endsWith(".webp") || type.endsWith("webp")) {
            suffix = ".webp";
        } else {
            suffix = "." + type;
        }
        return suffix;
    }

    /**
     * 确认发布
     */
    public void confirmUploadPublish(Context context, UPParams upParams) {
        // 启动服务，上传发布
        UploadJobIntentService.enqueueWork(context, upParams);
    }

    /**
     * 重新执行上传发布
     */
    public void autoUploadPublish(Context context) {
        // If any job is in progress, nothing is enqueued. Only when that list is empty is the
        // whole pending list copied into an ArrayList and enqueued in one call, and an empty
        // pending list enqueues nothing.
        List<UPParams> tasking = getTaskingList();
        if (null != tasking) {
            if (!tasking.isEmpty()) {
                return;
            }

            List<UPParams> taskings = getPendingList();
            if (!taskings.isEmpty()) {
                ArrayList<UPParams> arrays = new ArrayList<>(taskings);
                UploadJobIntentService.enqueueListWork(context, arrays);
            }
        }
    }

    /**
     * 重试上传发布
     */
    public void retryUploadPublish(Context context, UPParams upParams) {
        // Skipped when the uploadId is already in the in-progress list, so a running job is not
        // enqueued twice.
        if (!isExistTask(upParams)) {
            // 启动服务，上传发布
            UploadJobIntentService.enqueueRetryWork(context, upParams);
        }
    }

    /**
     * 取消上传发布
     */
    public void cancelUploadPublish(UPParams upParams) {
        // Each list is read and rewritten separately.
        removeTaskingItem(upParams);
        removePendingItem(upParams);
    }

    /**
     * Matches on uploadId and keeps scanning after a hit. It needs a non-null uploadId on every
     * stored item, which the no-arg UPParams constructor sets.
     */
    public boolean isExistTask(UPParams upParams) {
        boolean exist = false;
        final List<UPParams> tasking = getTaskingList();
        for (int i = 0; i < tasking.size(); i++) {
            final UPParams params = tasking.get(i);
            if (params.getUploadId().equals(upParams.getUploadId())) {
                exist = true;
            }
        }
        return exist;
    }

    /**
     * 加入正在上传列表
     */
    public void addTaskingItem(UPParams upParams) {
        // The last entry with the same uploadId is removed, then the argument goes to the head. So
        // [A, B, C] plus B2 with B's uploadId becomes [B2, A, C], and a new id is just prepended.
        boolean exist = false;
        int index = -1;
        List<UPParams> tasking = getTaskingList();
        for (int i = 0; i < tasking.size(); i++) {
            final UPParams params = tasking.get(i);
            if (params.getUploadId().equals(upParams.getUploadId())) {
                exist = true;
                index = i;
            }
        }
        if (exist) {
            tasking.remove(index);
        }

        tasking.add(0, upParams);
        setTaskingList(tasking);
    }

    /**
     * 移除正在上传列表
     */
    public void removeTaskingItem(UPParams upParams) {
        // The list is written back even when nothing matched.
        boolean exist = false;
        int index = -1;
        List<UPParams> tasking = getTaskingList();
        for (int i = 0; i < tasking.size(); i++) {
            final UPParams params = tasking.get(i);
            if (params.getUploadId().equals(upParams.getUploadId())) {
                exist = true;
                index = i;
            }
        }
        if (exist) {
            tasking.remove(index);
        }
        setTaskingList(tasking);
    }

    /**
     * 加入待上传列表
     */
    public void addPendingItem(UPParams upParams) {
        // Same move-to-head rule as addTaskingItem, but on the pending list.
        boolean exist = false;
        int index = -1;
        List<UPParams> pending = getPendingList();
        for (int i = 0; i < pending.size(); i++) {
            final UPParams params = pending.get(i);
            if (params.getUploadId().equals(upParams.getUploadId())) {
                exist = true;
                index = i;
            }
        }
        if (exist) {
            pending.remove(index);
        }

        pending.add(0, upParams);
        setPendingList(pending);
    }

    /**
     * 移除待上传列表
     */
    public void removePendingItem(UPParams upParams) {
        boolean exist = false;
        int index = -1;
        List<UPParams> pending = getPendingList();
        for (int i = 0; i < pending.size(); i++) {
            final UPParams params = pending.get(i);
            if (params.getUploadId().equals(upParams.getUploadId())) {
                exist = true;
                index = i;
            }
        }
        if (exist) {
            pending.remove(index);
        }
        setPendingList(pending);
    }

    /**
     * 清空待上传列表
     */
    public void clearPendingList() {
        // Writes an empty JSON array instead of deleting the key, so later reads return an empty
        // list.
        setPendingList(new ArrayList<>());
    }

    /**
     * 清空正在上传列表
     */
    public void clearTaskingList() {
        setTaskingList(new ArrayList<>());
    }

    /**
     * 回收上传任务到后台列表
     */
    public void processUploadPublish() {
        try {
            // In-progress jobs go in first. The LinkedHashSet keeps insertion order and drops
            // later entries equal by uploadId, so in-progress [A] and pending [B, A2] give pending
            // [A, B].
            final Set<UPParams> set = new LinkedHashSet<>();
            List<UPParams> tasking = getTaskingList();
            if (null != tasking && !tasking.isEmpty()) {
                set.addAll(tasking);
            }
            List<UPParams> pending = getPendingList();
            if (null != pending && !pending.isEmpty()) {
                set.addAll(pending);
            }

            // Pending is written before in-progress is cleared, so a failure between the two
            // leaves jobs in both lists rather than in neither.
            setPendingList(new ArrayList<>(set));
            clearTaskingList();
        } catch (Exception e) {
            // Exceptions are only logged, and the lists stay as they were at the point of failure.
            Logger.error("processUploadPublish: occurred error!");
        }
    }
}
