/*
 * Generic response envelope of a status code, message and optional payload; the constants name 0
 * as success and 1 as error.
 */
package com.peldavio.net.factory;

public class BaseApiResponse<T> {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = 1;

    public int code;
    public String msg;
    public T data;

    public BaseApiResponse(int status, String msg, T data) {
        this.code = status;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Message-only form, leaving data null.
     */
    public BaseApiResponse(int status, String msg) {
        this.code = status;
        this.msg = msg;
        this.data = null;
    }
}
