package com.peldavio.view.bean;

import com.peldavio.base.bean.CommonBaseBean;

/**
 * Answer of a content delete: only code and msg are read.
 */
public class DeleteBean extends CommonBaseBean {
}
