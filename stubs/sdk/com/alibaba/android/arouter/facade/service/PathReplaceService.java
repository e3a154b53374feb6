// Stand-in for ARouter (com.alibaba:arouter-api): its 1.5.2 launcher is built on the old support library.
package com.alibaba.android.arouter.facade.service;

/** A service that rewrites a route path before it is looked up. */
public interface PathReplaceService {
    String forString(String path);
}
