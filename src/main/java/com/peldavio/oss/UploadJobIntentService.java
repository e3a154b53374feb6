/*
 * Runs queued photo upload-and-publish jobs in the background and broadcasts each step as an
 * UploadStatus on the "event_publish_state" LiveEventBus channel. The static enqueue methods add
 * params to UploadPublishHelper's tasking list and post a queued status; onHandleWork then passes
 * each params to doUploadAndPublish. That method uploads the photos through UPOSSManager, waits on
 * a latch, builds a PublishForm from the uploaded URLs and posts it to the backend. A published
 * item leaves both tasking and pending lists; after any failure it moves from tasking to pending.
 * Status codes run 100/101 queued, 200 to 203 upload, 300 to 302 publish, and 102 on destroy.
 */
package com.peldavio.oss;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.net.AppHelper;
import app.network.ApiClient;
import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.oss.bean.FabsPublishResultData;
import com.peldavio.oss.bean.LocalImageMedia;
import com.peldavio.oss.bean.PublishForm;
import com.peldavio.oss.bean.UPParams;
import com.peldavio.oss.bean.UPPhoto;
import com.peldavio.oss.bean.UploadStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import retrofit2.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UploadJobIntentService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int UPLOAD_JOB_ID = 1000;
    /**
     * The action picks whether onHandleWork reads a single params extra or a list extra.
     */
    private static final String ACTION_UPLOAD_PUBLISH_ITEM = "action.UPLOAD_PUBLISH_ITEM";
    private static final String ACTION_UPLOAD_PUBLISH_LIST = "action.UPLOAD_PUBLISH_LIST";
    /**
     * Extra keys for one UPParams and for an ArrayList of them.
     */
    public static final String UPLOAD_PARAMS_ITEM = "upload_params";
    public static final String UPLOAD_PARAMS_LIST = "upload_params_list";
    private static final String TAG = "UploadJobIntentService";

    /**
     * 将工作排入指定 JobIntentService 的工作队列
     */
    public static void enqueueWork(Context context, UPParams params) {
        // JobIntentService expects one job ID per service class, so every enqueue here uses
        // UPLOAD_JOB_ID.
        Intent intent = new Intent(context, UploadJobIntentService.class);
        intent.putExtra(UPLOAD_PARAMS_ITEM, params);
        intent.setAction(ACTION_UPLOAD_PUBLISH_ITEM);
        enqueueWork(context, UploadJobIntentService.class, UPLOAD_JOB_ID, intent);
        // The item is marked as tasking and status 100 is posted at once, before the background
        // work starts.
        UploadPublishHelper.getInstance().addTaskingItem(params);
        sendUploadPublishEvent(100, params);
    }

    /**
     * 将工作排入指定 JobIntentService 的工作队列
     */
    public static void enqueueRetryWork(Context context, UPParams params) {
        Intent intent = new Intent(context, UploadJobIntentService.class);
        intent.putExtra(UPLOAD_PARAMS_ITEM, params);
        intent.setAction(ACTION_UPLOAD_PUBLISH_ITEM);
        enqueueWork(context, UploadJobIntentService.class, UPLOAD_JOB_ID, intent);
        // Same as enqueueWork, but it posts 101 so listeners can tell a retry from a first
        // attempt.
        UploadPublishHelper.getInstance().addTaskingItem(params);
        sendUploadPublishEvent(101, params);
    }

    /**
     * 将多个工作排入指定 JobIntentService 的工作队列
     */
    public static void enqueueListWork(Context context, ArrayList<UPParams> uploadParamsList) {
        Intent intent = new Intent(context, UploadJobIntentService.class);
        // One intent carries the whole list; each item still gets its own tasking entry and a 101
        // status.
        intent.putParcelableArrayListExtra(UPLOAD_PARAMS_LIST, uploadParamsList);
        intent.setAction(ACTION_UPLOAD_PUBLISH_LIST);
        enqueueWork(context, UploadJobIntentService.class, UPLOAD_JOB_ID, intent);
        for (UPParams uploadParams : uploadParamsList) {
            UploadPublishHelper.getInstance().addTaskingItem(uploadParams);
            UploadStatus uploadState = new UploadStatus(101, uploadParams);
            LiveEventBus.get("event_publish_state", UploadStatus.class).post(uploadState);
        }
    }

    /**
     * 处理抵达的 Intent。 在后台线程中进行。
     *
     * @param intent The Intent to be handled.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onHandleWork(Intent intent) {
        // An intent without an action, or params with no photos, is dropped without any status
        // event; such params leave the tasking list.
        if (intent.getAction() != null) {
            if (ACTION_UPLOAD_PUBLISH_LIST.equals(intent.getAction())) {
                ArrayList<UPParams> uploadParamsList = intent.getParcelableArrayListExtra(UPLOAD_PARAMS_LIST);
                if (uploadParamsList != null && !uploadParamsList.isEmpty()) {
                    // Items are processed one after another, and each can block for up to five
                    // minutes in doUploadAndPublish.
                    for (UPParams uploadParams : uploadParamsList) {
                        if (uploadParams != null && uploadParams.getPhotos() != null && !uploadParams.getPhotos().isEmpty()) {
                            doUploadAndPublish(uploadParams);
                        } else if (uploadParams != null) {
                            UploadPublishHelper.getInstance().removeTaskingItem(uploadParams);
                        }
                    }
                }
            } else if (ACTION_UPLOAD_PUBLISH_ITEM.equals(intent.getAction())) {
                UPParams upParams = intent.getParcelableExtra(UPLOAD_PARAMS_ITEM);
                if (upParams != null && upParams.getPhotos() != null && !upParams.getPhotos().isEmpty()) {
                    doUploadAndPublish(upParams);
                } else if (upParams != null) {
                    UploadPublishHelper.getInstance().removeTaskingItem(upParams);
                }
            }
        }
    }

    private void doUploadAndPublish(UPParams params) {
        // multiUpload only queues the work, so this waits until upload and publish finish, at most
        // 5 minutes (a batch that never reports stays tasking). The callbacks below run later on
        // other threads.
        final CountDownLatch latch = new CountDownLatch(1);
        UPOSSManager.getInstance().multiUpload(params.getPhotos(), new UPOSSManager.IUPOSSMultiCallBack() {

            @Override
            public void begin() {
                // These callbacks run on UPOSSManager's threads, so every status below is posted
                // from a background or UI thread, never from this job's thread.
                sendUploadPublishEvent(200, params);
            }

            @Override
            public void progress(int progress) {
                // Capped at 99 so listeners never see 100 before publishing has finished.
                sendUploadPublishEvent(201, Math.min(progress, 99), params);
            }

            @Override
            public void success(List<UPPhoto> successPhotos) {
                try {
                sendUploadPublishEvent(202, 99, params);
                PublishForm form = genPublishForm(params, successPhotos);
                // doPublish runs its request synchronously on this callback's thread, so the latch
                // is released only after publishing ends; finally releases it even if building the
                // form or publishing throws.
                doPublish(form, new IPublishCallBack() {
                    @Override
                    public void begin() {
                        sendUploadPublishEvent(300, 99, params);
                    }

                    @Override
                    public void success(String contId) {
                        // The content ID is stored before the lists are updated, so the 301 status
                        // carries it.
                        params.setContId(contId);
                        UploadPublishHelper.getInstance().removeTaskingItem(params);
                        UploadPublishHelper.getInstance().removePendingItem(params);
                        sendUploadPublishEvent(301, params);
                    }

                    @Override
                    public void failure(String failureMsg) {
                        UploadPublishHelper.getInstance().removeTaskingItem(params);
                        // A failed publish keeps the item as pending, so it is kept for a later
                        // retry.
                        UploadPublishHelper.getInstance().addPendingItem(params);
                        sendUploadPublishEvent(302, params);
                    }
                });
                } finally {
                    latch.countDown();
                }
            }

            @Override
            public void failure(String failureMsg) {
                UploadPublishHelper.getInstance().removeTaskingItem(params);
                UploadPublishHelper.getInstance().addPendingItem(params);
                sendUploadPublishEvent(203, params);
                // Releases the waiting job thread after an upload failure.
                latch.countDown();
            }
        });
        try {
            // The await result is ignored: on timeout the job simply moves on to the next item.
            latch.await(5, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the job's worker can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * uid comes from the current login; images keep successPhotos order, with src set to each
     * uploaded URL and the photo's own width and height.
     */
    private PublishForm genPublishForm(UPParams params, List<UPPhoto> successPhotos) {
        PublishForm publishForm = new PublishForm();
        publishForm.setUid(LoginInfo.getInstance().getUid());
        publishForm.setContent(params.getContent());
        publishForm.setAppTime(params.getAppTime());
        publishForm.setTalkId(params.getTalkId());
        publishForm.setRelationSpuList(params.getRelationSpuList());
        ArrayList<LocalImageMedia> imageMediaList = new ArrayList<>();
        for (UPPhoto upPhoto : successPhotos) {
            LocalImageMedia imageMedia = new LocalImageMedia();
            imageMedia.setHeight(upPhoto.getHeight());
            imageMedia.setWidth(upPhoto.getWidth());
            imageMedia.setSrc(upPhoto.getUrl());
            imageMediaList.add(imageMedia);
        }
        publishForm.setImageSrc(imageMediaList);
        return publishForm;
    }

    private void doPublish(PublishForm publishForm, IPublishCallBack callBack) {
        // Gson turns the form into a JSON tree, which is then sent as the request body.
        JsonElement element = new Gson().toJsonTree(publishForm);
        JsonObject jsonObject = element.getAsJsonObject();
        // begin is called before the request, so status 300 is posted before any network wait.
        callBack.begin();
        Call<FabsPublishResultData> call = ApiClient.getInstance().create(OssService.class).publishFabs(AppHelper.toJsonRequestBody(jsonObject));
        try {
            FabsPublishResultData resultBean = call.execute().body();
            // Only code 2000 counts as published; its data is the content ID passed to success.
            if (null != resultBean && resultBean.getCode() == 2000) {
                callBack.success(resultBean.getData());
            }else {
                callBack.failure(StringUtils.getString(R.string.publish_failed));
            }
        }catch (IOException e) {
            e.printStackTrace();
            callBack.failure(StringUtils.getString(R.string.publish_failed));
        }
    }

    private static void sendUploadPublishEvent(int uploadState, UPParams upParams) {
        // Status without a progress value, used for queued, begin, failure and done states.
        UploadStatus uploadStatus = new UploadStatus(uploadState, upParams);
        LiveEventBus.get("event_publish_state", UploadStatus.class).post(uploadStatus);
    }

    private static void sendUploadPublishEvent(int uploadState, int progress, UPParams uploadParams) {
        // Status carrying a progress percentage, used during upload and publish.
        UploadStatus uploadStatus = new UploadStatus(uploadState, progress, uploadParams);
        LiveEventBus.get("event_publish_state", UploadStatus.class).post(uploadStatus);
    }

    /**
     * 当无法开始处理命令或调用 onStartCommand(Intent) 后进行清理时，执行此操作。
     */
    @Override
    public void onDestroy() {
        // Hands the remaining queue back to the helper, then posts 102 with null params, so
        // listeners must accept a status without params.
        UploadPublishHelper.getInstance().processUploadPublish();
        sendUploadPublishEvent(102, null);
        super.onDestroy();
    }

    /**
     * 当系统决定在处理当前命令时停止此服务时调用，将取消服务并稍后重新启动服务。
     */
    @Override
    public boolean onStopCurrentWork() {
        return super.onStopCurrentWork();
    }

    /**
     * Publish listener: begin, then success with the new content ID or failure with a message.
     */
    public interface IPublishCallBack {
        void begin();

        void success(String contId);

        void failure(String failureMsg);
    }
}
