package base;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import constants.AppConstants;
import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: keeps the chosen language, starts Wi-Fi scans, shows the screens' prompts. */
public class BaseActivity extends AppCompatActivity {

    /** Stores the picked language, its row (key_pos1, which the splash reads) and its code (key_name). */
    public void saveLanguage(Context context, String code) {
        context.getSharedPreferences("languages", MODE_PRIVATE).edit()
                .putInt("key_pos1", AppConstants.selectedLanguage)
                .putString("key_name", code)
                .apply();
    }

    /** Starts a Wi-Fi scan, so that the next screens find fresh results. */
    public void startScanning() {
        ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).startScan();
    }

    /** Shows the dialog with a prompt layout and its tv_no / tv_yes buttons, unless it already shows. */
    public static void showPrompt(Dialog dialog, int layout, View.OnClickListener no, View.OnClickListener yes) {
        if (!dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            dialog.findViewById(R.id.tv_no).setOnClickListener(no);
            dialog.findViewById(R.id.tv_yes).setOnClickListener(yes);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }
}
