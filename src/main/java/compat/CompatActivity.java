package compat;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import activity.contract.ActivityResultContract;
import base.BaseActivity;

/** The project's base activity under another name (base.BaseActivity), for the screens that launch activity-result contracts. */
public class CompatActivity extends BaseActivity {
    /** registerForActivityResult with the callback first, as the screens pass it, for the project's own contracts. */
    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(new androidx.activity.result.contract.ActivityResultContract<I, O>() {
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
