package androidx.appcompat.widget;

import android.text.Html;
import android.text.Spanned;

/**
 * R8's API-level outline of Html.fromHtml for API 24 and up.
 */
public final class l0_2 {
    public static Spanned b(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
