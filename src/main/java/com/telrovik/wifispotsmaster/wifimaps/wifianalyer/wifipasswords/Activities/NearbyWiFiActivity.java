/*
 * Shows a list driven by PlacesAdapter under a toolbar with an up arrow, and this activity acts as
 * the adapter's PlacesListener. A native ad is requested into a card on every resume. Going back
 * can show an interstitial ad when the shared counter reaches 3.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.adapters.PlacesAdapter;
import app.ads.NativeAdMob;
import interstitial.InterstitialManager;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import androidx.appcompat.app.AppCompatActivity;

public class NearbyWiFiActivity extends AppCompatActivity implements PlacesAdapter.PlacesListener {

    public RecyclerView wifiList;
    public CardView adContainer;
    public FrameLayout nativeAdContainer;
    public ProgressBar adProgress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_wi_fi);
        adContainer = findViewById(R.id.adviewnative);
        nativeAdContainer = findViewById(R.id.native_ad);
        adProgress = findViewById(R.id.loadingAd);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wifiList = findViewById(R.id.id_rv_wifi);
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        wifiList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        
        // Passing this registers the activity as the adapter's PlacesListener.
        PlacesAdapter placesAdapter = new PlacesAdapter(this);
        wifiList.setAdapter(placesAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new ad is requested on each resume, not once in onCreate. The card, the inner frame
        // and the progress bar are all handed to the loader.
        new NativeAdMob().loadNativeAd(this, R.string.native_id,R.layout.native_medium,adContainer,nativeAdContainer,adProgress);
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
