/*
 * Checks WishApi end to end under Robolectric. A call goes through ApiClient's Retrofit, its
 * LiveData is observed on the main looper, and the first value it posts is checked. One test calls
 * the backend that AppRun.begin() makes sure is running; the other calls an address that no
 * request reaches.
 */
package app.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.net.AppHelper;
import app.network.ApiClient;
import com.peldavio.base.bean.CommonStringBean;
import com.peldavio.common.host.SSHost;
import com.peldavio.fabrique.AppRun;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A backend call goes out through ApiClient's Retrofit to the backend stand-in and comes back as the LiveData's bean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WishApiTest {

    /** The first value the LiveData posts, null included; fails when none comes within 3 s. */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        // observeForever needs no lifecycle owner, and every posted value, null included, is added
        // to the list, so an empty list means nothing has been posted yet.
        List<T> values = new ArrayList<>();
        live.observeForever(values::add);
        // At most 300 rounds of a 10 ms sleep plus an idle of the main looper, about 3 s, so a
        // value posted from the network thread gets delivered.
        for (int i = 0; i < 300 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no value posted", values.isEmpty());
        return values.get(0);
    }

    @Test
    public void aGuestsWishChangeComesBackAsTheBackendsLoginAnswer() throws Exception {
        // begin() resets the app's static state and makes sure the backend answers before the call
        // is made.
        AppRun.begin();
        WishApi api = ApiClient.getRetrofit(SSHost.RELEASE.getAppHostUrl()).create(WishApi.class);

        CommonStringBean bean = await(api.changeWish(AppHelper.jsonObjectToBody(new JSONObject().put("spuId", "7"))));

        assertNotNull(bean);
        assertEquals(2128, bean.getCode());
        assertEquals("请先登录", bean.getMsg());
    }

    @Test
    public void aFailedCallGivesNullForAPlainBean() throws Exception {
        // Nothing takes the call on port 1 of this machine, so the request fails and the LiveData
        // posts null.
        WishApi api = ApiClient.getRetrofit("http://127.0.0.1:1/").create(WishApi.class);
        assertNull(await(api.changeWish(AppHelper.jsonObjectToBody(new JSONObject()))));
    }
}
