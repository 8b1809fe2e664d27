// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
// Only an in-process binder is handled: with no agent there is no remote side to marshal calls to.
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMdaEventCallback extends IInterface {
    void onEvent(int event) throws RemoteException;

    abstract class Stub extends Binder implements IMdaEventCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
