package com.peldavio.oss.bean;

/**
 * One item of the sign request: the file's name, its content type and its local path.
 */
public class UpOssSignRequestData {
    private String fileName;
    private String contentType;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
