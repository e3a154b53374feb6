/*
 * Plain holder for one signing result: sign URL, file name, content type, path and result URL,
 * each a string with a getter and setter. There is no logic, validation or copying, so a caller
 * sees exactly the values that were set. Instances arrive as the entries of UpOssSignBean.data.
 */
package com.peldavio.oss.bean;

public class UpOssSignData {
    private String signUrl;
    private String fileName;
    private String contentType;
    private String path;
    private String resultUrl;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
