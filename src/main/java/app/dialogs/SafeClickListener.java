/*
 * Holds two click behaviours chosen by mode. Mode 0 reads a Wi-Fi dialog's text field and starts a
 * connection from Activity_OtherWifi. Any other mode throttles taps on a view and runs a callback
 * after a short fade. The three Object fields change meaning with the mode. The second is typed
 * KeyEvent.Callback because both Activity and View implement it, so it can hold either.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_OtherWifi;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters.Wifi;

import databinding.OtherWifiBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import qf.f_2;
import tasks.DeferredAction;
import util.ClickState;

public final class SafeClickListener implements View.OnClickListener {

    public final Object target;
    public final KeyEvent.Callback view;
    public final Object extra;
    public final int mode;

    /**
     * Here the mode is the last argument, unlike the other listeners in this package.
     */
    public SafeClickListener(Object target, KeyEvent.Callback view, Object extra, int i) {
        this.mode = i;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditText et_name_ = (EditText) target;
                Activity_OtherWifi this$0 = (Activity_OtherWifi) this.view;
                Wifi wifi = (Wifi) extra;
                int i = Activity_OtherWifi.DEFAULT_MODE;
                f_2.e(this$0, "this$0");
                f_2.e(wifi, "$wifi");
                if (et_name_.getText().toString().length() == 0) {
                    et_name_.requestFocus();
                    et_name_.setError("enter wifi name");
                    // An open network takes no password; a secured one waits for it.
                    if (!wifi.getSecurityType().equals("Open")) {
                        break;
                    }
                }
                // For an open network with an empty field, the empty string is passed on.
                String obj = et_name_.getText().toString();
                try {
                    // From API 29 on, the radio button picks connectWithOption or
                    // connectWithoutOption; older releases use connectLegacy. Both paths dismiss
                    // the dialog first.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Dialog dialog = this$0.dialog;
                        f_2.b(dialog);
                        dialog.dismiss();
                        OtherWifiBinding binding = this$0.binding;
                        if (binding == null) {
                            f_2.h("binding");
                            throw null;
                        } else if (((RadioButton) binding.radioOption).isChecked()) {
                            this$0.connectWithOption(wifi, obj);
                        } else {
                            this$0.connectWithoutOption(wifi, obj);
                        }
                    } else {
                        Dialog dialog2 = this$0.dialog;
                        f_2.b(dialog2);
                        dialog2.dismiss();
                        this$0.connectLegacy(wifi, obj);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onClick: connect: e=" + e);
                }
                break;

            default:
                // The LongRef is shared by reference, so listeners built with the same ref share
                // one throttle window.
                Ref.LongRef mLastClickTime = (Ref.LongRef) target;
                View safeClickView = (View) this.view;
                Function1 onSafeClick = (Function1) extra;
                f_2.e(mLastClickTime, "$mLastClickTime");
                f_2.e(safeClickView, "$this_setSafePianoClick");
                f_2.e(onSafeClick, "$onSafeClick");
                // This is the time since the last accepted tap. Rejected taps never update
                // mLastClickTime, so the 1000 ms window runs from the last accepted one. For
                // example, after an accept at 5000, a tap at 5600 gives 600 and is rejected, and
                // one at 6100 gives 1100 and is accepted.
                long currentTimeMillis = System.currentTimeMillis() - mLastClickTime.element;
                Log.e("CLICK", "setSafeClick -> " + currentTimeMillis);
                if (currentTimeMillis < 1000) {
                    Log.e("CLICK", "setSafeClick -> return");
                    ClickState.fastClick = true;
                } else {
                    mLastClickTime.element = System.currentTimeMillis();
                    // Every accepted tap runs onSafeClick after a 350 ms fade to 0.3 alpha. The flag
                    // only tells whether a rejected tap came before; it is cleared here.
                    if (ClickState.fastClick) {
                        Log.e("CLICK", "setSafeClick -> return$ true");
                        ClickState.fastClick = false;
                    } else {
                        Log.e("CLICK", "setSafeClick -> return$ false");
                    }
                    // view here is the onClick parameter, the tapped view, and it is handed to
                    // DeferredAction; the field is reached as this.view. This method does not set
                    // the alpha back.
                    safeClickView.animate().alpha(0.3f).setDuration(350).withEndAction(new DeferredAction(1, onSafeClick, view));
                }

                break;
        }
    }
}
