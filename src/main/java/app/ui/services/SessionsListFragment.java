/*
 * Shows a given list of session objects in a ListView through the fragment_ptt binding. A row's
 * title is the element's title when it is a ServiceElement, and its string form otherwise. A click
 * on a Service starts it through ServiceUris, and a click on any other object does nothing. The
 * adapter and the click handler both read the fragment's list directly, so they see the same
 * items.
 */
package app.ui.services;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.ServiceExecutionException;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceUris;
import bindings.FragmentPttBinding;
import bindings.PttSessionItemBinding;

/**
 * Lists the push-to-talk sessions (the services of the PTT group); a click starts the session's
 * service.
 */
public class SessionsListFragment extends Fragment {

    /**
     * Never null: a null list given to newInstance keeps this empty one, and any other list is
     * kept as given, not copied.
     */
    private List<Object> sessions = new ArrayList<>();

    public static SessionsListFragment newInstance(ArrayList<Object> sessions) {
        SessionsListFragment fragment = new SessionsListFragment();
        if (sessions != null) {
            fragment.sessions = sessions;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPttBinding binding = FragmentPttBinding.inflate(inflater, container, false);
        binding.pttSessionsList.setAdapter(new SessionsAdapter());
        binding.pttSessionsList.setOnItemClickListener((parent, view, position, id) -> {
            Object session = sessions.get(position);
            if (session instanceof Service) {
                try {
                    ServiceUris.startService(getContext(), (Service) session);
                } catch (ServiceExecutionException e) {
                    Log.e(SessionsListFragment.class.getSimpleName(), e.getLocalizedMessage());
                }
            }
        });
        return binding.getRoot();
    }

    class SessionsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public Object getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its binding, so the row layout is inflated only when there is
            // none to reuse.
            PttSessionItemBinding item = convertView != null ? DataBindingUtil.getBinding(convertView) : null;
            if (item == null) {
                item = PttSessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            Object session = sessions.get(position);
            item.pttSessionTitle.setText(session instanceof ServiceElement
                    ? ((ServiceElement) session).getTitle() : String.valueOf(session));
            return item.getRoot();
        }
    }
}
