package com.ralvenex.myco.appconfiguration.preference.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceManager;

import com.ralvenex.myco.appconfiguration.ConfigurationList;
import com.ralvenex.myco.appconfiguration.LogUtils;
import com.ralvenex.myco.appconfiguration.preference.BasePreferenceFragment;
import com.ralvenex.myco.appconfiguration.preference.SafeCast;

/**
 * Base fragment class for preference configuration list
 */
abstract class ConfigurationListPreferenceFragmentBase extends BasePreferenceFragment implements PreferenceConfigurationListHolder {

    private static final String LOG_TAG = "ConfigListFragmentBase";

    /** Configuration list (parent) */
    private ConfigurationList mConfigurationList;

    /** List of item preference screen */
    private PreferenceScreen mTemplatePreferenceScreen;

    /** Item preference screen */
    private PreferenceScreen mItemTemplatePreferenceScreen;

    /** Add item list preference */
    private AddListItemPreference mAddListItemPreference;

    /**
     * Search for template preferences in the list preference screen
     */
    private void setupTemplatePreferences(){
        // Without a template screen both template fields stay null, and the getters below fall
        // back to their defaults: index titles, bottom gravity and no icon.
        if (null != mTemplatePreferenceScreen) {
            // Each match overwrites the field, so if the template holds several nested screens or
            // add-item preferences, the last one wins.
            for (int idx = 0; idx < mTemplatePreferenceScreen.getPreferenceCount(); idx++) {
                Preference pref = mTemplatePreferenceScreen.getPreference(idx);
                if (pref instanceof PreferenceScreen) {
                    mItemTemplatePreferenceScreen = PreferenceScreen.class.cast(pref);
                } else {
                    if (pref instanceof AddListItemPreference) {
                        mAddListItemPreference = AddListItemPreference.class.cast(pref);
                    }
                }
            }

            // Only logged; getItemTitle then falls back to the bare index.
            if (null == mItemTemplatePreferenceScreen) {
                Log.w(LOG_TAG, LogUtils.format("Missing item description in template for key:%s",
                                                                                                mTemplatePreferenceScreen.getKey()));
            } // Missing item description
        } // Missing list template
    }

    /**
     * Get the activity configuration list holder
     * @return Reference to the activity that hosts this fragment or null on error
     */
    protected PreferenceConfigurationListHolder getActivityConfigurationListHolder(){
        FragmentActivity activity = getActivity();
        if (null == activity) {
            Log.e(LOG_TAG, "getActivityConfigurationListHolder: No activity");
            return null;
        }

        // A null holder just means the hosting activity is not a configuration list holder, so
        // callers must handle null.
        PreferenceConfigurationListHolder holder = SafeCast.asPreferenceConfigurationListHolder(activity);
        if (null == holder) {
            Log.w(LOG_TAG, LogUtils.format("Activity of class %s does not hold a configuration list",
                                                                                activity.getClass().getName()));
            return null;
        }

        return holder;
    } // getActivityConfigurationListHolder

    /**
     * Get the drawable used to add the button icon
     * @return Drawable to use to add a new item
     */
    protected Drawable getAddButtonDrawable(){

        Drawable drawable = null;

        if (null != mAddListItemPreference) {
            drawable = mAddListItemPreference.getIcon();
        }

        return drawable;
    } // getAddButtonDrawable

    /**
     * Get the add button gravity
     * @return Gravity specification
     */
    protected int getAddButtonGravity(){

        // Default used when the template has no add-item preference.
        int gravity = Gravity.BOTTOM;

        if (null != mAddListItemPreference) {
            gravity = mAddListItemPreference.getGravity();
        }

        return gravity;
    } // getAddButtonGravity

    /**
     * Get the dependency value of a list item
     * @param item Reference to the list item
     * @return The dependency value a list
     */
    protected CharSequence getDependencySummary(ConfigurationList.Item item){

        CharSequence summary = null;

        // A summary needs both an add-item preference and a non-empty dependency key; otherwise
        // the result is null.
        if (null != mAddListItemPreference) {
            String depKey = mAddListItemPreference.getDependency();

            Object value = null;
            if (!TextUtils.isEmpty(depKey)) {
                value = item.getValue(depKey);
            } // Dependency defined

            // A missing value gives null, not an empty summary.
            if (null != value) {
                summary = value.toString();
            } // Built a dependency summary
        } // Preference template defined

        return summary;
    } // getDependencySummary

    /**
     * Compute the item title
     * @param idx Position of the item in the parent list
     * @return Displayable item title
     */
    CharSequence getItemTitle(int idx){
        if (null == mItemTemplatePreferenceScreen) {
            // With no item template the title is the zero-based index, for example "2" for
            // position 2.
            return Integer.toString(idx);
        }

        CharSequence title = mItemTemplatePreferenceScreen.getTitle();

        StringBuilder strBld = new StringBuilder();

        if (!TextUtils.isEmpty(title)) {
            strBld.append(title);
            strBld.append(' ');
        }

        // The title is one-based, for example title "Server" and idx 2 give "Server 3", or "3"
        // when the title is empty.
        return strBld.append(idx + 1);
    } // getItemTitle

    /**
     * Get the configuration list
     * @param rootKey Preference key
     * @return The configuration list for rootKey of null if rootKey is not valid
     */
    @Override
    public ConfigurationList getPreferenceConfigurationList(String rootKey){
        ConfigurationList configurationList = null;

        if (null != mConfigurationList) {
            // Only the list captured in onCreatePreferences is returned, and only when its key
            // matches exactly.
            if (mConfigurationList.getKey().equals(rootKey)) {
                configurationList = mConfigurationList;
            }
        }

        return configurationList;
    } // getPreferenceConfigurationList

    /**
     * Get the item template
     * @return Reference to the template to use for each item or nil if none
     */
    protected PreferenceScreen getPreferenceConfigurationListItemTemplateScreen(){
        return mItemTemplatePreferenceScreen;
    } // getPreferenceConfigurationListItemTemplateScreen

    /**
     * Get the template preference screen for preference root.
     * @param rootKey Configuration root
     * @return PreferenceScreen is rootKey is valid or null
     */
    @Override
    public PreferenceScreen getPreferenceConfigurationListTemplateScreen(String rootKey){

        PreferenceScreen templateScreen = null;

        if (null != mTemplatePreferenceScreen) {
            // An empty or null rootKey matches whatever template is held.
            if (TextUtils.isEmpty(rootKey)) {
                templateScreen = mTemplatePreferenceScreen;
            } else {
                String key = mTemplatePreferenceScreen.getKey();
                if (rootKey.equals(key)) {
                    templateScreen = mTemplatePreferenceScreen;
                }
            }
        }

        return templateScreen;
    } // getPreferenceConfigurationListTemplateScreen

    /**
     * Get the root configuration list
     * @return Root configuration list
     */
    @Override
    public ConfigurationList getRootConfigurationList() {
        PreferenceConfigurationListHolder listHolder = getActivityConfigurationListHolder();
        if (null == listHolder) {
            return null;
        }
        return listHolder.getRootConfigurationList();
    } // getRootConfigurationList

    /**
     * Called during onCreate(Bundle) to supply the preferences for this fragment. Subclasses are
     * expected to call {@link #setPreferenceScreen(PreferenceScreen)} either directly or via helper
     * methods such as {@link #addPreferencesFromResource(int)}.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     * @param rootKey If non-null, this preference fragment should be rooted at the {@link
     *                androidx.preference.PreferenceScreen} with this key.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Without a holder activity no preference screen is set at all.
        PreferenceConfigurationListHolder activityConfigurationListHolder = getActivityConfigurationListHolder();
        if (null == activityConfigurationListHolder) {
            return;
        }

        // Hold the configuration list
        mConfigurationList = activityConfigurationListHolder.getPreferenceConfigurationList(rootKey);
        if (null == mConfigurationList) {
            Log.w(LOG_TAG, LogUtils.format("onCreatePreferences: Invalid configuration list root:%s",
                                                                                                        rootKey));
            // Returning here also leaves no preference screen bound.
            return;
        }

        // Get configuration list root preference screen
        mTemplatePreferenceScreen = activityConfigurationListHolder.getPreferenceConfigurationListTemplateScreen(rootKey);
        // When the activity has no template, one is built from this fragment's own resources, and
        // it must exist before setupTemplatePreferences scans it.
        if (null == mTemplatePreferenceScreen) {
            // Build dynamic preferences screen
            createLocalPreferenceScreenFromXml(rootKey);
            // Build the template for this configuration list
            mTemplatePreferenceScreen = createPreferenceHierarchy(rootKey);
        }

        // Locate template preferences
        setupTemplatePreferences();

        // Get the current preference manager
        PreferenceManager preferenceManager = getPreferenceManager();

        // Build the root preference screen
        PreferenceScreen preferenceScreen =
                preferenceManager.createPreferenceScreen(preferenceManager.getContext());

        // The new root screen takes its key, title and summary from the template; its children are
        // not copied here.
        if (null != mTemplatePreferenceScreen) {
            // Copy preference attributes
            preferenceScreen.setKey(mTemplatePreferenceScreen.getKey());
            preferenceScreen.setTitle(mTemplatePreferenceScreen.getTitle());
            preferenceScreen.setSummary(mTemplatePreferenceScreen.getSummary());
        } else {
            // Set the key to keep root track
            preferenceScreen.setKey(rootKey);
        }

        // Bind the root screen to ourself
        setPreferenceScreen(preferenceScreen);
    } // onCreatePreferences
} // ConfigurationListPreferenceFragmentBase
