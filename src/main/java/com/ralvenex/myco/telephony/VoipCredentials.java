package com.ralvenex.myco.telephony;

import java.util.Objects;

/**
 * Inmutable data class representing the credentials used to register the unit as Voip single line phone. The class
 * encapsulates an identifier that associates its credentials with a Voip contact.
 *
 */
public final class VoipCredentials {

    private final String mEndpointId;
    private final String mPassword;
    private final String mAuthId;

    private VoipCredentials(Builder builder) {
        mEndpointId = builder.mEndpointId;
        mPassword = builder.mPassword;
        mAuthId = builder.mAuthId;
    }

    public static class Builder {
        /**
         * The endpoint id is fixed at construction; password and auth id stay null unless set.
         */
        private final String mEndpointId;
        private String mPassword;
        private String mAuthId;

        /**
         * Get the builder for a new VoipCredentials instance of the given endpointId.
         *
         * @param endpointId an endpointId associated with the credentials
         */
        public Builder(String endpointId) {
            mEndpointId = endpointId;
        }

        /**
         * Get a new VoipCredentials object with the same attributes as this new Builder instance.
         *
         * @return a VoipCredentials object with the same attributes as the Builder instance.
         */
        public VoipCredentials build() {
            // Each call builds a new instance from the builder's current values, so later setters
            // do not change built objects.
            return new VoipCredentials(this);
        }

        /**
         * Sets the authentication Id
         *
         * @param authId the authentication id.
         * @return the Builder instance.
         */
        public Builder setAuthId(String authId) {
            mAuthId = authId;

            return this;
        }

        /**
         * Sets the password.
         *
         * @param password the password.
         * @return the Builder instance.
         */
        public Builder setPassword(String password) {
            mPassword = password;

            return this;
        }
    }

    /**
     * Returns the credential authorization id or null.
     *
     * @return the voip authorization id or null.
     */
    public String getAuthId() {
        return mAuthId;
    }

    /**
     * Returns the voip registration endpointId.
     *
     * @return the endpointId.
     */
    public String getEndpointId() {
        return mEndpointId;
    }

    /**
     * Returns the voip registration password.
     *
     * @return the password.
     */
    public String getPassword() {
        return mPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            VoipCredentials other = (VoipCredentials) obj;

            // Objects.equals lets any of the three fields be null and still compare.
            return (   Objects.equals(mEndpointId, other.mEndpointId)
                    && Objects.equals(mPassword, other.mPassword)
                    && Objects.equals(mAuthId, other.mAuthId));
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping equal objects with equal hashes.
        return Objects.hash(mEndpointId, mPassword, mAuthId);
    }

}
