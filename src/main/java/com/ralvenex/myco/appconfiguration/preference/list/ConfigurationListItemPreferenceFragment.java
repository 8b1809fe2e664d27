/*
 * Builds the editing screen for one item of a configuration list. onCreatePreferences reads the
 * item index from the arguments, takes the list's item template screen and creates one item-bound
 * preference for each supported template preference, copying titles, summaries and dialog texts
 * from the template. Every created preference shares the fragment's data store and reports changes
 * to this fragment, and dependencies are wired only after all of them are on the screen. A menu
 * option deletes the item after confirmation, persists the root list and pops the back stack, and
 * summaries are refreshed from the item's current values.
 */
package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.ralvenex.myco.appconfiguration.AppResourceIds;
import com.ralvenex.myco.appconfiguration.ConfigurationList;
import com.ralvenex.myco.appconfiguration.LogUtils;
import com.ralvenex.myco.appconfiguration.preference.NumberPickerPreference;

/**
 * A preference fragment used to configure a single {@link ConfigurationList} item.
 * <p>
 * The preferences of the item are created from the item template of the configuration list,
 * and are bound to the corresponding entries of the list item.
 * The fragment has a menu option to delete the list item.
 *
 * @see ConfigurationList
 */
public class ConfigurationListItemPreferenceFragment
	extends ConfigurationListPreferenceFragmentBase
{
    private static final String LOG_TAG = "ConfigListItemFragment";

    /**
     * Argument key under which newInstance stores the item index that onCreatePreferences reads
     * back into mItemIndex.
     */
    protected static final String ARG_ITEM_INDEX = "com.ralvenex.myco.appconfiguration.preference.ListItemIndex";

    /**
     * Position of the edited item in its configuration list; it stays 0 when the fragment has no
     * arguments, and it is used for the screen title, the item lookup and deletion.
     */
    private int mItemIndex;
    /**
     * Set in onCreateOptionsMenu; onOptionsItemSelected recognises the delete option by identity
     * with this reference, and it stays null when no template screen exists.
     */
    private MenuItem mMenuItemDelete;


	/**
	 * Binds the item's entry stored under the template key to a new edit-text preference, then
	 * copies the template's general and dialog texts; the three factory methods below follow the
	 * same pattern.
	 */
	private EditTextPreference createListItemEditTextPreference(ConfigurationList.Item listItem, EditTextPreference templatePref) {
		return initDialogItemPreferenceFromTemplate( ListItemEditTextPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref ), templatePref );
	}

	private NumberPickerPreference createListItemNumberPickerPreference(ConfigurationList.Item listItem, NumberPickerPreference templatePref) {
		return initDialogItemPreferenceFromTemplate( ListItemNumberPickerPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref ), templatePref );
	}

	private ListPreference createListItemListPreference(ConfigurationList.Item listItem, ListPreference templatePref) {
		return initDialogItemPreferenceFromTemplate( ListItemListPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref ), templatePref );
	}

	private MultiSelectListPreference createListItemMultiSelectListPreference(ConfigurationList.Item listItem, MultiSelectListPreference templatePref) {
		return initDialogItemPreferenceFromTemplate( ListItemMultiSelectListPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref ), templatePref );
	}

	/**
	 * A nested screen holds no item value: it only copies the key, fragment and texts, so tapping
	 * it opens the template's fragment under the same key.
	 */
	private PreferenceScreen createListItemNestedPreferenceScreen( PreferenceScreen templatePref ) {
		PreferenceManager pm = getPreferenceManager( );
        Preference pref = pm.createPreferenceScreen( templatePref.getContext() );
		pref.setKey( templatePref.getKey() );
		pref.setFragment( templatePref.getFragment() );
		return (PreferenceScreen) initItemPreferenceFromTemplate( pref, templatePref );
	}

	/**
	 * A SwitchPreference template gets a switch bound to the item entry, and any other two-state
	 * template gets a checkbox; the on and off summaries are copied on top of the common texts.
	 */
	private TwoStatePreference createListItemTwoStatePreference(ConfigurationList.Item listItem, TwoStatePreference templatePref) {
		TwoStatePreference pref = null;

		if( templatePref instanceof SwitchPreference ) {
			pref = ListItemSwitchPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref );
		} else {
			pref = ListItemCheckBoxPreference.newInstance( listItem.getEntry(templatePref.getKey()), templatePref );
		}

		// If the factory yields null, null is returned and the caller skips this template entry.
		if( null != pref ) {
			initItemPreferenceFromTemplate( pref, templatePref );
			pref.setSummaryOn( templatePref.getSummaryOn() );
			pref.setSummaryOff( templatePref.getSummaryOff() );
		}
		return pref;
	}

	/**
	 * Walks the template's direct children in order; the instanceof chain is ordered, so a
	 * template matching several branches takes the first one, and types not listed produce no
	 * preference.
	 */
	private void createPreferenceScreenFromItemTemplate( PreferenceScreen templateScreen ) {
		PreferenceScreen screen = getPreferenceScreen();
		if( null == screen ) { return; }
		screen.setTitle( getItemTitle(mItemIndex) );
		screen.setSummary( templateScreen.getSummary() );

		// Without a bound item no children are built, but the title and summary set above remain.
		ConfigurationList.Item pcli = getPreferenceConfigurationListItem();
		if( null == pcli ) { return; }

		Preference currentPref = null;
		Preference templatePref = null;
		boolean hasDependency = false;

		for( int i = 0; i < templateScreen.getPreferenceCount(); ++i )
		{
			templatePref = templateScreen.getPreference( i );

			if( templatePref instanceof EditTextPreference ) {
				/* dialog with text input field - e.g. text */
				currentPref = createListItemEditTextPreference( pcli, EditTextPreference.class.cast(templatePref) );

			} else if( templatePref instanceof NumberPickerPreference ) {
				/* dialog with number input - e.g. int */
				currentPref = createListItemNumberPickerPreference( pcli, NumberPickerPreference.class.cast(templatePref) );

			} else if( templatePref instanceof TwoStatePreference ) {
				/* base class for selectable preference with on/off state
				 * subclasses are CheckBoxPreference and SwitchPreference */
				currentPref = createListItemTwoStatePreference( pcli, TwoStatePreference.class.cast(templatePref) );

			} else if( templatePref instanceof ListPreference ) {
				/* select a single item from array of items using a dialog
				 * derives from DialogPreference */
				currentPref = createListItemListPreference( pcli, ListPreference.class.cast(templatePref) );

			} else if( templatePref instanceof MultiSelectListPreference ) {
				/* extends DialogPreference - select multiple items from array of items */
				currentPref = createListItemMultiSelectListPreference( pcli, MultiSelectListPreference.class.cast(templatePref) );

			} else if( templatePref instanceof PreferenceScreen ) {
				/* extends PreferenceGroup - supports child Preferences */
				currentPref = createListItemNestedPreferenceScreen( PreferenceScreen.class.cast(templatePref) );
			} else {
				// Unsupported template types are left out of the item screen.
				currentPref = null;
			}


			if( null != currentPref ) {
				// Remembers whether any added preference has a dependency, so the second pass
				// below runs only when needed.
				hasDependency |= ! TextUtils.isEmpty( templatePref.getDependency() );
				// Each preference reads and writes through the shared data store and notifies this
				// fragment of changes.
				currentPref.setPreferenceDataStore( getDataStore() );
				currentPref.setOnPreferenceChangeListener( this );
				screen.addPreference( currentPref );
			}

		}

		if( ! hasDependency ) { return; }

		/* dependencies are set once all preferences have been added */
		Preference digPref;
		for( int i = 0; i < screen.getPreferenceCount(); ++i ) {
			currentPref = screen.getPreference( i );
			// Dependency keys are copied from the template preference with the same key; setting
			// them only now lets a dependency on a preference that comes later in the template be
			// resolved in the hierarchy.
			digPref = templateScreen.findPreference( currentPref.getKey() );
			if( null != digPref ) { currentPref.setDependency( digPref.getDependency() ); }
		}

	}


	/**
	 * The screen key names the configuration list and mItemIndex selects the item; null is
	 * returned when there is no screen, no list, or the index is past the end, e.g. index 3 in a
	 * list of 3 items.
	 */
	private ConfigurationList.Item getPreferenceConfigurationListItem() {
        Preference screen = getPreferenceScreen();
        if (null == screen) { return null; }

        ConfigurationList configurationList = getPreferenceConfigurationList( screen.getKey() );

        if (null == configurationList) { return null; }

		if (mItemIndex >= configurationList.size()) {
			Log.e(LOG_TAG, LogUtils.format("No item at index %d in configuration list:%s", mItemIndex, configurationList.getKey()));
			return null;
		}

		return configurationList.get(mItemIndex);
	}

    /**
     * Copies the common texts, then the dialog title, message, icon and button texts from the
     * template; a null preference is passed through as null so callers can test the result.
     */
    private static <T extends DialogPreference> T initDialogItemPreferenceFromTemplate( T pref, DialogPreference template ) {
        if (null == pref) { return null; }

		initItemPreferenceFromTemplate( pref, template );

		pref.setDialogTitle( template.getDialogTitle() );
		pref.setDialogMessage( template.getDialogMessage() );
		pref.setDialogIcon( template.getDialogIcon() );
		pref.setPositiveButtonText( template.getPositiveButtonText() );
		pref.setNegativeButtonText( template.getNegativeButtonText() );

        return pref;
    }

    /**
     * Copies only the title, the single-line title flag and the summary; keys, data store and
     * listeners are set by the callers.
     */
    private static <T extends Preference> T initItemPreferenceFromTemplate( T pref, Preference template ) {
        if (null == pref) { return null; }

		pref.setTitle( template.getTitle() );
		pref.setSingleLineTitle( template.isSingleLineTitle() );
		pref.setSummary( template.getSummary() );
        return pref;
    }


	/**
	 * The root key goes under the argument key that PreferenceFragmentCompat reads as its
	 * preference root, and the item index under ARG_ITEM_INDEX; a resource id of 0 adds no local
	 * preferences XML argument.
	 */
	public static ConfigurationListItemPreferenceFragment newInstance(String rootKey, int itemIndex, int preferencesResId) {
        ConfigurationListItemPreferenceFragment fragment = new ConfigurationListItemPreferenceFragment();

        Bundle args = new Bundle();
        args.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", rootKey);
        args.putInt(ARG_ITEM_INDEX, itemIndex);

        if (0 != preferencesResId) {
            args.putInt("com.ralvenex.myco.appconfiguration.preference.LocalPreferencesXml", preferencesResId);
        }

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Asks for confirmation with the item title in the message; only OK deletes, and Cancel has no
     * listener, so it just dismisses the dialog.
     */
    private void onOptionDeleteItem( ) {
        FragmentActivity activity = getActivity();
        if (null == activity) { return; }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String deleteMessage = getString(AppResourceIds.string.delete_list_item_confirm, getItemTitle(mItemIndex));

        builder.setMessage(deleteMessage);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                onOptionDeleteItemConfirmed();
			}
        });
        builder.setNegativeButton(android.R.string.cancel, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater ) {
        Preference itemScreen = getPreferenceConfigurationListItemTemplateScreen();
		if( null == itemScreen ) { return; }

        // The delete option's text is built from the template screen title; when no template
        // exists, no option is added.
        String deleteItem = getString(AppResourceIds.string.menu_option_delete_list_item, itemScreen.getTitle());
		mMenuItemDelete = menu.add( deleteItem );
	}

	@Override
	public void onCreatePreferences( Bundle savedInstanceState, String rootKey ) {
        super.onCreatePreferences( savedInstanceState, rootKey );

        Bundle args = getArguments();
		if( null != args ) {
            // The index must be set before the screen is built, since the title and the item
            // lookup both use it.
            mItemIndex = args.getInt(ARG_ITEM_INDEX);
        }

		PreferenceScreen templateScreen = getPreferenceConfigurationListItemTemplateScreen();
		if( null == templateScreen ) {
			Log.e(LOG_TAG, LogUtils.format("No item description in template for configuration list:%s", rootKey));
			return;
		}

        createPreferenceScreenFromItemTemplate(templateScreen);
		// Enables the delete option created in onCreateOptionsMenu.
		setHasOptionsMenu( true );
		setMenuVisibility( true );
	}

    /**
     * Runs from the dialog's OK button. The item at mItemIndex is removed before persisting, so
     * the stored data no longer contains it, and then the back stack is popped to leave this now
     * stale screen; a missing item, fragment manager, screen or list aborts before anything is
     * removed.
     */
    void onOptionDeleteItemConfirmed() {
        if (null == getPreferenceConfigurationListItem()) { return; }

		FragmentManager fm = getFragmentManager();
        if (null == fm) { return; }

        Preference preferenceScreen = getPreferenceScreen();
        if (null == preferenceScreen) { return; }

        ConfigurationList configurationList = getPreferenceConfigurationList(preferenceScreen.getKey());
        if (null == configurationList) { return; }

		Log.v(LOG_TAG, LogUtils.format("Deleting %s from configuration list:%s", getItemTitle(mItemIndex), configurationList.getKey()));

		configurationList.remove( mItemIndex );
        onPersistDataStore();
        fm.popBackStack();
    }

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		if( mMenuItemDelete == item ) {
			onOptionDeleteItem();
			// The delete option is handled here and reported as false instead of being passed to
			// the superclass.
			return false;
		}
        return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPersistDataStore( ) {

        // Persists the root list, not only the item's own list, to the data store.
        if (null == getPreferenceScreen()) { return; }

        ConfigurationList configurationList = getRootConfigurationList();
        if (null == configurationList) { return; }

		// persistTo is called inside the log arguments, so it runs every time this method runs,
		// whatever the log level; its boolean result is only logged.
		Log.v(LOG_TAG, LogUtils.format("onPersistDataStore: list (key:%s) was updated:%b", configurationList.getKey(), configurationList.persistTo(getDataStore())));
    }

    @Override
	protected void updatePreferenceFromDataStore( Preference pref ) {

        // Ignores the given preference and refreshes the summary of every child on the screen with
        // the item's value stored under that child's key.
        Preference screen = getPreferenceScreen();
        if (null == screen) { return; }

        ConfigurationList.Item pcli = getPreferenceConfigurationListItem();
        if (null == pcli) { return; }

		PreferenceGroup screenGroup = PreferenceGroup.class.cast(screen);
		Preference childPref;

		for( int i = 0; i < screenGroup.getPreferenceCount(); ++i )
		{
			childPref = screenGroup.getPreference( i );
			updatePreferenceSummaryWithValue( childPref, pcli.getValue( childPref.getKey() ) );
		}

	}
}
