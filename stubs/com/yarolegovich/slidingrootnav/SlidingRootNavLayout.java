// Stand-in for SlidingRootNav's root layout (not served): the side menu is this DrawerLayout's start drawer.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class SlidingRootNavLayout extends DrawerLayout {
    public SlidingRootNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the menu for a progress above 0, else closes it. */
    public void setOpenProgress(float progress, boolean animate) {
        if (progress > 0) {
            openDrawer(GravityCompat.START, animate);
        } else {
            closeDrawer(GravityCompat.START, animate);
        }
    }

    public boolean isMenuOpened() {
        return isDrawerOpen(GravityCompat.START);
    }
}
