/*
 * Casts each observed value to CommonBaseBean and keeps nothing; a non-null value of another type
 * throws ClassCastException.
 */
package app.ui.tracking;

import androidx.lifecycle.Observer;

import com.peldavio.base.bean.CommonBaseBean;

public final class CommonBeanObserver implements Observer {
    // The result is not used
    @Override
    public final void onChanged(Object value) {
        CommonBaseBean bean = (CommonBaseBean) value;
    }
}
