/*
 * Checks with Robolectric that HostManager.currentHost reads the stored host setting on each call.
 * It matches a stored description against SSHost and otherwise returns RELEASE. It also checks
 * that every SSHost app URL uses the loopback address.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.cache.CacheStoreKt;
import com.peldavio.common.host.SSHost;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored host setting picks the backend; an absent or unknown one falls back to RELEASE. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostManagerTest {

    @Test
    public void theStoredSettingPicksTheHostAndEveryHostIsOnThisMachine() {
        // MMKV is initialized before CacheStoreKt or HostManager use the store. Nothing has been
        // stored yet, so the first lookup falls back to the default.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals(SSHost.RELEASE, HostManager.currentHost());

        // The stored value is the host's sole description, not its enum constant name.
        CacheStoreKt.putString("app_host_manager_store_key", SSHost.DEV01.getSoleDescription());
        assertEquals(SSHost.DEV01, HostManager.currentHost());

        CacheStoreKt.putString("app_host_manager_store_key", "no such host");
        assertEquals(SSHost.RELEASE, HostManager.currentHost());

        // The URL is passed as the assertion message, so a failure names the host that points
        // elsewhere.
        for (SSHost host : SSHost.values()) {
            assertTrue(host.getAppHostUrl(), host.getAppHostUrl().startsWith("http://127.0.0.1:"));
        }
    }
}
