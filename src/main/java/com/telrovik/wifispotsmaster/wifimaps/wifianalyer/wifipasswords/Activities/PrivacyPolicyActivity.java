/*
 * Shows the privacy policy string resource, parsed as HTML, in a TextView under a toolbar with an
 * up arrow.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // The toolbar becomes the action bar so that the home-as-up arrow can be shown on it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Receives the parsed HTML rather than the raw string, so tags in the resource are
        // rendered instead of shown as text.
        TextView txtPrivacy = findViewById(R.id.txtPrivacy);

        // From API 24 (N) the text goes through the two-argument Html.fromHtml. Older versions use
        // the one-argument Html.fromHtml, which is deprecated from API 24.
        txtPrivacy.setText(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Html.fromHtml(getResources().getString(R.string.privacy), Html.FROM_HTML_MODE_LEGACY)
                        : Html.fromHtml(getResources().getString(R.string.privacy)
        ));
    }

}
