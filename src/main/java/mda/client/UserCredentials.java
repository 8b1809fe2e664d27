package mda.client;

import com.zenvovo.imda.sdk.common.CredentialField;
import com.zenvovo.imda.sdk.utils.secure.SecureString;

import credential.CredentialStore;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helper class that implements CredentialStore interface.
 * This one is used for user credentials retrieval from a provider.
 * Works with SecureStrings returned by AIDL
 */
public class UserCredentials implements CredentialStore {

    /**
     * Keys are field ids as strings, matching credentialField.getId() in the lookup below.
     */
    private Map credentials = new HashMap();

    /**
     * Construct UserCredentials with credentials returned by IdentityServiceConnection#fetchCredentials.
     *
     * @param userCredentials user credential map.
     */
    UserCredentials(Map userCredentials) {
        // Entries are copied into a private map, so later changes to the caller's map do not
        // affect this store.
        if (userCredentials == null) {
            throw new InvalidParameterException("userCredentials parameter is null");
        }

        for (Object e : userCredentials.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            // Keys must be Strings and values SecureStrings, or the cast throws ClassCastException
            // during construction.
            credentials.put((String) entry.getKey(), (SecureString) entry.getValue());
        }
    }

    /**
     * Get user credentials
     *
     * @param credentialField credential field
     * @return the credential value, or null if absent
     */
    @Override
    public SecureString getCredential(CredentialField credentialField) {
        if (credentialField == null) {
            throw new InvalidParameterException("credentialField parameter is null");
        }

        // Returns null when the provider returned no value for this field id.
        return (SecureString) credentials.get(credentialField.getId());
    }
}
