/*
 * Handles the save dialog's yes button. When Activity_WifiInfo has recorded history, it stores a
 * MajorModel through the Room DAO. The model's key combines the SSID with the typed place name and
 * is stored with ip, lastSavedTime and the history. The click then closes the dialog and shows a
 * toast.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

public final class SaveSpotClickListener implements View.OnClickListener {

    public final Activity_WifiInfo wifiInfo;
    public final EditText nameField;

    public SaveSpotClickListener(Activity_WifiInfo wifiInfo, EditText nameField) {
        this.wifiInfo = wifiInfo;
        this.nameField = nameField;
    }

    @Override
    public final void onClick(View v) {
        Activity_WifiInfo activity = wifiInfo;
        EditText et = nameField;
        // This default message is replaced only when the history is empty.
        String toastMessage = "Saved successfully";
        // With an empty history the name field is never checked, so even a blank name closes the
        // dialog with "No spot added yet".
        if (activity.history.size() > 0) {
            if (et.getText().toString().isEmpty()) {
                et.requestFocus();
                et.setError("enter spot place");
                return;
            }
            // Key example: SSID "Home" and name "Kitchen" give "Home---Kitchen".
            MajorModel model = new MajorModel(
                    activity.ssid + "---" + et.getText().toString(),
                    activity.ip,
                    activity.lastSavedTime,
                    activity.history
            );
            // The DAO comes from DatabaseHelper.getDatabase and inserts the model built above
            // before the dialog closes.
            DatabaseHelper.getDatabase(activity).getMajorDao().insert(model);
        } else {
            toastMessage = "No spot added yet";
        }
        // An empty name keeps the dialog open with its error; every other path closes it,
        // including "No spot added yet".
        activity.dialog.dismiss();
        Toast.makeText(activity, toastMessage, 0).show();
    }
}
