/*
 * Callbacks a list raises for an assignment change or removal, a staff status change, and a
 * messaging-group click.
 */
package adapters;

import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;

public interface OnItemClickListener {
    void onAssignmentChanged(Assignment assignment, boolean isRemoveClicked);
    void onStatusChanged(int position, String staffPrimaryGroup, String staffId);
    void onItemClick(int messagingGroupId, String locationName, String groupName);
}
