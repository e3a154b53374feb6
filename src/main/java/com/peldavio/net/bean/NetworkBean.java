package com.peldavio.net.bean;

import com.peldavio.base.bean.CommonBaseBean;

/**
 * The status part of every backend answer: code and msg, as in CommonBaseBean. Answers that carry
 * data extend it (TokenBean).
 */
public class NetworkBean extends CommonBaseBean {
}
