/*
 * Binds StaffSearchAssignmentRoles objects to rows of a table of the same name, with ten columns:
 * a nullable integer primary key id, seven scalar fields, a link to StaffSearchOrganization and a
 * list of integer user ids. Managed instances read and write through a ProxyState that holds the
 * realm and row, using column keys resolved once into StaffSearchAssignmentRolesColumnInfo. Static
 * helpers bring data in from JSON objects, JSON streams, copyOrUpdate (which picks copy or update)
 * and the insert and insertOrUpdate variants, which write through native table calls and share a
 * cache of row keys. createDetachedCopy takes data out into unmanaged objects. equals and hashCode
 * identify a proxy by realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchAssignmentRoles;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchOrganization;

import io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.StaffSearchOrganizationColumnInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclass of the model that sends every field access to the underlying row instead of Java
 * fields. A proxy gets its realm and row from the thread-local object context during construction,
 * so each factory in this class fills that context before calling new and clears it afterwards.
 */
public class com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy extends StaffSearchAssignmentRoles
    implements RealmObjectProxy, com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface {

    /**
     * Holds the native column key for each of the ten persisted fields, looked up by name in the
     * schema. Every accessor passes one of these keys to the row, so a key that is wrong or
     * missing would read or write the wrong column.
     */
    static final class StaffSearchAssignmentRolesColumnInfo extends ColumnInfo {
        long idColKey;
        long allowRoleChatColKey;
        long checksumColKey;
        long nameColKey;
        long assignmentRoleTypeColKey;
        long mandatoryColKey;
        long userRoleIdColKey;
        long voiceNumberColKey;
        long organizationColKey;
        long userIdsColKey;

        /**
         * Resolves the keys from the live schema of this class. super(10) sizes the base for ten
         * columns, so that count has to change together with any field added here. Each field is
         * registered under the same public and internal name.
         */
        StaffSearchAssignmentRolesColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StaffSearchAssignmentRoles");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.allowRoleChatColKey = this.addColumnDetails("allowRoleChat", "allowRoleChat", objectSchemaInfo);
            this.checksumColKey = this.addColumnDetails("checksum", "checksum", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.assignmentRoleTypeColKey = this.addColumnDetails("assignmentRoleType", "assignmentRoleType", objectSchemaInfo);
            this.mandatoryColKey = this.addColumnDetails("mandatory", "mandatory", objectSchemaInfo);
            this.userRoleIdColKey = this.addColumnDetails("userRoleId", "userRoleId", objectSchemaInfo);
            this.voiceNumberColKey = this.addColumnDetails("voiceNumber", "voiceNumber", objectSchemaInfo);
            this.organizationColKey = this.addColumnDetails("organization", "organization", objectSchemaInfo);
            this.userIdsColKey = this.addColumnDetails("userIds", "userIds", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor handles the mutable flag,
         * and copy(src, this) then fills in this class's own keys.
         */
        StaffSearchAssignmentRolesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StaffSearchAssignmentRolesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StaffSearchAssignmentRolesColumnInfo src = (StaffSearchAssignmentRolesColumnInfo) rawSrc;
            final StaffSearchAssignmentRolesColumnInfo dst = (StaffSearchAssignmentRolesColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.allowRoleChatColKey = src.allowRoleChatColKey;
            dst.checksumColKey = src.checksumColKey;
            dst.nameColKey = src.nameColKey;
            dst.assignmentRoleTypeColKey = src.assignmentRoleTypeColKey;
            dst.mandatoryColKey = src.mandatoryColKey;
            dst.userRoleIdColKey = src.userRoleIdColKey;
            dst.voiceNumberColKey = src.voiceNumberColKey;
            dst.organizationColKey = src.organizationColKey;
            dst.userIdsColKey = src.userIdsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and then shared by every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the object context by realm$injectObjectContext. The getters and setters read
     * their column keys from it.
     */
    private StaffSearchAssignmentRolesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method treats a non-null value as a sign
     * that injection already happened and returns early.
     */
    private ProxyState<StaffSearchAssignmentRoles> proxyState;
    /**
     * Lazily created wrapper around the native list. After the first call to realmGet$userIds it
     * is reused, so later calls return the same instance.
     */
    private RealmList<Integer> userIdsRealmList;

    /**
     * The body needs proxyState to exist already. realm$injectObjectContext builds it from the
     * thread-local context, which is why callers fill that context before calling new.
     */
    com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StaffSearchAssignmentRolesColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<StaffSearchAssignmentRoles>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Throws through checkIfValid when the realm can no longer be used from here, before any
        // access to the row.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong has no way to return null, and id is
        // nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // The value is stored as a 64-bit integer and narrowed to int here. A stored 42, for
        // example, comes back as Integer 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Outside construction this method ends in an exception, after the realm check, even when the
     * new value equals the current one.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null column, otherwise the stored boolean boxed.
     */
    public Boolean realmGet$allowRoleChat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowRoleChatColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.allowRoleChatColKey);
    }

    public void realmSet$allowRoleChat(Boolean value) {
        // During construction, values go straight to the table with the last argument set to true,
        // which marks them as defaults. When the context does not accept default values, the call
        // is dropped. A null value writes null instead of being skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowRoleChatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowRoleChatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the realm is validated first. The write then goes through the row:
        // null clears the column and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowRoleChatColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowRoleChatColKey, value);
        }
    }

    /**
     * Strings need no separate null check, because getString returns null for a null column.
     */
    public String realmGet$checksum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checksumColKey);
    }

    /**
     * Follows the same construction and post-construction paths as realmSet$allowRoleChat, writing
     * a string column.
     */
    public void realmSet$checksum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checksumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checksumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checksumColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checksumColKey, value);
        }
    }

    /**
     * Reads the name column; a null column gives null.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-phase write as the other string setters: defaults during construction, checked row
     * writes afterwards.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads the assignmentRoleType string column; a null column gives null.
     */
    public String realmGet$assignmentRoleType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assignmentRoleTypeColKey);
    }

    /**
     * Same two-phase write as the other string setters, for the assignmentRoleType column.
     */
    public void realmSet$assignmentRoleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentRoleTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignmentRoleTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentRoleTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assignmentRoleTypeColKey, value);
        }
    }
    
    /**
     * Returns null when the mandatory column is null, so callers have to handle three states
     * instead of two.
     */
    public Boolean realmGet$mandatory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mandatoryColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.mandatoryColKey);
    }

    /**
     * Same two-phase write as realmSet$allowRoleChat, for the mandatory boolean column.
     */
    public void realmSet$mandatory(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mandatoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.mandatoryColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mandatoryColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.mandatoryColKey, value);
        }
    }

    /**
     * Like realmGet$id: a null check, then the stored 64-bit value narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userRoleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userRoleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRoleIdColKey);
    }

    /**
     * The Integer is unboxed with intValue and widened to long for setLong. A value of 5, for
     * example, is stored as 5L.
     */
    public void realmSet$userRoleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userRoleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.userRoleIdColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userRoleIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userRoleIdColKey, value.intValue());
        }
    }

    /**
     * Reads the voiceNumber string column; a null column gives null.
     */
    public String realmGet$voiceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.voiceNumberColKey);
    }

    /**
     * Same two-phase write as the other string setters, for the voiceNumber column.
     */
    public void realmSet$voiceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voiceNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voiceNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voiceNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.voiceNumberColKey, value);
        }
    }

    /**
     * A null link gives null. Otherwise the link's object key is turned into a managed
     * StaffSearchOrganization of the same realm, with no excluded fields.
     */
    public StaffSearchOrganization realmGet$organization() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StaffSearchOrganization.class, proxyState.getRow$realm().getLink(columnInfo.organizationColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$organization(StaffSearchOrganization value) {
        // The cast to Realm is needed because copyToRealm below is a Realm method, so this setter
        // expects a typed Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A field listed as excluded is left alone during construction.
            // createOrUpdateUsingJsonObject uses this for keys it will set itself afterwards.
            if (!proxyState.getExcludeFields$realm().contains("organization")) {
                StaffSearchOrganization managedValue = value;
                // A link can only point at a row, so an unmanaged organization is first copied
                // into the realm. A managed one is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    managedValue = realm.copyToRealm(value);
                }
    
                Row row = proxyState.getRow$realm();
                if (managedValue == null) {
                    row.nullifyLink(columnInfo.organizationColKey);
                } else {
                    // The target is validated before its object key is read and stored with the
                    // default flag set.
                    proxyState.checkValidObject(managedValue);
                    row.getTable().setLink(columnInfo.organizationColKey, row.getObjectKey(), ((RealmObjectProxy) managedValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value is not copied. It is cast to RealmObjectProxy to read its
        // object key. A null value clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizationColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.organizationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The first call wraps the native list and caches the wrapper. Later calls return that same
     * RealmList, so changes made through it go straight to the row.
     */
    public RealmList<Integer> realmGet$userIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (userIdsRealmList != null) {
            return userIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userIdsColKey, RealmFieldType.INTEGER_LIST);
            userIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return userIdsRealmList;
        }
    }

    /**
     * Replaces the contents of the stored list, not the list itself: the native list is cleared,
     * then each element is appended in order. A null value leaves it empty. Null elements are
     * kept, so [1, null, 3] stores three entries.
     */
    public void realmSet$userIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When userIds is excluded, construction leaves the list untouched and returns.
            if (!proxyState.getExcludeFields$realm().contains("userIds")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userIdsColKey, RealmFieldType.INTEGER_LIST);
                osList.removeAll();
                if (value == null) {
                    return;
                }
                Iterator<Integer> itor = (Iterator<Integer>) value.iterator();
                while (itor.hasNext()) {
                    Integer item = (Integer) itor.next();
                    if (item == null)
                        osList.addNull();
                    else
                        osList.addLong(((Integer) item).longValue());
                }
                return;
            }
            return;
        }

        // The post-construction path does the same clear-and-refill, after checking the realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userIdsColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<Integer> itor = (Iterator<Integer>) value.iterator();
        while (itor.hasNext()) {
            Integer item = (Integer) itor.next();
            if (item == null)
                osList.addNull();
            else
                osList.addLong(((Integer) item).longValue());
        }
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row, for
     * example to read its object key when linking.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects. Property names, types and order have to agree with
     * the column info and the accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Ten persisted properties and no computed ones. These counts must match the add calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StaffSearchAssignmentRoles", false, 10, 0);
        // The fourth argument marks id as the primary key. No property here sets the last
        // (required) flag, which is why every getter and setter handles null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "allowRoleChat", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "checksum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignmentRoleType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatory", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "userRoleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "voiceNumber", RealmFieldType.STRING, false, false, false);
        // A single-object link to the table with the internal name StaffSearchOrganization.
        builder.addPersistedLinkProperty("", "organization", RealmFieldType.OBJECT, "StaffSearchOrganization");
        // The final false leaves list elements not required, which matches the addNull calls used
        // when lists are filled.
        builder.addPersistedValueListProperty("", "userIds", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The constructor looks up StaffSearchAssignmentRoles by its internal name, so the given
     * schema has to contain that class.
     */
    public static StaffSearchAssignmentRolesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StaffSearchAssignmentRolesColumnInfo(schemaInfo);
    }

    /**
     * Has to equal the internal name used by the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "StaffSearchAssignmentRoles";
    }

    /**
     * Exposes the internal table name as a constant, with the same value that getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StaffSearchAssignmentRoles";
    }


    /**
     * With update set, an existing row with the JSON's id is reused. Otherwise, or when no row
     * matches, a new object is created under that id. Then each key present in the JSON is applied
     * through the setters. Returns the managed proxy.
     */
    public static StaffSearchAssignmentRoles createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two fields that can be excluded: organization and userIds.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StaffSearchAssignmentRoles.class);
            long pkColumnIndex = ((StaffSearchAssignmentRolesColumnInfo) realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id matches the row whose id is null, since id is nullable. Otherwise
            // getLong reads it, so {"id": 7} finds the row with id 7.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row reaches the new proxy through the thread-local context. The
                // finally block clears the context even when construction throws, so the row does
                // not leak into the next object.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Any key present in the JSON is excluded,
        // so the construction-time setters for organization and userIds leave those fields for the
        // code below.
        if (obj == null) {
            if (json.has("organization")) {
                excludeFields.add("organization");
            }
            if (json.has("userIds")) {
                excludeFields.add("userIds");
            }
            // id has to be present, even as null. Creation reads it with getInt, while the lookup
            // above used getLong.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy) realm.createObjectInternal(StaffSearchAssignmentRoles.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy) realm.createObjectInternal(StaffSearchAssignmentRoles.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown before anything is written to the realm.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here each key present in the JSON is written through the normal setters. An absent
        // key leaves the field as it was, and an explicit JSON null writes null.
        if (json.has("allowRoleChat")) {
            if (json.isNull("allowRoleChat")) {
                obj.realmSet$allowRoleChat(null);
            } else {
                obj.realmSet$allowRoleChat((boolean) json.getBoolean("allowRoleChat"));
            }
        }
        if (json.has("checksum")) {
            if (json.isNull("checksum")) {
                obj.realmSet$checksum(null);
            } else {
                obj.realmSet$checksum((String) json.getString("checksum"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("assignmentRoleType")) {
            if (json.isNull("assignmentRoleType")) {
                obj.realmSet$assignmentRoleType(null);
            } else {
                obj.realmSet$assignmentRoleType((String) json.getString("assignmentRoleType"));
            }
        }
        if (json.has("mandatory")) {
            if (json.isNull("mandatory")) {
                obj.realmSet$mandatory(null);
            } else {
                obj.realmSet$mandatory((boolean) json.getBoolean("mandatory"));
            }
        }
        // getInt reads userRoleId, so the JSON value has to fit an int.
        if (json.has("userRoleId")) {
            if (json.isNull("userRoleId")) {
                obj.realmSet$userRoleId(null);
            } else {
                obj.realmSet$userRoleId((int) json.getInt("userRoleId"));
            }
        }
        if (json.has("voiceNumber")) {
            if (json.isNull("voiceNumber")) {
                obj.realmSet$voiceNumber(null);
            } else {
                obj.realmSet$voiceNumber((String) json.getString("voiceNumber"));
            }
        }
        // The nested object is created or updated recursively with the same update flag and then
        // linked. A JSON null clears the link, and a missing key leaves it unchanged.
        if (json.has("organization")) {
            if (json.isNull("organization")) {
                obj.realmSet$organization(null);
            } else {
                StaffSearchOrganization organizationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organization"), update);
                obj.realmSet$organization(organizationObj);
            }
        }
        // userIds is handled by ProxyUtils, which gets the managed list, the JSON, the key name
        // and the update flag. It runs after the object exists so the list belongs to its row.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$userIds(), json, "userIds", update);
        return obj;
    }

    @TargetApi(11)
    public static StaffSearchAssignmentRoles createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StaffSearchAssignmentRoles obj = new StaffSearchAssignmentRoles();

        // The object is built unmanaged, so a missing id can only be detected after the loop; this
        // flag records whether the key was seen.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and consuming a null token. skipValue is
                // needed on null, otherwise the reader would stay on that token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even for a null id, because null is a valid primary key here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("allowRoleChat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allowRoleChat((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$allowRoleChat(null);
                }
            } else if (name.equals("checksum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checksum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checksum(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("assignmentRoleType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$assignmentRoleType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$assignmentRoleType(null);
                }
            } else if (name.equals("mandatory")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mandatory((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$mandatory(null);
                }
            } else if (name.equals("userRoleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userRoleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$userRoleId(null);
                }
            } else if (name.equals("voiceNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$voiceNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$voiceNumber(null);
                }
            } else if (name.equals("organization")) {
                // A null token clears the link. Any other value is parsed recursively by the
                // organization proxy and then set on this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$organization(null);
                } else {
                    StaffSearchOrganization organizationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$organization(organizationObj);
                }
            } else if (name.equals("userIds")) {
                // The whole userIds array is read by ProxyUtils as a list of Integer and set in
                // one call.
                obj.realmSet$userIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                // Unknown keys are skipped, including any nested objects or arrays under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id throws only once the whole object has been
        // read, and nothing is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The column info comes from otherRealm's schema; the
     * default-value flag is false and no fields are excluded, so construction writes nothing.
     */
    static com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Hand the row over to the proxy constructor through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class), false, Collections.<String>emptyList());
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy obj = new io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static StaffSearchAssignmentRoles copyOrUpdate(Realm realm, StaffSearchAssignmentRolesColumnInfo columnInfo, StaffSearchAssignmentRoles object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Mixing objects across threads throws here, before any lookup or write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned as it is, with no
            // copy and no cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied during this call graph returns its first copy. This keeps
        // shared or circular references pointing to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StaffSearchAssignmentRoles) cachedRealmObject;
        }

        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by id (or by a null id). If none matches,
        // canUpdate turns false and the object is copied instead.
        if (canUpdate) {
            Table table = realm.getTable(StaffSearchAssignmentRoles.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // update writes onto the found row; copy creates a new one. copy still receives the update
        // flag, which it passes on to nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StaffSearchAssignmentRoles copy(Realm realm, StaffSearchAssignmentRolesColumnInfo columnInfo, StaffSearchAssignmentRoles newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this object was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StaffSearchAssignmentRoles) cachedRealmObject;
        }

        // Collects all scalar columns and the userIds list, then creates the row in one step. The
        // import flags are passed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(StaffSearchAssignmentRoles.class), flags);
        builder.addInteger(columnInfo.idColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$id());
        builder.addBoolean(columnInfo.allowRoleChatColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$allowRoleChat());
        builder.addString(columnInfo.checksumColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$checksum());
        builder.addString(columnInfo.nameColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.assignmentRoleTypeColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$assignmentRoleType());
        builder.addBoolean(columnInfo.mandatoryColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$mandatory());
        builder.addInteger(columnInfo.userRoleIdColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$userRoleId());
        builder.addString(columnInfo.voiceNumberColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$voiceNumber());
        builder.addIntegerList(columnInfo.userIdsColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$userIds());
        // The new row's id comes from the builder. An id that already exists makes this step fail
        // instead of overwriting the row.
        UncheckedRow row = builder.createNewObject();
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link is resolved, so an organization graph that leads back to this
        // object finds this copy instead of creating another.
        cache.put(newObject, realmObjectCopy);

        StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject).realmGet$organization();
        if (organizationObj == null) {
            realmObjectCopy.realmSet$organization(null);
        } else {
            // An organization already copied in this operation is reused; otherwise it goes
            // through copyOrUpdate with the same update flag and flags.
            StaffSearchOrganization cachedorganization = (StaffSearchOrganization) cache.get(organizationObj);
            if (cachedorganization != null) {
                realmObjectCopy.realmSet$organization(cachedorganization);
            } else {
                StaffSearchOrganization organizationObjCopy = (StaffSearchOrganization) com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.copyOrUpdate(realm, (StaffSearchOrganizationColumnInfo) realm.getSchema().getColumnInfo(StaffSearchOrganization.class), organizationObj, update, cache, flags);
                realmObjectCopy.realmSet$organization(organizationObjCopy);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its row key. It never
     * overwrites a row: an id that already exists throws.
     */
    public static long insert(Realm realm, StaffSearchAssignmentRoles object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StaffSearchAssignmentRoles.class);
        long tableNativePtr = table.getNativePtr();
        StaffSearchAssignmentRolesColumnInfo columnInfo = (StaffSearchAssignmentRolesColumnInfo) realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class);
        long pkColumnIndex = columnInfo.idColKey;
        Integer primaryKeyValue = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id();
        // Looks the id up natively, searching for null when the id is null.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id()) : Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        // -1 means no row has this id yet, so one is created with it.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
        } else {
            // Throws for a duplicate id, including a second null id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is written, so a recursive insert that reaches this
        // object again finds its row.
        cache.put(object, rowIndex);
        // Only non-null values are written; null fields are skipped and the new row keeps those
        // columns as created.
        Boolean realmGet$allowRoleChat = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$allowRoleChat();
        if (realmGet$allowRoleChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, realmGet$allowRoleChat, false);
        }
        String realmGet$checksum = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum, false);
        }
        String realmGet$name = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$assignmentRoleType = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$assignmentRoleType();
        if (realmGet$assignmentRoleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, realmGet$assignmentRoleType, false);
        }
        Boolean realmGet$mandatory = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, realmGet$mandatory, false);
        }
        Number realmGet$userRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userRoleId();
        if (realmGet$userRoleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, realmGet$userRoleId.longValue(), false);
        }
        String realmGet$voiceNumber = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$voiceNumber();
        if (realmGet$voiceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, realmGet$voiceNumber, false);
        }

        // The linked organization is inserted first unless the cache already holds its key, and
        // the link is then set to that key.
        StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insert(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationColKey, rowIndex, cacheorganization, false);
        }

        // The elements are appended to the new row's list in order, with null elements kept as
        // nulls.
        RealmList<Integer> userIdsList = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userIds();
        if (userIdsList != null) {
            OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
            for (Integer integerItem : userIdsList) {
                if (integerItem == null) {
                    userIdsOsList.addNull();
                } else {
                    userIdsOsList.addLong(integerItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and the primary key column are resolved once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StaffSearchAssignmentRoles.class);
        long tableNativePtr = table.getNativePtr();
        StaffSearchAssignmentRolesColumnInfo columnInfo = (StaffSearchAssignmentRolesColumnInfo) realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class);
        long pkColumnIndex = columnInfo.idColKey;
        StaffSearchAssignmentRoles object = null;
        while (objects.hasNext()) {
            object = (StaffSearchAssignmentRoles) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // inserted once.
            if(!cache.containsKey(object)) {
                // A managed object of this realm only records its existing key.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a second object with the same id throws instead of
                    // overwriting.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The same field writes as the single insert: null fields are skipped on the new
                // row.
                Boolean realmGet$allowRoleChat = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$allowRoleChat();
                if (realmGet$allowRoleChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, realmGet$allowRoleChat, false);
                }
                String realmGet$checksum = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$checksum();
                if (realmGet$checksum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum, false);
                }
                String realmGet$name = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$assignmentRoleType = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$assignmentRoleType();
                if (realmGet$assignmentRoleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, realmGet$assignmentRoleType, false);
                }
                Boolean realmGet$mandatory = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$mandatory();
                if (realmGet$mandatory != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, realmGet$mandatory, false);
                }
                Number realmGet$userRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, realmGet$userRoleId.longValue(), false);
                }
                String realmGet$voiceNumber = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, realmGet$voiceNumber, false);
                }

                StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$organization();
                if (organizationObj != null) {
                    Long cacheorganization = cache.get(organizationObj);
                    if (cacheorganization == null) {
                        cacheorganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insert(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationColKey, rowIndex, cacheorganization, false);
                }

                RealmList<Integer> userIdsList = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userIds();
                if (userIdsList != null) {
                    OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
                    for (Integer integerItem : userIdsList) {
                        if (integerItem == null) {
                            userIdsOsList.addNull();
                        } else {
                            userIdsOsList.addLong(integerItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row. Every field is then written, so the
     * row ends up mirroring the object.
     */
    public static long insertOrUpdate(Realm realm, StaffSearchAssignmentRoles object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StaffSearchAssignmentRoles.class);
        long tableNativePtr = table.getNativePtr();
        StaffSearchAssignmentRolesColumnInfo columnInfo = (StaffSearchAssignmentRolesColumnInfo) realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Only a missing id creates a row; an existing one is updated in place without an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$allowRoleChat = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$allowRoleChat();
        if (realmGet$allowRoleChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, realmGet$allowRoleChat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, false);
        }
        String realmGet$checksum = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, rowIndex, false);
        }
        String realmGet$name = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$assignmentRoleType = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$assignmentRoleType();
        if (realmGet$assignmentRoleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, realmGet$assignmentRoleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, false);
        }
        Boolean realmGet$mandatory = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, realmGet$mandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, false);
        }
        Number realmGet$userRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userRoleId();
        if (realmGet$userRoleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, realmGet$userRoleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, false);
        }
        String realmGet$voiceNumber = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$voiceNumber();
        if (realmGet$voiceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, realmGet$voiceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, false);
        }

        // Nested organizations also go through insertOrUpdate, keeping the whole graph in update
        // mode.
        StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationColKey, rowIndex, cacheorganization, false);
        } else {
            // A null organization removes any link left on an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColKey, rowIndex);
        }

        // The list is cleared before being refilled, so old entries never mix with new ones. A
        // null source list leaves it empty.
        OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
        userIdsOsList.removeAll();
        RealmList<Integer> userIdsList = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userIds();
        if (userIdsList != null) {
            for (Integer integerItem : userIdsList) {
                if (integerItem == null) {
                    userIdsOsList.addNull();
                } else {
                    userIdsOsList.addLong(integerItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps and the same cache skipping as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StaffSearchAssignmentRoles.class);
        long tableNativePtr = table.getNativePtr();
        StaffSearchAssignmentRolesColumnInfo columnInfo = (StaffSearchAssignmentRolesColumnInfo) realm.getSchema().getColumnInfo(StaffSearchAssignmentRoles.class);
        long pkColumnIndex = columnInfo.idColKey;
        StaffSearchAssignmentRoles object = null;
        while (objects.hasNext()) {
            object = (StaffSearchAssignmentRoles) objects.next();
            // Objects already in the cache are skipped, so each instance is written at most once
            // per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                // Each field is written, null included, so an existing row is overwritten
                // completely.
                Boolean realmGet$allowRoleChat = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$allowRoleChat();
                if (realmGet$allowRoleChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, realmGet$allowRoleChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowRoleChatColKey, rowIndex, false);
                }
                String realmGet$checksum = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$checksum();
                if (realmGet$checksum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, rowIndex, false);
                }
                String realmGet$name = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$assignmentRoleType = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$assignmentRoleType();
                if (realmGet$assignmentRoleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, realmGet$assignmentRoleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleTypeColKey, rowIndex, false);
                }
                Boolean realmGet$mandatory = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$mandatory();
                if (realmGet$mandatory != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, realmGet$mandatory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, false);
                }
                Number realmGet$userRoleId = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, realmGet$userRoleId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIdColKey, rowIndex, false);
                }
                String realmGet$voiceNumber = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, realmGet$voiceNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voiceNumberColKey, rowIndex, false);
                }

                StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$organization();
                if (organizationObj != null) {
                    Long cacheorganization = cache.get(organizationObj);
                    if (cacheorganization == null) {
                        cacheorganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationColKey, rowIndex, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColKey, rowIndex);
                }

                // Cleared and refilled just as in the single insertOrUpdate.
                OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
                userIdsOsList.removeAll();
                RealmList<Integer> userIdsList = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) object).realmGet$userIds();
                if (userIdsList != null) {
                    for (Integer integerItem : userIdsList) {
                        if (integerItem == null) {
                            userIdsOsList.addNull();
                        } else {
                            userIdsOsList.addLong(integerItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. The cache maps each managed
     * object to its copy and the smallest depth at which it was met.
     */
    public static StaffSearchAssignmentRoles createDetachedCopy(StaffSearchAssignmentRoles realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is cut to null. With maxDepth 0, for example, this object
        // is copied at depth 0 and its organization, at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StaffSearchAssignmentRoles unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StaffSearchAssignmentRoles();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StaffSearchAssignmentRoles)cachedObject.object;
            }
            unmanagedObject = (StaffSearchAssignmentRoles)cachedObject.object;
            // Lowering minDepth lets the fields below be refilled with more depth to spare. For
            // example, first met at depth 2 with maxDepth 2, its organization was cut off; met
            // again at depth 1, it is refilled and the organization is copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface realmSource = (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObject;
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface unmanagedCopy = (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) unmanagedObject;
        // The scalar fields are read from the managed row and set on the plain object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$allowRoleChat(realmSource.realmGet$allowRoleChat());
        unmanagedCopy.realmSet$checksum(realmSource.realmGet$checksum());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$assignmentRoleType(realmSource.realmGet$assignmentRoleType());
        unmanagedCopy.realmSet$mandatory(realmSource.realmGet$mandatory());
        unmanagedCopy.realmSet$userRoleId(realmSource.realmGet$userRoleId());
        unmanagedCopy.realmSet$voiceNumber(realmSource.realmGet$voiceNumber());

        // Deep copy of organization
        unmanagedCopy.realmSet$organization(com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createDetachedCopy(realmSource.realmGet$organization(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userIds
        unmanagedCopy.realmSet$userIds(new RealmList<Integer>());
        // The new list is unmanaged and filled from the managed one, so the copy has its own list.
        unmanagedCopy.realmGet$userIds().addAll(realmSource.realmGet$userIds());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls and the list
     * included. It returns realmObject, the managed proxy.
     */
    static StaffSearchAssignmentRoles update(Realm realm, StaffSearchAssignmentRolesColumnInfo columnInfo, StaffSearchAssignmentRoles realmObject, StaffSearchAssignmentRoles newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface realmObjectTarget = (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObject;
        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface realmObjectSource = (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) newObject;
        Table table = realm.getTable(StaffSearchAssignmentRoles.class);
        // All columns are collected first and then written in one step by
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addBoolean(columnInfo.allowRoleChatColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$allowRoleChat());
        builder.addString(columnInfo.checksumColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$checksum());
        builder.addString(columnInfo.nameColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.assignmentRoleTypeColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$assignmentRoleType());
        builder.addBoolean(columnInfo.mandatoryColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$mandatory());
        builder.addInteger(columnInfo.userRoleIdColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$userRoleId());
        builder.addString(columnInfo.voiceNumberColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$voiceNumber());

        StaffSearchOrganization organizationObj = ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$organization();
        // A null organization is written as a null link, which clears any existing link.
        if (organizationObj == null) {
            builder.addNull(columnInfo.organizationColKey);
        } else {
            StaffSearchOrganization cacheorganization = (StaffSearchOrganization) cache.get(organizationObj);
            if (cacheorganization != null) {
                builder.addObject(columnInfo.organizationColKey, cacheorganization);
            } else {
                // Nested organizations are always copied or updated with update set to true,
                // whatever the caller's original flag.
                builder.addObject(columnInfo.organizationColKey, com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.copyOrUpdate(realm, (StaffSearchOrganizationColumnInfo) realm.getSchema().getColumnInfo(StaffSearchOrganization.class), organizationObj, true, cache, flags));
            }
        }
        // The userIds list from the source is written as part of the same builder step.
        builder.addIntegerList(columnInfo.userIdsColKey, ((com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxyInterface) realmObjectSource).realmGet$userIds());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading the row, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as StaffSearchAssignmentRoles =
        // proxy[{id:7},{allowRoleChat:null},...], with one brace group per field, in schema order.
        StringBuilder stringBuilder = new StringBuilder("StaffSearchAssignmentRoles = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allowRoleChat");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$allowRoleChat() != null ? realmGet$allowRoleChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checksum");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$checksum() != null ? realmGet$checksum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("assignmentRoleType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$assignmentRoleType() != null ? realmGet$assignmentRoleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mandatory");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userRoleId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userRoleId() != null ? realmGet$userRoleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("voiceNumber");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$voiceNumber() != null ? realmGet$voiceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organization");
        stringBuilder.append(":");
        // Prints only the type name for a set link, not the linked object's fields, which keeps
        // the output from growing through the graph.
        stringBuilder.append(realmGet$organization() != null ? "StaffSearchOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userIds");
        stringBuilder.append(":");
        // Prints only the size; a list of three ids appears as RealmList<Integer>[3].
        stringBuilder.append("RealmList<Integer>[").append(realmGet$userIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy never equals an unmanaged
        // StaffSearchAssignmentRoles.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy aStaffSearchAssignmentRoles = (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchAssignmentRolesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStaffSearchAssignmentRoles.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares realm paths in a null-safe way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at different versions, or one live and one frozen, is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStaffSearchAssignmentRoles.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, two proxies are equal only when they point at the same object key in the same
        // table.
        if (proxyState.getRow$realm().getObjectKey() != aStaffSearchAssignmentRoles.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and object key, all of which equal proxies share. The
        // version is left out, so equal objects always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5, for
        // example, contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
