/*
 * Picks the view from the named group. onCreateView loads all groups through ServiceHelper, sorts
 * them and looks for the element whose name was set with setGroupName. A group that is found shows
 * alone in a ServicesListView; anything else, including a null name, shows every group in a
 * ServicesExpandableListView. Either list gets the listener taken from the host in onAttach.
 */
package app.ui.services;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralvenex.services.Group;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.views.ServicesExpandableListView;
import com.ralvenex.services.views.ServicesListView;

import java.util.Collections;
import java.util.List;

import app.service.ServiceHelper;

/**
 * Shows one services group as a list, found by its unique name; without a name, every group as
 * an expandable list.
 */
public class ServiceGroupFragment extends Fragment {

    private String groupName;
    private ServicesGridListener listener;

    public static ServiceGroupFragment newInstance() {
        return new ServiceGroupFragment();
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement ServicesGridListener leaves the listener null, and the
        // lists are then given null.
        if (context instanceof ServicesGridListener) {
            listener = (ServicesGridListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Group> groups = new ServiceHelper(requireContext()).getGroups();
        // Sorts the list in place by the groups' own ordering, so the expandable list shows them
        // in that order.
        Collections.sort(groups);
        ServiceElement element = ServiceHelper.findElement(groups, groupName);
        if (element instanceof Group) {
            ServicesListView list = new ServicesListView(requireContext(), null);
            list.setShowServiceFragmentListener(listener);
            list.setServiceGroup((Group) element);
            return list;
        }
        ServicesExpandableListView list = new ServicesExpandableListView(requireContext(), null);
        list.setShowServiceFragmentListener(listener);
        list.setServiceGroups(groups);
        return list;
    }
}
