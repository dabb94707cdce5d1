// Stand-in for Google Mobile Ads' NativeAd (R8 name k6.b_2): the plain test ad a filled request gets.
package k6;

public final class b_2 {
    private final String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return "Test ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** Releases the ad: the test ad holds nothing. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
