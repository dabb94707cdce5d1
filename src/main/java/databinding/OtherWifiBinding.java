/*
 * Inflates the other-Wi-Fi layout and wraps its root, a radio button and the network list in one
 * object. The static inflate method is the way in: it inflates without a parent, looks up the two
 * child views by id and passes them to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/** View binding of activity_other_wifi (Activity_OtherWifi). */
public final class OtherWifiBinding {
    public final LinearLayout rootView;
    /** Checked: connect through a network suggestion; unchecked: through a network request. */
    public final RadioButton radioOption;
    public final RecyclerView wifiList;

    public OtherWifiBinding(LinearLayout rootView, RadioButton radioOption, RecyclerView wifiList) {
        this.rootView = rootView;
        this.radioOption = radioOption;
        this.wifiList = wifiList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtherWifiBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, this returns the layout's own root
        // unattached, so the caller must add it to a window or view. The root's XML layout
        // parameters are not applied without a parent.
        View root = inflater.inflate(R.layout.activity_other_wifi, null, false);
        // The cast requires the layout's root to be a LinearLayout. findViewById returns null for
        // an id that is not found, which leaves that field null rather than failing here.
        return new OtherWifiBinding((LinearLayout) root, root.findViewById(R.id.radio_option), root.findViewById(R.id.rv_wifi));
    }
}
