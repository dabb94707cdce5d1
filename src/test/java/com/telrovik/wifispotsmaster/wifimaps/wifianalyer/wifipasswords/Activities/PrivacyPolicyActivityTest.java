/*
 * A Robolectric test opens PrivacyPolicyActivity and checks that the HTML policy string is
 * rendered as plain text below a visible toolbar, and that the up arrow leads back to
 * SampleActivity.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsThePolicyTextUnderItsToolbar() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView text = activity.findViewById(R.id.txtPrivacy);

        String policy = activity.getString(R.string.privacy);
        // Guards the next check: without markup in the string, matching fromHtml's output would
        // prove nothing.
        assertTrue(policy.contains("<h2>"));
        String shown = text.getText().toString();
        // The view must hold exactly the legacy-mode rendering, and the following check confirms
        // no '<' leaks through.
        assertEquals(Html.fromHtml(policy, Html.FROM_HTML_MODE_LEGACY).toString(), shown);
        assertFalse(shown.contains("<"));
        assertTrue(activity.getSupportActionBar() != null && toolbar.isShown());

        // Index 1 of a window location is y, so the text's top must be at or below the toolbar's
        // bottom; e.g. a toolbar at y 0 with height 56 puts the text at 56 or lower.
        int[] toolbarAt = new int[2];
        int[] textAt = new int[2];
        toolbar.getLocationInWindow(toolbarAt);
        text.getLocationInWindow(textAt);
        assertTrue(textAt[1] >= toolbarAt[1] + toolbar.getHeight());

        // The up arrow is handled, and leads back home: the parent the manifest names.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(SampleActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
