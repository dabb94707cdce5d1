package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l0_2;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtPrivacy = findViewById(R.id.txtPrivacy);

        // From API 24 (N) the text goes through l0_2.b. Older versions use the one-argument
        // Html.fromHtml, which is deprecated from API 24.
        txtPrivacy.setText(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? l0_2.b(getResources().getString(R.string.privacy))
                        : Html.fromHtml(getResources().getString(R.string.privacy)
        ));
    }

}
