/*
 * Scans barcodes from the camera preview drawn on a SurfaceView. startScanning builds a fresh
 * decoder and camera source, adds a surface callback that starts the camera once the surface
 * exists and stops it when the surface is destroyed, and attaches BarCodeProcessor to the decoder.
 * onResume drops the previous decoder and callback before rebuilding them. onPause stops the
 * camera and releases the frame processor's decoder under the camera's lock. The tone generator
 * lives until onDestroy.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.billing.PurchasePrefs;
import interstitial.InterstitialManager;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import z7.f2_2;
import z7.v3_2;

public class BarCodeActivity extends AppCompatActivity {

    public ToneGenerator beep;
    public SurfaceView surfaceView;
    public TextView resultText;
    public k8.b_2 barcodeDecoder;
    public j8.a_2 camera;
    public String lastResult;
    public SurfaceHolder.Callback surfaceCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Plays on the music stream at volume 100, the top of ToneGenerator's 0 to 100 range.
        beep = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

        surfaceView = findViewById(R.id.surface_view);
        resultText = findViewById(R.id.barcode_text);


        // onResume also calls startScanning. Each call builds a new decoder and camera and adds
        // another surface callback; onResume first drops the ones built before.
        startScanning();
    }

    public final void startScanning() {
        f2_2 hints = new f2_2();
        hints.p = 0;

        v3_2 nativeDetector = new v3_2(this, hints);
        barcodeDecoder = new k8.b_2(nativeDetector);

        j8.a_2 c = new j8.a_2();
        c.a = this;
        c.f = 1920;
        c.g = 1080;
        c.h = true;
        c.k = c.new a_3(barcodeDecoder);

        camera = c;

        // The callback is kept in a field so that onResume can remove exactly this instance before
        // startScanning adds a new one.
        surfaceView.getHolder().addCallback(surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // The camera is started only when the CAMERA permission is already granted.
                    // Otherwise permission is requested with request code 201, and this call does
                    // not start the camera.
                    if (ContextCompat.checkSelfPermission(BarCodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        camera.a(surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(BarCodeActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 201);
                    }
                } catch (IOException e) {
                    // An IOException from starting the camera is only printed, so the screen stays
                    // up without a preview.
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                camera.b();
            }
        });

        // BarCodeProcessor gets this activity and is set on the decoder while holding the
        // decoder's own lock object, so the assignment does not interleave with other code that
        // holds that lock.
        j8.b_2.a_2<k8.a_2> processor = new BarCodeProcessor(this);

        j8.b_2 b = barcodeDecoder;
        synchronized (b.a) {
            b.b = processor;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The decoder built by the previous startScanning is passed to d() before being replaced
        // by the one startScanning creates below.
        barcodeDecoder.d();
        surfaceView.getHolder().removeCallback(surfaceCallback);
        startScanning();
        PurchasePrefs.isAppPurchased(this).booleanValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Holds the camera source's lock while stopping it and clearing the frame processor's
        // decoder reference. The reference is cleared only when it is not already null.
        j8.a_2 cameraSource = camera;
        synchronized (cameraSource.b)
        {
            cameraSource.b();
            j8.a_2.a_3 c = cameraSource.k;
            j8.b_2 f = c.p;
            if (f != null)
            {
                f.d();
                c.p = null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the native resources of the tone generator created in onCreate.
        beep.release();
    }

    @Override
    public final void onBackPressed() {
        // Only when the shared counter equals 3: the ad is loaded if none is held, shown, and the
        // counter is reset to 1. The back navigation then goes ahead either way.
        if (SampleActivity.adCounter == 3) {
            InterstitialManager.Companion adHelper = InterstitialManager.Companion;
            if (adHelper.getInstance().interstitialAd == null) {
                adHelper.getInstance().load(this);
            }
            adHelper.getInstance().show(this);
            SampleActivity.adCounter = 1;
        }
    super.onBackPressed();
    }
}
