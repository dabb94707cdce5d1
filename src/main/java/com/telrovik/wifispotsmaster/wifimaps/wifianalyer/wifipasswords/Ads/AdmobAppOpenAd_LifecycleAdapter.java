package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import l7.yy0;

/**
 * Forwards lifecycle events to AdmobAppOpenAd; ON_START is the only event it handles.
 */
public class AdmobAppOpenAd_LifecycleAdapter implements GeneratedAdapter {
  public final AdmobAppOpenAd target;

  public AdmobAppOpenAd_LifecycleAdapter(AdmobAppOpenAd target) {
    this.target = target;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAny, yy0 logger) {
    boolean hasLogger = logger != null;
    // The ON_ANY pass is ignored because the target has no handler for it.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger there is no record, so onStart runs on every ON_START.
      if (hasLogger) {
        // Call onStart only once per logger.
        Integer calls = (Integer) ((Map) logger.q).get("onStart");
        int callMask = calls != null ? calls : 0;
        // Bit 1 of the stored mask marks onStart; other bits survive the put below.
        boolean alreadyCalled = (callMask & 1) != 0;
        ((Map) logger.q).put("onStart", callMask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      target.onStart();
      return;
    }
  }
}
