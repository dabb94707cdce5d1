package v9;

import android.view.View;
import android.view.ViewGroup;

/** androidx ViewBindings under its R8 name (viewbinding is not served, so its few lines are here). */
public final class t0_2 {
    /** findChildViewById: the first view with this id under one of root's children, else null. */
    public static View c(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
