/*
 * Fills a ServicesGridView with the favourite groups and services, a fixed group entry, and a
 * group built from the services of any group titled ${PTT}. Repository change notifications and
 * configuration changes schedule a refresh through the handler 50 ms later, and a newer request
 * replaces a waiting one. run starts an AsyncTask that sorts the repository's groups and builds
 * the list in the background. The loading and pending flags, guarded by the fragment's monitor,
 * allow one load at a time: a request during a load only marks it pending, and when that load ends
 * its result is dropped and a fresh load starts.
 */
package app.ui.services;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.service.ServiceChangeListener;
import app.service.ServiceHelper;
import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.ServiceFormatException;
import com.ralvenex.services.views.ServicesGridView;
import com.ralvenex.unitecommonservicesapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServicesGridFragment
        extends Fragment
        implements ServiceChangeListener, Runnable {
    private String title;
    private String pttTitle;
    private ServicesGridView grid;
    /**
     * Sorted groups from the repository; written by the background task and null until the first
     * load.
     */
    private List<Group> services = null;
    private final Handler handler = new Handler();
    private ServicesGridListener listener;
    /**
     * Set when the view is created so the next change notification is skipped, since creating the
     * view already scheduled a refresh.
     */
    private boolean firstLoad = false;
    private ServiceHelper repository;
    private boolean pending;
    private boolean loading;

    public ServicesGridFragment() {
        // Required empty public constructor
    }

    private Group createGroup(String title, int icon) {
        Group group = new Group();
        group.setTitle(title);
        try {
            group.setIconResource(icon);
        } catch (ServiceFormatException e) {
            Log.e(ServicesGridFragment.class.getSimpleName(), e.getLocalizedMessage());
        }
        return group;
    }

    private boolean canRender() {
        return services != null && grid != null && isAdded();
    }

    /**
     * Favourite groups each come first, followed by that group's favourite services. Next comes
     * the fixed group titled with the my-services string, then the ${PTT} group if it gathered any
     * services. Example: favourite group G with services s1 (favourite) and s2 gives [G, s1, fixed
     * group].
     */
    private List<ServiceElement> buildGroups() {
        List<ServiceElement> resultList = new ArrayList<>();
        List<ServiceElement> ptt = new ArrayList<>();


        if (services != null) {
            for (Group item : services) {
                if (item.getIsFavorite()) {
                    resultList.add(item);
                }
                for (ServiceElement value : item.getServices()) {
                    if (value.getIsFavorite()) {
                        resultList.add(value);
                    }
                }
                // Any group with this exact title contributes all of its services, favourite or
                // not.
                if (item.getTitle().contentEquals("${PTT}")) {
                    ptt.addAll(item.getServices());
                }
            }
        }

        resultList.add(createGroup(title, 8));

        if (!ptt.isEmpty()) {
            Group group = createGroup(pttTitle, 13);
            for (ServiceElement item : ptt) {
                group.addService((Service) item);
            }
            resultList.add(group);
        }

        return resultList;
    }

    public static ServicesGridFragment newInstance() {
        return new ServicesGridFragment();
    }

    private void scheduleRefresh() {
        // Removing first collapses a burst of requests into a single run 50 ms after the last one.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 50L);
    }

    /**
     * Ends the current load and reports whether another load was requested meanwhile.
     */
    private boolean consumePending() {
        synchronized (this) {
            loading = false;

            return pending;
        }
    }

    private void renderServices(List<ServiceElement> items) {
        grid.clearServices();
        for (ServiceElement item : items) {
            grid.addService(item);
        }
        grid.refreshWithAnimation();
    }

    private void loadTitle() {
        Resources res = getResources();
        title = res.getString(R.string.services_my_services);
        pttTitle = res.getString(R.string.ptt_service);
    }

    /**
     * Returns false and marks pending while a load is running; otherwise claims the load slot.
     */
    private boolean tryStartLoad() {
        synchronized (this) {
            if (loading) {
                pending = true;

                return false;
            }
            pending = false;
            loading = true;

            return true;
        }
    }

    private void sortServices() {
        services = repository.getGroups();

        Collections.sort(services);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        repository = new ServiceHelper(context);
        repository.addListener(this);
        if (!(context instanceof ServicesGridListener)) {
            throw new ClassCastException(context + " must implement " + ServicesGridListener.class.getSimpleName());
        }

        // The grid's show-service callbacks go to the host through this listener.
        listener = (ServicesGridListener) context;

        loadTitle();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadTitle();
        scheduleRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_services_grid_view, container, false);

        grid = ((ServicesGridView) rootView.findViewById(R.id.fragment_services_gridview));

        grid.setShowServiceFragmentListener(listener);


        scheduleRefresh();
        firstLoad = true;


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unregistering and dropping queued runs stops new refreshes after detach; a task already
        // running still finishes, and canRender then declines to draw.
        repository.removeListener(this);
        handler.removeCallbacks(this);
    }



    class LoadServicesTask
            extends AsyncTask<String, Integer, List<ServiceElement>> {
        protected List<ServiceElement> loadServices(String... s) {


            sortServices();




            return buildGroups();
        }



        protected void deliverServices(List<ServiceElement> items) {
            // A stale result is dropped in favour of a fresh load; tryStartLoad succeeds here
            // because consumePending has just cleared loading.
            if (consumePending()) {
                if (tryStartLoad()) {
                    LoadServicesTask task = new LoadServicesTask();
                    task.execute();
                }
            } else if (canRender()) {
                renderServices(items);
            }
        }

        @Override

        protected List<ServiceElement> doInBackground(String[] params) {
            return loadServices(params);
        }

        @Override

        protected void onPostExecute(List<ServiceElement> result) {
            deliverServices(result);
        }
    }

    @Override
    public void onServicesChanged() {
        if (!firstLoad)
        {
            scheduleRefresh();
        } else {
            firstLoad = false;
        }
    }

    @Override
    public void run() {
        // A run that arrives during a load only sets pending.
        if (!tryStartLoad()) {
            return;
        }

        LoadServicesTask task = new LoadServicesTask();
        task.execute();
    }
}
