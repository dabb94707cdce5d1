// Stand-in for UMP's OnConsentInfoUpdateSuccessListener (R8 name ea.c_2).
package ea;

public interface c_2 {
    void a();
}
