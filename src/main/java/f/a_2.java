package f;

import androidx.appcompat.app.ActionBar;

/**
 * The support ActionBar under its R8 name: the two calls the screens make on it.
 */
public final class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayShowHomeEnabled(true). */
    public final void q() {
        bar.setDisplayShowHomeEnabled(true);
    }

    /** setDisplayHomeAsUpEnabled. */
    public final void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
