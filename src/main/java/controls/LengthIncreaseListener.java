/*
 * Raises the generator's password length by one on each click and shows the new value. There is no
 * upper limit, unlike the decrease button, which stops at 0. Both buttons and the generator share
 * the activity's passwordLength field.
 */
package controls;

import android.view.View;
import android.widget.TextView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;

/** The "+" button: one more character, shown in the length field the generator reads. */
public final class LengthIncreaseListener implements View.OnClickListener {
    public final GeneratePasswordActivity activity;
    public final TextView lengthView;

    public LengthIncreaseListener(GeneratePasswordActivity activity, TextView lengthView) {
        this.activity = activity;
        this.lengthView = lengthView;
    }

    @Override
    public final void onClick(View v) {
        // Each tap adds one, so 12 becomes 13. The field is the only source for the count the text
        // shows.
        activity.passwordLength++;
        lengthView.setText(String.valueOf(activity.passwordLength));
    }
}
