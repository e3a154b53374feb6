package app.cache.startup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cache.CacheStoreKtKt;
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
        CacheKeyStore.INSTANCE.storeEntry("feed_page", "cached feed");
        CacheStoreKtKt.putString("unrecorded", "kept");
        CacheStoreKtKt.putString("cache_version", "0.0.1");
        CacheKeyStore.keys = null;

        new CacheVersionChecker().run();

        assertEquals("", CacheStoreKtKt.decodeString("feed_page"));
        assertEquals("kept", CacheStoreKtKt.decodeString("unrecorded"));
        assertEquals(AppUtils.getAppVersionName(), CacheStoreKtKt.decodeString("cache_version"));

        CacheStoreKtKt.putString("feed_page", "cached again");
        new CacheVersionChecker().run();
        assertEquals("cached again", CacheStoreKtKt.decodeString("feed_page"));
    }
}
