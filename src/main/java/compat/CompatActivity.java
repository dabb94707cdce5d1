package compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import base.BaseActivity;

/** The project's base activity under another name (base.BaseActivity, an f.j_2 as the listeners require). */
public class CompatActivity extends BaseActivity {
    /** registerForActivityResult with the callback first, as MainActivity passes it: f.j_2's C. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, activity.contract.ActivityResultContract<I, O> contract) {
        return C(callback, contract);
    }
}
