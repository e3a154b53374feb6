/*
 * Serializable status event for one upload job: a state code, overall progress, the job's uploadId
 * and its UPParams. Equality uses uploadId only, so statuses of the same job match whatever their
 * state or progress.
 */
package com.peldavio.oss.bean;

import java.io.Serializable;
import java.util.Objects;

public class UploadStatus implements Serializable {
    /**
     * 上传状态
     */
    public int state;
    /**
     * 总任务的进度，如果为-1表示没有值
     */
    public int totalProgress = -1;
    /**
     * 可用uploadId判断是否上传的一个任务
     */
    public String uploadId;
    /**
     * 上传任务的参数
     */
    public UPParams params;

    /**
     * totalProgress stays -1 here. uploadId is copied from params when present, and null params
     * leave it null.
     */
    public UploadStatus(int state, UPParams params) {
        this.state = state;
        this.params = params;
        if (null != params) {
            uploadId = params.getUploadId();
        }
    }

    public UploadStatus(int state, int totalProgress, UPParams params) {
        this.state = state;
        this.totalProgress = totalProgress;
        this.params = params;
        if (null != params) {
            uploadId = params.getUploadId();
        }
    }

    /**
     * @see #uploadId 同一个任务可直接判断是否相等
     */
    @Override
    public boolean equals(Object o) {
        // Statuses with null uploadIds are equal to each other, which matches hashCode returning 0
        // for null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UploadStatus that = (UploadStatus) o;
        return Objects.equals(uploadId, that.uploadId);
    }

    @Override
    public int hashCode() {
        return uploadId != null ? uploadId.hashCode() : 0;
    }
}
