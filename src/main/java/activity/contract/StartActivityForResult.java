package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import d.c_2;

/** d.c_2 under the name MainActivity uses (c_2 is final, so this hands on to one). */
public final class StartActivityForResult extends d.a_2<Intent, ActivityResult> {
    private final c_2 contract = new c_2();

    @Override
    public final Intent a(ComponentActivity context, Object input) {
        return contract.a(context, input);
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        return contract.c(intent, resultCode);
    }
}
