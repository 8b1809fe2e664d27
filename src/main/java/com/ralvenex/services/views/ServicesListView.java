/*
 * Shows the services of one group as a plain list. setServiceGroup passes the group's service list
 * to the inner adapter, which refreshes the list; each row is a ServiceListItemView whose click
 * listener calls onServiceClicked with that row's service. A click asks the listener to show the
 * service, starts it, or first asks for confirmation in a dialog handled by this view's onClick,
 * with selectedService carrying the service between the two.
 */
package com.ralvenex.services.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceExecutionException;

import app.service.ServiceUris;

import app.ui.services.ServicesGridListener;

import com.ralvenex.unitecommonservicesapp.R;

import java.util.List;

import widget.ServiceListItemView;

public class ServicesListView extends ListView
        implements DialogInterface.OnClickListener {

    private ListServicesAdapter adapter;
    private ServicesGridListener listener;
    private Service selectedService;

    public ServicesListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUp();
    }

    private void setUp() {
        // Divider height is in pixels here, not dp.
        setDividerHeight(2);
        setClickable(false);

        adapter = new ListServicesAdapter();
        setAdapter(adapter);
    }

    private void onServiceClicked(Service service) {
        selectedService = service;
        try {
            // With no data send action the service starts, after confirmation when it needs one;
            // otherwise only the listener can show it, and without a listener the click does
            // nothing. Start failures are only logged.
            if (service.getDataSendAction() == null) {
                if (selectedService.getNeedsUserConfirmation()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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
            Log.e(ServicesListView.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button starts selectedService, the last clicked service.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            try {
                ServiceUris.startService(getContext(), selectedService);
            } catch (ServiceExecutionException e) {
                Log.e(ServicesListView.class.getSimpleName(), e.getLocalizedMessage());
            }
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            dialog.cancel();
        }
    }

    public void setServiceGroup(Group group) {
        // The group must not be null; its service list is kept as given.
        adapter.setServices(group.getServices());
    }

    public void setShowServiceFragmentListener(ServicesGridListener listener) {
        this.listener = listener;
    }

    public class ListServicesAdapter extends BaseAdapter {
        private List services;

        public void setServices(List services) {
            // A null list empties the adapter's current list in place, and since that is the list
            // it was given earlier, whoever else holds it sees it emptied too.
            if (services == null) {
                if (this.services != null) {
                    this.services.clear();
                }
            } else {
                this.services = services;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return services != null ? services.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // No bounds or null check; the list calls this only for positions below getCount.
            return services.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ServiceListItemView view;
            if (convertView != null) {
                view = (ServiceListItemView) convertView;
            } else {
                view = new ServiceListItemView(getContext());
            }
            Service service = (Service) getItem(position);
            view.setService(service); // may be null

            // The lambda captures the service object itself, and is replaced on each bind so a
            // recycled row acts on its current service.
            view.setOnClickListener(v -> ServicesListView.this.onServiceClicked(service));

            return view;
        }
    }
}
