package databinding;

import android.view.View;

import v9.t0_2;

/** androidx ViewBindings under the name the onboarding screens import: v9.t0_2 (viewbinding is not served). */
public final class ViewBindings {
    public static View findChildViewById(View root, int id) {
        return t0_2.c(root, id);
    }
}
