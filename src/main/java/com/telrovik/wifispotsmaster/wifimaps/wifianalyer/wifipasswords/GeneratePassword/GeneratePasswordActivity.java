/*
 * Screen that sets up a password generator's options and hands this activity, together with the
 * length TextView, to the listeners on the length, generate, copy and share buttons. Four public
 * flags mirror the option switches, and passwordLength starts at 8. onBackPressed shares
 * SampleActivity.adCounter with other screens: when the counter equals 3, it may request an
 * interstitial, calls show and resets the counter before back navigation goes on.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.PasswordClickListener;
import app.dialogs.MultiActionClickListener;
import app.dialogs.SaveDialogClickListener;

import admanager.InterstitialLoadCallback;
import interstitial.InterstitialManager;

import app.billing.PurchasePrefs;

import controls.LengthDecreaseListener;
import controls.LengthIncreaseListener;

public class GeneratePasswordActivity extends AppCompatActivity {

    /**
     * Self-reference handed to listeners; it is null until onCreate runs.
     */
    public GeneratePasswordActivity activity;

    /**
     * The flags start true to match the switches that onCreate sets checked; each switch's
     * listener keeps its flag in step.
     */
    public boolean includeUppercase = true;
    public boolean includeLowercase = true;
    public boolean includeDigits = true;
    public boolean includeSymbols = true;
    public int passwordLength = 8;

    public TextView passwordView;
    public ImageView increaseButton;
    public ImageView decreaseButton;
    public SwitchCompat uppercaseSwitch;
    public SwitchCompat lowercaseSwitch;
    public SwitchCompat digitsSwitch;
    public SwitchCompat symbolsSwitch;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_password);
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just before
        // with the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        passwordView = findViewById(R.id.generatedpassword);
        increaseButton = findViewById(R.id.increase);
        decreaseButton = findViewById(R.id.decrease);

        final TextView length = findViewById(R.id.length);

        // Makes sure the ad manager instance exists.
        InterstitialManager.Companion.getInstance();
        increaseButton.setOnClickListener(new LengthIncreaseListener(this, length));
        // The decrease listener also receives DEFAULT_INDEX, which is 0.
        decreaseButton.setOnClickListener(new LengthDecreaseListener(this, length, DEFAULT_INDEX));

        uppercaseSwitch = findViewById(R.id.uppercase);
        // The switch is checked before the listener is attached, so the initial setChecked fires
        // no listener; the flag is already true.
        uppercaseSwitch.setChecked(true);
        uppercaseSwitch.setOnCheckedChangeListener((button, isChecked) -> includeUppercase = isChecked);

        lowercaseSwitch = findViewById(R.id.lowercase);
        lowercaseSwitch.setChecked(true);
        lowercaseSwitch.setOnCheckedChangeListener((button, isChecked) -> includeLowercase = isChecked);

        digitsSwitch = findViewById(R.id.digits);
        digitsSwitch.setChecked(true);
        digitsSwitch.setOnCheckedChangeListener((button, isChecked) -> includeDigits = isChecked);

        symbolsSwitch = findViewById(R.id.symbols);
        symbolsSwitch.setChecked(true);
        symbolsSwitch.setOnCheckedChangeListener((button, isChecked) -> includeSymbols = isChecked);


        // Each of the three listeners gets this activity plus an int code: generate uses 1, copy
        // uses 1 and share uses 2.
        findViewById(R.id.generatepasswordclick).setOnClickListener(new PasswordClickListener(1, activity, length));
        findViewById(R.id.copypass).setOnClickListener(new MultiActionClickListener(activity, 1));
        findViewById(R.id.sharepass).setOnClickListener(new SaveDialogClickListener(activity, 2));
    }

    @Override
    public final void onBackPressed() {
        // The ad branch runs only when the shared counter is exactly 3; any other value goes
        // straight to back navigation.
        if (SampleActivity.adCounter == 3) {

            // The purchase check gates only the request below; show and the counter reset run on
            // every pass through this branch.
            if (!PurchasePrefs.isAppPurchased(this)) {

                // A new request is made only when no interstitial is held, so an ad that is
                // already loaded is not replaced.
                if (InterstitialManager.Companion.getInstance().interstitialAd == null) {
                    // Load a new interstitial ad.
                    w5.e.a_2 builder = new w5.e.a_2();

                    w5.e request = new w5.e(builder);

                    g6.a_2.b(this, this.getResources().getString(com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R.string.interstial_id), request, new InterstitialLoadCallback());

                }

            }
            InterstitialManager.Companion.getInstance().show(activity);

            // Reset to 1, not 0, so adCounter must reach 3 again before this branch runs.
            SampleActivity.adCounter = 1;
        }

        // Back navigation always proceeds, after any show call.
        super.onBackPressed();
    }

    public static final int DEFAULT_INDEX = 0;

}
