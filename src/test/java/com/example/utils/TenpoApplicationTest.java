/*
 * Robolectric tests check that application startup fills the Utils settings, logs the host only
 * when debuggable, settles beacon background mode once an activity resumes, and routes crashes to
 * ACRA mail. Robolectric creates the application and runs its onCreate before each test, so every
 * assertion sees the state left by startup.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.altbeacon.beacon.BeaconManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {
    private final TenpoApplication app = (TenpoApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startKeepsIdsAndHostAndLogsOnlyWhenDebuggable() {
        assertEquals("net.beltevo.gqm6k6zn", Utils.PACKAGE_NAME);
        assertEquals("580", Utils.SHOP_ID);
        assertEquals("tenpo.example", Utils.URL_HOST);
        // Startup ran with the debuggable flag clear, so nothing is logged yet.
        assertTrue(ShadowLog.getLogsForTag("TenpoApplication").isEmpty());
        // Setting the flag and calling onCreate again reruns startup, which should now log the
        // host.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertEquals("HOST: tenpo.example", ShadowLog.getLogsForTag("TenpoApplication").get(0).msg);
    }

    @Test
    public void resumedActivityEndsUninitializedBackgroundMode() {
        // Declares BLE support so the beacon manager treats the device as capable.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BeaconManager beacons = BeaconManager.getInstanceForApplication(app);
        // Creating and resuming an activity should settle the background mode.
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(beacons.isBackgroundModeUninitialized());
    }

    @Test
    public void startHandsCrashesToAcraMail() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
        assertEquals("crash-reports@mail.example", ACRA.getConfig().mailTo());
    }
}
