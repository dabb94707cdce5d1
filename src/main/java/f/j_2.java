package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * AppCompatActivity under its R8 name, with the members the screens call under their R8 names.
 */
public class j_2 extends AppCompatActivity {

    /** setSupportActionBar. */
    public final void H(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public final a_2 G() {
        return new a_2(getSupportActionBar());
    }

    /** registerForActivityResult, with the callback first as the screens pass it. */
    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> C(ActivityResultCallback<O> callback, activity.contract.ActivityResultContract<I, O> contract) {
        return registerForActivityResult(new ActivityResultContract<I, O>() {
            @Override
            public Intent createIntent(Context context, I input) {
                return contract.createIntent((ComponentActivity) context, input);
            }

            @Override
            public O parseResult(int resultCode, Intent intent) {
                return (O) contract.parseResult(intent, resultCode);
            }
        }, callback);
    }
}
