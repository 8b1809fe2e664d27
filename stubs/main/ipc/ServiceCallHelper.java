// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package ipc;

import android.os.RemoteException;

import com.zenvovo.imda.sdk.exceptions.MdaSdkException;

/** Runs calls to the agent's service; a failed call (remote error, or no service bound) runs the failure action. */
public final class ServiceCallHelper {
    private ServiceCallHelper() {
    }

    public interface VoidCall {
        void run() throws RemoteException;
    }

    public interface ResultCall {
        Object run() throws RemoteException;
    }

    public interface FailureAction {
        void run() throws MdaSdkException;
    }

    public static void callVoid(VoidCall call) {
        try {
            call.run();
        } catch (RemoteException | RuntimeException ignored) {
            // Nothing to report: the caller does not depend on the outcome.
        }
    }

    public static void callVoidOrFail(VoidCall call, FailureAction onFailure) throws MdaSdkException {
        try {
            call.run();
        } catch (RemoteException | RuntimeException e) {
            onFailure.run();
        }
    }

    public static Object callForResult(ResultCall call, FailureAction onFailure) throws MdaSdkException {
        try {
            return call.run();
        } catch (RemoteException | RuntimeException e) {
            onFailure.run();
            return null;
        }
    }
}
