/*
 * Runs CacheVersionChecker against a real MMKV under Robolectric. feed_page is recorded through
 * CacheKeyStore.storeEntry, and the stored cache_version differs from the app's version name. The
 * check must then clear only the recorded entry and store the current version.
 */
package app.cache.startup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cache.CacheStoreKt;
import com.blankj.utilcode.util.AppUtils;
import com.peldavio.here.cache.CacheKeyStore;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** On an app version change the entries stored under recorded keys are dropped, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheVersionCheckerTest {

    @Test
    public void aNewVersionDropsTheRecordedEntriesAndKeepsTheOthers() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CacheKeyStore.keys = new ArrayList<>();
        // feed_page is recorded through storeEntry, while unrecorded is written with putString
        // alone, so only the first should be cleared.
        CacheKeyStore.INSTANCE.storeEntry("feed_page", "cached feed");
        CacheStoreKt.putString("unrecorded", "kept");
        CacheStoreKt.putString("cache_version", "0.0.1");
        CacheKeyStore.keys = null;

        new CacheVersionChecker().run();

        assertEquals("", CacheStoreKt.decodeString("feed_page"));
        assertEquals("kept", CacheStoreKt.decodeString("unrecorded"));
        assertEquals(AppUtils.getAppVersionName(), CacheStoreKt.decodeString("cache_version"));

        // On this second run cache_version already matches the app's version, so nothing is
        // dropped; the clearing happens once per version change.
        CacheStoreKt.putString("feed_page", "cached again");
        new CacheVersionChecker().run();
        assertEquals("cached again", CacheStoreKt.decodeString("feed_page"));
    }
}
