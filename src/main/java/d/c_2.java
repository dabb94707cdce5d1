package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class c_2 extends a_2<Intent, androidx.activity.result.ActivityResult> {
    @Override
    public final Intent a(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        return intent;
    }

    /**
     * The code and intent are wrapped as given, including a null intent, with no check of
     * resultCode.
     */
    @Override
    public final Object c(Intent intent, int resultCode) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
