/*
 * Passes lifecycle events from a LifecycleOwner to AppOpenManager. Only ON_START, in a call that
 * is not the any-event pass, reaches the receiver's onStart, and only after the logger, when one
 * is given, approves the call.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    mReceiver.onStart();
                }
            }
        }
    }
}
