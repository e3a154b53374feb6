package app.callback;

import android.os.Bundle;

/**
 * A fragment's launch parameters are its arguments.
 */
public interface BaseFragment2 extends BaseActivity2 {

    Bundle getArguments();

    @Override
    default Bundle getBundle() {
        return getArguments();
    }
}
