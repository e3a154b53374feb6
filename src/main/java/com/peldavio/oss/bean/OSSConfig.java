/*
 * Parcelable holder for upload storage settings: access key id and secret, bucket name, endpoint,
 * expiration, fbPoint, security token and status code, all kept as strings. UPOSSConfigBean
 * carries one of these as its data. Values are stored exactly as given: nothing here parses the
 * expiration, checks expiry or validates the status code.
 */
package com.peldavio.oss.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OSSConfig implements Parcelable {

    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;
    /**
     * Kept as raw text. Any comparison with the current time has to happen in the caller.
     */
    private String expiration;
    private String fbPoint;
    private String securityToken;
    private String statusCode;

    public OSSConfig() {
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Adding a field means
     * adding it at the same position in both methods.
     */
    public OSSConfig(Parcel in) {
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        bucketName = in.readString();
        endPoint = in.readString();
        expiration = in.readString();
        fbPoint = in.readString();
        securityToken = in.readString();
        statusCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eight strings in the order the Parcel constructor reads them. A null field is
        // written as null and reads back as null.
        dest.writeString(accessKeyId);
        dest.writeString(accessKeySecret);
        dest.writeString(bucketName);
        dest.writeString(endPoint);
        dest.writeString(expiration);
        dest.writeString(fbPoint);
        dest.writeString(securityToken);
        dest.writeString(statusCode);
    }

    /**
     * Android uses this to rebuild an OSSConfig from a Parcel, so the settings can travel between
     * components. newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<OSSConfig> CREATOR = new Creator<OSSConfig>() {
        @Override
        public OSSConfig createFromParcel(Parcel in) {
            return new OSSConfig(in);
        }

        @Override
        public OSSConfig[] newArray(int size) {
            return new OSSConfig[size];
        }
    };

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getFbPoint() {
        return fbPoint;
    }

    public void setFbPoint(String fbPoint) {
        this.fbPoint = fbPoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
