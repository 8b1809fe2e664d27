/*
 * Maps the PersistedBeaconsList model onto one row of a Realm table: each realmGet$/realmSet$
 * override reads or writes a column through keys held in PersistedBeaconsListColumnInfo instead of
 * touching Java fields. A proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext, so callers set that context, construct the proxy and then clear the
 * context, as newProxyInstance, copyOrUpdate and the JSON import do. Static methods describe the
 * expected schema, import from a JSONObject or a JsonReader, copy unmanaged graphs into a Realm
 * (copyOrUpdate, copy, update), write rows directly through native table calls (insert,
 * insertOrUpdate) and build detached unmanaged copies. Each path passes the beacon list elements
 * to the matching Beacon proxy method with the same cache map, so an object reached more than once
 * resolves to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.location.Beacon;
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are redirected to the bound row; it stays usable only
 * while its realm is open and on the same thread, as each accessor checks first.
 */
public class com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy extends PersistedBeaconsList
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxyInterface {

    /**
     * Column keys for the three persisted properties, resolved once per schema; every accessor and
     * static writer indexes the row through these keys instead of by name.
     */
    static final class PersistedBeaconsListColumnInfo extends ColumnInfo {
        long listOfBeaconsRealmIdColKey;
        long listOfPersistedBeaconsColKey;
        long beaconLogColKey;

        PersistedBeaconsListColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three addColumnDetails calls below; adding a property
            // means raising this count and adding a key field, a lookup and a line in copy.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersistedBeaconsList");
            // Each call looks up the named property in the PersistedBeaconsList object schema and
            // returns its column key.
            this.listOfBeaconsRealmIdColKey = this.addColumnDetails("listOfBeaconsRealmId", "listOfBeaconsRealmId", objectSchemaInfo);
            this.listOfPersistedBeaconsColKey = this.addColumnDetails("listOfPersistedBeacons", "listOfPersistedBeacons", objectSchemaInfo);
            this.beaconLogColKey = this.addColumnDetails("beaconLog", "beaconLog", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class records mutability and
         * copy(src, this) then transfers the three keys.
         */
        PersistedBeaconsListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the framework take a mutable or immutable duplicate of this column map without
            // knowing its concrete type.
            return new PersistedBeaconsListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos describe the same model; a key field left out below
            // would keep its default 0 in the copy and point at the wrong column.
            final PersistedBeaconsListColumnInfo src = (PersistedBeaconsListColumnInfo) rawSrc;
            final PersistedBeaconsListColumnInfo dst = (PersistedBeaconsListColumnInfo) rawDst;
            dst.listOfBeaconsRealmIdColKey = src.listOfBeaconsRealmIdColKey;
            dst.listOfPersistedBeaconsColKey = src.listOfPersistedBeaconsColKey;
            dst.beaconLogColKey = src.beaconLogColKey;
        }
    }

    /**
     * Passed wherever the schema builder takes an alias or public-name argument.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * without injection fails with NullPointerException.
     */
    private PersistedBeaconsListColumnInfo columnInfo;
    /**
     * Tracks the owning realm, the row, whether construction is still in progress and which fields
     * the construction-time setters must skip.
     */
    private ProxyState<PersistedBeaconsList> proxyState;
    /**
     * Lazily created wrapper around the row's link list, cached so repeated gets return the same
     * RealmList instance.
     */
    private RealmList<Beacon> listOfPersistedBeaconsRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes; after this line the setters stop treating calls as construction
     * defaults.
     */
    com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a state exists a second call keeps the realm and row
        // already bound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled with objectContext.set just before
        // constructing this proxy; the values are copied out so the caller can clear the context
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersistedBeaconsListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersistedBeaconsList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, as newProxyInstance passes, field initializers that call setters during
        // construction are ignored instead of overwriting stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$listOfBeaconsRealmId() {
        // checkIfValid throws if the realm is closed or used from another thread, so every read
        // fails fast instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit integer; the int cast is safe only because every writer
        // in this file stores an int value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.listOfBeaconsRealmIdColKey);
    }

    @Override
    public void realmSet$listOfBeaconsRealmId(int value) {
        // During construction the row already carries its primary key from row creation, so a
        // default assigned by a field initializer is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one passing the current value, because the key
        // identifies the row.
        throw new RealmException("Primary key field 'listOfBeaconsRealmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Beacon> realmGet$listOfPersistedBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper; it stays tied to the same underlying OsList for the life of
        // this proxy.
        if (listOfPersistedBeaconsRealmList != null) {
            return listOfPersistedBeaconsRealmList;
        } else {
            // getModelList gives the native list of Beacon row keys stored in this row's link
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listOfPersistedBeaconsColKey);
            listOfPersistedBeaconsRealmList = new RealmList<Beacon>(Beacon.class, osList, proxyState.getRealm$realm());
            return listOfPersistedBeaconsRealmList;
        }
    }

    @Override
    public void realmSet$listOfPersistedBeacons(RealmList<Beacon> value) {
        // Construction-time calls come from field initializers; they are honoured only when the
        // context accepts defaults and the field is not excluded, which the JSON import uses so
        // its own list value wins.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listOfPersistedBeacons")) {
                return;
            }
            // An unmanaged list may hold unmanaged Beacons; each is copied into the realm so every
            // element has a row key for the link loop below, while null and already managed items
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Beacon> original = value;
                value = new RealmList<Beacon>();
                for (Beacon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listOfPersistedBeaconsColKey);
        // A null value counts as size 0, so for example a null value against an empty stored list
        // takes the equal-size branch with zero iterations and changes nothing.
        int objects = (value == null) ? 0 : value.size();
        // Example: 3 new items against 3 stored links overwrites slots 0 to 2 in place; 2 new
        // items against 5 stored links clears the list and appends 2.
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Verifies the element can be linked from this proxy's realm before its row is
                // read; the cast that follows assumes it is a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first keeps the unequal-size path simple: a null value leaves an empty
            // list, and otherwise every element is appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$beaconLog() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so getString returns the stored text; the explicit cast is a
        // no-op kept for the suppressed warning.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconLogColKey);
    }

    @Override
    public void realmSet$beaconLog(String value) {
        // Construction-time writes go straight to the table with the default flag set, unless
        // defaults are disabled for this construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected even during construction because the schema marks beaconLog as
            // required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beaconLog' to null.");
            }
            // The final true marks the write as a default value; the method returns so the regular
            // validity check below is skipped while the proxy is still being built.
            row.getTable().setString(columnInfo.beaconLogColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the realm is checked first, then null is rejected before any write,
        // so a failed call leaves the stored string unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'beaconLog' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.beaconLogColKey, value);
    }

    public static String getSimpleClassName() {
        // Must equal the internal class name used in the schema lookups and in ClassNameHelper, or
        // table and column-info lookups would not find this model.
        return "PersistedBeaconsList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PersistedBeaconsList";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 3 persisted and 0 computed properties, matching the
        // three add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 3, 0);
        // Integer primary key: the flags mark it as the primary key, not separately indexed, and
        // required.
        builder.addPersistedProperty(NO_ALIAS, "listOfBeaconsRealmId", RealmFieldType.INTEGER, true, false, true);
        // List of links to the Beacon class; each element is a Beacon row key.
        builder.addPersistedLinkProperty(NO_ALIAS, "listOfPersistedBeacons", RealmFieldType.LIST, "Beacon");
        // Required string that is neither key nor indexed, which is why both beaconLog setters
        // reject null.
        builder.addPersistedProperty(NO_ALIAS, "beaconLog", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the schema of an opened realm; keys can differ between
     * realm files.
     */
    public static PersistedBeaconsListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersistedBeaconsListColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object: with update true an existing row with the same key is reused,
     * otherwise a new row is created; listed fields are then written and absent fields are left
     * alone.
     */
    public static PersistedBeaconsList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the new object must not fill with defaults because JSON will supply
        // them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PersistedBeaconsList.class);
            long pkColumnKey = ((PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(PersistedBeaconsList.class)).listOfBeaconsRealmIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing key and a JSON null both make isNull true, so the lookup is skipped and
            // rowIndex stays NO_MATCH.
            if (!json.isNull("listOfBeaconsRealmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("listOfBeaconsRealmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the found row with defaults disabled so constructing
                    // the proxy cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PersistedBeaconsList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy();
                } finally {
                    // Clearing in finally ensures a failed construction does not leave this row
                    // bound for the next proxy created on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; for example update true with key 7
        // absent from the table also creates a new row here.
        if (obj == null) {
            if (json.has("listOfPersistedBeacons")) {
                // Excluding the list means a field initializer's default list is not written,
                // since the JSON array replaces it below.
                excludeFields.add("listOfPersistedBeacons");
            }
            if (json.has("listOfBeaconsRealmId")) {
                if (json.isNull("listOfBeaconsRealmId")) {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy) realm.createObjectInternal(PersistedBeaconsList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy) realm.createObjectInternal(PersistedBeaconsList.class, json.getInt("listOfBeaconsRealmId"), true, excludeFields);
                }
            } else {
                // Without the key field there is no way to create or find the row, so the import
                // stops before writing anything.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'listOfBeaconsRealmId'.");
            }
        }
        if (json.has("listOfPersistedBeacons")) {
            if (json.isNull("listOfPersistedBeacons")) {
                // Routes through the setter, which with a null value clears the stored links.
                obj.realmSet$listOfPersistedBeacons(null);
            } else {
                // Clearing first makes the JSON array replace the stored list rather than extend
                // it; each element is imported through the Beacon proxy with the same update flag.
                obj.realmGet$listOfPersistedBeacons().clear();
                JSONArray array = json.getJSONArray("listOfPersistedBeacons");
                for (int i = 0; i < array.length(); i++) {
                    Beacon item = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$listOfPersistedBeacons().add(item);
                }
            }
        }
        if (json.has("beaconLog")) {
            if (json.isNull("beaconLog")) {
                // The setter throws IllegalArgumentException here because beaconLog is required,
                // so a JSON null aborts the import.
                obj.realmSet$beaconLog(null);
            } else {
                obj.realmSet$beaconLog((String) json.getString("beaconLog"));
            }
        }
        // Fields absent from the JSON keep their stored values on the update path.
        return obj;
    }

    @TargetApi(11)
    public static PersistedBeaconsList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged object first, so nothing is written until the whole
        // object has parsed and its key is known.
        PersistedBeaconsList obj = new PersistedBeaconsList();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("listOfBeaconsRealmId")) {
                // The value is consumed before throwing so the reader is positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listOfBeaconsRealmId' to null.");
                } else {
                    // On an unmanaged instance this setter is the model's own, so the key is
                    // simply stored in the object.
                    obj.realmSet$listOfBeaconsRealmId((int) reader.nextInt());
                }
                // Set after the value is read, so a key field that throws never marks the key as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("listOfPersistedBeacons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$listOfPersistedBeacons(null);
                } else {
                    // A fresh list is installed first so the loop can append each Beacon parsed
                    // from the array through the Beacon proxy's stream method.
                    obj.realmSet$listOfPersistedBeacons(new RealmList<Beacon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Beacon item = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$listOfPersistedBeacons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("beaconLog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$beaconLog(null);
                } else {
                    obj.realmSet$beaconLog((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object has been read, so its position in the JSON
        // does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'listOfBeaconsRealmId'.");
        }
        // Copies the parsed graph in, updating any existing row that has the same primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy; the context is populated just for the constructor and
     * cleared right after it returns.
     */
    static io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are disabled and no fields are excluded, so constructing the proxy leaves the
        // row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersistedBeaconsList.class), false, Collections.<String> emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the same object when already managed by this
     * realm file, a cached result when seen earlier in this call tree, an updated existing row, or
     * a new copy.
     */
    public static PersistedBeaconsList copyOrUpdate(Realm realm, PersistedBeaconsListColumnInfo columnInfo, PersistedBeaconsList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen and unmanaged objects skip this block and are copied; a live managed object
            // from another thread is rejected.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results so shared and circular references
        // produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersistedBeaconsList) cachedRealmObject;
        }

        PersistedBeaconsList realmObject = null;
        boolean canUpdate = update;
        // With update requested the primary key decides: a match updates that row, otherwise
        // canUpdate drops to false and a new object is copied in.
        if (canUpdate) {
            Table table = realm.getTable(PersistedBeaconsList.class);
            long pkColumnKey = columnInfo.listOfBeaconsRealmIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$listOfBeaconsRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy();
                    // The result is cached before update runs so a Beacon graph that refers back
                    // to this object finds it instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row from newObject; copy creates a new row with the key
        // taken from newObject.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PersistedBeaconsList copy(Realm realm, PersistedBeaconsListColumnInfo columnInfo, PersistedBeaconsList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check here covers callers that reach copy directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersistedBeaconsList) cachedRealmObject;
        }

        // The builder gathers column values and writes them in one step when createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PersistedBeaconsList.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.listOfBeaconsRealmIdColKey, newObject.realmGet$listOfBeaconsRealmId());
        builder.addString(columnInfo.beaconLogColKey, newObject.realmGet$beaconLog());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped right away so it can be cached and its list filled through the
        // proxy accessors.
        io.realm.com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Beacon> listOfPersistedBeaconsList = newObject.realmGet$listOfPersistedBeacons();
        if (listOfPersistedBeaconsList != null) {
            RealmList<Beacon> listOfPersistedBeaconsRealmList = realmObjectCopy.realmGet$listOfPersistedBeacons();
            // Clearing removes any entries the new row may already hold, so the list ends up equal
            // to the source list in order.
            listOfPersistedBeaconsRealmList.clear();
            for (int i = 0; i < listOfPersistedBeaconsList.size(); i++) {
                Beacon listOfPersistedBeaconsItem = listOfPersistedBeaconsList.get(i);
                // A Beacon already copied in this call tree is linked again instead of being
                // copied twice.
                Beacon cachedBeaconItem = (Beacon) cache.get(listOfPersistedBeaconsItem);
                if (cachedBeaconItem != null) {
                    listOfPersistedBeaconsRealmList.add(cachedBeaconItem);
                } else {
                    // Uncached Beacons go through the Beacon proxy's copyOrUpdate with the same
                    // update flag, cache and import flags.
                    listOfPersistedBeaconsRealmList.add(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.BeaconColumnInfo) realm.getSchema().getColumnInfo(Beacon.class), listOfPersistedBeaconsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating proxies and returns its row key; it never updates, so a
     * row with the same key already in the table makes it throw.
     */
    public static long insert(Realm realm, PersistedBeaconsList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already managed by this realm file is not rewritten; its existing row
            // key is returned.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PersistedBeaconsList.class);
        long tableNativePtr = table.getNativePtr();
        PersistedBeaconsListColumnInfo columnInfo = (PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(PersistedBeaconsList.class);
        long pkColumnKey = columnInfo.listOfBeaconsRealmIdColKey;
        // Boxed so the duplicate-key exception can report the value.
        Integer primaryKeyValue = (Integer) object.realmGet$listOfBeaconsRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
        } else {
            // Example: inserting key 5 when row 5 exists throws here before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is processed so Beacons that lead back to this object resolve to
        // this row.
        cache.put(object, rowIndex);
        RealmList<Beacon> listOfPersistedBeaconsList = object.realmGet$listOfPersistedBeacons();
        if (listOfPersistedBeaconsList != null) {
            // Each Beacon is inserted through the Beacon proxy unless the cache already holds its
            // row key, and links are appended in list order.
            OsList listOfPersistedBeaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfPersistedBeaconsColKey);
            for (Beacon listOfPersistedBeaconsItem : listOfPersistedBeaconsList) {
                Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                if (cachedBeaconRowKey == null) {
                    cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insert(realm, listOfPersistedBeaconsItem, cache);
                }
                listOfPersistedBeaconsOsList.addRow(cachedBeaconRowKey);
            }
        }
        String beaconLogValue = object.realmGet$beaconLog();
        // A null beaconLog is skipped, so no string is written for it; the last argument false
        // marks the write as explicit rather than a default.
        if (beaconLogValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, beaconLogValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are looked up once and reused
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersistedBeaconsList.class);
        long tableNativePtr = table.getNativePtr();
        PersistedBeaconsListColumnInfo columnInfo = (PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(PersistedBeaconsList.class);
        long pkColumnKey = columnInfo.listOfBeaconsRealmIdColKey;
        PersistedBeaconsList object = null;
        while (objects.hasNext()) {
            object = (PersistedBeaconsList) objects.next();
            // Objects already in the cache, for example reached through an earlier object's links,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this realm file are recorded under their existing
                        // row key and skipped.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = (Integer) object.realmGet$listOfBeaconsRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
                } else {
                    // As in single insert, a key that already exists aborts the whole batch at
                    // this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Beacon> listOfPersistedBeaconsList = object.realmGet$listOfPersistedBeacons();
                if (listOfPersistedBeaconsList != null) {
                    OsList listOfPersistedBeaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfPersistedBeaconsColKey);
                    for (Beacon listOfPersistedBeaconsItem : listOfPersistedBeaconsList) {
                        Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                        if (cachedBeaconRowKey == null) {
                            cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insert(realm, listOfPersistedBeaconsItem, cache);
                        }
                        listOfPersistedBeaconsOsList.addRow(cachedBeaconRowKey);
                    }
                }
                String beaconLogValue = object.realmGet$beaconLog();
                if (beaconLogValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, beaconLogValue, false);
                }
            }
        }
    }

    /**
     * Like insert but a row with the same key is reused, and every field is overwritten, including
     * clearing the list and writing null for a null beaconLog.
     */
    public static long insertOrUpdate(Realm realm, PersistedBeaconsList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PersistedBeaconsList.class);
        long tableNativePtr = table.getNativePtr();
        PersistedBeaconsListColumnInfo columnInfo = (PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(PersistedBeaconsList.class);
        long pkColumnKey = columnInfo.listOfBeaconsRealmIdColKey;
        // Example: key 9 found gives that row; not found creates a row with key 9; either way the
        // fields below are rewritten.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
        }
        cache.put(object, rowIndex);
        // The list wrapper is built before the source list is checked, since the null case also
        // needs to clear the stored links.
        OsList listOfPersistedBeaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfPersistedBeaconsColKey);
        RealmList<Beacon> listOfPersistedBeaconsList = object.realmGet$listOfPersistedBeacons();
        // Equal sizes overwrite links slot by slot; for example a null source against 4 stored
        // links goes to the else branch and leaves the list empty.
        if (listOfPersistedBeaconsList != null && listOfPersistedBeaconsList.size() == listOfPersistedBeaconsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = listOfPersistedBeaconsList.size();
            for (int i = 0; i < objects; i++) {
                Beacon listOfPersistedBeaconsItem = listOfPersistedBeaconsList.get(i);
                Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                if (cachedBeaconRowKey == null) {
                    // Beacons not yet cached are written through the Beacon proxy's
                    // insertOrUpdate, which may update their own existing rows.
                    cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, listOfPersistedBeaconsItem, cache);
                }
                listOfPersistedBeaconsOsList.setRow(i, cachedBeaconRowKey);
            }
        } else {
            listOfPersistedBeaconsOsList.removeAll();
            if (listOfPersistedBeaconsList != null) {
                for (Beacon listOfPersistedBeaconsItem : listOfPersistedBeaconsList) {
                    Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                    if (cachedBeaconRowKey == null) {
                        cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, listOfPersistedBeaconsItem, cache);
                    }
                    listOfPersistedBeaconsOsList.addRow(cachedBeaconRowKey);
                }
            }
        }
        String beaconLogValue = object.realmGet$beaconLog();
        if (beaconLogValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, beaconLogValue, false);
        } else {
            // Unlike insert, a null value is written as null so an old string does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; each uncached object is handled as in the single-object
     * version, with shared table and column lookups.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersistedBeaconsList.class);
        long tableNativePtr = table.getNativePtr();
        PersistedBeaconsListColumnInfo columnInfo = (PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(PersistedBeaconsList.class);
        long pkColumnKey = columnInfo.listOfBeaconsRealmIdColKey;
        PersistedBeaconsList object = null;
        while (objects.hasNext()) {
            object = (PersistedBeaconsList) objects.next();
            // Objects already in the cache are skipped, so an object reached twice is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$listOfBeaconsRealmId());
                }
                cache.put(object, rowIndex);
                OsList listOfPersistedBeaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfPersistedBeaconsColKey);
                RealmList<Beacon> listOfPersistedBeaconsList = object.realmGet$listOfPersistedBeacons();
                if (listOfPersistedBeaconsList != null && listOfPersistedBeaconsList.size() == listOfPersistedBeaconsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectcount = listOfPersistedBeaconsList.size();
                    for (int i = 0; i < objectcount; i++) {
                        Beacon listOfPersistedBeaconsItem = listOfPersistedBeaconsList.get(i);
                        Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                        if (cachedBeaconRowKey == null) {
                            cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, listOfPersistedBeaconsItem, cache);
                        }
                        listOfPersistedBeaconsOsList.setRow(i, cachedBeaconRowKey);
                    }
                } else {
                    listOfPersistedBeaconsOsList.removeAll();
                    if (listOfPersistedBeaconsList != null) {
                        for (Beacon listOfPersistedBeaconsItem : listOfPersistedBeaconsList) {
                            Long cachedBeaconRowKey = cache.get(listOfPersistedBeaconsItem);
                            if (cachedBeaconRowKey == null) {
                                cachedBeaconRowKey = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, listOfPersistedBeaconsItem, cache);
                            }
                            listOfPersistedBeaconsOsList.addRow(cachedBeaconRowKey);
                        }
                    }
                }
                String beaconLogValue = object.realmGet$beaconLog();
                if (beaconLogValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, beaconLogValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconLogColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the beacon list down to maxDepth;
     * the cache holds, per source object, the copy and the smallest depth it was reached at.
     */
    public static PersistedBeaconsList createDetachedCopy(PersistedBeaconsList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the reference becomes null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersistedBeaconsList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersistedBeaconsList();
            // The copy is cached before its list is filled so cycles back to this object reuse it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersistedBeaconsList) cachedObject.object;
            }
            unmanagedObject = (PersistedBeaconsList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast works only because the plain model class implements the proxy interface, giving
        // the setters on an unmanaged instance.
        com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        
        unmanagedCopy.realmSet$listOfBeaconsRealmId(realmSource.realmGet$listOfBeaconsRealmId());

        // Deep copy of listOfPersistedBeacons
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$listOfPersistedBeacons(null);
        } else {
            RealmList<Beacon> managedlistOfPersistedBeaconsList = realmSource.realmGet$listOfPersistedBeacons();
            RealmList<Beacon> unmanagedlistOfPersistedBeaconsList = new RealmList<Beacon>();
            // The empty list is attached before filling, so the copy already references it while
            // the Beacon copies recurse.
            unmanagedCopy.realmSet$listOfPersistedBeacons(unmanagedlistOfPersistedBeaconsList);
            int nextDepth = currentDepth + 1;
            int size = managedlistOfPersistedBeaconsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the Beacon proxy, sharing this
                // cache.
                Beacon item = com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createDetachedCopy(managedlistOfPersistedBeaconsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistOfPersistedBeaconsList.add(item);
            }
        }

        unmanagedCopy.realmSet$beaconLog(realmSource.realmGet$beaconLog());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values in one builder write; realmObject is the
     * proxy already bound to that row.
     */
    static PersistedBeaconsList update(Realm realm, PersistedBeaconsListColumnInfo columnInfo, PersistedBeaconsList realmObject, PersistedBeaconsList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PersistedBeaconsList.class), flags);
        // The key is included although it already matches, because the builder writes a complete
        // set of values.
        builder.addInteger(columnInfo.listOfBeaconsRealmIdColKey, newObject.realmGet$listOfBeaconsRealmId());

        RealmList<Beacon> listOfPersistedBeaconsList = newObject.realmGet$listOfPersistedBeacons();
        if (listOfPersistedBeaconsList != null) {
            RealmList<Beacon> managedlistOfPersistedBeaconsList = new RealmList<Beacon>();
            for (int i = 0; i < listOfPersistedBeaconsList.size(); i++) {
                Beacon listOfPersistedBeaconsItem = listOfPersistedBeaconsList.get(i);
                Beacon cachedBeaconItem = (Beacon) cache.get(listOfPersistedBeaconsItem);
                if (cachedBeaconItem != null) {
                    managedlistOfPersistedBeaconsList.add(cachedBeaconItem);
                } else {
                    // Beacons are copied with update true, so Beacons with existing keys are
                    // updated rather than duplicated.
                    managedlistOfPersistedBeaconsList.add(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.BeaconColumnInfo) realm.getSchema().getColumnInfo(Beacon.class), listOfPersistedBeaconsItem, true, cache, flags));
                }
            }
            // The collected managed Beacons replace the stored list as a whole.
            builder.addObjectList(columnInfo.listOfPersistedBeaconsColKey, managedlistOfPersistedBeaconsList);
        } else {
            // A null source list is written as an empty list, so stored links are cleared.
            builder.addObjectList(columnInfo.listOfPersistedBeaconsColKey, new RealmList<Beacon>());
        }
        builder.addString(columnInfo.beaconLogColKey, newObject.realmGet$beaconLog());

        // Applies all collected values to the row found by the primary key in a single write.
        builder.updateExistingTopLevelObject();
        // The same proxy is returned; it reads the new values because it is bound to the updated
        // row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm is reported as text instead of throwing from the accessors
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersistedBeaconsList = proxy[");
        stringBuilder.append("{listOfBeaconsRealmId:");
        stringBuilder.append(realmGet$listOfBeaconsRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfPersistedBeacons:");
        // Only the list size is printed, so each Beacon is not loaded and printed.
        stringBuilder.append("RealmList<Beacon>[").append(realmGet$listOfPersistedBeacons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconLog:");
        stringBuilder.append(realmGet$beaconLog());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row key, the same identity that equals compares,
        // so equal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged model never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy aPersistedBeaconsList = (com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPersistedBeaconsList.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Proxies for the same row compare unequal when one realm is frozen and the other is live,
        // or when they sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersistedBeaconsList.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realm, version and table matching, the row key decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aPersistedBeaconsList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
