/*
 * Moves photos and an update package between the device and Alibaba Cloud OSS, and reports
 * progress and results through the callback interfaces declared here. multiUpload queues a batch
 * on one shared single-thread executor. That worker calls begin, asks the backend for a signed URL
 * per photo, hands each file to ImageUploader2 and merges per-file progress into one throttled
 * batch percentage. downLoadApk fetches OSS settings from the backend, then down reads the named
 * object into memory and writes it under the app files directory. init must run first, because it
 * builds the ClientConfiguration that getOSSClient passes to every client it creates.
 */
package com.peldavio.oss;

import app.net.AppHelper;
import app.network.ApiClient;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldavio.oss.bean.OSSConfig;
import com.peldavio.oss.bean.UPOSSConfigBean;
import com.peldavio.oss.bean.UPPhoto;
import com.peldavio.oss.bean.UpOssSignBean;
import com.peldavio.oss.bean.UpOssSignData;
import com.peldavio.oss.bean.UpOssSignRequestData;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import log.Logger;
import retrofit2.Call;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class UPOSSManager {
    /**
     * Read without a lock in getInstance, so it is volatile: a thread that sees it non-null also
     * sees the fully built manager.
     */
    private static volatile UPOSSManager singleton = null;
    /**
     * Set only by init and shared by every OSSClient that getOSSClient builds.
     */
    private ClientConfiguration conf;

    private static final int OSS_TYPE_UPDATER = 1;
    private static final int OSS_TYPE_DOWN = 2;

    private UPPhoto upPhoto;

    /**
     * Static, so all batches share one worker thread: queued batches run one at a time in
     * submission order, and a slow sign request delays the next batch.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Batch-level listener; progress is a 0 to 100 percentage for the whole batch, not for one
     * file.
     */
    public interface IUPOSSMultiCallBack {
        void begin();
        void progress(int progress);
        void success(List<UPPhoto> successPhotos);
        void failure(String failureMsg);
    }

    /**
     * Per-file listener; index is the photo's position, so the batch code can tell which slot to
     * update.
     */
    public interface IUPOSSCallBack {
        void progress(int progress, int index);
        void success(String url, int index);
        void failure(String failureMsg, int index);
    }

    /**
     * Listener for downLoadApk; begin is called before the config request is made.
     */
    public interface DownCallBack {
        void begin();
        void progress(int progress);
        void success();
        void failure(String failureMsg);
    }

    public static UPOSSManager getInstance() {
        if (singleton == null) {
            synchronized (UPOSSManager.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from each building an instance.
                if (singleton == null) {
                    singleton = new UPOSSManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 初始化参数
     *
     * @param needLog 是否需要log
     */
    public void init(boolean needLog) {
        // Each call replaces the shared configuration; the timeouts are in milliseconds, so 30 *
        // 1000 means 30 seconds.
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        // A failed request is retried up to two more times before the failure callback runs.
        conf.setMaxErrorRetry(2);
        if (needLog) {
            OSSLog.enableLog();
        }
    }

    public OSSConfig getOssConfig(int types) {
        return null;
    }

    public void multiUpload(List<UPPhoto> photoList, IUPOSSMultiCallBack iUPOSSCallBack) {
        // Returns at once; begin and all later callbacks run on the executor thread or on threads
        // the uploader uses, never on the caller's thread before this returns.
        executor.submit(() -> startUpload(iUPOSSCallBack, photoList));
    }

    private void startUpload(IUPOSSMultiCallBack iUPOSSCallBack, List<UPPhoto> photoList) {
        // begin is sent before any network call, so listeners can show a started state even when
        // the sign request then fails.
        iUPOSSCallBack.begin();
        upload(photoList, iUPOSSCallBack);
    }

    /**
     * 上传单张图片
     * @param ossConfig oss信息
     * @param name 文件名
     * @param filePath 文件路径
     * @param index 图片位置
     * @param callBack 结果回调
     */
    private void doOSSUpload(OSSConfig ossConfig, String name, String filePath, final int index, final IUPOSSCallBack callBack) {
        // A new client is built for every file from the given STS credentials.
        OSS oss = getOSSClient(ossConfig);
        PutObjectRequest put = new PutObjectRequest(ossConfig.getBucketName(), name, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Worked example: 512 of 2048 bytes sent gives 512 / 2048 * 100 = 25.
                int progress = (int)((double)currentSize / (double)totalSize*100);
                callBack.progress(progress, index);
            }
        });
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.info(AppUtils.getApp().getString(R.string.oss_update_success));
                // The reported URL is the public object URL for this bucket and key, built by the
                // client rather than returned by the upload.
                callBack.success(oss.presignPublicObjectURL(ossConfig.getBucketName(), name), index);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.info(AppUtils.getApp().getString(R.string.oss_update_fail));
                callBack.failure(StringUtils.getString(R.string.oss_upload_failed2), index);
            }
        });
        // Blocks until the upload and its callback finish, so in a loop the files go one after
        // another and callbacks arrive in index order.
        task.waitUntilFinished(); // 等待直到任务完成
    }

    /**
     * 上传多张
     * @param ossConfig oss信息
     * @param imageList 图片列表
     * @param multiCallBack 结果回调
     */
    private void upload(OSSConfig ossConfig, List<UPPhoto> imageList, IUPOSSMultiCallBack multiCallBack) {
        List<UPPhoto> successImageList = new ArrayList<>();
        // Holds the latest percentage of each photo; the batch value is their mean.
        int[] allProgressArray = new int[imageList.size()];
        int[] oldTotalProgress = new int[]{0};
        for (int i = 0; i < imageList.size(); i++) {
            final UPPhoto image = imageList.get(i);
            doOSSUpload(ossConfig, image.getName(), image.getPath(), i, new IUPOSSCallBack() {
                @Override
                public void progress(int i, int index) {
                    allProgressArray[index] = i;
                    int total = 0;
                    for (int progress : allProgressArray) {
                        total += progress;
                    }
                    // Example: two photos at 40 and 0 give 40 / 2 = 20; 20 - 0 >= 5, so 20 is
                    // reported; a later 44 and 0 give 22, a rise of only 2, so nothing is sent.
                    int totalProgress = (int) ((double)total / (double)imageList.size());
                    if (totalProgress -oldTotalProgress[0] >= 5) {
                        oldTotalProgress[0] = totalProgress;
                        multiCallBack.progress(oldTotalProgress[0]);
                    }
                }

                @Override
                public void success(String success, int index) {
                    image.setUrl(success);
                    successImageList.add(index, image);
                    // The batch outcome is decided only when the last index reports, which relies
                    // on the blocking uploads keeping index order.
                    if (index == imageList.size()-1) {
                        if (successImageList.size() == imageList.size()) {
                            multiCallBack.success(successImageList);
                        }else {
                            multiCallBack.failure(StringUtils.getString(R.string.oss_upload_failed));
                        }
                    }
                }

                @Override
                public void failure(String failure, int index) {
                    Logger.error(AppUtils.getApp().getString(R.string.oss_image_toast_start)+(index+1)+AppUtils.getApp().getString(R.string.oss_image_toast_end));
                    if (index == imageList.size()-1) {
                        multiCallBack.failure(StringUtils.getString(R.string.oss_upload_failed));
                    }
                }
            });
        }
    }

    private void upload(List<UPPhoto> imageList, IUPOSSMultiCallBack multiCallBack) {
        List<UPPhoto> successImageList = new ArrayList<>();
        int[] allProgressArray = new int[imageList.size()];
        int[] oldTotalProgress = new int[]{0};
        AtomicBoolean failureReported = new AtomicBoolean(false);

        // Request body shape: {"items":[{"fileName","contentType","path"}, ...]}, one entry per
        // photo in list order.
        JSONArray itemArr = new JSONArray();

        JSONObject params = new JSONObject();

        try {
            // Photo names must be unique. toMap throws IllegalStateException on a duplicate key,
            // which the catch below reports as a failure.
            Map<String, UPPhoto> imageMap = imageList.stream().collect(Collectors.toMap(UPPhoto::getName, dto -> dto));
            for (UPPhoto itemDto : imageList) {
                UpOssSignRequestData requestData = new UpOssSignRequestData();//请求参数使用
                requestData.setFileName(itemDto.getName());
                requestData.setContentType(itemDto.getType());
                requestData.setPath(itemDto.getPath());
                JSONObject item = new JSONObject();
                item.put("fileName", requestData.getFileName());
                item.put("contentType", requestData.getContentType());
                item.put("path", requestData.getPath());
                itemArr.put(item);
            }
            params.put("items", itemArr);
            OssService ossService = ApiClient.getInstance().create(OssService.class);
            Call<UpOssSignBean> upOssCall = ossService.getSign(AppHelper.jsonObjectToBody(params));
            // Runs synchronously on the executor thread, so this batch holds the worker until the
            // backend answers.
            UpOssSignBean upOssSignBean = upOssCall.execute().body();
            // Only code 2000 with a non-empty list counts as success; anything else is reported as
            // a config failure and no file is uploaded.
            if (null != upOssSignBean && upOssSignBean.getCode() == 2000 && null != upOssSignBean.getData() && !upOssSignBean.getData().isEmpty()) {
                for (int i = 0; i < upOssSignBean.getData().size(); i++) {
                    // Each signed entry is matched back to its photo by file name, so the backend
                    // may return entries in any order.
                    UPPhoto itemDto = imageMap.get(upOssSignBean.getData().get(i).getFileName());
                    if (null != itemDto) {
                        HashMap<String, String> headMap = new HashMap<>();
                        headMap.put("Content-Type", itemDto.getType());
                        // The loop index i, meaning the position in the sign response and not in
                        // imageList, is what the listener methods receive as index.
                        ImageUploader2.uploadImage(upOssSignBean.getData().get(i).getSignUrl(), new File(itemDto.getPath()), headMap, itemDto.getType(), i, new ImageUploader2.ProgressListener2() {
                            @Override
                            public void onProgress(int progress, int index) {
                                allProgressArray[index] = progress;
                                int total = 0;
                                for (int i : allProgressArray) {
                                    total += i;
                                }
                                // Same mean and 5-point throttle as the per-file progress above.
                                int totalProgress = (int) ((double)total / (double) imageList.size());
                                if (totalProgress -oldTotalProgress[0] >= 5) {
                                    oldTotalProgress[0] = totalProgress;
                                    multiCallBack.progress(oldTotalProgress[0]);
                                }
                            }

                            @Override
                            public void onSuccess(String msg, int index) {
                                // The final URL comes from the sign entry at the same index, not
                                // from the upload response.
                                itemDto.setUrl(upOssSignBean.getData().get(index).getResultUrl());
                                successImageList.add(itemDto);
                                int rate = successImageList.size();
                                // Completed files fill up to about 80 percent; example: three
                                // photos give per = 80 / 3 = 26, so two successes report 52.
                                int per = 80 / imageList.size();
                                int progress = per * rate;
                                new Handler(Looper.getMainLooper()).post(() -> multiCallBack.progress(progress));
                                if (successImageList.size() == imageList.size()) {

                                    // A file-name map rebuilds the result in imageList order,
                                    // whatever order uploads finished in.
                                    Map<String, String> fileMap = upOssSignBean.getData().stream().collect(Collectors.toMap(UpOssSignData::getFileName, UpOssSignData::getResultUrl));

                                    ArrayList<UPPhoto> dtos = new ArrayList<>();
                                    for (UPPhoto synchronizeSwotImageDTO : imageList) {
                                        synchronizeSwotImageDTO.setUrl(fileMap.get(synchronizeSwotImageDTO.getName()));
                                        dtos.add(synchronizeSwotImageDTO);
                                    }
                                    multiCallBack.success(dtos);
                                }
                            }

                            @Override
                            public void onFailure(String msg, int index) {
                                Logger.error(AppUtils.getApp().getString(R.string.oss_image_toast_start)+(index+1)+AppUtils.getApp().getString(R.string.oss_image_toast_end));
                                // The first failure on any index is reported to the listener
                                // once.
                                if (failureReported.compareAndSet(false, true)) {
                                    // The batch failure is delivered on the UI thread, unlike the
                                    // sign-stage failures, which are delivered on the executor
                                    // thread.
                                    ThreadUtils.runOnUiThread(() -> multiCallBack.failure(StringUtils.getString(R.string.oss_upload_failed)));
                                }
                            }
                        });
                    }else {
                        // Files already started report no second failure.
                        failureReported.set(true);
                        multiCallBack.failure(StringUtils.getString(R.string.oss_upload_failed));
                        // No later entries are started after a name that does not match.
                        break;
                    }
                }
            }else {
                multiCallBack.failure(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
            }
        }catch (Exception exception) {
            // Any exception here, from building JSON, the sign request or a duplicate name, ends
            // in the same config failure message.
            Logger.error(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
            multiCallBack.failure(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
        }

    }

    /**
     * 下载项目
     */
    public void downLoadApk(String dateTime, DownCallBack downCallBack) {
        // Runs on the calling thread and makes the config request synchronously, so it blocks
        // until the backend answers.
        downCallBack.begin();
        OssService service = ApiClient.getInstance().create(OssService.class);
        Call<UPOSSConfigBean> ossConfigCall = service.getOSSConfig();
        try {
            UPOSSConfigBean upossConfigBean = ossConfigCall.execute().body();
            // Same success rule as the sign request: code 2000 with non-null data.
            if (null != upossConfigBean && upossConfigBean.getCode() == 2000 && null != upossConfigBean.getData()) {
                Logger.info(AppUtils.getApp().getString(R.string.oss_config_success_toast));
                down(upossConfigBean.getData(), dateTime, downCallBack);
            }else {
                Logger.error(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
                downCallBack.failure(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
            }
        }catch (Exception exception) {
            Logger.error(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
            downCallBack.failure(AppUtils.getApp().getString(R.string.oss_config_fail_toast));
        }
    }

    /**
     * 最新版下载服务
     */
    private void down(OSSConfig ossConfig, String dateTime, final DownCallBack downCallBack) {

        // The dateTime argument is used as the object key in the configured bucket.
        GetObjectRequest get = new GetObjectRequest(ossConfig.getBucketName(), dateTime);

        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // Same percentage formula as the upload progress.
                int progress = (int)((double)currentSize / (double)totalSize*100);
                downCallBack.progress(progress);
            }
        });

        OSS oss = getOSSClient(ossConfig);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // The whole object is read into memory, and the int cast needs the length to fit
                // in an int. When the length is not positive, failure is called.
                long length = result.getContentLength();
                if (length > 0) {
                    byte[] buffer = new byte[(int)length];
                    int readCount = 0;
                    // A single read may return fewer bytes than asked, so reading repeats until
                    // the buffer is full, the stream ends (-1) or read throws.
                    while(readCount < length){
                        try {
                            int count = result.getObjectContent().read(buffer, readCount, (int) length - readCount);
                            if (count < 0) {
                                break;
                            }
                            readCount += count;
                        } catch (Exception e) {
                            OSSLog.logInfo(e.toString());
                            break;
                        }
                    }
                    // A short read means the object is incomplete, so nothing is written and
                    // failure is reported.
                    if (readCount < length) {
                        downCallBack.failure(StringUtils.getString(R.string.oss_down_failed));
                        return;
                    }
                    // The output path is fixed, so each successful download overwrites the
                    // previous file.
                    String newName = "apk";
                    String child = Utils.getApp().getFilesDir() + newName;
                    try {
                        File file = new File(child);
                        // try-with-resources closes the stream even when write throws; success is
                        // called only after the whole buffer is written.
                        try (FileOutputStream fout = new FileOutputStream(file)) {
                            fout.write(buffer);
                        }
                        downCallBack.success();
                    } catch (Exception e) {
                        OSSLog.logInfo(e.toString());
                        downCallBack.failure(StringUtils.getString(R.string.oss_down_failed));
                    }
                } else {
                    downCallBack.failure(StringUtils.getString(R.string.oss_down_failed));
                }
            }
            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client and service errors are not told apart; both give the same download-failed
                // message.
                downCallBack.failure(StringUtils.getString(R.string.oss_down_failed));
            }
        });
    }

    /**
     * The endpoint comes from the config's getFbPoint, and the request settings come from the conf
     * built by init.
     */
    private OSSClient getOSSClient(OSSConfig config) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(config.getAccessKeyId(),config.getAccessKeySecret(),config.getSecurityToken());
        return new OSSClient(AppUtils.getApp(), config.getFbPoint(), credentialProvider, conf);
    }
}
