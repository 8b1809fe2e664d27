/*
 * Shows service elements in an animated grid. Callers fill the shared services list through
 * addService, which does not refresh the grid, then call notifyServicesChanged or
 * refreshWithAnimation; clearServices refreshes at once. The inner adapter reads that list and
 * binds each element to a ServiceGridItemView, handing new cells the current listener.
 */
package com.ralvenex.services.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.GridLayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.ralvenex.services.ServiceElement;

import app.ui.services.ServicesGridListener;

import java.util.ArrayList;
import java.util.List;

import widget.ServiceGridItemView;

public class ServicesGridView extends GridView {

    private ServicesGridListener listener;
    private List services;
    private GridServicesAdapter adapter;

    public ServicesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUp();
    }

    private void setUp() {
        // Each cell fades from transparent to opaque while sliding down from one own height above
        // its place, both over 150 ms; the controller starts the cells in turn from the bottom row
        // up.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(150);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(150);
        set.addAnimation(animation);

        GridLayoutAnimationController controller = new GridLayoutAnimationController(set);
        controller.setDirection(GridLayoutAnimationController.DIRECTION_BOTTOM_TO_TOP);

        setLayoutAnimation(controller);

        services = new ArrayList();
        adapter = new GridServicesAdapter();
        setAdapter(adapter);
    }

    /**
     * Does not notify the adapter, so several elements can be added before a single refresh.
     */
    public void addService(ServiceElement element) {
        services.add(element);
    }

    public void clearServices() {
        services.clear();
        adapter.notifyDataSetChanged();
    }

    public void notifyServicesChanged() {
        adapter.notifyDataSetChanged();
    }

    public void refreshWithAnimation() {
        // The data is refreshed first so the layout animation plays over the new cells.
        notifyServicesChanged();
        startLayoutAnimation();
    }

    /**
     * Only cells created after this call receive the listener, so it should be set before the grid
     * first fills.
     */
    public void setShowServiceFragmentListener(ServicesGridListener listener) {
        this.listener = listener;
    }

    class GridServicesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return services.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end give null rather than throwing.
            return position < getCount() ? services.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ServiceElement element = (ServiceElement) getItem(position);
            if (convertView != null) {
                // A recycled cell keeps the listener it was created with and only gets the new
                // element.
                ServiceGridItemView view = (ServiceGridItemView) convertView;
                view.setServiceElement(element);
                return view;
            } else {
                ServiceGridItemView view = new ServiceGridItemView(getContext());
                view.setShowServiceFragmentListener(listener);
                view.setServiceElement(element);
                return view;
            }
        }
    }
}
