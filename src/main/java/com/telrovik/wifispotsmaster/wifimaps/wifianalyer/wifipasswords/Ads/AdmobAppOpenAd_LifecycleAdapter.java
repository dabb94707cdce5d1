/*
 * Routes lifecycle events to AdmobAppOpenAd, forwarding only ON_START to onStart. When a
 * MethodCallsLogger is given, approveCall gates the call, so onStart runs at most once per
 * dispatch.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdmobAppOpenAd_LifecycleAdapter implements GeneratedAdapter {
  public final AdmobAppOpenAd target;

  public AdmobAppOpenAd_LifecycleAdapter(AdmobAppOpenAd target) {
    this.target = target;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny dispatches have no handler here, so they return before any event check.
    if (onAny) {
      return;
    }
    // Every other event falls through with no effect.
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Call onStart only once per logger.
        boolean alreadyCalled = !logger.approveCall("onStart", 1);
        if (alreadyCalled) {
          return;
        }
      }
      target.onStart();
      return;
    }
  }
}
