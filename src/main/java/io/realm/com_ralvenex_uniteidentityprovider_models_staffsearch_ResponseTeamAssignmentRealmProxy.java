/*
 * Backs the ResponseTeamAssignment model with a row in a Realm table of the same name, which holds
 * five nullable columns: four integers and one string. Each realmGet$ and realmSet$ accessor reads
 * or writes that row through proxyState, using column keys held in the nested ColumnInfo, which is
 * filled from the live schema. Static methods bring data into the table from JSON, from unmanaged
 * objects or by direct row inserts, and createDetachedCopy copies it back out into plain objects.
 * A proxy is built through newProxyInstance, which places the realm, row and column info in a
 * thread-local context that realm$injectObjectContext then reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.uniteidentityprovider.models.staffsearch.ResponseTeamAssignment;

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

public class com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy extends ResponseTeamAssignment
    implements RealmObjectProxy, com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field. Accessors pass these keys to the row
     * instead of looking up column names on every call.
     */
    static final class ResponseTeamAssignmentColumnInfo extends ColumnInfo {
        /**
         * Key of the nullable integer column messagingGroupId; the other four keys below follow
         * the same pattern for their own columns.
         */
        long messagingGroupIdColKey;
        long disciplineIdColKey;
        long disciplineNameColKey;
        long assignmentRoleIdColKey;
        long levelColKey;

        /**
         * Resolves each field's column key from the schema's ResponseTeamAssignment entry. The
         * capacity of 5 passed to super matches the five addColumnDetails calls below, and each
         * call maps the Java field name to the same internal column name.
         */
        ResponseTeamAssignmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseTeamAssignment");
            this.messagingGroupIdColKey = addColumnDetails("messagingGroupId", "messagingGroupId", objectSchemaInfo);
            this.disciplineIdColKey = addColumnDetails("disciplineId", "disciplineId", objectSchemaInfo);
            this.disciplineNameColKey = addColumnDetails("disciplineName", "disciplineName", objectSchemaInfo);
            this.assignmentRoleIdColKey = addColumnDetails("assignmentRoleId", "assignmentRoleId", objectSchemaInfo);
            this.levelColKey = addColumnDetails("level", "level", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, either mutable or frozen as the flag says. super
         * copies the shared details, and copy(src, this) then moves over the five keys this
         * subclass adds.
         */
        ResponseTeamAssignmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a copy through the copying constructor, so the caller gets a separate
            // instance it can keep or change without touching this one.
            return new ResponseTeamAssignmentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are instances of this class; any other
            // ColumnInfo subclass makes them throw ClassCastException.
            final ResponseTeamAssignmentColumnInfo src = (ResponseTeamAssignmentColumnInfo) rawSrc;
            final ResponseTeamAssignmentColumnInfo dst = (ResponseTeamAssignmentColumnInfo) rawDst;
            dst.messagingGroupIdColKey = src.messagingGroupIdColKey;
            dst.disciplineIdColKey = src.disciplineIdColKey;
            dst.disciplineNameColKey = src.disciplineNameColKey;
            dst.assignmentRoleIdColKey = src.assignmentRoleIdColKey;
            dst.levelColKey = src.levelColKey;
        }
    }

    /**
     * Built once when the class loads and then reused by getExpectedObjectSchemaInfo, so every
     * caller compares the on-disk schema against the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps; set only in realm$injectObjectContext.
     */
    private ResponseTeamAssignmentColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction is still in progress,
     * which the setters check.
     */
    private ProxyState<ResponseTeamAssignment> proxyState;

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * filled it from the thread-local context that newProxyInstance sets. Marking construction
     * finished switches the setters from default-value handling to normal writes.
     */
    com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the state set by the first call is kept even if the
        // thread-local context has changed since then.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before construction;
        // read at any other time, it can carry another object's row or nothing at all.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResponseTeamAssignmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ResponseTeamAssignment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$messagingGroupId() {
        // checkIfValid makes the read fail with an exception when the realm is no longer usable on
        // this thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null must come back as a Java null; getLong alone
        // cannot report one.
        if (proxyState.getRow$realm().isNull(columnInfo.messagingGroupIdColKey)) {
            return null;
        }
        // The column stores 64-bit values, and the cast keeps only the low 32 bits; values written
        // through the setter fit in an int, so they return unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.messagingGroupIdColKey);
    }

    public void realmSet$messagingGroupId(Integer value) {
        // During construction, assignments come from field initializers in the model class rather
        // than from the caller, so they are treated as default values for the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table with the final flag true, which marks the value as a
                // default and not as an ordinary user change.
                row.getTable().setNull(columnInfo.messagingGroupIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.messagingGroupIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, every write first checks that the realm is still usable and then
        // goes straight to the row, so a null argument clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messagingGroupIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.messagingGroupIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$disciplineId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.disciplineIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.disciplineIdColKey);
    }

    public void realmSet$disciplineId(Integer value) {
        // Same construction-time default handling as realmSet$messagingGroupId, applied to the
        // disciplineId column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disciplineIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.disciplineIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disciplineIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.disciplineIdColKey, value);
        }
    }

    /**
     * Unlike the integer getters, no separate null check is needed here, because getString can
     * return null for an empty string column directly.
     */
    public String realmGet$disciplineName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disciplineNameColKey);
    }

    public void realmSet$disciplineName(String value) {
        // Follows the same default-value rule during construction; a null argument is stored as a
        // null column, and a non-null one is stored as text.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disciplineNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.disciplineNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disciplineNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.disciplineNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$assignmentRoleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assignmentRoleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.assignmentRoleIdColKey);
    }

    public void realmSet$assignmentRoleId(Integer value) {
        // Same construction-time default handling as the other integer setters, applied to the
        // assignmentRoleId column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentRoleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.assignmentRoleIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentRoleIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.assignmentRoleIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.levelColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColKey);
    }

    /**
     * Same construction-time default handling as the other integer setters, applied to the level
     * column.
     */
    public void realmSet$level(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.levelColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.levelColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded type with five persisted properties and no computed ones; the
        // count of 5 must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResponseTeamAssignment", false, 5, 0);
        // The three false flags mean the property is not a primary key, not indexed and not
        // required, so every column accepts nulls and no field identifies a row.
        builder.addPersistedProperty("", "messagingGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "disciplineId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "disciplineName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignmentRoleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is known, so the keys come from the actual file instead of the
     * expected description.
     */
    public static ResponseTeamAssignmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResponseTeamAssignmentColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table and in the schema description above; all of them
     * must stay in step.
     */
    public static String getSimpleClassName() {
        return "ResponseTeamAssignment";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResponseTeamAssignment";
    }

    @SuppressWarnings("cast")
    public static ResponseTeamAssignment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped while the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The type has no primary key, so each call adds a new row. Passing true accepts the
        // model's field initializers as defaults for columns that the JSON never mentions.
        ResponseTeamAssignment obj = realm.createObjectInternal(ResponseTeamAssignment.class, true, excludeFields);

        final com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface objProxy = (com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) obj;
        // Each field follows the same three-way rule: a missing key leaves the column at its
        // default, an explicit JSON null stores null, and any other value is read with getInt or
        // getString. For example, {"level": 3} stores 3, {"level": null} stores null, and {}
        // leaves level unchanged.
        if (json.has("messagingGroupId")) {
            if (json.isNull("messagingGroupId")) {
                objProxy.realmSet$messagingGroupId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and that
                // ends the whole call part way through.
                objProxy.realmSet$messagingGroupId((int) json.getInt("messagingGroupId"));
            }
        }
        if (json.has("disciplineId")) {
            if (json.isNull("disciplineId")) {
                objProxy.realmSet$disciplineId(null);
            } else {
                objProxy.realmSet$disciplineId((int) json.getInt("disciplineId"));
            }
        }
        if (json.has("disciplineName")) {
            if (json.isNull("disciplineName")) {
                objProxy.realmSet$disciplineName(null);
            } else {
                objProxy.realmSet$disciplineName((String) json.getString("disciplineName"));
            }
        }
        if (json.has("assignmentRoleId")) {
            if (json.isNull("assignmentRoleId")) {
                objProxy.realmSet$assignmentRoleId(null);
            } else {
                objProxy.realmSet$assignmentRoleId((int) json.getInt("assignmentRoleId"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                objProxy.realmSet$level((int) json.getInt("level"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ResponseTeamAssignment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first collected into a plain unmanaged object and only written to the realm
        // at the end. A stream error therefore leaves no half-filled row.
        final ResponseTeamAssignment obj = new ResponseTeamAssignment();
        final com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface objProxy = (com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field names are matched exactly and are case-sensitive, so a key such as "Level"
            // falls through to the skip at the end of the chain.
            if (name.equals("messagingGroupId")) {
                // peek checks for a JSON null without consuming it; skipValue then consumes the
                // null token, which is needed before the reader can move to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messagingGroupId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messagingGroupId(null);
                }
            } else if (name.equals("disciplineId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disciplineId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disciplineId(null);
                }
            } else if (name.equals("disciplineName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disciplineName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disciplineName(null);
                }
            } else if (name.equals("assignmentRoleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assignmentRoleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignmentRoleId(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra fields in the input do not stop
                // the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the collected values and returns the managed
        // proxy, not the temporary object.
        return realm.copyToRealm(obj);
    }

    public static ResponseTeamAssignment copyOrUpdate(Realm realm, ResponseTeamAssignmentColumnInfo columnInfo, ResponseTeamAssignment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied, even when they come from the same file, because they
        // cannot be returned as live objects of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so a copy request from another thread's
                // realm throws instead of reading that object's row.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in this same realm file is returned as it is, with
                // no new row created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy operation, so an
        // object reached twice gives one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResponseTeamAssignment) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ResponseTeamAssignment copy(Realm realm, ResponseTeamAssignmentColumnInfo columnInfo, ResponseTeamAssignment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again, because callers may reach copy directly without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResponseTeamAssignment) cachedRealmObject;
        } else {
            Table table = realm.getTable(ResponseTeamAssignment.class);
            // The builder collects all five values and creates the row in a single step at
            // createNewObject; nulls from the getters become null columns.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.messagingGroupIdColKey, newObject.realmGet$messagingGroupId());
            builder.addInteger(columnInfo.disciplineIdColKey, newObject.realmGet$disciplineId());
            builder.addString(columnInfo.disciplineNameColKey, newObject.realmGet$disciplineName());
            builder.addInteger(columnInfo.assignmentRoleIdColKey, newObject.realmGet$assignmentRoleId());
            builder.addInteger(columnInfo.levelColKey, newObject.realmGet$level());
            // Wraps the new row in a proxy that ignores default values, so field initializers
            // cannot overwrite the values just written.
            com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded before returning, so later references to newObject in the same operation
            // reuse this copy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, ResponseTeamAssignment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not inserted again; its existing
            // object key is returned as the result.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ResponseTeamAssignment.class);
        long tableNativePtr = table.getNativePtr();
        ResponseTeamAssignmentColumnInfo columnInfo = (ResponseTeamAssignmentColumnInfo) realm.getSchema().getColumnInfo(ResponseTeamAssignment.class);
        // A new row is created first and cached at once, so the object maps to this key even while
        // its fields are still being written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Only non-null values are written; a null field leaves the new row's column at its
        // initial value. The final false means the write is not marked as a default.
        Integer realmGet$messagingGroupId = object.realmGet$messagingGroupId();
        if (realmGet$messagingGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, realmGet$messagingGroupId, false);
        }
        Integer realmGet$disciplineId = object.realmGet$disciplineId();
        if (realmGet$disciplineId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.disciplineIdColKey, objKey, realmGet$disciplineId, false);
        }
        String realmGet$disciplineName = object.realmGet$disciplineName();
        if (realmGet$disciplineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplineNameColKey, objKey, realmGet$disciplineName, false);
        }
        Integer realmGet$assignmentRoleId = object.realmGet$assignmentRoleId();
        if (realmGet$assignmentRoleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, ResponseTeamAssignment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same early return as insert for objects already managed by this realm file.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ResponseTeamAssignment.class);
        long tableNativePtr = table.getNativePtr();
        ResponseTeamAssignmentColumnInfo columnInfo = (ResponseTeamAssignmentColumnInfo) realm.getSchema().getColumnInfo(ResponseTeamAssignment.class);
        // The type has no primary key to match against, so a new row is created here just as in
        // insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$messagingGroupId = object.realmGet$messagingGroupId();
        if (realmGet$messagingGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, realmGet$messagingGroupId, false);
        } else {
            // Unlike insert, nulls are written explicitly, so every column is set from the object,
            // null included.
            Table.nativeSetNull(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, false);
        }
        Integer realmGet$disciplineId = object.realmGet$disciplineId();
        if (realmGet$disciplineId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.disciplineIdColKey, objKey, realmGet$disciplineId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disciplineIdColKey, objKey, false);
        }
        String realmGet$disciplineName = object.realmGet$disciplineName();
        if (realmGet$disciplineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplineNameColKey, objKey, realmGet$disciplineName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disciplineNameColKey, objKey, false);
        }
        Integer realmGet$assignmentRoleId = object.realmGet$assignmentRoleId();
        if (realmGet$assignmentRoleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Column info and the native table pointer are looked up once and then reused for every object
     * in the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseTeamAssignment.class);
        long tableNativePtr = table.getNativePtr();
        ResponseTeamAssignmentColumnInfo columnInfo = (ResponseTeamAssignmentColumnInfo) realm.getSchema().getColumnInfo(ResponseTeamAssignment.class);
        ResponseTeamAssignment object = null;
        while (objects.hasNext()) {
            object = (ResponseTeamAssignment) objects.next();
            // Objects already handled in this batch, or in an earlier call that shared the cache,
            // are skipped, so each object produces at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed by this realm file are recorded with their existing keys
                // and get no new row; later duplicates then hit the containsKey check above.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Objects are read through the proxy interface, so both unmanaged model instances and
            // managed proxies from another realm give their values the same way.
            Integer realmGet$messagingGroupId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$messagingGroupId();
            if (realmGet$messagingGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, realmGet$messagingGroupId, false);
            }
            Integer realmGet$disciplineId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$disciplineId();
            if (realmGet$disciplineId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.disciplineIdColKey, objKey, realmGet$disciplineId, false);
            }
            String realmGet$disciplineName = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$disciplineName();
            if (realmGet$disciplineName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.disciplineNameColKey, objKey, realmGet$disciplineName, false);
            }
            Integer realmGet$assignmentRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$assignmentRoleId();
            if (realmGet$assignmentRoleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
            }
            Integer realmGet$level = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
            }
        }
    }

    /**
     * Follows the same batch rules as insert but writes explicit nulls for null fields, matching
     * the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseTeamAssignment.class);
        long tableNativePtr = table.getNativePtr();
        ResponseTeamAssignmentColumnInfo columnInfo = (ResponseTeamAssignmentColumnInfo) realm.getSchema().getColumnInfo(ResponseTeamAssignment.class);
        ResponseTeamAssignment object = null;
        while (objects.hasNext()) {
            object = (ResponseTeamAssignment) objects.next();
            // Skips objects that already have a key in the cache, so a repeated object in the
            // iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$messagingGroupId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$messagingGroupId();
            if (realmGet$messagingGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, realmGet$messagingGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messagingGroupIdColKey, objKey, false);
            }
            Integer realmGet$disciplineId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$disciplineId();
            if (realmGet$disciplineId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.disciplineIdColKey, objKey, realmGet$disciplineId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.disciplineIdColKey, objKey, false);
            }
            String realmGet$disciplineName = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$disciplineName();
            if (realmGet$disciplineName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.disciplineNameColKey, objKey, realmGet$disciplineName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.disciplineNameColKey, objKey, false);
            }
            Integer realmGet$assignmentRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$assignmentRoleId();
            if (realmGet$assignmentRoleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, false);
            }
            Integer realmGet$level = ((com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) object).realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
            }
        }
    }

    public static ResponseTeamAssignment createDetachedCopy(ResponseTeamAssignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed; for example, currentDepth 2 with maxDepth 1
        // gives null, and a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResponseTeamAssignment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResponseTeamAssignment();
            // The first visit records the depth at which this copy was made, so later visits can
            // tell whether it must be filled again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused as it is. A copy made
            // deeper, say at 3 when it is now reached at 1, is reused but filled again and its
            // minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ResponseTeamAssignment) cachedObject.object;
            }
            unmanagedObject = (ResponseTeamAssignment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface unmanagedCopy = (com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) unmanagedObject;
        com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface realmSource = (com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is a scalar, so copying never goes deeper, and the depth limit only decides
        // whether this object itself is copied.
        unmanagedCopy.realmSet$messagingGroupId(realmSource.realmGet$messagingGroupId());
        unmanagedCopy.realmSet$disciplineId(realmSource.realmGet$disciplineId());
        unmanagedCopy.realmSet$disciplineName(realmSource.realmGet$disciplineName());
        unmanagedCopy.realmSet$assignmentRoleId(realmSource.realmGet$assignmentRoleId());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy; the row must belong to the ResponseTeamAssignment
     * table of the given realm.
     */
    static com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag refuses default values, so the model's field initializers, which run
        // during construction, cannot overwrite what the row already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResponseTeamAssignment.class), false, Collections.<String> emptyList());
        com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy obj = new com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy();
        // The context is cleared right after construction so that its realm and row cannot be
        // picked up by a later object built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy's binding to other code that needs the realm and row, such as the copy
        // and insert methods above.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
                return true;
            }
        // Only proxies of exactly this class can be equal, so a plain unmanaged
        // ResponseTeamAssignment never equals a managed one.
        if (o == null || getClass() != o.getClass()) {
                return false;
            }

        com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy aResponseTeamAssignment = (com_ralvenex_uniteidentityprovider_models_staffsearch_ResponseTeamAssignmentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aResponseTeamAssignment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they point at the same realm file, share the frozen
        // state and realm version, and refer to the same table and object key. Field values are
        // never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means a frozen object and a live one, or two frozen objects taken at
        // different versions, are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResponseTeamAssignment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aResponseTeamAssignment.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the path, table name and object key, all of which equal proxies share, so equal
        // objects get equal hash codes; version and frozen state are left out, which only leads to
        // more collisions.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; for key 5 this
        // gives 5, and for key 2^32 + 5 it gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checks validity first, because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as ResponseTeamAssignment =
        // proxy[{messagingGroupId:7},{disciplineId:null},...], with each field in its own braces
        // and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ResponseTeamAssignment = proxy[");
        {
            stringBuilder.append("{messagingGroupId:");
            // Each getter is called twice, once for the null test and once for the value, and the
            // ternary shows the word null for an empty column.
            stringBuilder.append(realmGet$messagingGroupId() != null ? realmGet$messagingGroupId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{disciplineId:");
            stringBuilder.append(realmGet$disciplineId() != null ? realmGet$disciplineId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{disciplineName:");
            stringBuilder.append(realmGet$disciplineName() != null ? realmGet$disciplineName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{assignmentRoleId:");
            stringBuilder.append(realmGet$assignmentRoleId() != null ? realmGet$assignmentRoleId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{level:");
            stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket opened in the first StringBuilder call once all five fields have been
        // appended.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
