package compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import f.j_2;

/** AppCompatActivity under the project's name: an f.j_2, as the listeners it is handed to require. */
public class CompatActivity extends j_2 {
    /** registerForActivityResult with the callback first, as MainActivity passes it: f.j_2's C. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, d.a_2<I, O> contract) {
        return C(callback, contract);
    }
}
