package w1;

import androidx.viewpager.widget.PagerAdapter;

/** androidx PagerAdapter under its R8 name: a is getCount. */
public abstract class a_2 extends PagerAdapter {
    public abstract int a();

    @Override
    public final int getCount() {
        return a();
    }
}
