package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on Robolectric the way Android does (README: "Start"). Not a test: surefire's
 * name patterns leave it out; run it with -Dtest=StartApp.
 * -Dstart.activity: activity class (full, or relative to the app package); default the launcher.
 * -Dstart.seconds: seconds to run after the start, in looper time and real time (default 3).
 * -Dstart.tap: view id names to tap in order, comma separated (1.1 s of real time passes before
 * each, and the looper runs 2 s after each); "home" taps the toolbar's up arrow, "back" presses back.
 * -Dstart.wifi: names of the Wi-Fi networks the radio finds (WPA2), comma separated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartApp.UpNavigation.class)
public class StartApp {
    /** The activity manager's part of up navigation, which Robolectric leaves out: the caller finishes and its parent starts afresh. */
    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        @RealObject private Activity activity;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            activity.startActivity(upIntent);
            activity.finish();
            return true;
        }
    }


    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (declared != null) {
            shadowOf(app).grantPermissions(declared);
        }
        List<ScanResult> found = new ArrayList<>();
        for (String ssid : System.getProperty("start.wifi", "").split(",")) {
            if (!ssid.isEmpty()) found.add(ShadowScanResult.newInstance(ssid,
                    String.format("02:00:00:00:00:%02x", found.size()), "[WPA2-PSK-CCMP][ESS]", -60, 2437));
        }
        if (!found.isEmpty()) shadowOf(app.getSystemService(WifiManager.class)).setScanResults(found);
        String name = System.getProperty("start.activity", "");
        Intent first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (!name.isEmpty()) {
            first = new Intent().setClassName(app, exists(name) ? name : app.getPackageName() + "." + name);
        }
        open(first);
        run(Double.parseDouble(System.getProperty("start.seconds", "3")));
        for (String id : System.getProperty("start.tap", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            Thread.sleep(1100); // app code reads the wall clock (e.g. a 1 s double-tap guard)
            tap(id.trim());
            run(2);
        }
        report();
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        System.out.println("[start] open " + cls.getName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        surfaces(top().getWindow().getDecorView());
    }

    /** The window system creates the surfaces of a shown screen (Robolectric's holder only keeps the callbacks). */
    private void surfaces(View view) {
        if (view instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) view).getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper in 100 ms steps as real time passes (for the app's own threads), following started activities and finished ones. */
    private void run(double seconds) throws Exception {
        for (long t = 0; t < seconds * 1000; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
                for (int i = stack.size() - 2; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) stack.remove(i).destroy();
                }
            } else if (next != null) {
                System.out.println("[start] intent for another app: " + next);
            }
            while (stack.size() > 1 && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                surfaces(top().getWindow().getDecorView());
                System.out.println("[start] back to " + top().getClass().getName());
            }
        }
    }

    private void tap(String idName) {
        if (idName.equals("home")) { // the up arrow calls what the home menu item calls
            System.out.println("[start] tap home: " + shadowOf(top()).clickMenuItem(android.R.id.home));
            return;
        }
        if (idName.equals("back")) {
            System.out.println("[start] back");
            top().onBackPressed();
            return;
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = top().findViewById(id);
        System.out.println("[start] tap " + idName + (view == null ? ": not on screen" : ""));
        if (view != null) view.performClick();
    }

    private void report() throws Exception {
        Activity activity = top();
        System.out.println("[start] top screen: " + activity.getClass().getName());
        System.out.println("[start] full-screen ads shown: " + d6.s2_2.shows);
        print(activity.getWindow().getDecorView());
        shot(activity.getWindow().getDecorView(), "target/start-" + activity.getClass().getSimpleName() + ".png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog:");
            print(dialog.getWindow().getDecorView());
            shot(dialog.getWindow().getDecorView(), "target/start-dialog.png");
        }
    }

    private void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void shot(View root, String path) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] wrote " + path);
    }
}
