/*
 * Binder contract through which a supervisor tells a supervised app that supervision has started.
 * Stub.asInterface gives the caller either the local Stub or a Proxy. The Proxy sends an empty
 * call carrying only the interface token. onTransact checks that token, runs onSupervisionStarted
 * and replies with an empty no-exception header. DESCRIPTOR and the transaction constant are
 * shared by both sides, so a change to either must be made on both.
 */
package com.ralvenex.myco.supervision;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the supervisor notifies a supervised application.
 */
public interface ISupervisee extends IInterface {
    String DESCRIPTOR = "com.ralvenex.myco.supervision.ISupervisee";

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ISupervisee {

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ralvenex.myco.supervision.ISupervisee interface,
         * generating a proxy if needed.
         */
        public static ISupervisee asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder in the same process returns the Stub itself, so the call runs directly. A
            // remote binder yields null here and is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.ralvenex.myco.supervision.ISupervisee))) {
                return ((com.ralvenex.myco.supervision.ISupervisee) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // The token is checked only for user call codes, because system transactions arrive
            // without one.
            if (((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION))) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onSupervisionStarted: {
                    this.onSupervisionStarted();
                    // No result follows, but the header is still written; the proxy's
                    // readException needs it to learn that the call succeeded.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISupervisee {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSupervisionStarted() throws RemoteException {
                // Both parcels are recycled in finally, even if transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a two-way call: the caller blocks until the supervised
                    // side has run its callback and replied.
                    mRemote.transact(TRANSACTION_onSupervisionStarted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * onTransact and the proxy both use this constant, so the value only has to match between
         * them.
         */
        static final int TRANSACTION_onSupervisionStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * No-op fallback with no binder.
     */
    class Default implements ISupervisee {
        @Override
        public void onSupervisionStarted() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * SupervisionMonitorHandler implements this by passing the call to the app's
     * SupervisionListener, if one exists.
     */
    void onSupervisionStarted() throws RemoteException;
}
