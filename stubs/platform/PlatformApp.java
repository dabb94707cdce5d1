// Stand-in for FirebaseApp: the default app, which needs no google-services configuration here.
package platform;

public final class PlatformApp {
    private static final PlatformApp DEFAULT = new PlatformApp();

    /** FirebaseApp.getInstance(). */
    public static PlatformApp getDefault() {
        return DEFAULT;
    }
}
