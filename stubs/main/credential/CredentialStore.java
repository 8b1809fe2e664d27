// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package credential;

import com.zenvovo.imda.sdk.common.CredentialField;
import com.zenvovo.imda.sdk.utils.secure.SecureString;

public interface CredentialStore {
    SecureString getCredential(CredentialField credentialField);
}
