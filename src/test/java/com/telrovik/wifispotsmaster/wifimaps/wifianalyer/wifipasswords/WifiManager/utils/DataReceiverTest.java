/*
 * Checks that the boot-completed broadcast, delivered through the manifest's receiver, starts
 * DataService, which then runs in the foreground and clears its isRunning flag when destroyed. A
 * second test checks that the receiver starts nothing while the service already exists. boot()
 * sends the broadcast, drains the main looper so the receiver runs, and returns the service intent
 * started, or null if none.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.WifiManager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DataReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Sends the boot broadcast through the app: the manifest's registration delivers it. */
    private Intent boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so it must be idled before the started
        // service can be read back.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void theBootBroadcastStartsTheServiceInTheForeground() {
        Intent started = boot();
        assertEquals(DataService.class.getName(), started.getComponent().getClassName());

        ServiceController<DataService> controller = Robolectric.buildService(DataService.class, started);
        // startCommand(0, 1) passes no flags and start id 1, and the foreground notification is
        // checked only after it.
        DataService service = controller.create().startCommand(0, 1).get();
        assertTrue(DataService.isRunning);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        controller.destroy();
        assertFalse(DataService.isRunning);
    }

    @Test
    public void theReceiverDoesNothingWhileTheServiceRuns() {
        // Only onCreate runs here, with no start command; the null from boot() shows that is
        // enough for the receiver to start nothing.
        Robolectric.buildService(DataService.class).create();
        assertNull(boot());
    }
}
