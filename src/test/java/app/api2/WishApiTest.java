package app.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.net.AppHelper;
import app.network.ApiClient;
import com.peldavio.base.bean.CommonStringBean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A backend call goes out through ApiClient's Retrofit and comes back as the LiveData's bean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WishApiTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The first value the LiveData posts, null included; fails when none comes within 3 s. */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        List<T> values = new ArrayList<>();
        live.observeForever(values::add);
        for (int i = 0; i < 300 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no value posted", values.isEmpty());
        return values.get(0);
    }

    @Test
    public void changeWishPostsTheJsonBodyAndReadsTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":2000,\"msg\":\"success\",\"data\":\"1\"}"));
        WishApi api = ApiClient.getRetrofit(server.url("/api/fbapp/").toString()).create(WishApi.class);

        CommonStringBean bean = await(api.changeWish(AppHelper.jsonObjectToBody(new JSONObject().put("spuId", "7"))));

        assertNotNull(bean);
        assertEquals(2000, bean.getCode());
        assertEquals("1", bean.getData());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/fbapp/wish/spu/change", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("7", new JSONObject(request.getBody().readUtf8()).getString("spuId"));
    }

    @Test
    public void aFailedCallGivesNullForAPlainBean() throws Exception {
        server.shutdown();
        WishApi api = ApiClient.getRetrofit(server.url("/").toString()).create(WishApi.class);
        assertNull(await(api.changeWish(AppHelper.jsonObjectToBody(new JSONObject()))));
    }
}
