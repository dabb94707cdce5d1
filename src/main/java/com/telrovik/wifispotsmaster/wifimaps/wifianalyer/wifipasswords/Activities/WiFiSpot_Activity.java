/*
 * Screen whose only work is inflating the activity_wi_fi_spot layout in onCreate; it keeps no
 * state of its own.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.os.Bundle;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import androidx.appcompat.app.AppCompatActivity;

public class WiFiSpot_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi_spot);
    }
}
