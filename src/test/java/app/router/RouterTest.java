/*
 * Checks Router against Robolectric's record of started activities. RouterInitializer is installed
 * as Router.sRouterImp and initialised with the application. A known path must then start its
 * activity carrying the extra, and an unknown path must start nothing.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.peldavio.fabrique.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import router.RouterInitializer;

/** A route path opens the manifest's page of that name with the route's extras; an unknown one opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void aRouteStartsItsPageAndAnUnknownRouteStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        RouterInitializer initializer = new RouterInitializer();
        Router.sRouterImp = initializer;
        initializer.init(app);

        Router.route("/wxapi/WXPayEntryActivity").withString("order_id", "42").navigate(app);
        // Idling the main looper lets any navigation posted to it run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WXPayEntryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("order_id"));

        // getNextStartedActivity has already taken the first intent, so any intent found now can
        // only come from the unknown path.
        Router.route("/mall/NoSuchActivity").navigate(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
