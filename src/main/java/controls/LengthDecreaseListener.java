package controls;

import android.view.View;
import android.widget.TextView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;

/**
 * The "-" button: one character less, down to 0, shown in the length field the generator reads.
 * mode is R8's lambda-group index; 0, the only one used, is this decrease.
 */
public final class LengthDecreaseListener implements View.OnClickListener {
    public final GeneratePasswordActivity activity;
    public final TextView lengthView;

    public LengthDecreaseListener(GeneratePasswordActivity activity, TextView lengthView, int mode) {
        this.activity = activity;
        this.lengthView = lengthView;
    }

    @Override
    public final void onClick(View v) {
        if (activity.passwordLength > 0) {
            activity.passwordLength--;
        }
        lengthView.setText(String.valueOf(activity.passwordLength));
    }
}
