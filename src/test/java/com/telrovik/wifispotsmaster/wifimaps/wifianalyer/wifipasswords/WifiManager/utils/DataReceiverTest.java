package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.WifiManager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;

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
    private Intent foreground;

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Delivers a broadcast through a context that records foreground service starts. */
    private void broadcast() {
        new DataReceiver().onReceive(new ContextWrapper(app) {
            @Override
            public ComponentName startForegroundService(Intent service) {
                foreground = service;
                return super.startForegroundService(service);
            }
        }, new Intent("any.action"));
    }

    @Test
    public void anyBroadcastStartsTheServiceInTheForeground() {
        broadcast();
        assertEquals(DataService.class.getName(), foreground.getComponent().getClassName());
        assertNotNull(shadowOf(app).getNextStartedService());

        ServiceController<DataService> controller = Robolectric.buildService(DataService.class, foreground);
        DataService service = controller.create().startCommand(0, 1).get();
        assertTrue(DataService.isRunning);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        controller.destroy();
        assertFalse(DataService.isRunning);
    }

    @Test
    public void theReceiverDoesNothingWhileTheServiceRuns() {
        Robolectric.buildService(DataService.class).create();
        broadcast();
        assertNull(foreground);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
