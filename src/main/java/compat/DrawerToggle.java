/*
 * Wraps ActionBarDrawerToggle so callers can reach its arrow drawable through a field, and exposes
 * setDrawerIndicatorEnabled under a shorter name. The arrow is captured once in the constructor,
 * after super has created it.
 */
package compat;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** ActionBarDrawerToggle under the project's name: arrow is its DrawerArrowDrawable. */
public class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerArrowDrawable arrow;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        // This is read after super has built the toggle. The home screen recolours the arrow
        // through this field before calling syncState.
        arrow = getDrawerArrowDrawable();
    }

    /** setDrawerIndicatorEnabled. */
    public final void setIndicatorEnabled(boolean enabled) {
        setDrawerIndicatorEnabled(enabled);
    }
}
