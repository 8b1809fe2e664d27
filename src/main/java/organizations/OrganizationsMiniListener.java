/*
 * Receives OrganizationMiniLoader's start signal, its loaded organization list and its error
 * signal.
 */
package organizations;

import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini;

import java.util.List;

/** Told how OrganizationMiniLoader goes. */
public interface OrganizationsMiniListener {

    void onStart();

    void onComplete(List<OrganizationMini> organizations);

    void onError();
}
