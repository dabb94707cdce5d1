// Stand-in for UMP's ConsentRequestParameters (R8 name ea.e).
package ea;

public final class e {
    public e(a_2 builder) {
    }

    /** ConsentRequestParameters.Builder: a = tagForUnderAgeOfConsent. */
    public static final class a_2 {
        public boolean a;
    }
}
