/*
 * Casts each emitted value to CommonBaseBean and does nothing more with it.
 */
package com.peldavio.account.login.ui;

import androidx.lifecycle.Observer;

import com.peldavio.base.bean.CommonBaseBean;

public final class QuestionnaireResultObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        CommonBaseBean bean = (CommonBaseBean) t;
    }
}
