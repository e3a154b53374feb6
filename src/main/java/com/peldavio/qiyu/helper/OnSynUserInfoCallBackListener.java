package com.peldavio.qiyu.helper;

/**
 * Package-private, so only classes in com.peldavio.qiyu.helper can use this callback.
 */
interface OnSynUserInfoCallBackListener {
    void callBack();
}
