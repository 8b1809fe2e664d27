package com.ralvenex.myco.supervision;

import android.content.Context;

/**
 * Monitor handler receives a supervision started callback once the supervisor starts
 * supervising the package.
 */
public class SupervisionMonitorHandler extends ISupervisee.Stub {
    private final Context mContext;
    private final SupervisionListener mListener;

    SupervisionMonitorHandler(Context context, SupervisionListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onSupervisionStarted() {
        // With no listener in the meta-data, the call is accepted and ignored. A remote call runs
        // this on a binder thread, not the main thread.
        if (mListener != null) {
            mListener.onSupervisionStarted(mContext);
        }
    }
}
