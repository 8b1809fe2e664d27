package app.view;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewTags {

    /**
     * Never read or written by swapTag; tags live on each View instead.
     */
    private static final SparseArray tagStore = new SparseArray<>();

    // Stores the new tag value and hands back the one it replaced.
    public static Object swapTag(View view, Object newVal, int key) {
        // Read before set, so the returned value is the one this call replaced, or null if none
        // was stored.
        Object prevValCache = view.getTag(key);
        view.setTag(key, newVal);
        return prevValCache;
    }
}
