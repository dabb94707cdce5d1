/*
 * Robolectric tests for the barcode scanner screen, run with native graphics so real bitmaps can
 * be encoded to PNG. The scan helper renders a QR code for the given text into a 200x200 image and
 * points the camera.image system property at it. It then builds the activity, sends surfaceCreated
 * to the fake surface's callbacks, waits on and drains pending work, and pauses the activity.
 * Tests check the result text, the stored last result, the permission request and the tones
 * played. tearDown clears the property so no later test sees this one's frame path.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarCodeActivityTest {
    /**
     * Result text shown while nothing has been decoded.
     */
    private static final String HINT = "Point the camera at a barcode";

    @Before
    public void setUp() {
        AppState.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("camera.image");
    }

    /** Opens the scanner with the camera's frame showing code (null: a blank frame), once its surface exists; then leaves it. */
    private BarCodeActivity scan(String code) throws Exception {
        // Index i maps to column i % 200 and row i / 200, e.g. i = 401 is column 1 of row 2. Set
        // matrix bits become black and all others white, so a null code gives an all-white frame.
        int[] pixels = new int[200 * 200];
        BitMatrix qr = code == null ? null : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = qr != null && qr.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        File frame = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            // PNG is lossless, so the saved frame keeps the exact black and white pixels.
            Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the activity is built, so the path is already in place when it starts.
        System.setProperty("camera.image", frame.getPath());
        ActivityController<BarCodeActivity> screen = Robolectric.buildActivity(BarCodeActivity.class).setup();
        SurfaceHolder holder = screen.get().surfaceView.getHolder();
        // Robolectric's fake holder does not report a surface on its own, so surfaceCreated is
        // sent by hand to every registered callback.
        for (SurfaceHolder.Callback callback : shadowOf(screen.get().surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        if (j8.a_2.frames != null) {
            j8.a_2.frames.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause();
        return screen.get();
    }

    @Test
    public void showsTheCodeInTheCameraFrameWithATone() throws Exception {
        // The permission is granted at app level before scan builds the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A Wi-Fi payload is shown exactly as encoded.
        assertEquals("WIFI:S:Cafe;T:WPA;P:secret;;", scan("WIFI:S:Cafe;T:WPA;P:secret;;").resultText.getText().toString());
        // A mailto code shows and stores only the address, without the scheme.
        BarCodeActivity mail = scan("mailto:ann@example.com");
        assertEquals("ann@example.com", mail.resultText.getText().toString());
        assertEquals("ann@example.com", mail.lastResult);
        // Two successful scans give two tones, each of type 44 lasting 150 ms.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        for (ShadowToneGenerator.Tone tone : ShadowToneGenerator.getPlayedTones()) {
            assertEquals(44, tone.type());
            assertEquals(Duration.ofMillis(150), tone.duration());
        }
    }

    @Test
    public void asksForTheCameraAndDoesNotStartItWithoutPermission() throws Exception {
        // Without the permission the activity requests CAMERA with request code 201 and the hint
        // text stays.
        BarCodeActivity activity = scan("WIFI:S:Cafe;;");
        assertEquals(201, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(j8.a_2.frames);
        assertEquals(HINT, activity.resultText.getText().toString());
    }

    @Test
    public void aResumeReleasesTheDecoderAndSurfaceCallbackBuiltBefore() {
        // The decoder is captured after create and start only; after resume the test expects its b
        // field cleared and exactly one surface callback, so resume does not add a second one.
        ActivityController<BarCodeActivity> screen = Robolectric.buildActivity(BarCodeActivity.class).create().start();
        k8.b_2 first = screen.get().barcodeDecoder;
        screen.resume();
        assertNull(first.b);
        assertEquals(1, shadowOf(screen.get().surfaceView).getFakeSurfaceHolder().getCallbacks().size());
    }

    @Test
    public void aFrameWithoutACodeShowsNothing() throws Exception {
        // A blank frame decodes to nothing: the hint stays, lastResult is null and no tone plays.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarCodeActivity activity = scan(null);
        assertTrue(j8.a_2.frames != null);
        assertEquals(HINT, activity.resultText.getText().toString());
        assertNull(activity.lastResult);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }
}
