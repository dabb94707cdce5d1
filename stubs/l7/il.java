// Stand-in for Google Mobile Ads' NativeAdOptions parcel (R8 name l7.il); the test ad needs no options.
package l7;

import d6.p3_2;

public final class il {
    public il(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, p3_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean swipeToClick) {
    }
}
