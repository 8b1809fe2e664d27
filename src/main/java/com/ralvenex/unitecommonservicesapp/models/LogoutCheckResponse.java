/*
 * Carries the MandatoryRoles list that Gson reads from a logout-check reply.
 */
package com.ralvenex.unitecommonservicesapp.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class LogoutCheckResponse {

    @SerializedName("MandatoryRoles")
    private RealmList<MandatoryRole> mandatoryRoles;

    @SuppressWarnings("unchecked")
    public LogoutCheckResponse() {
        // Starts with a one-element list holding a new MandatoryRole, so when the JSON has no
        // MandatoryRoles key the list is non-empty rather than null; the suppression covers the
        // generic varargs call.
        this.mandatoryRoles = new RealmList<>(new MandatoryRole());
    }

    public final RealmList<MandatoryRole> getMandatoryRoles() {
        return mandatoryRoles;
    }

    public final void setMandatoryRoles(RealmList<MandatoryRole> mandatoryRoles) {
        this.mandatoryRoles = mandatoryRoles;
    }
}
