/*
 * Shows groups of services as an expandable list in which expanding a group collapses the one
 * expanded before it. Data enters through setServiceGroups, which hands the list to the inner
 * adapter; the adapter builds a ServiceGroupView header per group and a ServiceListItemView row
 * per service, and gives each row a click listener that calls back into onChildClicked. A click
 * either asks the listener to show the service, starts the service at once, or first shows a
 * confirmation dialog whose buttons are handled by this view's own onClick. The selectedService
 * field carries the clicked service from the row click to that dialog handler.
 */
package com.ralvenex.services.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.ServiceExecutionException;

import app.service.ServiceUris;

import app.ui.services.ServicesGridListener;

import com.ralvenex.unitecommonservicesapp.R;

import java.util.List;

import widget.ServiceListItemView;
import widget.ServiceGroupView;

public class ServicesExpandableListView extends ExpandableListView
        implements DialogInterface.OnClickListener {

    private ServicesGridListener listener;
    /**
     * Holds the service of the latest row click so onClick can start it once the user confirms; a
     * second click before answering the dialog replaces it.
     */
    private Service selectedService;
    private ExpandableServicesAdapter adapter;

    public ServicesExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUp();
    }

    /**
     * The group indicator is removed because getGroupView draws its own open and closed arrows;
     * the adapter is created here, before any call to setServiceGroups, which uses it without a
     * null check.
     */
    private void setUp() {
        setGroupIndicator(null);
        setClickable(false);

        adapter = new ExpandableServicesAdapter();
        setAdapter(adapter);
    }

    private void onChildClicked(int groupPosition, int childPosition) {
        if (adapter == null) {
            return;
        }

        // The child at these positions must be a Service for this cast to succeed. With no data
        // send action the service is started, after confirmation when it asks for one; with an
        // action, only the listener can show it, so nothing happens if none is set.
        selectedService = (Service) adapter.getChild(groupPosition, childPosition);
        try {
            if (selectedService.getDataSendAction() == null) {
                if (selectedService.getNeedsUserConfirmation()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Both buttons report to this view's onClick, and being cancelable lets the
                    // dialog be dismissed without starting anything.
                    builder.setMessage(R.string.data_send_confirmation_body)
                            .setCancelable(true)
                            .setPositiveButton(R.string.data_send_confirmation_yes, this)
                            .setNegativeButton(R.string.data_send_confirmation_no, this);
                    builder.create().show();
                } else {
                    ServiceUris.startService(getContext(), selectedService);
                }
            } else {
                if (listener != null) {
                    listener.showService(selectedService);
                }
            }
        } catch (ServiceExecutionException e) {
            // A failure to start is only logged; the user sees no message.
            Log.e(ServicesExpandableListView.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    /**
     * Pixels in one dp, truncated to an int: a density of 2.0 gives 2, and a density of 1.5 gives
     * 1.
     */
    public int getPxRatioOfDp() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts the service kept in selectedService; any other button
        // value besides negative is ignored.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            try {
                ServiceUris.startService(getContext(), selectedService);
            } catch (ServiceExecutionException e) {
                Log.e(ServicesExpandableListView.class.getSimpleName(), e.getLocalizedMessage());
            }
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            dialog.cancel();
        }
    }

    public void setServiceGroups(List<Group> list) {
        // The adapter keeps the given list itself; a null list is shown as zero groups.
        adapter.setGroups(list);
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.refreshServices();
        }
    }

    public void setShowServiceFragmentListener(ServicesGridListener listener) {
        this.listener = listener;
    }

    public class ExpandableServicesAdapter extends BaseExpandableListAdapter {
        private List groups;
        /**
         * Position of the group last expanded, or -1 before any expansion.
         */
        private int expandedGroup = -1;

        private View newGroupView() {
            return new ServiceGroupView(getContext());
        }

        private View newChildView() {
            return new ServiceListItemView(getContext());
        }

        public void setGroups(List groups) {
            this.groups = groups;
        }

        @Override
        public int getGroupCount() {
            return groups != null ? groups.size() : 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group entry must be a Group whose service list is not null.
            return groups != null ? ((Group) getGroup(groupPosition)).getServices().size() : 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups != null ? groups.get(groupPosition) : null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            List<ServiceElement> services = groups != null ? ((Group) groups.get(groupPosition)).getServices() : null;
            return services != null ? services.get(childPosition) : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are just positions, and hasStableIds returns false, so the list does not rely on
            // them surviving a data change.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            ServiceGroupView view;
            if (convertView != null) {
                view = (ServiceGroupView) convertView;
            } else {
                view = (ServiceGroupView) newGroupView();
            }
            Group serviceGroup = (Group) getGroup(groupPosition);
            view.setServiceGroup(serviceGroup);

            // Exactly one arrow is visible; INVISIBLE keeps the hidden arrow's layout space so the
            // header does not shift when toggled.
            ImageView arrowClosed = (ImageView) view.findViewById(R.id.view_services_group_arrow_closed);
            ImageView arrowOpen = (ImageView) view.findViewById(R.id.view_services_group_arrow_open);
            if (isExpanded) {
                arrowOpen.setVisibility(VISIBLE);
                arrowClosed.setVisibility(INVISIBLE);
            } else {
                arrowClosed.setVisibility(VISIBLE);
                arrowOpen.setVisibility(INVISIBLE);
            }

            return view;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            ServiceListItemView view;
            if (convertView != null) {
                view = (ServiceListItemView) convertView;
            } else {
                view = (ServiceListItemView) newChildView();
            }

            TextView text = (TextView) view.findViewById(R.id.view_service_title);
            int px = getPxRatioOfDp();
            // Padding is 20 dp on the left and 3 dp elsewhere; at a ratio of 2 this is 40, 6, 6
            // and 6 pixels.
            text.setPadding(20 * px, 3 * px, 3 * px, 3 * px);

            Service service = (Service) getChild(groupPosition, childPosition);
            view.setService(service); // may be null

            // The listener is set on every bind, so a recycled row always acts on the positions it
            // currently shows.
            view.setOnClickListener(v -> ServicesExpandableListView.this.onChildClicked(groupPosition, childPosition));

            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows are not selectable by the list; their clicks arrive only through the listener
            // set in getChildView.
            return false;
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            // For example, with group 0 open, expanding group 2 collapses group 0 and records 2;
            // expanding the already recorded group collapses nothing.
            if (groupPosition != expandedGroup
                    && expandedGroup != -1) {
                collapseGroup(expandedGroup);
            }
            super.onGroupExpanded(groupPosition);
            expandedGroup = groupPosition;
        }
    }
}
