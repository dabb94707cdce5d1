// Stand-in for UMP's OnConsentInfoUpdateFailureListener (R8 name ea.d_2).
package ea;

import com.google.android.ump.FormError;

public interface d_2 {
    void a(FormError error);
}
