package v9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings under its R8 name: c is findChildViewById. */
public final class t0_2 {
    public static View c(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
