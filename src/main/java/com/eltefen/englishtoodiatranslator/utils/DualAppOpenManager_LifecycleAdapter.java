/*
 * Forwards process lifecycle events to DualAppOpenManager without reflection; only ON_START is
 * handled, and it calls onStart, which tries to show an app-open ad.
 */
package com.eltefen.englishtoodiatranslator.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DualAppOpenManager_LifecycleAdapter
implements GeneratedAdapter {
    final DualAppOpenManager appOpenManager;

    DualAppOpenManager_LifecycleAdapter(DualAppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event method, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // ON_ANY passes return early. When a logger is given, its approveCall must agree, so
        // onStart is not run twice for the same event.
        if (method == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
            this.appOpenManager.onStart();
        }
    }
}
