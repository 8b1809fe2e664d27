// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
// Only an in-process binder is handled: with no agent there is no remote side to marshal calls to.
package aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface IMdaIdentityService extends IInterface {
    String DESCRIPTOR = "aidl.IMdaIdentityService";

    long getVersion() throws RemoteException;

    long getCredentials(List names, Bundle credentials) throws RemoteException;

    long getCredentialsLegacy(List names, Map credentials) throws RemoteException;

    long setCredentials(Map credentials) throws RemoteException;

    void registerCallback(IMdaEventCallback callback) throws RemoteException;

    void unregisterCallback(IMdaEventCallback callback) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        /** The service interface behind the binder, or null when the binder holds none. */
        public static IMdaIdentityService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMdaIdentityService ? (IMdaIdentityService) local : null;
        }
    }
}
