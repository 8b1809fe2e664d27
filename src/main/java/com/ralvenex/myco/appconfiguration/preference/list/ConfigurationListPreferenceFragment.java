/*
 * Shows a configuration list as one preference per item, keyed by the item's decimal index and
 * opening the item template's fragment, and overlays a floating button that appends a new item.
 * onCreateView wraps the preference view in a RelativeLayout and places the button according to
 * the configured gravity. Clicking the button adds an item, persists the root list and calls
 * updatePreferencesFromDataStore, which reconciles the screen with the list: preferences for
 * deleted indexes are removed, existing ones get fresh summaries, and missing indexes get new
 * preferences.
 */
package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.ralvenex.myco.appconfiguration.ConfigurationList;
import com.ralvenex.myco.appconfiguration.LogUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashSet;
import java.util.Set;

/**
 * A preference fragment used to display and configure a {@link ConfigurationList}.
 * <p>
 * Each item of the list is shown as a {@link Preference} whose key is the item index, and which
 * opens the fragment of the list's item template. A floating "add item" button adds a new item
 * to the list.
 *
 * @see AddListItemPreference
 * @see ConfigurationList
 */
public class ConfigurationListPreferenceFragment
	extends ConfigurationListPreferenceFragmentBase
{
    private static final String LOG_TAG = "ConfigListFragment";
	/**
	 * Distance in density-independent pixels between the button and the edges it is aligned to.
	 */
	private static final float ADD_BUTTON_MARGIN_DP = 12f;


    /**
     * Computes the position and margins of the "add item" button according to the
     * gravity of the "add item" button.
     * <p>
     * The "add item" button is a FAB - Floating Action Button - placed in a RelativeLayout
     * together with the preference list.
     */
    private RelativeLayout.LayoutParams createAddButtonLayoutParams( ) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Converts the margin to pixels, e.g. 12dp becomes 24 pixels on a screen with density 2.0.
		final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ADD_BUTTON_MARGIN_DP, getResources().getDisplayMetrics());

        int gravity = getAddButtonGravity();

		int leftMargin = 0;
		int topMargin = 0;
		int rightMargin = 0;
		int bottomMargin = 0;

        // Only TOP selects the top edge; BOTTOM, CENTER_VERTICAL or no vertical bits all fall to
        // the bottom, so the default Gravity.BOTTOM places the button at bottom-end.
        if( Gravity.TOP == ( Gravity.VERTICAL_GRAVITY_MASK & gravity ) ) {
			topMargin = margin;
            lp.addRule( RelativeLayout.ALIGN_PARENT_TOP );
        } else {
			bottomMargin = margin;
            lp.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
        }

        // The relative mask keeps the layout-direction bit, so only START matches here; plain
        // LEFT, RIGHT or END all fall to the end edge.
        if( Gravity.START == ( Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity ) ) {
			leftMargin = margin;
            lp.addRule( RelativeLayout.ALIGN_PARENT_START );
        } else {
			rightMargin = margin;
            lp.addRule( RelativeLayout.ALIGN_PARENT_END );
        }

		lp.setMargins( leftMargin, topMargin, rightMargin, bottomMargin );

        return lp;
    }

    private FloatingActionButton createFloatingAddButton( ) {
        Context context = getPreferenceManager().getContext();
		FloatingActionButton fab = new FloatingActionButton( context );
        fab.setId( View.generateViewId() );
		fab.setOnClickListener( new View.OnClickListener() {
			@Override public void onClick( View v ) { onAddButtonClicked(); }
		} );

        // Uses the configured drawable when there is one, else the platform's add icon.
        Drawable drawable = getAddButtonDrawable();
		if( null != drawable ) {
            fab.setImageDrawable( drawable );
        } else {
            fab.setImageResource( android.R.drawable.ic_menu_add );
        }

		return fab;
	}

	/**
	 * The key is the decimal index, e.g. "2" for the third item, which the update methods parse
	 * back; the preference opens the template screen's fragment and shows the item title.
	 */
	private Preference createItemPreferenceFromTemplate(int itemIndex) {
		PreferenceScreen itemScreen = getPreferenceConfigurationListItemTemplateScreen();
		if( null == itemScreen ) { return null; }

		PreferenceManager pm = getPreferenceManager();
        Preference pref = pm.createPreferenceScreen( pm.getContext() );
        pref.setKey(Integer.toString(itemIndex));
        pref.setFragment(itemScreen.getFragment());
        pref.setTitle(getItemTitle(itemIndex));
		return pref;
	}

    /**
     * The root key goes under PreferenceFragmentCompat's root argument; a resource id of 0 adds no
     * local preferences XML argument.
     */
    public static ConfigurationListPreferenceFragment newInstance(String rootKey, int preferencesResId) {
        ConfigurationListPreferenceFragment fragment = new ConfigurationListPreferenceFragment();

        Bundle args = new Bundle();
        args.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", rootKey);

        if (0 != preferencesResId) {
            args.putInt("com.ralvenex.myco.appconfiguration.preference.LocalPreferencesXml", preferencesResId);
        }

        fragment.setArguments(args);

        return fragment;
    }

    private void updateItemPreferenceFrom(Preference pref, ConfigurationList.Item listItem) {
        if (null == pref) { return; }
        if (null == listItem) { return; }
        PreferenceScreen itemScreen = getPreferenceConfigurationListItemTemplateScreen();
        if( null == itemScreen ) { return; }

        // The item's dependency summary wins, and the template summary is the fallback when it is
        // null.
        CharSequence summary = getDependencySummary( listItem );
		if( null == summary ) { summary = itemScreen.getSummary(); }

		pref.setSummary( summary );
    }

    /**
     * Handler of the floating button: appends a new item to the list named by the screen key,
     * persists the root list, and resynchronises the screen so a preference for the new index
     * appears; a failed persist is only logged, and the screen is still refreshed.
     */
    void onAddButtonClicked() {
        String listKey = getPreferenceScreen().getKey();
        ConfigurationList configurationList = getPreferenceConfigurationList(listKey);

        if (null == configurationList) { return; }

		Log.v(LOG_TAG, LogUtils.format("Add new item to:%s", listKey));

        configurationList.addNewItem();

        // persist the root configuration list
        ConfigurationList list = getRootConfigurationList();
        if (null == list || ! list.persistTo(getDataStore())) {
            Log.w(LOG_TAG, LogUtils.format("Failed to persist new item added to configuration list:%s", configurationList.getKey()));
        }

        updatePreferencesFromDataStore(getPreferenceScreen());
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView( inflater, container, savedInstanceState );

        Context context = getPreferenceManager().getContext();
		RelativeLayout root = new RelativeLayout( context );

		// The preference view fills the RelativeLayout; the button is added after it, so it is
		// drawn on top.
		root.addView( view, new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT ) );

        RelativeLayout.LayoutParams addButtonLayoutParams = createAddButtonLayoutParams();

		root.addView( createFloatingAddButton(), addButtonLayoutParams );

		return root;
	}

    @Override
	protected void updatePreferenceFromDataStore(Preference pref) {
        // Refreshes one item preference: its key must parse as an index inside the list, otherwise
        // a warning is logged and nothing changes.
        PreferenceScreen screen = getPreferenceScreen();
        if (null == screen) { return; }
        ConfigurationList configurationList = getPreferenceConfigurationList(screen.getKey());
        if (null == configurationList) { return; }

        int itemIndex;

        try {
            itemIndex = Integer.parseInt(pref.getKey());
        } catch (NumberFormatException e) {
            Log.w(LOG_TAG, LogUtils.format("Key %s is not a valid list item index", pref.getKey()));
            return;
        }

		if( itemIndex >= configurationList.size() ) {
			Log.w(LOG_TAG, LogUtils.format("Preference item %d does not exist in list with key:%s", itemIndex, configurationList.getKey()));
			return;
		}

		updateItemPreferenceFrom( pref, configurationList.get( itemIndex ) );
	}

	@Override
	protected void updatePreferencesFromDataStore( PreferenceGroup group ) {
		if( group == null ) return;

		String groupKey = group.getKey();

		PreferenceScreen screen = getPreferenceScreen();

		ConfigurationList configurationList = getPreferenceConfigurationList( groupKey );

		// Reconciliation applies only to the screen whose key names a configuration list; any
		// other group is handled by the superclass.
		if( configurationList == null || ! groupKey.equals( screen.getKey() ) )
		{
			super.updatePreferencesFromDataStore( group );
			return;
		}


		final int listCount = configurationList.size();
		final int preferenceCount = screen.getPreferenceCount();

		if( listCount == 0 && preferenceCount == 0 ) { return; }

		Preference pref = null;
        Set<Integer> visitedItems = new HashSet<Integer>(listCount);
        int index;

		// update the existing item preferences, removing those whose item has been deleted
		for( int i = preferenceCount - 1; i >= 0; --i )
		{
          // Iterating from the last preference down keeps removals from shifting the preferences
          // not yet visited.
          pref = group.getPreference( i );
          try {
              index = Integer.parseInt(pref.getKey());
          } catch (NumberFormatException e) {
              Log.w(LOG_TAG, LogUtils.format("Unexpected list item key: %s", pref.getKey()));
              continue;
          }

          // Preferences whose index is no longer in the list are removed, e.g. after a delete
          // shrinks the list from 4 items to 3, the preference keyed "3" goes away; keys that are
          // not numbers are skipped and kept.
          if( index >= listCount )
          {
              Log.v(LOG_TAG, LogUtils.format("List item %d has been deleted - remove corresponding preference", index));
              group.removePreference( pref );
              continue;
          }

          updateItemPreferenceFrom(pref, configurationList.get(index));
          // Records indexes that already have a preference, so the next loop does not duplicate
          // them.
          visitedItems.add(index);
          continue;
        }

		// add preferences for the items that have none yet
		for( int i = 0; i < listCount; ++i ) {
          // Adds a preference for every index not seen above, e.g. after an add grows the list
          // from 3 to 4 items, only index 3 gets a new preference, appended to the group.
          if (visitedItems.contains(i)) { continue; }
            pref = createItemPreferenceFromTemplate(i);
            if (null == pref) { continue; }
          group.addPreference(pref);
          updateItemPreferenceFrom(pref, configurationList.get(i));
        }

	}
}
