/*
 * Maps the AssignedUnit model onto a Realm table with four nullable columns: unitId, unitName,
 * departmentId and departmentName. A proxy object reads and writes its fields directly in a table
 * row through a ProxyState. The column keys for that row come from AssignedUnitColumnInfo, which
 * is resolved from the schema by name. Static helpers bring data in from JSON, from unmanaged
 * objects (copy, insert, insertOrUpdate) and back out to unmanaged copies (createDetachedCopy).
 * Every proxy is built through newProxyInstance, which fills a thread-local context;
 * realm$injectObjectContext then reads that context before the constructor finishes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed AssignedUnit: the subclass overrides the realmGet$/realmSet$ accessors so field access
 * goes to the bound row instead of Java fields.
 */
public class com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy extends AssignedUnit
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface {

    /**
     * Holds the table column key for each of the four persisted fields, resolved once per schema
     * so that accessors can address columns without looking up names.
     */
    static final class AssignedUnitColumnInfo extends ColumnInfo {
        long unitIdColKey;
        long unitNameColKey;
        long departmentIdColKey;
        long departmentNameColKey;

        AssignedUnitColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four addColumnDetails calls below and the four properties
            // declared in createExpectedObjectSchemaInfo; the three must change together when a
            // field is added.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssignedUnit");
            // addColumnDetails records the Java field name against the internal column name and
            // returns that column's key in the "AssignedUnit" object schema.
            this.unitIdColKey = addColumnDetails("unitId", "unitId", objectSchemaInfo);
            this.unitNameColKey = addColumnDetails("unitName", "unitName", objectSchemaInfo);
            this.departmentIdColKey = addColumnDetails("departmentId", "departmentId", objectSchemaInfo);
            this.departmentNameColKey = addColumnDetails("departmentName", "departmentName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class handles the mutable flag, and
         * copy(src, this) then carries over the four keys.
         */
        AssignedUnitColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssignedUnitColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssignedUnitColumnInfo src = (AssignedUnitColumnInfo) rawSrc;
            final AssignedUnitColumnInfo dst = (AssignedUnitColumnInfo) rawDst;
            dst.unitIdColKey = src.unitIdColKey;
            dst.unitNameColKey = src.unitNameColKey;
            dst.departmentIdColKey = src.departmentIdColKey;
            dst.departmentNameColKey = src.departmentNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; remains null until injection runs.
     */
    private AssignedUnitColumnInfo columnInfo;
    /**
     * Holds the Realm instance, row, default-value flag and excluded fields for this proxy; every
     * accessor goes through it.
     */
    private ProxyState<AssignedUnit> proxyState;

    com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy() {
        // proxyState must already be set when this body runs, which injection from the
        // thread-local context provides; after this call the setters stop treating writes as
        // default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call cannot replace the row or Realm that this
        // proxy is already bound to.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance prepared just before calling the
        // constructor; without that setup the context would not hold this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssignedUnitColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssignedUnit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$unitId() {
        // Validity is checked before the row is read, so use of a closed or otherwise unusable
        // Realm is reported here instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null rather than as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.unitIdColKey)) {
            return null;
        }
        // Rows store integers as long, and the cast keeps only the low 32 bits: a stored
        // 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitIdColKey);
    }

    public void realmSet$unitId(Integer value) {
        // During construction, a write is either ignored or recorded as a column default,
        // depending on the context's acceptDefaultValue flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance sets that flag to false, so construction through it never
                // overwrites values already in the row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitIdColKey, row.getObjectKey(), true);
                return;
            }
            // Writes through the Table with the final flag true, which marks the value as a
            // default rather than an ordinary change.
            row.getTable().setLong(columnInfo.unitIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a normal write needs a usable Realm; Realm also requires an open
        // write transaction for the row setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null Integer clears the column instead of unboxing, which would throw a
            // NullPointerException.
            proxyState.getRow$realm().setNull(columnInfo.unitIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.unitIdColKey, value);
    }

    /**
     * Returns null when the column holds null; there is no separate isNull check because getString
     * can return null directly.
     */
    public String realmGet$unitName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitNameColKey);
    }

    /**
     * Follows the same construction, default-value and null rules as realmSet$unitId, writing
     * string values.
     */
    public void realmSet$unitName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNameColKey, value);
    }

    /**
     * Same null handling and 32-bit narrowing as realmGet$unitId, applied to the departmentId
     * column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$departmentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.departmentIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.departmentIdColKey);
    }

    /**
     * Same construction, default-value and null rules as realmSet$unitId, applied to departmentId.
     */
    public void realmSet$departmentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.departmentIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.departmentIdColKey, value);
    }

    /**
     * Same as realmGet$unitName, applied to the departmentName column.
     */
    public String realmGet$departmentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentNameColKey);
    }

    /**
     * Same as realmSet$unitName, applied to departmentName.
     */
    public void realmSet$departmentName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentNameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 declares four persisted properties and the 0 declares no computed ones; both
        // counts must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssignedUnit", false, 4, 0);
        // The three false flags mean no primary key, no index and not required, so each column
        // accepts null; this is why the setters can store null.
        builder.addPersistedProperty("", "unitId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unitName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departmentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "departmentName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the column keys in the given schema; the schema must contain an "AssignedUnit"
     * object schema, or addColumnDetails has nothing to resolve.
     */
    public static AssignedUnitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssignedUnitColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AssignedUnit";
    }

    /**
     * Exposes the same table name used in the schema builder and the column info lookup, so
     * name-based lookups agree with them.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssignedUnit";
    }

    /**
     * Fields missing from the JSON keep whatever createObjectInternal gave them, while a JSON null
     * explicitly clears the column; the update argument is not consulted here.
     */
    public static AssignedUnit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates a managed row and proxy at once, with default values accepted and no excluded
        // fields; the setters below then write straight into that row.
        AssignedUnit obj = realm.createObjectInternal(AssignedUnit.class, true, excludeFields);
        // has() and then isNull() separate three cases: key absent (skip), JSON null (store null)
        // and a value (getInt, which throws JSONException for non-numeric text).
        if (json.has("unitId")) {
            if (json.isNull("unitId")) {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitId((int) json.getInt("unitId"));
            }
        }
        if (json.has("unitName")) {
            if (json.isNull("unitName")) {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitName(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitName((String) json.getString("unitName"));
            }
        }
        if (json.has("departmentId")) {
            if (json.isNull("departmentId")) {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentId((int) json.getInt("departmentId"));
            }
        }
        if (json.has("departmentName")) {
            if (json.isNull("departmentName")) {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentName(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentName((String) json.getString("departmentName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AssignedUnit createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object while streaming, so a half-read object never touches the
        // database; only the final copyToRealm writes it.
        AssignedUnit obj = new AssignedUnit();
        reader.beginObject();
        // Keys may come in any order; if a key repeats, the later value overwrites the earlier one
        // in the unmanaged object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("unitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed, or the reader would still be positioned on
                    // the value and the next nextName call would fail.
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitId(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitId((int) reader.nextInt());
                }
            } else if (name.equals("unitName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitName(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$unitName((String) reader.nextString());
                }
            } else if (name.equals("departmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentId(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentId((int) reader.nextInt());
                }
            } else if (name.equals("departmentName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentName(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) obj).realmSet$departmentName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, whether they hold a scalar, an array or a nested
                // object, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed proxy created by copyToRealm, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already a live proxy of this Realm file, returns a cached
     * copy if one exists, and otherwise makes a new row through copy.
     */
    public static AssignedUnit copyOrUpdate(Realm realm, AssignedUnitColumnInfo columnInfo, AssignedUnit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());
                // A proxy bound to a Realm on another thread is rejected before its path is even
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects are matched by file path, so a proxy from another instance of the same
                // file on this thread is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this operation, so the
        // same source object always yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssignedUnit) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static AssignedUnit copy(Realm realm, AssignedUnitColumnInfo columnInfo, AssignedUnit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssignedUnit) cachedRealmObject;
        } else {
            Table table = realm.getTable(AssignedUnit.class);
            // The builder collects values for every column and creates the row in one step, so the
            // new row never exists with only some fields set.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.unitIdColKey, newObject.realmGet$unitId());
            // A null from the getter is passed on, and the builder stores it as null in the
            // nullable column.
            builder.addString(columnInfo.unitNameColKey, newObject.realmGet$unitName());
            builder.addInteger(columnInfo.departmentIdColKey, newObject.realmGet$departmentId());
            builder.addString(columnInfo.departmentNameColKey, newObject.realmGet$departmentName());

            // Create the underlying object and cache it
            com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded before returning so later references to the same source object in this
            // operation reuse this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the object key of the row for the object: the existing key if it is already a live
     * proxy of this Realm file, otherwise the key of a newly created row. No proxy is returned.
     */
    public static long insert(Realm realm, AssignedUnit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here; only a non-null Realm and a
            // matching path are needed to reuse the row.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssignedUnit.class);
        long tableNativePtr = table.getNativePtr();
        AssignedUnitColumnInfo columnInfo = (AssignedUnitColumnInfo) realm.getSchema().getColumnInfo(AssignedUnit.class);
        // Each call creates a fresh row; with no primary key in the schema there is no existing
        // row to look up.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers sharing the map see this
        // object as already inserted.
        cache.put(object, objKey);
        Integer unitIdValue = object.realmGet$unitId();
        // Null fields are skipped and the column keeps its new-row value; the false flag writes
        // the value as an ordinary value, not as a default.
        if (unitIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, unitIdValue, false);
        }
        String unitNameValue = object.realmGet$unitName();
        if (unitNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNameColKey, objKey, unitNameValue, false);
        }
        Integer departmentIdValue = object.realmGet$departmentId();
        if (departmentIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.departmentIdColKey, objKey, departmentIdValue, false);
        }
        String departmentNameValue = object.realmGet$departmentName();
        if (departmentNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, objKey, departmentNameValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: it resolves the table, native pointer and column keys once and reuses
     * them for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssignedUnit.class);
        long tableNativePtr = table.getNativePtr();
        AssignedUnitColumnInfo columnInfo = (AssignedUnitColumnInfo) realm.getSchema().getColumnInfo(AssignedUnit.class);
        AssignedUnit object = null;
        while (objects.hasNext()) {
            object = (AssignedUnit) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row only.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this file is recorded with its existing key and no new
                        // row is created for it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer unitIdValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$unitId();
                if (unitIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, unitIdValue, false);
                }
                String unitNameValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$unitName();
                if (unitNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNameColKey, objKey, unitNameValue, false);
                }
                Integer departmentIdValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$departmentId();
                if (departmentIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.departmentIdColKey, objKey, departmentIdValue, false);
                }
                String departmentNameValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$departmentName();
                if (departmentNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, objKey, departmentNameValue, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but each null field is written as an explicit null instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, AssignedUnit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssignedUnit.class);
        long tableNativePtr = table.getNativePtr();
        AssignedUnitColumnInfo columnInfo = (AssignedUnitColumnInfo) realm.getSchema().getColumnInfo(AssignedUnit.class);
        // With no primary key there is nothing to match an existing row against, so "update" still
        // always creates a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer unitIdValue = object.realmGet$unitId();
        if (unitIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, unitIdValue, false);
        } else {
            // An explicit null write leaves the column in a defined state whatever value a new row
            // starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIdColKey, objKey, false);
        }
        String unitNameValue = object.realmGet$unitName();
        if (unitNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNameColKey, objKey, unitNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNameColKey, objKey, false);
        }
        Integer departmentIdValue = object.realmGet$departmentId();
        if (departmentIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.departmentIdColKey, objKey, departmentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentIdColKey, objKey, false);
        }
        String departmentNameValue = object.realmGet$departmentName();
        if (departmentNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, objKey, departmentNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-iterator setup, cache skipping and explicit
     * null writes as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssignedUnit.class);
        long tableNativePtr = table.getNativePtr();
        AssignedUnitColumnInfo columnInfo = (AssignedUnitColumnInfo) realm.getSchema().getColumnInfo(AssignedUnit.class);
        AssignedUnit object = null;
        while (objects.hasNext()) {
            object = (AssignedUnit) objects.next();
            // Duplicate objects in the iterator, or objects inserted earlier with the same map,
            // are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer unitIdValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$unitId();
                if (unitIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, unitIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitIdColKey, objKey, false);
                }
                String unitNameValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$unitName();
                if (unitNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNameColKey, objKey, unitNameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNameColKey, objKey, false);
                }
                Integer departmentIdValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$departmentId();
                if (departmentIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.departmentIdColKey, objKey, departmentIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentIdColKey, objKey, false);
                }
                String departmentNameValue = ((com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) object).realmGet$departmentName();
                if (departmentNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentNameColKey, objKey, departmentNameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with a depth limit and a cache keyed by source
     * object so that repeated references share one copy.
     */
    public static AssignedUnit createDetachedCopy(AssignedUnit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source gives null; for example, currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssignedUnit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssignedUnit();
            // The new copy is cached with the depth it was first reached at, which decides later
            // whether it must be refilled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at a shallower or equal depth is reused: cached at minDepth 1 and met
            // again at depth 3, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssignedUnit) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (AssignedUnit) cachedObject.object;
            // Met at a shallower depth than before (for example depth 1 after minDepth 3), the
            // existing copy is refilled below and its minDepth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxyInterface) realmObject;
        // Each getter reads the managed row and each setter writes a plain field on the unmanaged
        // copy, so the copy stays usable after the Realm closes.
        unmanagedCopy.realmSet$unitId(realmSource.realmGet$unitId());
        unmanagedCopy.realmSet$unitName(realmSource.realmGet$unitName());
        unmanagedCopy.realmSet$departmentId(realmSource.realmGet$departmentId());
        unmanagedCopy.realmSet$departmentName(realmSource.realmGet$departmentName());

        return unmanagedObject;
    }

    /**
     * The only place in this class that calls the constructor; it wraps an existing row in a new
     * proxy.
     */
    static com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default values, so setter calls made during construction cannot
        // overwrite data already stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssignedUnit.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row or Realm by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged AssignedUnit is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy aAssignedUnit = (com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAssignedUnit.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects are equal only if they share the Realm file path, frozen state and version, the
        // table name and the object key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compare the SharedRealm versions
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // A null table name equals only another null table name; the ternary avoids calling equals
        // on null.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssignedUnit.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAssignedUnit.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the Realm path, table name and object key, all of which equals also compares, so equal
     * proxies always have equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 4294967299 (2^32 + 3) gives 4294967299 ^ 1 =
        // 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so an object whose row or Realm is no longer valid gives a fixed text
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AssignedUnit =
        // proxy[{unitId:7},{unitName:null},{departmentId:3},{departmentName:null}], with null
        // fields printed as null.
        StringBuilder stringBuilder = new StringBuilder("AssignedUnit = proxy[");
        stringBuilder.append("{unitId:");
        stringBuilder.append(realmGet$unitId() != null ? realmGet$unitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitName:");
        stringBuilder.append(realmGet$unitName() != null ? realmGet$unitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentId:");
        stringBuilder.append(realmGet$departmentId() != null ? realmGet$departmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentName:");
        stringBuilder.append(realmGet$departmentName() != null ? realmGet$departmentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
