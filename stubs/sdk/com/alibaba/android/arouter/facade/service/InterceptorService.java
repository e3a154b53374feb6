// Stand-in for ARouter (com.alibaba:arouter-api): its 1.5.2 launcher is built on the old support library.
package com.alibaba.android.arouter.facade.service;

/** The service that runs the route interceptors, registered under "/arouter/service/interceptor". */
public interface InterceptorService {
}
