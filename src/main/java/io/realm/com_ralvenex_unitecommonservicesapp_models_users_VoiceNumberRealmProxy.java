/*
 * Binds the VoiceNumber model to a Realm table: each proxy wraps one row and reads or writes its
 * columns through column keys resolved once per schema into VoiceNumberColumnInfo. Static helpers
 * bring data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate, which picks
 * update or copy by looking up the nullable string primary key "number") and bulk insert or
 * insertOrUpdate calls that write straight to native columns. The single link, roleInformation, is
 * handed to the Assignment proxy's matching helper, and each operation shares one identity cache,
 * so an object reached twice maps to one row. createDetachedCopy goes the other way and builds
 * unmanaged objects down to a depth limit. A proxy must be constructed while
 * BaseRealm.objectContext holds its realm, row and column info, because realm$injectObjectContext
 * reads them from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of VoiceNumber whose accessors are redirected from plain fields to the row held
 * in proxyState, using the keys in columnInfo.
 */
public class com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy extends VoiceNumber
        implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by name in the VoiceNumber object
     * schema, so accessors never search for a column by name at run time.
     */
    static final class VoiceNumberColumnInfo extends ColumnInfo {
        long noCacheColKey;
        long numberColKey;
        long typeColKey;
        long unitRoleNameColKey;
        long isDefaultColKey;
        long roleInformationColKey;

        VoiceNumberColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the six properties registered below and the property count given to the
            // schema builder.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VoiceNumber");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // the same here, and returns that column's key in the given schema.
            this.noCacheColKey = this.addColumnDetails("noCache", "noCache", objectSchemaInfo);
            this.numberColKey = this.addColumnDetails("number", "number", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.unitRoleNameColKey = this.addColumnDetails("unitRoleName", "unitRoleName", objectSchemaInfo);
            this.isDefaultColKey = this.addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.roleInformationColKey = this.addColumnDetails("roleInformation", "roleInformation", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the base class copies its own state and copy(src,
         * this) then copies the six keys.
         */
        VoiceNumberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy of this column info with the requested mutability, built through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VoiceNumberColumnInfo(this, mutable);
        }

        /**
         * Copies each key field by field; both arguments must be VoiceNumberColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VoiceNumberColumnInfo src = (VoiceNumberColumnInfo) rawSrc;
            final VoiceNumberColumnInfo dst = (VoiceNumberColumnInfo) rawDst;
            dst.noCacheColKey = src.noCacheColKey;
            dst.numberColKey = src.numberColKey;
            dst.typeColKey = src.typeColKey;
            dst.unitRoleNameColKey = src.unitRoleNameColKey;
            dst.isDefaultColKey = src.isDefaultColKey;
            dst.roleInformationColKey = src.roleInformationColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext and stay null until it runs.
     */
    private VoiceNumberColumnInfo columnInfo;
    private ProxyState<VoiceNumber> proxyState;

    /**
     * proxyState has no field initializer, so a value assigned before this body runs is kept;
     * marking construction finished switches every setter from the default-value path to direct
     * row writes.
     */
    com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded fields from the
     * thread-local object context into this proxy; the early return keeps the first binding if it
     * is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller before the proxy was constructed, as
        // newProxyInstance and the update branches of copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VoiceNumberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VoiceNumber>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // excludeFields names the links such calls must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * noCache is a nullable boxed Boolean, so a null column yields null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$noCache() {
        // Checks that the realm is still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noCacheColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.noCacheColKey);
    }

    /**
     * During construction a call is dropped unless defaults are accepted, and accepted values go
     * through the table with the default flag set; afterwards the realm is checked and the row is
     * written directly, with null stored as a null column.
     */
    @Override
    public void realmSet$noCache(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.noCacheColKey, row.getObjectKey(), true);
            } else {
                // The final true marks the write as a default value rather than an explicit one.
                row.getTable()
                    .setBoolean(columnInfo.noCacheColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noCacheColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.noCacheColKey, value);
            }
        }
    }

    /**
     * Returns the primary key; the column is nullable, so null can come back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    /**
     * The primary key is fixed when the row is created, so a call during construction is ignored
     * and any later call throws.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored.
            return;
        }
        // The validity check comes first, so a closed realm reports that error instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key and it has already been set
        throw new RealmException("Primary key field 'number' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable type column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same two paths as the noCache setter: default-flagged table write during construction if
     * defaults are accepted, direct row write otherwise, with null stored as a null column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * Reads the nullable unitRoleName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitRoleName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitRoleNameColKey);
    }

    /**
     * Same construction and direct-write paths as the type setter, for the unitRoleName column.
     */
    @Override
    public void realmSet$unitRoleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.unitRoleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.unitRoleNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.unitRoleNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.unitRoleNameColKey, value);
            }
        }
    }

    /**
     * isDefault is a primitive stored in a required column, so no null check is made.
     */
    @Override
    public boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultColKey);
    }

    /**
     * No null branch is needed because a primitive boolean cannot be null.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable()
                .setBoolean(columnInfo.isDefaultColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked object key into an Assignment
     * through the realm, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Assignment realmGet$roleInformation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roleInformationColKey)) {
            return null;
        }
        return (Assignment) proxyState.getRealm$realm().get(Assignment.class, proxyState.getRow$realm().getLink(columnInfo.roleInformationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$roleInformation(Assignment value) {
        // The cast assumes this proxy belongs to a Realm rather than another BaseRealm subtype.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in excludeFields is left alone during construction, so
            // createOrUpdateUsingJsonObject can set the link from the JSON instead of from the
            // model's default.
            if(!proxyState.getExcludeFields$realm().contains("roleInformation")) {
                // A link can only point at a managed row, so an unmanaged Assignment is copied
                // into this realm first and the link uses that copy.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Assignment) value);
                }
                
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.roleInformationColKey);
                } else {
                    // Rejects a value that is not a valid object managed by this same realm before
                    // its object key is used.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.roleInformationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // After construction the link is set or cleared directly on the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.roleInformationColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.roleInformationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this proxy expects: the class name, not embedded, six persisted and
     * zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VoiceNumber", false, 6, 0);
        // The three flags are primary key, indexed and required; all false makes noCache an
        // ordinary nullable boolean.
        builder.addPersistedProperty("", "noCache", RealmFieldType.BOOLEAN, false, false, false);
        // number is the primary key and is not required, so one row may have a null key.
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitRoleName", RealmFieldType.STRING, false, false, false);
        // isDefault is the only required scalar, matching its primitive getter and the null
        // rejection in the JSON readers.
        builder.addPersistedProperty("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        // A single object link to the Assignment class.
        builder.addPersistedLinkProperty("", "roleInformation", RealmFieldType.OBJECT, "Assignment");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema.
     */
    public static VoiceNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoiceNumberColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VoiceNumber";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VoiceNumber";

    }

    /**
     * With update set, looks for a row whose number equals the JSON's (a JSON null is matched with
     * findFirstNull) and, if one exists, wraps it without defaults. Otherwise creates a new object
     * with the JSON's key and defaults enabled, throwing if "number" is absent. Each field present
     * in the JSON is then set, and absent fields keep their value. Example:
     * {"number":"100","isDefault":true} with update true and an existing row "100" changes only
     * isDefault and leaves type alone.
     */
    public static VoiceNumber createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity one because roleInformation is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VoiceNumber.class);
            long pkColumnKey = ((VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(VoiceNumber.class)).numberColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with acceptDefaultValue false, so field
                    // initializers in VoiceNumber cannot overwrite the stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VoiceNumber.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy();
                } finally {
                    // Clearing in finally keeps this row binding from leaking into the next proxy
                    // built on the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries roleInformation its default is excluded, so only the value set
            // below is written.
            if (json.has("roleInformation")) {
                excludeFields.add("roleInformation");
            }
            if (json.has("number")) {
                if (json.isNull("number")) {
                    // A JSON null key is passed on as a null primary key; defaults are accepted
                    // for a new object.
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy) realm.createObjectInternal(VoiceNumber.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy) realm.createObjectInternal(VoiceNumber.class, json.getString("number"), true, excludeFields);
                }
            } else {
                // Thrown whenever no existing row was reused and the key field is absent.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
            }
        }
        // Each field is touched only when its key is present; an explicit JSON null clears a
        // nullable column.
        if (json.has("noCache")) {
            if (json.isNull("noCache")) {
                obj.realmSet$noCache(null);
            } else {
                obj.realmSet$noCache((boolean) json.getBoolean("noCache"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("unitRoleName")) {
            if (json.isNull("unitRoleName")) {
                obj.realmSet$unitRoleName(null);
            } else {
                obj.realmSet$unitRoleName((String) json.getString("unitRoleName"));
            }
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                // isDefault is required, so an explicit null is rejected rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                obj.realmSet$isDefault((boolean) json.getBoolean("isDefault"));
            }
        }
        if (json.has("roleInformation")) {
            if (json.isNull("roleInformation")) {
                obj.realmSet$roleInformation(null);
            } else {
                // The nested object goes through the Assignment proxy with the same update flag,
                // and the returned object is then linked.
                Assignment roleInformationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roleInformation"), update);
                obj.realmSet$roleInformation(roleInformationObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged VoiceNumber from the stream, skipping unknown names, then copies it in
     * with copyToRealmOrUpdate, so a row with the same number is updated rather than duplicated.
     * The key is checked only after the whole object is read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VoiceNumber createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged, so the setters below are VoiceNumber's own and store plain fields;
        // realmSet$number does not throw here.
        VoiceNumber obj = new VoiceNumber();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("noCache")) {
                // Peeking separates a JSON null from a value, because nextBoolean and nextString
                // would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$noCache((boolean) reader.nextBoolean());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$noCache(null);
                }
            } else if (name.equals("number")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$number(null);
                }
                // Set for a null key too, because null is an accepted key value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("unitRoleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitRoleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitRoleName(null);
                }
            } else if (name.equals("isDefault")) {
                // The null token is consumed before throwing, since isDefault cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                } else {
                    obj.realmSet$isDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("roleInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roleInformation(null);
                } else {
                    // The reader, positioned at the nested object, is handed to the Assignment
                    // proxy's stream reader.
                    Assignment roleInformationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$roleInformation(roleInformationObj);
                }
            } else {
                // Names that match no property are skipped with their whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only once the object is closed, so the key may appear anywhere among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a live proxy of this realm unchanged, rejects one from another thread, and returns a
     * cached result if this source was already handled. With update set, it looks up the number
     * key and updates the matching row; if there is none, or update is false, it copies into a new
     * row. Example: update true and number "200" not in the table makes canUpdate false, so copy
     * runs.
     */
    public static VoiceNumber copyOrUpdate(Realm realm, VoiceNumberColumnInfo columnInfo, VoiceNumber object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different realm file falls through and is copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so shared or cyclic references
        // end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoiceNumber) cachedRealmObject;
        }

        VoiceNumber realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VoiceNumber.class);
            long pkColumnKey = columnInfo.numberColKey;
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, because null is a valid key.
            String value = object.realmGet$number();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy();
                    // Caching before update means a link cycle that leads back to this source
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all scalar columns, the primary key included, through one builder, creates the row,
     * wraps it, caches it and then copies the link, returning the existing result if the source is
     * already cached.
     */
    public static VoiceNumber copy(Realm realm, VoiceNumberColumnInfo columnInfo, VoiceNumber newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoiceNumber) cachedRealmObject;
        }

        Table table = realm.getTable(VoiceNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.noCacheColKey, newObject.realmGet$noCache());
        // The builder creates the row with this value in the primary-key column.
        builder.addString(columnInfo.numberColKey, newObject.realmGet$number());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.unitRoleNameColKey, newObject.realmGet$unitRoleName());
        builder.addBoolean(columnInfo.isDefaultColKey, newObject.realmGet$isDefault());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is built without defaults, so VoiceNumber initializers do not overwrite
        // the columns just written.
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that needs recursive import
        Assignment roleInformationObj = newObject.realmGet$roleInformation();
        if (roleInformationObj == null) {
            realmObjectCopy.realmSet$roleInformation(null);
        } else {
            // A cached Assignment is reused, so one source Assignment shared by several
            // VoiceNumbers is copied only once.
            Assignment cacheroleInformation = (Assignment) cache.get(roleInformationObj);
            if (cacheroleInformation != null) {
                realmObjectCopy.realmSet$roleInformation(cacheroleInformation);
            } else {
                com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.AssignmentColumnInfo assignmentColumnInfo = (com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
                // An uncached Assignment is copied or updated with the same update flag and cache,
                // and the result is linked.
                realmObjectCopy.realmSet$roleInformation(com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.copyOrUpdate(realm, assignmentColumnInfo, roleInformationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to native columns and returns the row's object key; an object already
     * managed by this realm just returns its own key. A key that is already present throws, so
     * this never overwrites. Null scalars and a null link are skipped, not written.
     */
    public static long insert(Realm realm, VoiceNumber object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VoiceNumber.class);
        // The native pointer lets the static Table setters below write without going through proxy
        // objects.
        long tableNativePtr = table.getNativePtr();
        VoiceNumberColumnInfo columnInfo = (VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(VoiceNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
        } else {
            // Throws instead of reusing the row; insertOrUpdate is the overwriting variant.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching before the link lets a recursive insert that reaches this object again reuse its
        // key.
        cache.put(object, rowIndex);
        Boolean realmGet$noCache = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$noCache();
        // Null is skipped, so the new row keeps whatever that column starts with.
        if (realmGet$noCache != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
        }
        String realmGet$type = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$unitRoleName = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$unitRoleName();
        if (realmGet$unitRoleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, realmGet$unitRoleName, false);
        }
        // Written unconditionally because the getter returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$isDefault(), false);

        Assignment roleInformationObj = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$roleInformation();
        if (roleInformationObj != null) {
            // An Assignment inserted earlier in this operation reuses its key; otherwise it is
            // inserted first and its new key is linked.
            Long cacheroleInformation = cache.get(roleInformationObj);
            if (cacheroleInformation == null) {
                cacheroleInformation = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.insert(realm, roleInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex, cacheroleInformation, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object in turn, sharing one cache across the
     * batch. Objects already in the cache are skipped, and objects already managed by this realm
     * are recorded with their own key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoiceNumber.class);
        long tableNativePtr = table.getNativePtr();
        VoiceNumberColumnInfo columnInfo = (VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(VoiceNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        VoiceNumber object = null;
        while (objects.hasNext()) {
            object = (VoiceNumber) objects.next();
            // A key is present when the object was inserted earlier in the batch or reached as a
            // link of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())
                ) {
                    // Recording the key lets later links to this object resolve to its existing
                    // row.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$number();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
            } else {
                // A duplicate key throws at this object, after earlier objects in the batch have
                // already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$noCache = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$noCache();
            if (realmGet$noCache != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
            }
            String realmGet$type = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$unitRoleName = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$unitRoleName();
            if (realmGet$unitRoleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, realmGet$unitRoleName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$isDefault(), false);

            Assignment roleInformationObj = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$roleInformation();
            if (roleInformationObj != null) {
                Long cacheroleInformation = cache.get(roleInformationObj);
                if (cacheroleInformation == null) {
                    cacheroleInformation = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.insert(realm, roleInformationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex, cacheroleInformation, false);
            }
        }
    }

    /**
     * Like insert, except an existing row with the same key is reused and overwritten, and null
     * values are written as nulls so stale data is cleared. Example: row "300" holds type "mobile"
     * and the object's type is null, so type becomes null.
     */
    public static long insertOrUpdate(Realm realm, VoiceNumber object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VoiceNumber.class);
        long tableNativePtr = table.getNativePtr();
        VoiceNumberColumnInfo columnInfo = (VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(VoiceNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created only when none matches; a match is reused, not rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$noCache = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$noCache();
        if (realmGet$noCache != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
        } else {
            // The explicit null write is what lets an update clear an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.noCacheColKey, rowIndex, false);
        }
        String realmGet$type = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$unitRoleName = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$unitRoleName();
        if (realmGet$unitRoleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, realmGet$unitRoleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$isDefault(), false);

        Assignment roleInformationObj = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$roleInformation();
        if (roleInformationObj != null) {
            Long cacheroleInformation = cache.get(roleInformationObj);
            if (cacheroleInformation == null) {
                // Nested Assignments also go through insertOrUpdate, so a matching nested row is
                // overwritten too.
                cacheroleInformation = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.insertOrUpdate(realm, roleInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex, cacheroleInformation, false);
        } else {
            // A null link clears any link the row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, the same skipping of cached
     * objects and the same reuse of objects already in this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoiceNumber.class);
        long tableNativePtr = table.getNativePtr();
        VoiceNumberColumnInfo columnInfo = (VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(VoiceNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        VoiceNumber object = null;
        while (objects.hasNext()) {
            object = (VoiceNumber) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    // Already managed here, so its columns are left unchanged.
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$number();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$noCache = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$noCache();
            if (realmGet$noCache != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noCacheColKey, rowIndex, false);
            }
            String realmGet$type = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$unitRoleName = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$unitRoleName();
            if (realmGet$unitRoleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, realmGet$unitRoleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitRoleNameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$isDefault(), false);

            Assignment roleInformationObj = ((com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) object).realmGet$roleInformation();
            if (roleInformationObj != null) {
                Long cacheroleInformation = cache.get(roleInformationObj);
                if (cacheroleInformation == null) {
                    cacheroleInformation = com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.insertOrUpdate(realm, roleInformationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex, cacheroleInformation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.roleInformationColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for a null source. The cache
     * stores each copy with the shallowest depth it was reached at; meeting it again at a
     * shallower depth refills the same copy so its links reach further. Example: with maxDepth 1
     * the VoiceNumber at depth 0 and its Assignment at depth 1 are copied, and links at depth 2
     * come back null.
     */
    public static VoiceNumber createDetachedCopy(VoiceNumber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoiceNumber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VoiceNumber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, so the existing copy is already at
                // least as complete.
                return (VoiceNumber) cachedObject.object;
            }
            unmanagedObject = (VoiceNumber) cachedObject.object;
            // Recording the shallower depth before refilling makes later visits compare against
            // it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface source = (com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) realmObject;
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxyInterface) unmanagedObject;
        unmanagedCopy.realmSet$noCache(source.realmGet$noCache());
        // The target is a plain VoiceNumber, so setting the key here does not hit the proxy's
        // primary-key exception.
        unmanagedCopy.realmSet$number(source.realmGet$number());
        unmanagedCopy.realmSet$type(source.realmGet$type());
        unmanagedCopy.realmSet$unitRoleName(source.realmGet$unitRoleName());
        unmanagedCopy.realmSet$isDefault(source.realmGet$isDefault());

        // Deep copy of roleInformation
        unmanagedCopy.realmSet$roleInformation(com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.createDetachedCopy(source.realmGet$roleInformation(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context, constructs the proxy so realm$injectObjectContext binds it
     * to the row, then clears the context for the next construction.
     */
    static com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue keeps field initializers from writing to the row
        // during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoiceNumber.class), false, Collections.<String>emptyList());
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the matched row with every scalar of newObject, the unchanged key included, plus
     * the link, all through one builder. It returns the existing proxy realmObject rather than a
     * new one.
     */
    static VoiceNumber update(Realm realm, VoiceNumberColumnInfo columnInfo, VoiceNumber realmObject, VoiceNumber newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VoiceNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.noCacheColKey, newObject.realmGet$noCache());
        builder.addString(columnInfo.numberColKey, newObject.realmGet$number());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.unitRoleNameColKey, newObject.realmGet$unitRoleName());
        builder.addBoolean(columnInfo.isDefaultColKey, newObject.realmGet$isDefault());

        // Add object fields that needs update
        Assignment roleInformationObj = newObject.realmGet$roleInformation();
        if (roleInformationObj == null) {
            // A null source link clears the stored link instead of leaving the old one.
            builder.addNull(columnInfo.roleInformationColKey);
        } else {
            Assignment cacheroleInformation = (Assignment) cache.get(roleInformationObj);
            if (cacheroleInformation != null) {
                // A cached Assignment is linked directly, so a shared or cyclic reference is not
                // copied again.
                builder.addObject(columnInfo.roleInformationColKey, cacheroleInformation);
            } else {
                com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.AssignmentColumnInfo assignmentColumnInfo = (com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
                // update is forced to true because this path only runs when updating, and nested
                // Assignments follow the same rule.
                builder.addObject(columnInfo.roleInformationColKey, com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy.copyOrUpdate(realm, assignmentColumnInfo, roleInformationObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row that has this primary key in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the realm and row binding to the Realm helpers and to other proxies, such as the
     * link setter.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key with the usual multiply-by-31 scheme. The
     * version is left out, so objects that are equal still hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 the high half is zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are proxies of this class in the same realm file, with the same frozen
     * state and the same version, pointing at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means an unmanaged VoiceNumber never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy aVoiceNumber = (com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy)o;

        BaseRealm otherRealm = aVoiceNumber.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        if (isFrozen1 != isFrozen2) return false;
        // Two frozen views of one row taken at different versions compare unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVoiceNumber.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same realm, version and table, so the object key alone decides whether both refer to the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aVoiceNumber.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
