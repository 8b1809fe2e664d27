package com.ralvenex.myco.appconfiguration;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>An application configuration list.</p>
 * <p>The list is mapped to a managed configuration bundle array restriction.
 * The bundle array contains a single bundle item which has a list of restriction entries defining its structure.</p>
 * <p>The dynamic part is bundle array which can be expanded or shortened to form a list.</p>
 */
public final class ConfigurationList extends AbstractList<ConfigurationList.Item> {

    /**
     * <p>A configuration list item which can be edited in the GUI and is persisted to a configuration data store as part of the list.</p>
     */
    public final class Item {

        /**
         * <p>The restriction entries belonging to this item.</p>
         */
        private final ConfigurationEntry[] mConfigurationEntries;

        /**
         * @param configurationEntries the entries belonging to this item
         */
        Item (ConfigurationEntry[] configurationEntries) {
            mConfigurationEntries = configurationEntries;
        }

        /**
         * @return the configuration entries belonging to this item
         */
        ConfigurationEntry[] getConfigurationEntries() {
            return mConfigurationEntries;
        }

        /**
         * @param entryKey selects the restriction entry to return
         * @return the selected entry or {@code null} if a restriction with the given key doesn't exist within the list
         */
        public ConfigurationEntry getEntry(String entryKey) {
            // The index comes from the list's item definition, so it is valid for this item's
            // entry array as long as that array was built from the same definition.
            final Integer index = getEntryIndex(entryKey);
            if (null == index) {
                return null;
            }
            return mConfigurationEntries[index];
        }

        /**
         * @return the configuration list this item was created from
         */
        ConfigurationList getList() {
            return ConfigurationList.this;
        }

        /**
         * @param entryKey selects the value to return
         * @return the value of the selected entry or {@code null} if the entry is not set or not found
         */
        public Object getValue(final String entryKey) {
            final ConfigurationEntry entry = getEntry(entryKey);
            if (null != entry) {
                return entry.getValue();
            }
            return null;
        }

    }

    /** Used for debug logging, errors, warnings. */
    private static final String LOG_TAG = ConfigurationList.class.getSimpleName();

    /**
     * @param restrictionEntry the restriction mapped to this list, must not be {@code null}
     * @return a new instance based on the given restriction entry or {@code null} if the given restriction can't be used as a list definition
     */
    static ConfigurationList createInstance(final RestrictionEntry restrictionEntry) {
        if (null == restrictionEntry) {
            return null;
        }
        // Only a bundle array can hold a variable number of items, so any other restriction type
        // is rejected.
        if (RestrictionEntry.TYPE_BUNDLE_ARRAY != restrictionEntry.getType()) {
            Log.e(LOG_TAG, LogUtils.format("A configuration list must be mapped to a bundle array restriction, not %s", restrictionEntry));
            return null;
        }
        final RestrictionEntry[] itemRestrictions = restrictionEntry.getRestrictions();
        if (null == itemRestrictions) {
            Log.e(LOG_TAG, LogUtils.format("Undefined content of bundle array %s", restrictionEntry));
            return null;
        }
        // Exactly one child restriction is required because it serves as the template for every
        // item in the list.
        if (1 != itemRestrictions.length) {
            Log.e(LOG_TAG, LogUtils.format("The content of a bundle array must be defined by a single restriction: %s", restrictionEntry));
            return null;
        }
        final RestrictionEntry listItemRestrictionEntry = itemRestrictions[0];
        if (RestrictionEntry.TYPE_BUNDLE != listItemRestrictionEntry.getType()) {
            Log.e(LOG_TAG, LogUtils.format("Expected bundle restriction, not %s", restrictionEntry));
            return null;
        }
        // A bundle without child restrictions would make items with no entries, and the lazy index
        // map would fail on a null array.
        if (null == listItemRestrictionEntry.getRestrictions()) {
            Log.e(LOG_TAG, LogUtils.format("Bundle restriction %s defines no entries", listItemRestrictionEntry.getKey()));
            return null;
        }
        return new ConfigurationList(restrictionEntry, listItemRestrictionEntry);
    }

    /**
     * <p>Returns a newly created instance of configuration list.</p>
     * <p>If the configuration list shall persist its dynamic content
     * the configuration list must be restored calling {@link #loadFrom(ConfigurationDataStore)}.
     * Use {@link #loadFromDataStore(Application, String)} to create and restore by a single call.</p>
     *
     * @param context must not be {@code null}
     * @param key selects one of the managed configuration list restrictions, must not be {@code null}
     *
     * @return the created configuration list or {@code null} if no usable restriction with the given key is found
     */
    public static ConfigurationList createInstance(final Context context, final String key) {
        if ((null == context) || (null == key)) {
            return null;
        }
        final RestrictionsManager configManager = context.getSystemService(RestrictionsManager.class);
        if (null == configManager) {
            return null;
        }
        List<RestrictionEntry> manifestRestrictions = null;
        // The restriction manager raises IllegalArgumentException when the package can't be
        // resolved, so it is caught here and treated as no list.
        try {
            // fetch manifest restrictions related to the package of the context
            manifestRestrictions = configManager.getManifestRestrictions(context.getPackageName());
        }
        catch (IllegalArgumentException ex) {
            Log.e(LOG_TAG, LogUtils.format("Can't find restriction for %s: %s", key, ex.getMessage()));
            return null;
        }
        if (null != manifestRestrictions) {
            for (RestrictionEntry e : manifestRestrictions) {
                if (key.equals(e.getKey())) {
                    // The first manifest restriction with a matching key wins; later duplicates
                    // are ignored.
                    return createInstance(e);
                }
            }
        }
        Log.e(LOG_TAG, LogUtils.format("Can't find restriction for %s", key));
        return null;
    }

    /**
     * <p>Returns a new instance after loading its persisted dynamic part from the application's configuration data store.</p>
     * @param application must not be {@code null}<br>
     * The application must be an implementation of {@link AppConfigHolder} and implement {@link AppConfigHolder#getConfigurationDataStore()}
     * @param key selects the configuration list restriction
     *
     * @return the created configuration list or {@code null} if there is no data store or the list can't be created or loaded
     */
    public static ConfigurationList loadFromDataStore(final Application application, final String key) {
        ConfigurationDataStore configurationDataStore = null;
        // Applications that don't implement AppConfigHolder have no data store and always get null
        // back.
        if (application instanceof AppConfigHolder) {
            final AppConfigHolder appConfigHolder = AppConfigHolder.class.cast(application);
            configurationDataStore = appConfigHolder.getConfigurationDataStore();
        }
        if (null == configurationDataStore) {
            Log.e(LOG_TAG, LogUtils.format("Can't load configuration list. Application %s has no data store", application));
            return null;
        }
        final ConfigurationList configurationList = createInstance(application.getApplicationContext(), key);
        if (null == configurationList) {
            return null;
        }
        // A list that fails to load is discarded rather than returned half filled, because loading
        // clears the items first.
        if (!configurationList.loadFrom(configurationDataStore)){
            return null;
        }
        return configurationList;
    }

    /**
     * <p>The list of items in the configuration list.</p>
     */
    private final List<Item> mItems = new ArrayList<>();

    /**
     * <p>A map from the key of a list item's restriction entry to its index within the item,
     * built lazily on first use.</p>
     */
    private Map<String, Integer> mItemKeyToIndexMap;

    /**
     * <p>The restriction entry mapping the list of items to a bundle array.</p>
     */
    private final RestrictionEntry mRestrictionEntry;

    /**
     * <p>The restriction entry defining an item in the list.</p>
     */
    private final RestrictionEntry mItemRestrictionEntry;

    /**
     * @param restrictionEntry the restriction mapping this list to a managed configuration bundle array, must not be {@code null}
     * @param listItemRestrictionEntry the restriction entry mapping a list item to a managed configuration bundle, must not be {@code null}
     */
    private ConfigurationList(final RestrictionEntry restrictionEntry, final RestrictionEntry listItemRestrictionEntry) {
        mRestrictionEntry = restrictionEntry;
        mItemRestrictionEntry = listItemRestrictionEntry;
    }

    /**
     * <p>Appends a new empty item defined by the structure of the list.</p>
     *
     * @return the index of the appended item
     */
    public int addNewItem() {
        final int itemIndex = mItems.size();
        mItems.add(createItem());
        return itemIndex;
    }

    /**
     * @return a copy of the list restriction holding one bundle entry per item with the current item values
     */
    RestrictionEntry getAsRestrictionEntry() {
        // The restriction values of each entry are overwritten in place before the bundle is
        // built, so the entries share state with the items.
        Log.d(LOG_TAG, "mItemRestrictionEntry");
        Log.d(LOG_TAG, String.valueOf(mItemRestrictionEntry));
        final RestrictionEntry[] bundeList = new RestrictionEntry[mItems.size()];

        for (int i=0; i<mItems.size();++i) {
            final ConfigurationEntry[] cEntry = mItems.get(i).getConfigurationEntries();
            final RestrictionEntry[] bundleEntry = new RestrictionEntry[cEntry.length];
            for (int j=0; j< cEntry.length;++j) {
                final ConfigurationEntry configurationEntry = cEntry[j];
                final RestrictionEntry restrictionEntry = configurationEntry.getRestrictionEntry();
                RestrictionUtils.setRestrictionValue(restrictionEntry, configurationEntry);
                bundleEntry[j] = restrictionEntry;
            }
            // Every item bundle gets the same key, the key of the item definition, since bundle
            // array elements are told apart only by position.
            final String bundleName = mItemRestrictionEntry.getKey();
            bundeList[i] = RestrictionEntry.createBundleEntry(bundleName, bundleEntry);
        }

        // The list restriction is copied so the stored definition keeps its original child, and
        // only the copy receives one bundle per item.
        final RestrictionEntry returnList = RestrictionUtils.copyRestriction(mRestrictionEntry);
        returnList.setRestrictions(bundeList);

        return returnList;
    }

    /**
     * @param itemIndex the zero based index of the item holding the entry
     * @param entryKey defines the restriction entry to return
     * @return the selected entry of the item or {@code null} if the entry doesn't exist
     *
     * @throws IndexOutOfBoundsException if the index is out of the range (index < 0 || index >= size())
     */
    public ConfigurationEntry getEntry(final int itemIndex, final String entryKey) throws IndexOutOfBoundsException{
        return mItems.get(itemIndex).getEntry(entryKey);
    }

    /**
     * @param entryKey the key of the entry to select
     * @return the index of the entry within a list item restriction or {@code null} if the restriction doesn't exists
     */
    Integer getEntryIndex(final String entryKey) {
        // The map is built once from the item definition, which is final, so it never goes stale.
        // On duplicate keys the last index wins.
        if (null == mItemKeyToIndexMap) {
            mItemKeyToIndexMap = new HashMap<>();
            final RestrictionEntry[] entries = mItemRestrictionEntry.getRestrictions();
            for (int i=0; i<entries.length; ++i) {
                mItemKeyToIndexMap.put(entries[i].getKey(), i);
            }
        }
        return mItemKeyToIndexMap.get(entryKey);
    }

    /**
     * @return the key of the restriction entry which maps this configuration list to a bundle array
     */
    public String getKey() {
        return mRestrictionEntry.getKey();
    }

    /**
     * @param itemIndex the index of the item with the entry to return
     * @param entryKey the key of the entry to select by its key
     * @return the value of the entry (which is either a primitive, a list of strings or another configuration list)
     *
     * @throws IndexOutOfBoundsException if the index is out of the range (index < 0 || index >= size())
     */
    public Object getValue(final int itemIndex, final String entryKey) throws IndexOutOfBoundsException {
        return mItems.get(itemIndex).getValue(entryKey);
    }

    /**
     * <p>Stores the string value of the list.</p>
     * @param configurationDataStore the data store to store the list to
     *
     * @return {@code true} if the list was stored, {@code false} on failure
     */
    public boolean persistTo(final ConfigurationDataStore configurationDataStore) {
        if (null == configurationDataStore) {
            return false;
        }
        final String stringValue = getStringValue();
        if (null == stringValue) {
            return false;
        }
        // apply is called only when update reports a change, yet true is returned either way, so
        // true means serialized rather than written.
        if (configurationDataStore.update(getKey(), stringValue)) {
            configurationDataStore.apply();
        }
		return true;
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /**
     * @return a string value defining the content of the list
     */
    private String getStringValue() {
        // An empty list is written as "[]" without the serializer; loadFrom uses the same default
        // when no value is stored.
        if (mItems.isEmpty()) {
            return "[]";
        }
        return NestedRestrictionsSerializer.toString(this);
    }

    /**
     * <p>Updates all restrictions mapped to the list content (items) to the given string value.</p>
     *
     * @param stringValue a string value defining the content of the list
     */
    private boolean loadFrom(final String stringValue) {
        // Items are cleared before parsing, so a parse failure leaves the list empty or partly
        // filled, not in its earlier state.
        mItems.clear();
        return NestedRestrictionsSerializer.parseTo(this, stringValue);
    }

    /**
     * @param content the values of the new item, may be {@code null}
     * @return a newly created item defined by the structure of the list
     */
    private Item createItem(Bundle content) {
        final RestrictionEntry[] entryDefs = mItemRestrictionEntry.getRestrictions();
        final ConfigurationEntry[] entries = new ConfigurationEntry[entryDefs.length];
        for (int i=0; i<entries.length; ++i){
            entries[i] = ConfigurationEntry.createInstance(entryDefs[i], content);
        }
        return new Item(entries);
    }

    /**
     * <p>Creates a new empty item defined by the structure of this configuration list.</p>
     * <p>The item is not added to the list.</p>
     *
     * @return a new empty configuration list item which has no value from a restriction
     *
     * @see #createItem(Bundle)
     */
    public Item createItem() {
        return createItem(null);
    }

    /**
     * <p>Loads this list from the given configuration data store.</p>
     *
     * @param configurationDataStore the data store to load the list from
     *
     * @return {@code} true if succeeded, {@code false} on failure
     */
    public boolean loadFrom(final ConfigurationDataStore configurationDataStore) {
        if (null == configurationDataStore) {
            return false;
        }
        // A missing key loads as "[]", an empty list, which is a success.
        return loadFrom(configurationDataStore.getString(getKey(), "[]"));
    }

    /**
     * Replaces the items with one item per bundle in the array. A null array leaves an empty list
     * and succeeds.
     */
    boolean loadFrom(final Parcelable[] bundleArray) {
        mItems.clear();
        if (null == bundleArray) {
            return true;
        }
        try {
            for (int i = 0, n = bundleArray.length; i < n; ++i) {
                // A non-bundle element stops the load and returns false, leaving only the items
                // added before it.
                final Bundle element = Bundle.class.cast(bundleArray[i]);
                mItems.add(createItem(element));
            }
        }
        catch (ClassCastException ex) {
            Log.e(LOG_TAG, LogUtils.format("Invalid bundle array: %s", ex.getMessage()));
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ConfigurationList.class.getSimpleName());
        stringBuilder.append("{ key:");
        stringBuilder.append(getKey());
        stringBuilder.append(" size:");
        stringBuilder.append(mItems.size());
        stringBuilder.append(" item_keys:[");
        final RestrictionEntry[] entries = mItemRestrictionEntry.getRestrictions();
        for (int i=0; i<entries.length; ++i) {
            if (0 != i) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entries[i].getKey());
        }
        stringBuilder.append("]}");
        return stringBuilder.toString();
    }

    /**
     * <p>Stores this list to the given configuration data store.</p>
     * <p>Update does not call commit or apply to save its update.</p>
     * @param configurationDataStore the data store to store the list to
     *
     * @return {@code true} if the list was stored, {@code false} on failure
     */
    boolean updateTo(final ConfigurationDataStore configurationDataStore) {
        return configurationDataStore.update(getKey(), getStringValue());
    }

    @Override
    public void add(final int index, final ConfigurationList.Item element) {
        // make sure this Item was created from this configuration list
        if ((null == element) || (element.getList() != this)) {
            throw new IllegalArgumentException("A configuration list item can only be added to list it was created from");
        }
        mItems.add(index, element);
    }

    @Override
    public Item get(final int index) {
        return mItems.get(index);
    }

    @Override
    public Item remove(final int index) {
        return mItems.remove(index);
    }

    @Override
    public Item set(final int index, final Item element) {
        // make sure this Item was created from this configuration list
        if ((null == element) || (element.getList() != this)) {
            throw new IllegalArgumentException("A configuration list item can't be moved to another list");
        }
        return mItems.set(index, element);
    }

}
