/*
 * Robolectric tests of app start: a splash activity looks up the API address through two proxy
 * paths on AppTestSupport.server, loads a config carrying protocolUrl and uniqueId, and then opens
 * login. The server's switches drive the failure cases. With both proxies down, the splash stays
 * put with an empty API address. With only the second proxy up, login is still reached. With the
 * API down, a toast appears. The lookup is also called directly with a listener whose outcomes go
 * into a bounded queue, and the test polls that queue with a ten-second timeout.
 */
package com.mm.match;

import android.os.Looper;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.SplashADActivity;
import com.mm.match.geturl.VC_GetUrlUtils;
import com.mm.match.geturl.VC_UrlValueUtils;
import com.mm.match.tools.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash screen gets the API address and the config, stores the device id once, opens login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void startLoadsAddressAndConfigAndKeepsFirstUniqueId() throws Exception {
        AppTestSupport.toLogin();
        String base = AppTestSupport.server.baseUrl();
        // Both values equal the server's base URL: the saved address is the proxy's pact_url
        // joined with domain_url "/", and loadData echoes the base as protocolUrl.
        assertEquals(base, VC_UrlValueUtils.getApiUrl());
        assertEquals(base, ConfigUtil.config().getProtocolUrl());
        long first = MM_MyApplication.getUniqueId();
        // A first start sends no stored id, so the server must assign one from its counter, and
        // the app and its config must hold that same value.
        assertTrue(first > 0);
        assertEquals(first, ConfigUtil.config().getUniqueId());

        // The login screen's permission request is still queued; clear it before the next start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // A second start sends the stored id, so the server's config carries it and it is kept.
        AppTestSupport.toLogin();
        // Equality shows the stored id was sent and echoed back; had none been sent, the server's
        // counter would have handed out a new, larger id.
        assertEquals(first, (long) MM_MyApplication.getUniqueId());
        assertEquals(first, ConfigUtil.config().getUniqueId());
    }

    @Test
    public void secondProxyServesWhenFirstFailsAndNoneLeavesSplashOpen() throws Exception {
        // With both proxy paths down, each answers 503 with a body that does not decrypt, so no
        // address can be had.
        AppTestSupport.server.setProxyDown(1, true);
        AppTestSupport.server.setProxyDown(2, true);
        SplashADActivity stuck = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        // The address lookup gives up after its retries; give them time to run out.
        for (int i = 0; i < 50; i++) {
            // idle runs whatever is queued on the main looper, and the sleep gives other work real
            // time in between; 50 rounds of 30 ms is about 1.5 seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // No activity was started and the address is still empty, so a failed lookup saves
        // nothing.
        assertNull(shadowOf(stuck).getNextStartedActivity());
        assertEquals("", VC_UrlValueUtils.getApiUrl());

        // Only proxy two comes back while proxy one stays down, so reaching login proves the
        // lookup falls through to the second address.
        AppTestSupport.server.setProxyDown(2, false);
        AppTestSupport.next(Robolectric.buildActivity(SplashADActivity.class).setup().get(),
                MM_LoginActivity.class);
        assertEquals(AppTestSupport.server.baseUrl(), VC_UrlValueUtils.getApiUrl());
        assertTrue(MM_MyApplication.getUniqueId() > 0);
    }

    @Test
    public void addressLookupMovesOnAfterAConnectionErrorAndReportsWhenAllFail() throws Exception {
        // Capacity 2 fits the two outcomes this test expects; add throws if the queue is already
        // full.
        final BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(2);
        VC_GetUrlUtils.GetUrlListener listener = new VC_GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                outcomes.add(url);
            }

            @Override
            public void fail() {
                outcomes.add("fail");
            }
        };
        // Port 1 on localhost is not the test server's port, so the first address fails at
        // connection level rather than with an HTTP status.
        String down = "http://localhost:1/proxy/one";
        VC_GetUrlUtils.checkUrl(down, AppTestSupport.server.baseUrl() + "proxy/two", listener);
        // poll returns null if nothing arrives within 10 seconds, which fails this assertion
        // instead of hanging the test.
        assertEquals(AppTestSupport.server.baseUrl(), outcomes.poll(10, TimeUnit.SECONDS));

        AppTestSupport.server.setProxyDown(1, true);
        AppTestSupport.server.setProxyDown(2, true);
        // Both addresses now answer 503, so the listener must receive fail rather than a URL.
        VC_GetUrlUtils.checkUrl(AppTestSupport.server.baseUrl() + "proxy/one",
                AppTestSupport.server.baseUrl() + "proxy/two", listener);
        assertEquals("fail", outcomes.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void failedConfigRequestIsShownOnSplash() throws Exception {
        // Only POSTs are cut off; the proxy paths are answered before the POST check, so the
        // address lookup still succeeds and the config request is what fails.
        AppTestSupport.server.setApiDown(true);
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        // Waits for the network-failure toast, then checks that the splash opened nothing.
        AppTestSupport.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
