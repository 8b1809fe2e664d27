/*
 * Binder contract for asking a remote service whether the pull cord is attached. Stub.asInterface
 * turns an IBinder into an IPullCord. The Proxy writes the interface token and sends
 * TRANSACTION_isAttached. The service's Stub subclass decodes that call in onTransact, runs its
 * own isAttached and writes the answer back as an int. Both sides share DESCRIPTOR and the
 * transaction code, so they must change together.
 */
package com.ralvenex.myco.pullcord;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the pull cord service.
 */
public interface IPullCord extends IInterface {
    /**
     * The proxy writes this as the interface token and the stub checks it with enforceInterface;
     * if the two differ, every call fails.
     */
    String DESCRIPTOR = "com.ralvenex.myco.pullcord.IPullCord";

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IPullCord {

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ralvenex.myco.pullcord.IPullCord interface,
         * generating a proxy if needed.
         */
        public static IPullCord asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls skip parceling. Across
            // processes it returns null and a Proxy is built instead.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.ralvenex.myco.pullcord.IPullCord))) {
                return ((com.ralvenex.myco.pullcord.IPullCord) iin);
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
            // Only user call codes carry the token; system codes such as INTERFACE_TRANSACTION
            // arrive without one and are not checked.
            if (((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION))) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isAttached: {
                    boolean _result = this.isAttached();
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false; the proxy reads
                    // any non-zero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Codes not handled here go to Binder, which serves its own system transactions.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPullCord {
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
            public boolean isAttached() throws RemoteException {
                // Both parcels are recycled in finally, even when transact or readException
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isAttached, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_isAttached = (android.os.IBinder.FIRST_CALL_TRANSACTION);
    }

    /**
     * Fallback that reports detached and has no binder.
     */
    class Default implements IPullCord {
        @Override
        public boolean isAttached() throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Returns whether the pull cord is attached to the device.
     */
    boolean isAttached() throws RemoteException;
}
