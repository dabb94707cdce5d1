/*
 * Hides the given progress bar when f is called; b, which receives a j_2, leaves every view
 * unchanged.
 */
package app.ads;

import android.view.View;
import android.widget.ProgressBar;

import w5.j_2;

public final class ProgressAdListener extends w5.c_2 {
    public final ProgressBar progressBar;

    public ProgressAdListener(ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void b(j_2 error) {
    }

    @Override
    public final void f() {
        this.progressBar.setVisibility(View.GONE);
    }
}
