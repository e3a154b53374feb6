// Stand-in for ARouter (com.alibaba:arouter-api): its 1.5.2 launcher is built on the old support library.
package com.alibaba.android.arouter.exception;

/** Thrown when a route path cannot be handled (no group in it). */
public class HandlerException extends RuntimeException {
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
