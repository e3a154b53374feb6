/*
 * Checks FastClickUtil.isFastClick on one view: the first call is not fast, later calls within a
 * second are, and the view's last_click_time tag keeps the first call's time.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FastClickUtilTest {

    @Test
    public void secondClickWithinASecondIsFastAndDoesNotRestartTheWindow() {
        View button = new View(RuntimeEnvironment.getApplication());
        assertFalse(FastClickUtil.isFastClick(button));
        assertTrue(FastClickUtil.isFastClick(button));
        // The tag is read after the second call, so finding it equal after the third shows that a
        // fast click leaves it unchanged.
        long first = (Long) button.getTag(com.peldavio.common.R.id.last_click_time);
        assertTrue(FastClickUtil.isFastClick(button));
        assertTrue(first == (Long) button.getTag(com.peldavio.common.R.id.last_click_time));
    }
}
