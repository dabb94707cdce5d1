package language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Applies a language, by its code (e.g. "fr"), to the default locale and the context's resources. */
public final class LanguagePresenter {
    private final Context context;

    public LanguagePresenter(Context context) {
        this.context = context;
    }

    public final void setLanguage(String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
