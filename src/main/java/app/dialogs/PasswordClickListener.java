/*
 * Handles three taps by mode. Mode 0 deletes the selected saved spots and closes their dialog.
 * Mode 1 builds a random password from the character classes switched on in
 * GeneratePasswordActivity. Mode 2 sends the user to the system location settings. first and
 * second carry the objects each mode needs, and a mode other than 0 to 2 does nothing.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import passwords.CharacterSets;
import qf.f_2;

/**
 * first and second are cast per mode: activity and dialog, activity and length field, activity and
 * dialog.
 */
public final class PasswordClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int mode;


    /**
     * The mode comes first; first and second are cast in onClick, so their classes must match the
     * mode.
     */
    public PasswordClickListener(int i, Object obj, Object obj2) {
        mode = i;
        first = obj;
        second = obj2;
    }

    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity_SavedSpot activity_SavedSpot = (Activity_SavedSpot) first;
                Dialog dialog = (Dialog) second;
                int noMode = Activity_SavedSpot.NO_MODE;
                activity_SavedSpot.getClass();
                // The dialog is dismissed before any rows are deleted.
                dialog.dismiss();
                // Deletes each selected spot through the DAO one row at a time, then clears the
                // in-memory list. 8 is View.GONE, which hides the delete-all control.
                for (MajorModel model : activity_SavedSpot.selectedSpots) {
                    DatabaseHelper.getDatabase(activity_SavedSpot.activity).getMajorDao().delete(model);
                }
                // A fresh list replaces the selection instead of clearing the old one, so any
                // other holder of the old list keeps its contents.
                activity_SavedSpot.selectedSpots = new ArrayList<>();
                activity_SavedSpot.findViewById(R.id.tv_delete_all).setVisibility(View.GONE);
                activity_SavedSpot.loadSpots("delete");
                return;
            case 1:
                GeneratePasswordActivity generatePasswordActivity = (GeneratePasswordActivity) first;
                TextView textView = (TextView) second;
                int defaultIndex = GeneratePasswordActivity.DEFAULT_INDEX;
                String obj2 = textView.getText().toString();
                // At least one character class must be on before the length field is checked, so
                // with every class off only the toast shows, even if the field is empty.
                if (!generatePasswordActivity.includeUppercase && !generatePasswordActivity.includeLowercase && !generatePasswordActivity.includeDigits && !generatePasswordActivity.includeSymbols) {
                    // The 0 here is Toast.LENGTH_SHORT.
                    Toast.makeText(generatePasswordActivity.activity, "Enable atleast one", 0).show();
                    return;
                } else if (TextUtils.isEmpty(obj2)) {
                    textView.setError("Enter Numbers");
                    return;
                } else {
                    CharacterSets charSets = new CharacterSets();
                    boolean z = generatePasswordActivity.includeLowercase;
                    boolean z2 = generatePasswordActivity.includeUppercase;
                    boolean z3 = generatePasswordActivity.includeDigits;
                    boolean z4 = generatePasswordActivity.includeSymbols;
                    // The number typed into the field becomes the password length.
                    int parseInt = Integer.parseInt(obj2);
                    // The pool is joined in the fixed order lowercase, uppercase, digits, symbols;
                    // with only digits and symbols on, it is the digits followed by the symbols.
                    String chars = "";
                    if (z) {
                        chars = new StringBuilder().append("").append(charSets.lowercase).toString();
                    }
                    if (z2) {
                        chars = new StringBuilder().append(chars).append(charSets.uppercase).toString();
                    }
                    if (z3) {
                        chars = new StringBuilder().append(chars).append(charSets.digits).toString();
                    }
                    if (z4) {
                        chars = new StringBuilder().append(chars).append(charSets.symbols).toString();
                    }
                    Random instance;
                    try {
                        // A NoSuchAlgorithmException from the SHA1PRNG lookup is passed on
                        // unchecked through rethrow instead of being handled, so onClick needs no
                        // throws clause.
                        instance = SecureRandom.getInstance("SHA1PRNG");
                    } catch (NoSuchAlgorithmException e) {
                        throw rethrow(e);
                    }
                    StringBuilder sb3 = new StringBuilder(parseInt);
                    // Each position draws its own index in 0 to pool length minus 1, so an enabled
                    // class can be missing from the result. For example, a 36-character pool and
                    // length 8 make eight nextInt(36) draws.
                    for (int i = 0; i < parseInt; i++) {
                        sb3.append(chars.charAt(instance.nextInt(chars.length())));
                    }
                    String sb4 = sb3.toString();
                    f_2.d(sb4, "sb.toString()");
                    generatePasswordActivity.passwordView.setText(sb4);
                    return;
                }

            case 2:
                SampleActivity sampleActivity = (SampleActivity) first;
                // second is the location dialog passed in; it is closed before the settings screen
                // opens.
                Dialog locationDialog = (Dialog) second;
                Dialog dialog2 = SampleActivity.dialog;
                sampleActivity.getClass();
                locationDialog.dismiss();
                // Opens the system location settings through the LOCATION_SOURCE_SETTINGS action.
                sampleActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased at run time, so the
        // checked exception leaves unchanged. The RuntimeException return type lets callers write
        // throw rethrow(e) to end the branch.
        throw (T) thrown;
    }
}
