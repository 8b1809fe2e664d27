/*
 * Maps the Assignment model onto a Realm table row: each accessor reads or writes one column
 * through a ProxyState that holds the owning Realm and Row, using column keys that
 * AssignmentColumnInfo resolves from the schema described by createExpectedObjectSchemaInfo.
 * Static helpers bring data in from a JSONObject, from a streaming JsonReader, or from an existing
 * Assignment instance (copy, copyOrUpdate, insert, insertOrUpdate), and createDetachedCopy goes
 * the other way, producing an unmanaged copy. The single StaffSearchOrganization link is handed to
 * that type's proxy together with the same cache map, so an object reached twice maps to one row.
 * newProxyInstance creates proxies by filling the object context that realm$injectObjectContext
 * reads during construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchOrganization;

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

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy extends Assignment
    implements RealmObjectProxy, com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxyInterface {

    /**
     * Holds the column key of every persisted Assignment property, looked up by name in the schema
     * so the accessors never search for columns by name at run time.
     */
    static final class AssignmentColumnInfo extends ColumnInfo {

        /**
         * Each key is an opaque handle returned by addColumnDetails and passed back unchanged to
         * Row and Table calls; it is only meaningful for the schema it was read from.
         */
        long hasMutingCapabilitiesColKey;
        long assignmentRoleIdColKey;
        long staffSearchOrganizationColKey;
        long staffSearchAssignmentLocationIdsColKey;
        long roleNameColKey;
        long roleTypeColKey;
        long userRoleIdColKey;
        long voiceNumberColKey;
        long allowRoleChatColKey;
        long assignmentTeamIdColKey;
        long teamNameColKey;

        /**
         * Resolves all eleven keys against the "Assignment" object schema; the order of the
         * addColumnDetails calls does not matter because each is looked up by its own name.
         */
        AssignmentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the base class matches the eleven columns registered below; a
            // property added to the model needs both a new addColumnDetails call and a larger
            // count here.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Assignment");
            this.hasMutingCapabilitiesColKey = addColumnDetails("hasMutingCapabilities", "hasMutingCapabilities", objectSchemaInfo);
            this.assignmentRoleIdColKey = addColumnDetails("assignmentRoleId", "assignmentRoleId", objectSchemaInfo);
            this.staffSearchOrganizationColKey = addColumnDetails("staffSearchOrganization", "staffSearchOrganization", objectSchemaInfo);
            this.staffSearchAssignmentLocationIdsColKey = addColumnDetails("staffSearchAssignmentLocationIds", "staffSearchAssignmentLocationIds", objectSchemaInfo);
            this.roleNameColKey = addColumnDetails("roleName", "roleName", objectSchemaInfo);
            this.roleTypeColKey = addColumnDetails("roleType", "roleType", objectSchemaInfo);
            this.userRoleIdColKey = addColumnDetails("userRoleId", "userRoleId", objectSchemaInfo);
            this.voiceNumberColKey = addColumnDetails("voiceNumber", "voiceNumber", objectSchemaInfo);
            this.allowRoleChatColKey = addColumnDetails("allowRoleChat", "allowRoleChat", objectSchemaInfo);
            this.assignmentTeamIdColKey = addColumnDetails("assignmentTeamId", "assignmentTeamId", objectSchemaInfo);
            this.teamNameColKey = addColumnDetails("teamName", "teamName", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, either mutable or immutable as the flag says,
         * then fills the Assignment-specific keys through copy(src, dst).
         */
        AssignmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies only the generic state, so without this call every key
            // field of the new instance would stay 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssignmentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssignmentColumnInfo src = (AssignmentColumnInfo) rawSrc;
            final AssignmentColumnInfo dst = (AssignmentColumnInfo) rawDst;
            dst.hasMutingCapabilitiesColKey = src.hasMutingCapabilitiesColKey;
            dst.assignmentRoleIdColKey = src.assignmentRoleIdColKey;
            dst.staffSearchOrganizationColKey = src.staffSearchOrganizationColKey;
            dst.staffSearchAssignmentLocationIdsColKey = src.staffSearchAssignmentLocationIdsColKey;
            dst.roleNameColKey = src.roleNameColKey;
            dst.roleTypeColKey = src.roleTypeColKey;
            dst.userRoleIdColKey = src.userRoleIdColKey;
            dst.voiceNumberColKey = src.voiceNumberColKey;
            dst.allowRoleChatColKey = src.allowRoleChatColKey;
            dst.assignmentTeamIdColKey = src.assignmentTeamIdColKey;
            dst.teamNameColKey = src.teamNameColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext; every getter and setter reads its
     * column key from here.
     */
    private AssignmentColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row; it also carries the construction flag, the
     * accept-default-value flag and the excluded field names that the setters check.
     */
    private ProxyState<Assignment> proxyState;
    /**
     * Caches the managed list wrapper so repeated calls to
     * realmGet$staffSearchAssignmentLocationIds return the same RealmList instance instead of
     * wrapping the native list again.
     */
    private RealmList<Integer> staffSearchAssignmentLocationIdsRealmList;

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this body runs;
     * marking construction finished switches every setter from the construction rules to direct
     * row writes.
     */
    com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call must not replace the state already bound, so an existing proxyState ends
        // the method at once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the Assignment one; any other type fails this cast.
        this.columnInfo = (AssignmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Assignment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid stops reads on a closed Realm or from the wrong thread; the column is required,
     * so the row always holds a boolean to return.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasMutingCapabilities() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMutingCapabilitiesColKey);
    }

    /**
     * While the proxy is under construction, writes are dropped unless the context accepted
     * default values; newProxyInstance passes false, so any setter call made while its proxy is
     * being built never reaches the row.
     */
    public void realmSet$hasMutingCapabilities(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the Table with the row's object key
            // instead of the Row accessor used after construction.
            row.getTable().setBoolean(columnInfo.hasMutingCapabilitiesColKey, row.getObjectKey(), value, true);
        } else {
            // After construction every write first checks that the Realm is still usable on this
            // thread.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasMutingCapabilitiesColKey, value);
        }
    }

    /**
     * Nullable integer column: a stored null comes back as null rather than 0.
     */
    public Integer realmGet$assignmentRoleId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first so that an empty column returns null and is not read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.assignmentRoleIdColKey)) {
            return null;
        }
        // The column stores a long; values written through the Integer setter always fit in an
        // int, so the narrowing cast loses nothing for them.
        return (int) proxyState.getRow$realm().getLong(columnInfo.assignmentRoleIdColKey);
    }

    /**
     * Same construction rules as realmSet$hasMutingCapabilities; a null argument clears the column
     * instead of storing a number.
     */
    public void realmSet$assignmentRoleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentRoleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.assignmentRoleIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.assignmentRoleIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.assignmentRoleIdColKey, value);
            }
        }
    }

    /**
     * Returns a proxy for the linked organization row, or null when the link is empty.
     */
    public StaffSearchOrganization realmGet$staffSearchOrganization() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.staffSearchOrganizationColKey)) {
            return null;
        }
        // Resolves the linked object key to a StaffSearchOrganization proxy with default values
        // off and no excluded fields.
        return proxyState.getRealm$realm().get(StaffSearchOrganization.class, proxyState.getRow$realm().getLink(columnInfo.staffSearchOrganizationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to the given organization, turning an unmanaged organization into a managed
     * one first; null clears the link.
     */
    public void realmSet$staffSearchOrganization(StaffSearchOrganization value) {
        // The cast requires the proxy to belong to a Realm instance, because copyToRealm below is
        // only called on that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this field in the exclude list when the JSON
            // supplies it, so a value set during construction is skipped here and the JSON value
            // is written later instead.
            if (proxyState.getExcludeFields$realm().contains("staffSearchOrganization")) {
                return;
            }
            // A link needs the object key of a stored row, so an unmanaged organization is first
            // copied into this Realm and the returned managed copy is linked.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.staffSearchOrganizationColKey);
            } else {
                // Rejects an organization that is not a valid managed object of this Realm before
                // its object key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.staffSearchOrganizationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After construction, null removes the link but leaves the previously linked
                // organization row in place.
                proxyState.getRow$realm().nullifyLink(columnInfo.staffSearchOrganizationColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.staffSearchOrganizationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a live list backed by the native integer list column, so changes to it write
     * straight to the row.
     */
    public RealmList<Integer> realmGet$staffSearchAssignmentLocationIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (staffSearchAssignmentLocationIdsRealmList != null) {
            return staffSearchAssignmentLocationIdsRealmList;
        } else {
            // Asks the row for the column as an integer list; the wrapper built from it is cached
            // in the field for later calls.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffSearchAssignmentLocationIdsColKey, RealmFieldType.INTEGER_LIST);
            staffSearchAssignmentLocationIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return staffSearchAssignmentLocationIdsRealmList;
        }
    }

    /**
     * Replaces the whole integer list: the existing entries are removed and the argument's items
     * are appended in order.
     */
    public void realmSet$staffSearchAssignmentLocationIds(RealmList<Integer> value) {
        // Unlike the scalar setters, construction only adds the two early exits; both paths then
        // run the same list code below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staffSearchAssignmentLocationIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffSearchAssignmentLocationIdsColKey, RealmFieldType.INTEGER_LIST);
        // Clearing comes before the null check, so passing null leaves the column as an empty list
        // rather than keeping the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Null items are kept as null entries, so a list such as [4, null, 7] is stored with the
        // same three positions.
        for (Integer item : value) {if (item == null) {
            osList.addNull();
        } else {
            osList.addLong(item);
        }}
    }

    /**
     * Nullable string column; a null value is returned as null.
     */
    public String realmGet$roleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roleNameColKey);
    }

    /**
     * Same construction rules as the other setters; null clears the column and any other value,
     * including an empty string, is stored as given.
     */
    public void realmSet$roleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roleNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roleNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.roleNameColKey, value);
            }
        }
    }

    /**
     * Nullable integer like assignmentRoleId: a null column returns null instead of 0.
     */
    public Integer realmGet$roleType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.roleTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.roleTypeColKey);
    }

    /**
     * Follows the same null handling and construction rules as realmSet$assignmentRoleId.
     */
    public void realmSet$roleType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.roleTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roleTypeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.roleTypeColKey, value);
            }
        }
    }

    /**
     * Nullable integer column; reads null as null and otherwise narrows the stored long to int.
     */
    public Integer realmGet$userRoleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userRoleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRoleIdColKey);
    }

    /**
     * Same construction rules; a null argument stores null in the column.
     */
    public void realmSet$userRoleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userRoleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.userRoleIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userRoleIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.userRoleIdColKey, value);
            }
        }
    }

    /**
     * Returns the stored string or null when the column is empty.
     */
    public String realmGet$voiceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.voiceNumberColKey);
    }

    /**
     * Null clears the column; the construction rules match those of realmSet$roleName.
     */
    public void realmSet$voiceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voiceNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voiceNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.voiceNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.voiceNumberColKey, value);
            }
        }
    }

    /**
     * Required boolean column, read the same way as hasMutingCapabilities.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$allowRoleChat() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowRoleChatColKey);
    }

    /**
     * No null case exists because the parameter is a primitive boolean.
     */
    public void realmSet$allowRoleChat(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowRoleChatColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.allowRoleChatColKey, value);
        }
    }

    /**
     * Required integer column: the getter returns a primitive int with no null check, because the
     * schema marks it required.
     */
    public int realmGet$assignmentTeamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assignmentTeamIdColKey);
    }

    /**
     * Primitive parameter, so there is no null branch; the value is widened to long for storage.
     */
    public void realmSet$assignmentTeamId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.assignmentTeamIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.assignmentTeamIdColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    public String realmGet$teamName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.teamNameColKey);
    }

    /**
     * Null clears the column; the construction rules match the other nullable setters.
     */
    public void realmSet$teamName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.teamNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.teamNameColKey, value);
            }
        }
    }

    /**
     * Describes the expected table, its eleven properties in declaration order, so the Realm
     * schema can be checked against it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the eleven persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Assignment", false, 11, 0);
        // The trailing flags mark the column as not a primary key, not indexed, and required; only
        // hasMutingCapabilities, allowRoleChat and assignmentTeamId are required, matching the
        // setters that take primitives.
        builder.addPersistedProperty(NO_ALIAS, "hasMutingCapabilities", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "assignmentRoleId", RealmFieldType.INTEGER, false, false, false);
        // Declares a single-object link whose target table is StaffSearchOrganization.
        builder.addPersistedLinkProperty(NO_ALIAS, "staffSearchOrganization", RealmFieldType.OBJECT, "StaffSearchOrganization");
        // Declares a list of integers whose items may be null, matching the addNull calls used
        // when filling it.
        builder.addPersistedValueListProperty(NO_ALIAS, "staffSearchAssignmentLocationIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "roleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "roleType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userRoleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "voiceNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "allowRoleChat", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "assignmentTeamId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "teamName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the given schema; the schema must contain the Assignment object
     * type.
     */
    public static AssignmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssignmentColumnInfo(schemaInfo);
    }

    /**
     * The name used for the Assignment table in the schema, the same string passed to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "Assignment";
    }

    /**
     * Exposes the schema name of the type as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Assignment";
    }

    /**
     * Creates a managed Assignment and fills it from the JSON keys that are present; absent keys
     * leave the values set during creation, and update is only passed on to the nested
     * organization.
     */
    public static Assignment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields present in the JSON are excluded so their values set during construction are
        // skipped and only the JSON values below are written.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("staffSearchOrganization")) {
            excludeFields.add("staffSearchOrganization");
        }
        if (json.has("staffSearchAssignmentLocationIds")) {
            excludeFields.add("staffSearchAssignmentLocationIds");
        }
        // Creates the row with default values accepted but skipping the excluded fields listed
        // above.
        Assignment obj = realm.createObjectInternal(Assignment.class, true, excludeFields);

        // Required fields accept a missing key but reject an explicit JSON null with
        // IllegalArgumentException; by then the row already exists.
        if (json.has("hasMutingCapabilities")) {
            if (json.isNull("hasMutingCapabilities")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasMutingCapabilities' to null.");
            } else {
                obj.realmSet$hasMutingCapabilities((boolean) json.getBoolean("hasMutingCapabilities"));
            }
        }
        // Nullable fields turn an explicit JSON null into a stored null.
        if (json.has("assignmentRoleId")) {
            if (json.isNull("assignmentRoleId")) {
                obj.realmSet$assignmentRoleId(null);
            } else {
                obj.realmSet$assignmentRoleId((int) json.getInt("assignmentRoleId"));
            }
        }
        if (json.has("staffSearchOrganization")) {
            if (json.isNull("staffSearchOrganization")) {
                obj.realmSet$staffSearchOrganization(null);
            } else {
                // The nested JSON object becomes a StaffSearchOrganization through that type's own
                // parser, and the result is linked from this row.
                StaffSearchOrganization staffSearchOrganizationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("staffSearchOrganization"), update);
                obj.realmSet$staffSearchOrganization(staffSearchOrganizationObj);
            }
        }
        // Called whether or not the key is present; ProxyUtils decides what to do with the list
        // from the JSON and the update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$staffSearchAssignmentLocationIds(), json, "staffSearchAssignmentLocationIds", update);
        if (json.has("roleName")) {
            if (json.isNull("roleName")) {
                obj.realmSet$roleName(null);
            } else {
                obj.realmSet$roleName((String) json.getString("roleName"));
            }
        }
        if (json.has("roleType")) {
            if (json.isNull("roleType")) {
                obj.realmSet$roleType(null);
            } else {
                obj.realmSet$roleType((int) json.getInt("roleType"));
            }
        }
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
        if (json.has("allowRoleChat")) {
            if (json.isNull("allowRoleChat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowRoleChat' to null.");
            } else {
                obj.realmSet$allowRoleChat((boolean) json.getBoolean("allowRoleChat"));
            }
        }
        if (json.has("assignmentTeamId")) {
            if (json.isNull("assignmentTeamId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentTeamId' to null.");
            } else {
                obj.realmSet$assignmentTeamId((int) json.getInt("assignmentTeamId"));
            }
        }
        if (json.has("teamName")) {
            if (json.isNull("teamName")) {
                obj.realmSet$teamName(null);
            } else {
                obj.realmSet$teamName((String) json.getString("teamName"));
            }
        }
        return obj;
    }

    /**
     * JsonReader needs API level 11 on Android, hence the annotation.
     */
    @TargetApi(11)
    public static Assignment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The values are gathered in an unmanaged Assignment and only copied into the Realm once
        // the whole JSON object has been read.
        Assignment obj = new Assignment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hasMutingCapabilities")) {
                // A null token is consumed before throwing so the reader is not left sitting on
                // the rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasMutingCapabilities' to null.");
                } else {
                    obj.realmSet$hasMutingCapabilities((boolean) reader.nextBoolean());
                }
            } else if (name.equals("assignmentRoleId")) {
                // For nullable fields the null token is skipped and null is stored on the
                // unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignmentRoleId(null);
                } else {
                    obj.realmSet$assignmentRoleId((int) reader.nextInt());
                }
            } else if (name.equals("staffSearchOrganization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$staffSearchOrganization(null);
                } else {
                    // Parses the nested object with the organization type's own stream parser,
                    // which consumes that whole object from the same reader.
                    StaffSearchOrganization staffSearchOrganizationObj = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$staffSearchOrganization(staffSearchOrganizationObj);
                }
            } else if (name.equals("staffSearchAssignmentLocationIds")) {
                // Reads the JSON array into a RealmList of Integer through ProxyUtils and stores
                // it on the unmanaged object.
                final RealmList<Integer> staffSearchAssignmentLocationIdsCollection = ProxyUtils.createRealmListWithJsonStream(Integer.class, reader);
                obj.realmSet$staffSearchAssignmentLocationIds(staffSearchAssignmentLocationIdsCollection);
            } else if (name.equals("roleName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roleName(null);
                } else {
                    obj.realmSet$roleName((String) reader.nextString());
                }
            } else if (name.equals("roleType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roleType(null);
                } else {
                    obj.realmSet$roleType((int) reader.nextInt());
                }
            } else if (name.equals("userRoleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userRoleId(null);
                } else {
                    obj.realmSet$userRoleId((int) reader.nextInt());
                }
            } else if (name.equals("voiceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$voiceNumber(null);
                } else {
                    obj.realmSet$voiceNumber((String) reader.nextString());
                }
            } else if (name.equals("allowRoleChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowRoleChat' to null.");
                } else {
                    obj.realmSet$allowRoleChat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("assignmentTeamId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentTeamId' to null.");
                } else {
                    obj.realmSet$assignmentTeamId((int) reader.nextInt());
                }
            } else if (name.equals("teamName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$teamName(null);
                } else {
                    obj.realmSet$teamName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object, with any linked organization and the list, is copied into the
        // Realm and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Assignment for the given object, reusing it when it already belongs to
     * this Realm's file and otherwise copying it through copy().
     */
    public static Assignment copyOrUpdate(Realm realm, AssignmentColumnInfo columnInfo, Assignment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set <ImportFlag> flags) {
        // Frozen objects never take this short cut, so they are always copied into the live Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's Realm instance is rejected instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the same Realm file is returned unchanged, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation returns its copy, so one source
        // object never produces two rows.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Assignment) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every plain field into a new row, creates and caches the proxy, then resolves the
     * organization link through the cache or by copying it.
     */
    public static Assignment copy(Realm realm, AssignmentColumnInfo columnInfo, Assignment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set <ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Assignment) cachedRealmObject;
        }

        // The builder gathers values for the new row and applies the import flags when
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Assignment.class), flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.hasMutingCapabilitiesColKey, newObject.realmGet$hasMutingCapabilities());
        // A null Integer is passed on as is, so a nullable column can also be created empty.
        builder.addInteger(columnInfo.assignmentRoleIdColKey, newObject.realmGet$assignmentRoleId());
        // The integer list is written together with the other plain values, so it is set before
        // the row exists and before any link is set.
        builder.addIntegerList(columnInfo.staffSearchAssignmentLocationIdsColKey, newObject.realmGet$staffSearchAssignmentLocationIds());
        builder.addString(columnInfo.roleNameColKey, newObject.realmGet$roleName());
        builder.addInteger(columnInfo.roleTypeColKey, newObject.realmGet$roleType());
        builder.addInteger(columnInfo.userRoleIdColKey, newObject.realmGet$userRoleId());
        builder.addString(columnInfo.voiceNumberColKey, newObject.realmGet$voiceNumber());
        builder.addBoolean(columnInfo.allowRoleChatColKey, newObject.realmGet$allowRoleChat());
        builder.addInteger(columnInfo.assignmentTeamIdColKey, newObject.realmGet$assignmentTeamId());
        builder.addString(columnInfo.teamNameColKey, newObject.realmGet$teamName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        StaffSearchOrganization staffSearchOrganizationObj = newObject.realmGet$staffSearchOrganization();
        // A null organization explicitly clears the link of the new row.
        if (staffSearchOrganizationObj == null) {
            realmObjectCopy.realmSet$staffSearchOrganization(null);
        } else {
            // The cache is keyed by the source object, so an organization already copied in this
            // operation is linked to its existing copy.
            StaffSearchOrganization cachestaffSearchOrganization = (StaffSearchOrganization) cache.get(staffSearchOrganizationObj);
            if (cachestaffSearchOrganization != null) {
                realmObjectCopy.realmSet$staffSearchOrganization(cachestaffSearchOrganization);
            } else {
                // Otherwise the organization is copied or reused through its own proxy, with its
                // column info taken from this Realm's schema and the same cache and flags.
                realmObjectCopy.realmSet$staffSearchOrganization(com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.copyOrUpdate(realm, (com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.StaffSearchOrganizationColumnInfo) realm.getSchema().getColumnInfo(StaffSearchOrganization.class), staffSearchOrganizationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links; objects beyond that depth become
     * null, and the cache keeps shared objects as one copy.
     */
    public static Assignment createDetachedCopy(Assignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null; with maxDepth 0, for example, the
        // organization is requested at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        Assignment unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The first visit makes a new unmanaged object and records the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new Assignment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is; reached
            // first at depth 2 and again at depth 1, it is filled again so that its links get one
            // more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (Assignment) cachedObject.object;
            }
            unmanagedObject = (Assignment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

                // Both sides are used through the accessor interface so the copy reads from the
                // managed row and writes into the plain object.
                com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxyInterface unmanagedCopy = (com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxyInterface) unmanagedObject;
                com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxyInterface realmSource = (com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$hasMutingCapabilities(realmSource.realmGet$hasMutingCapabilities());
        unmanagedCopy.realmSet$assignmentRoleId(realmSource.realmGet$assignmentRoleId());

        // Deep copy of staffSearchOrganization
        unmanagedCopy.realmSet$staffSearchOrganization(com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.createDetachedCopy(realmSource.realmGet$staffSearchOrganization(), currentDepth + 1, maxDepth, cache));

        // Deep copy of staffSearchAssignmentLocationIds
        unmanagedCopy.realmSet$staffSearchAssignmentLocationIds(new RealmList<Integer>());
        // Entries are copied into a new standalone list so the detached object does not share the
        // managed list.
        unmanagedCopy.realmGet$staffSearchAssignmentLocationIds().addAll(realmSource.realmGet$staffSearchAssignmentLocationIds());

        unmanagedCopy.realmSet$roleName(realmSource.realmGet$roleName());
        unmanagedCopy.realmSet$roleType(realmSource.realmGet$roleType());
        unmanagedCopy.realmSet$userRoleId(realmSource.realmGet$userRoleId());
        unmanagedCopy.realmSet$voiceNumber(realmSource.realmGet$voiceNumber());
        unmanagedCopy.realmSet$allowRoleChat(realmSource.realmGet$allowRoleChat());
        unmanagedCopy.realmSet$assignmentTeamId(realmSource.realmGet$assignmentTeamId());
        unmanagedCopy.realmSet$teamName(realmSource.realmGet$teamName());

        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row by placing its state in the object context just for
     * the constructor call.
     */
    static com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off and no fields are excluded, so the model's construction cannot
        // overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Assignment.class), false, Collections.<String> emptyList());
        com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy obj = new com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy();
        // The context is cleared right after construction so a later proxy does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the object straight into a new row through native table calls and returns its object
     * key; the object itself is not turned into a proxy.
     */
    public static long insert(Realm realm, Assignment object, Map<RealmModel,Long> cache) {
        // A live managed object already stored in this Realm's file is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Assignment.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentColumnInfo columnInfo = (AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
        // A fresh row is created every time; nothing here looks for an existing row to reuse.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a reference cycle that comes back to
        // this object finds the key instead of inserting it again.
        cache.put(object, objKey);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMutingCapabilitiesColKey, objKey, ((Assignment) object).realmGet$hasMutingCapabilities(), false);
                Integer realmGet$assignmentRoleId = ((Assignment) object).realmGet$assignmentRoleId();
                // Null values are skipped, leaving the column as the new row created it.
                if (realmGet$assignmentRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
                }

                StaffSearchOrganization staffSearchOrganizationObj = ((Assignment) object).realmGet$staffSearchOrganization();
                if (staffSearchOrganizationObj != null) {
                    // The organization's key comes from the cache when it was already inserted in
                    // this batch; otherwise it is inserted first and its new key is linked.
                    Long cachestaffSearchOrganization = cache.get(staffSearchOrganizationObj);
                    if (cachestaffSearchOrganization == null) {
                        cachestaffSearchOrganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insert(realm, staffSearchOrganizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey, cachestaffSearchOrganization, false);
                }

                RealmList<Integer> staffSearchAssignmentLocationIdsList = ((Assignment) object).realmGet$staffSearchAssignmentLocationIds();
                    // A null list leaves the column empty; otherwise items are appended in order,
                    // nulls included.
                    if (staffSearchAssignmentLocationIdsList != null) {
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.staffSearchAssignmentLocationIdsColKey);
                        for (Integer staffSearchAssignmentLocationIdsItem : staffSearchAssignmentLocationIdsList) {
                            if (staffSearchAssignmentLocationIdsItem == null) {
                                osList.addNull();
                            } else {
                                osList.addLong(staffSearchAssignmentLocationIdsItem);
                            }
                        }
                    }

                String realmGet$roleName = ((Assignment) object).realmGet$roleName();
                if (realmGet$roleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleNameColKey, objKey, realmGet$roleName, false);
                }
                Integer realmGet$roleType = ((Assignment) object).realmGet$roleType();
                if (realmGet$roleType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roleTypeColKey, objKey, realmGet$roleType, false);
                }
                Integer realmGet$userRoleId = ((Assignment) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, objKey, realmGet$userRoleId, false);
                }
                String realmGet$voiceNumber = ((Assignment) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, objKey, realmGet$voiceNumber, false);
                }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, objKey, ((Assignment) object).realmGet$allowRoleChat(), false);
                    // Required columns are always written, since their getters return primitives
                    // and cannot be null.
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentTeamIdColKey, objKey, ((Assignment) object).realmGet$assignmentTeamId(), false);
                String realmGet$teamName = ((Assignment) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                }
        return objKey;
    }

    /**
     * Two proxies are equal only when they are of the same proxy class, in the same Realm file,
     * equally frozen or live, at the same version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged Assignment is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy aAssignment = (com_ralvenex_uniteidentityprovider_models_staffsearch_AssignmentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAssignment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths being null counts as a match; only one being null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Proxies of the same row read at different versions of the data are treated as different
        // objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssignment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last, after the cheaper checks that show both keys come from
        // the same table.
        if (proxyState.getRow$realm().getObjectKey() != aAssignment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers;
     * equal proxies share all three, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its two halves; a key of 5 has an upper
        // half of 0 and adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Gives an invalid object a fixed text instead of reading its row; otherwise lists each field
     * as {name:value} inside "Assignment = proxy[...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Assignment = proxy[");
            stringBuilder.append("{");
                stringBuilder.append("hasMutingCapabilities");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$hasMutingCapabilities());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("assignmentRoleId");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$assignmentRoleId() != null ? realmGet$assignmentRoleId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("staffSearchOrganization");
                stringBuilder.append(":");
                // The linked organization is shown only by its type name, not by its fields.
                stringBuilder.append(realmGet$staffSearchOrganization() != null ? "StaffSearchOrganization" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("staffSearchAssignmentLocationIds");
                stringBuilder.append(":");
                // The integer list is shown by its size only, as RealmList<Integer>[3] for three
                // entries.
                stringBuilder.append("RealmList<Integer>[").append(realmGet$staffSearchAssignmentLocationIds().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("roleName");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$roleName() != null ? realmGet$roleName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("roleType");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$roleType() != null ? realmGet$roleType() : "null");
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
                stringBuilder.append("allowRoleChat");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$allowRoleChat());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("assignmentTeamId");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$assignmentTeamId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
                stringBuilder.append("teamName");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$teamName() != null ? realmGet$teamName() : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to the state that binds this proxy to its Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Batch form of insert: resolves the table and column info once, then writes each object that
     * has no entry in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Assignment.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentColumnInfo columnInfo = (AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
        long objKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Objects already handled in this batch, directly or through another object's link,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from this Realm's file only records its existing key in the
            // cache and gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, cached before its link is followed as in the
            // single-object insert.
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMutingCapabilitiesColKey, objKey, ((Assignment) object).realmGet$hasMutingCapabilities(), false);
                Integer realmGet$assignmentRoleId = ((Assignment) object).realmGet$assignmentRoleId();
                if (realmGet$assignmentRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
                }

                StaffSearchOrganization staffSearchOrganizationObj = ((Assignment) object).realmGet$staffSearchOrganization();
                if (staffSearchOrganizationObj != null) {
                    Long cachestaffSearchOrganization = cache.get(staffSearchOrganizationObj);
                    if (cachestaffSearchOrganization == null) {
                        cachestaffSearchOrganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insert(realm, staffSearchOrganizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey, cachestaffSearchOrganization, false);
                }

                RealmList<Integer> staffSearchAssignmentLocationIdsList = ((Assignment) object).realmGet$staffSearchAssignmentLocationIds();
                    if (staffSearchAssignmentLocationIdsList != null) {
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.staffSearchAssignmentLocationIdsColKey);
                        for (Integer staffSearchAssignmentLocationIdsItem : staffSearchAssignmentLocationIdsList) {
                            if (staffSearchAssignmentLocationIdsItem == null) {
                                osList.addNull();
                            } else {
                                osList.addLong(staffSearchAssignmentLocationIdsItem);
                            }
                        }
                    }

                String realmGet$roleName = ((Assignment) object).realmGet$roleName();
                if (realmGet$roleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleNameColKey, objKey, realmGet$roleName, false);
                }
                Integer realmGet$roleType = ((Assignment) object).realmGet$roleType();
                if (realmGet$roleType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roleTypeColKey, objKey, realmGet$roleType, false);
                }
                Integer realmGet$userRoleId = ((Assignment) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, objKey, realmGet$userRoleId, false);
                }
                String realmGet$voiceNumber = ((Assignment) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, objKey, realmGet$voiceNumber, false);
                }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, objKey, ((Assignment) object).realmGet$allowRoleChat(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentTeamIdColKey, objKey, ((Assignment) object).realmGet$assignmentTeamId(), false);
                String realmGet$teamName = ((Assignment) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                }
        }
    }

    /**
     * Like insert, but null values are written explicitly, the link is cleared when absent, and
     * the list column is emptied before being filled.
     */
    public static long insertOrUpdate(Realm realm, Assignment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Assignment.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentColumnInfo columnInfo = (AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMutingCapabilitiesColKey, objKey, ((Assignment) object).realmGet$hasMutingCapabilities(), false);
                Integer realmGet$assignmentRoleId = ((Assignment) object).realmGet$assignmentRoleId();
                if (realmGet$assignmentRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
                } else {
                    // A null value is stored as an explicit null instead of being left as the new
                    // row has it.
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, false);
                }

                StaffSearchOrganization staffSearchOrganizationObj = ((Assignment) object).realmGet$staffSearchOrganization();
                if (staffSearchOrganizationObj != null) {
                    Long cachestaffSearchOrganization = cache.get(staffSearchOrganizationObj);
                    if (cachestaffSearchOrganization == null) {
                        // Nested organizations go through their own insertOrUpdate, so they follow
                        // the same writing rules.
                        cachestaffSearchOrganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insertOrUpdate(realm, staffSearchOrganizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey, cachestaffSearchOrganization, false);
                } else {
                    // An absent organization clears the link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey);
                }

                    OsList staffSearchAssignmentLocationIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.staffSearchAssignmentLocationIdsColKey);
                // The list is cleared before the items are appended, so the column holds exactly
                // the source list's entries; a null source list leaves it empty.
                staffSearchAssignmentLocationIdsOsList.removeAll();
                RealmList<Integer> staffSearchAssignmentLocationIdsList = ((Assignment) object).realmGet$staffSearchAssignmentLocationIds();
                if (staffSearchAssignmentLocationIdsList != null) {
                    for (Integer staffSearchAssignmentLocationIdsItem : staffSearchAssignmentLocationIdsList) {
                        if (staffSearchAssignmentLocationIdsItem == null) {
                            staffSearchAssignmentLocationIdsOsList.addNull();
                        } else {
                            staffSearchAssignmentLocationIdsOsList.addLong(staffSearchAssignmentLocationIdsItem);
                        }
                    }
                }

                String realmGet$roleName = ((Assignment) object).realmGet$roleName();
                if (realmGet$roleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleNameColKey, objKey, realmGet$roleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleNameColKey, objKey, false);
                }
                Integer realmGet$roleType = ((Assignment) object).realmGet$roleType();
                if (realmGet$roleType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roleTypeColKey, objKey, realmGet$roleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleTypeColKey, objKey, false);
                }
                Integer realmGet$userRoleId = ((Assignment) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, objKey, realmGet$userRoleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIdColKey, objKey, false);
                }
                String realmGet$voiceNumber = ((Assignment) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, objKey, realmGet$voiceNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voiceNumberColKey, objKey, false);
                }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, objKey, ((Assignment) object).realmGet$allowRoleChat(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentTeamIdColKey, objKey, ((Assignment) object).realmGet$assignmentTeamId(), false);
                String realmGet$teamName = ((Assignment) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
                }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Assignment.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentColumnInfo columnInfo = (AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class);
        long objKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // An object found in the cache is skipped, whether it was written earlier in this
            // batch or reached through a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created and cached before any of its values or its link are written.
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMutingCapabilitiesColKey, objKey, ((Assignment) object).realmGet$hasMutingCapabilities(), false);
                Integer realmGet$assignmentRoleId = ((Assignment) object).realmGet$assignmentRoleId();
                if (realmGet$assignmentRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, realmGet$assignmentRoleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentRoleIdColKey, objKey, false);
                }

                StaffSearchOrganization staffSearchOrganizationObj = ((Assignment) object).realmGet$staffSearchOrganization();
                if (staffSearchOrganizationObj != null) {
                    Long cachestaffSearchOrganization = cache.get(staffSearchOrganizationObj);
                    if (cachestaffSearchOrganization == null) {
                        cachestaffSearchOrganization = com_ralvenex_uniteidentityprovider_models_staffsearch_StaffSearchOrganizationRealmProxy.insertOrUpdate(realm, staffSearchOrganizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey, cachestaffSearchOrganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.staffSearchOrganizationColKey, objKey);
                }

                    // As in the single-object form, the list column is emptied and then filled
                    // from the source list.
                    OsList staffSearchAssignmentLocationIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.staffSearchAssignmentLocationIdsColKey);
                staffSearchAssignmentLocationIdsOsList.removeAll();
                RealmList<Integer> staffSearchAssignmentLocationIdsList = ((Assignment) object).realmGet$staffSearchAssignmentLocationIds();
                if (staffSearchAssignmentLocationIdsList != null) {
                    for (Integer staffSearchAssignmentLocationIdsItem : staffSearchAssignmentLocationIdsList) {
                        if (staffSearchAssignmentLocationIdsItem == null) {
                            staffSearchAssignmentLocationIdsOsList.addNull();
                        } else {
                            staffSearchAssignmentLocationIdsOsList.addLong(staffSearchAssignmentLocationIdsItem);
                        }
                    }
                }

                String realmGet$roleName = ((Assignment) object).realmGet$roleName();
                if (realmGet$roleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleNameColKey, objKey, realmGet$roleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleNameColKey, objKey, false);
                }
                Integer realmGet$roleType = ((Assignment) object).realmGet$roleType();
                if (realmGet$roleType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roleTypeColKey, objKey, realmGet$roleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleTypeColKey, objKey, false);
                }
                Integer realmGet$userRoleId = ((Assignment) object).realmGet$userRoleId();
                if (realmGet$userRoleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIdColKey, objKey, realmGet$userRoleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIdColKey, objKey, false);
                }
                String realmGet$voiceNumber = ((Assignment) object).realmGet$voiceNumber();
                if (realmGet$voiceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voiceNumberColKey, objKey, realmGet$voiceNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voiceNumberColKey, objKey, false);
                }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRoleChatColKey, objKey, ((Assignment) object).realmGet$allowRoleChat(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentTeamIdColKey, objKey, ((Assignment) object).realmGet$assignmentTeamId(), false);
                String realmGet$teamName = ((Assignment) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
                }
        }
    }
}
