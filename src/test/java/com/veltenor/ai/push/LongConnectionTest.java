package com.veltenor.ai.push;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import aona.architecture.commen.ipin.IpinService;

import com.quametra.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import standin.LinkdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The long connection: a connectivity change starts the service, which connects and is answered its ping. */
@RunWith(RobolectricTestRunner.class)
public class LongConnectionTest {

    @Test
    public void connectivityChangeStartsServiceThatConnectsAndGetsItsPingAnswered() throws Exception {
        LinkdServer linkd = LinkdServer.start(LinkdServer.DEFAULT_PORT);
        try {
            // the device has been up a while: the service skips checks within 1 s of boot time 0
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            Application app = TestSupport.app();
            // the system's broadcast reaches the receiver the manifest registers for it
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            TestSupport.idle(50);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(IpinService.class.getName(), started.getComponent().getClassName());

            Robolectric.buildService(IpinService.class, started).create().startCommand(0, 1);
            for (int i = 0; i < 100 && linkd.pingsAnswered() == 0; i++) TestSupport.idle(50);
            assertTrue(linkd.pingsAnswered() > 0);
        } finally {
            linkd.stop();
        }
    }
}
