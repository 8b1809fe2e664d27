/*
 * Backs the AvailabilityInfoProfile model with a Realm table row. The proxy subclass's realmGet$
 * and realmSet$ accessors read and write the row's 11 columns using column keys held by the nested
 * column-info class. Static helpers move data into the table from JSON objects, JSON streams and
 * unmanaged instances: they copy into a new row, overwrite the row whose id matches, or insert
 * rows without building proxies. createDetachedCopy goes the other way, into plain objects. Each
 * proxy is constructed only after the thread's BaseRealm.objectContext has been set, because
 * realm$injectObjectContext takes the realm, row, column info, default-value flag and excluded
 * fields from it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps exactly one row. Every creation site in this class primes
 * BaseRealm.objectContext on the current thread immediately before calling the constructor, and
 * clears it afterwards.
 */
public class com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy extends AvailabilityInfoProfile
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface {

    /**
     * Maps each of the 11 persisted fields to the column key found in the live schema, so the
     * accessors address columns by key rather than by name. The count passed to super must match
     * the number of addColumnDetails calls.
     */
    static final class AvailabilityInfoProfileColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long alertPriorityTresholdColKey;
        long allowChatColKey;
        long allowVoiceCallColKey;
        long defaultTimeOutColKey;
        long isDisabledColKey;
        long reasonTextsColKey;
        long statusColKey;
        long timeOutsColKey;
        long enableDelegationColKey;

        /**
         * Resolves every key from the schema entry named AvailabilityInfoProfile. Each call passes
         * the same name twice because the Java field name and the stored column name are identical
         * for every field here.
         */
        AvailabilityInfoProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailabilityInfoProfile");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.alertPriorityTresholdColKey = addColumnDetails("alertPriorityTreshold", "alertPriorityTreshold", objectSchemaInfo);
            this.allowChatColKey = addColumnDetails("allowChat", "allowChat", objectSchemaInfo);
            this.allowVoiceCallColKey = addColumnDetails("allowVoiceCall", "allowVoiceCall", objectSchemaInfo);
            this.defaultTimeOutColKey = addColumnDetails("defaultTimeOut", "defaultTimeOut", objectSchemaInfo);
            this.isDisabledColKey = addColumnDetails("isDisabled", "isDisabled", objectSchemaInfo);
            this.reasonTextsColKey = addColumnDetails("reasonTexts", "reasonTexts", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.timeOutsColKey = addColumnDetails("timeOuts", "timeOuts", objectSchemaInfo);
            this.enableDelegationColKey = addColumnDetails("enableDelegation", "enableDelegation", objectSchemaInfo);
        }

        /**
         * The base class copies its own state, then copy(src, this) fills in the 11 key fields,
         * which only this subclass knows about.
         */
        AvailabilityInfoProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability by delegating to the copy constructor
         * above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AvailabilityInfoProfileColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be AvailabilityInfoProfileColumnInfo, or the casts throw
         * ClassCastException. A key field left out of this list would keep its default value in
         * the copy, and accessors would then address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvailabilityInfoProfileColumnInfo src = (AvailabilityInfoProfileColumnInfo) rawSrc;
            final AvailabilityInfoProfileColumnInfo dst = (AvailabilityInfoProfileColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.alertPriorityTresholdColKey = src.alertPriorityTresholdColKey;
            dst.allowChatColKey = src.allowChatColKey;
            dst.allowVoiceCallColKey = src.allowVoiceCallColKey;
            dst.defaultTimeOutColKey = src.defaultTimeOutColKey;
            dst.isDisabledColKey = src.isDisabledColKey;
            dst.reasonTextsColKey = src.reasonTextsColKey;
            dst.statusColKey = src.statusColKey;
            dst.timeOutsColKey = src.timeOutsColKey;
            dst.enableDelegationColKey = src.enableDelegationColKey;
        }
    }

    /**
     * Holds the table name this model is stored under; it matches the name used in the column-info
     * lookup, the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AvailabilityInfoProfile";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so it must be
     * set before any getter or setter runs.
     */
    private AvailabilityInfoProfileColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, construction flag, default-value flag and excluded fields. It
     * stays null until realm$injectObjectContext runs, which is why that method treats a non-null
     * value as already injected.
     */
    private ProxyState<AvailabilityInfoProfile> proxyState;
    /**
     * Lazily created wrapper over the row's string list. Later calls reuse it, so every caller of
     * realmGet$reasonTexts on this proxy gets the same RealmList instance.
     */
    private RealmList<String> reasonTextsRealmList;
    /**
     * Lazily created wrapper over the row's integer list, cached the same way as
     * reasonTextsRealmList.
     */
    private RealmList<Integer> timeOutsRealmList;

    /**
     * The body dereferences proxyState, so injection from BaseRealm.objectContext must already
     * have happened when it runs. Marking construction finished switches every setter from its
     * under-construction branch to the normal, validity-checked branch.
     */
    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local construction context into this proxy once; a second call returns
     * immediately because proxyState is already set. The context's realm and row decide which row
     * every accessor touches. The default-value flag and the excluded-field list steer the setters
     * while construction is still in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread, so the caller must have set it on this same thread before
        // constructing the proxy. Otherwise the column info and row read here do not belong to
        // this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvailabilityInfoProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AvailabilityInfoProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$alertPriorityTreshold() {
        // Every getter first checks that the realm is still usable on this thread before it
        // touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is reported as a null Integer rather than as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.alertPriorityTresholdColKey)) {
            return null;
        }
        // The column stores a 64-bit integer; the cast narrows it to int, keeping the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertPriorityTresholdColKey);
    }

    /**
     * Has two paths. While the proxy is still under construction, the value is written through the
     * Table by object key, and only when default values are accepted. Afterwards it is written
     * through the row after a validity check. Null clears the cell; any other value is stored as a
     * long.
     */
    @Override
    public void realmSet$alertPriorityTreshold(Integer value) {
        // Dropping the write when defaults are not accepted means a value assigned during
        // construction never replaces what the row already holds, for example when an existing row
        // is being wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes to the row's table by object key instead of
            // through the row setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertPriorityTresholdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.alertPriorityTresholdColKey, row.getObjectKey(), value, true);
            }
            // Returning here keeps the checked write below from running a second time for the same
            // value.
            return;
        }

        // Outside construction, a closed or wrong-thread realm fails this check before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertPriorityTresholdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.alertPriorityTresholdColKey, value);
        }
    }

    /**
     * Boolean column that allows null: callers can get true, false or null, and null is not the
     * same as false.
     */
    @Override
    public Boolean realmGet$allowChat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowChatColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowChatColKey);
    }

    /**
     * Same construction and normal split as realmSet$alertPriorityTreshold; non-null values are
     * stored with setBoolean.
     */
    @Override
    public void realmSet$allowChat(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowChatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowChatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowChatColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowChatColKey, value);
        }
    }

    /**
     * Nullable boolean read; an unset cell returns null, never a default false.
     */
    @Override
    public Boolean realmGet$allowVoiceCall() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowVoiceCallColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowVoiceCallColKey);
    }

    /**
     * Same two-path write as the other scalar setters. The under-construction branch honours the
     * default-value flag; the normal branch checks validity first.
     */
    @Override
    public void realmSet$allowVoiceCall(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowVoiceCallColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowVoiceCallColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowVoiceCallColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowVoiceCallColKey, value);
        }
    }

    /**
     * Nullable integer, narrowed from the stored long to int like the other Integer getters.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$defaultTimeOut() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.defaultTimeOutColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultTimeOutColKey);
    }

    /**
     * Same pattern as realmSet$alertPriorityTreshold: null clears the cell and any number is
     * stored as a long.
     */
    @Override
    public void realmSet$defaultTimeOut(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultTimeOutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.defaultTimeOutColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultTimeOutColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.defaultTimeOutColKey, value);
        }
    }

    /**
     * Nullable boolean read, following the same null-first rule as realmGet$allowChat.
     */
    @Override
    public Boolean realmGet$enableDelegation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableDelegationColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableDelegationColKey);
    }

    /**
     * Same construction and normal split as the other boolean setters.
     */
    @Override
    public void realmSet$enableDelegation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableDelegationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableDelegationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableDelegationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enableDelegationColKey, value);
        }
    }

    /**
     * Reads the primary key. Null is a legal key here because the column is nullable, and the
     * lookup helpers below search for a null id with findFirstNull or nativeFindFirstNull.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. During
     * construction the call is dropped silently. Afterwards it always throws after the validity
     * check, even when the new value equals the current one.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so a closed realm reports its own error instead of the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable boolean read; null, true and false are three distinct results.
     */
    @Override
    public Boolean realmGet$isDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDisabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisabledColKey);
    }

    /**
     * Same two-path write as the other boolean setters, including the default-value check during
     * construction.
     */
    @Override
    public void realmSet$isDisabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDisabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDisabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDisabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDisabledColKey, value);
        }
    }

    /**
     * Unlike the numeric getters, there is no separate null check; getString's result is returned
     * unchanged.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Null is written as setNull and any other string with setString, on the same construction and
     * normal branches as the other setters.
     */
    @Override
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
     * Exposes the per-proxy state so static helpers can reach another proxy's realm and row, as
     * copyOrUpdate, insert and equals do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Only the first call builds the wrapper. The validity check still runs on every call,
     * including when the cached list is returned.
     */
    @Override
    public RealmList<String> realmGet$reasonTexts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reasonTextsRealmList != null) {
            return reasonTextsRealmList;
        } else {
            // Fetches the native list stored in this row's reasonTexts column as a list of
            // strings.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reasonTextsColKey, RealmFieldType.STRING_LIST);
            reasonTextsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return reasonTextsRealmList;
        }
    }

    /**
     * Replaces the whole list: existing items are removed before the new ones are appended, so
     * setting ["a"] on a list holding ["x", "y"] leaves just ["a"]. A null argument leaves the
     * list empty, and null elements are kept as null entries.
     */
    @Override
    public void realmSet$reasonTexts(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list is left untouched during construction. When
            // createOrUpdateUsingJsonObject creates a new object, it passes as excluded the list
            // names present in the JSON and fills those lists itself afterwards.
            if (!proxyState.getExcludeFields$realm().contains("reasonTexts")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reasonTextsColKey, RealmFieldType.STRING_LIST);
                // Delete all of the existing elements
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (String linkedObject : value) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addString(linkedObject);
                    }
                }
            }
            return;
        }

        // Outside construction there is no exclusion check; the list is always rewritten from the
        // argument.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reasonTextsColKey, RealmFieldType.STRING_LIST);

        // Clearing first is what gives replace semantics; without it the new items would be
        // appended after the old ones.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Nullable integer read, narrowed from long to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Same two-path write as the other Integer setters.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    /**
     * Same caching as realmGet$reasonTexts, but over the INTEGER_LIST column, with Integer
     * elements.
     */
    @Override
    public RealmList<Integer> realmGet$timeOuts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (timeOutsRealmList != null) {
            return timeOutsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.timeOutsColKey, RealmFieldType.INTEGER_LIST);
            timeOutsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return timeOutsRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$reasonTexts. Each Integer is stored with addLong and
     * null entries stay null; for example, setting [30, null, 60] leaves exactly three entries
     * with the middle one null.
     */
    @Override
    public void realmSet$timeOuts(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON import has marked this field as excluded,
            // so the list it fills later is not touched here.
            if (!proxyState.getExcludeFields$realm().contains("timeOuts")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.timeOutsColKey, RealmFieldType.INTEGER_LIST);
                // Delete all of the existing elements
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (Integer linkedObject : value) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(linkedObject);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.timeOutsColKey, RealmFieldType.INTEGER_LIST);

        // Clearing before appending keeps a second call from accumulating items.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject);
            }
        }
    }

    /**
     * Describes the schema this proxy expects: 11 persisted properties in this order, with
     * reasonTexts and timeOuts as value lists. id alone has its first boolean flag set, matching
     * its role as primary key everywhere else in this class. No property sets the other two flags,
     * which fits every scalar getter handling null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 11 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvailabilityInfoProfile", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alertPriorityTreshold", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "allowChat", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "allowVoiceCall", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "defaultTimeOut", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDisabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("", "reasonTexts", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedValueListProperty("", "timeOuts", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "enableDelegation", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of building a new description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys from the given schema, so the result is only valid for
     * that schema's layout.
     */
    public static AvailabilityInfoProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvailabilityInfoProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AvailabilityInfoProfile";
    }

    /**
     * Imports one JSON object. With update true, it first looks for a row whose id matches the
     * JSON id and wraps that row if found. Otherwise it creates a new row keyed by the JSON id. It
     * then applies only the keys present in the JSON, so absent keys leave existing values
     * unchanged, and an explicit JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static AvailabilityInfoProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the list fields that this method fills itself, so the construction-time list
        // setters leave them alone on a new object.
        final List<String> excludeFields = new ArrayList<String>(2);
        AvailabilityInfoProfile obj = null;
        if (update) {
            Table table = realm.getTable(AvailabilityInfoProfile.class);
            AvailabilityInfoProfileColumnInfo columnInfo = (AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So with update true and no
            // id in the JSON, this searches for a row whose id is null; if one exists, it is
            // updated without the missing-key error raised further down.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // Wrapping a found row requires the thread's object context. Clearing it in finally
            // keeps a failed construction from leaving the context pointing at this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused and no fields are excluded, so building the proxy
                    // over an existing row cannot overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row had the JSON id.
        if (obj == null) {
            if (json.has("reasonTexts")) {
                excludeFields.add("reasonTexts");
            }
            if (json.has("timeOuts")) {
                excludeFields.add("timeOuts");
            }
            // A new object cannot be created without a key. A missing id therefore fails here,
            // after the list names are recorded but before any row exists.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(AvailabilityInfoProfile.class, null, true, excludeFields);
            } else {
                // getInt reads the id as an int; a value that is not numeric makes org.json throw
                // JSONException.
                obj = realm.createObjectInternal(AvailabilityInfoProfile.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Each scalar block follows the same rule: skipped when the key is absent, set to null
        // when the key holds JSON null, and set to the typed value otherwise.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // getInt converts the JSON value to int; a value that cannot be converted raises
        // JSONException, and the row keeps whatever was written before that point.
        if (json.has("alertPriorityTreshold")) {
            if (json.isNull("alertPriorityTreshold")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$alertPriorityTreshold(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$alertPriorityTreshold((int) json.getInt("alertPriorityTreshold"));
            }
        }
        if (json.has("allowChat")) {
            if (json.isNull("allowChat")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowChat(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowChat((boolean) json.getBoolean("allowChat"));
            }
        }
        if (json.has("allowVoiceCall")) {
            if (json.isNull("allowVoiceCall")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowVoiceCall(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowVoiceCall((boolean) json.getBoolean("allowVoiceCall"));
            }
        }
        if (json.has("defaultTimeOut")) {
            if (json.isNull("defaultTimeOut")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$defaultTimeOut(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$defaultTimeOut((int) json.getInt("defaultTimeOut"));
            }
        }
        if (json.has("isDisabled")) {
            if (json.isNull("isDisabled")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$isDisabled(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$isDisabled((boolean) json.getBoolean("isDisabled"));
            }
        }
        // The list is handed to ProxyUtils together with the JSON and the update flag instead of
        // being read field by field here.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmGet$reasonTexts(), json, "reasonTexts", update);
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // Same treatment for timeOuts, using the live list obtained from the proxy's getter.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmGet$timeOuts(), json, "timeOuts", update);
        if (json.has("enableDelegation")) {
            if (json.isNull("enableDelegation")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$enableDelegation(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$enableDelegation((boolean) json.getBoolean("enableDelegation"));
            }
        }
        // The result is always managed: either the proxy over the found row or the object returned
        // by createObjectInternal.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged AvailabilityInfoProfile and then stores it
     * with copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Keys
     * may come in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AvailabilityInfoProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AvailabilityInfoProfile obj = new AvailabilityInfoProfile();
        reader.beginObject();
        // Records whether id appeared at all. A JSON null id still counts, so {"id": null} passes
        // the check below with a null key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek avoids calling nextInt on a null token. A null value is consumed with
                // skipValue, so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                // The same peek-then-read or skip-then-null step repeats for every scalar key
                // below.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("alertPriorityTreshold")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$alertPriorityTreshold((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$alertPriorityTreshold(null);
                }
            } else if (name.equals("allowChat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowChat((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowChat(null);
                }
            } else if (name.equals("allowVoiceCall")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowVoiceCall((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$allowVoiceCall(null);
                }
            } else if (name.equals("defaultTimeOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$defaultTimeOut((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$defaultTimeOut(null);
                }
            } else if (name.equals("isDisabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$isDisabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$isDisabled(null);
                }
            } else if (name.equals("reasonTexts")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$reasonTexts(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("timeOuts")) {
                ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$timeOuts(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("enableDelegation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$enableDelegation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) obj).realmSet$enableDelegation(null);
                }
            } else {
                // Consuming the value of an unknown key keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object; input with trailing tokens inside the object would have been consumed
        // by the loop above.
        reader.endObject();
        // Checked only after the whole object is read, so a missing id fails after the stream is
        // consumed but before anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // obj is a plain model instance, not a proxy; copyToRealmOrUpdate either inserts it or
        // overwrites the row with the same id, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. It sets the thread's object context so the new proxy injects this
     * row, constructs the proxy, then clears the context so a later construction cannot pick up
     * the same row.
     */
    static com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class), false, Collections.<String>emptyList());
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed copy of object in realm. A live proxy from the same realm file is returned
     * as is, and one from another thread is rejected. A result cached earlier in the same
     * operation is reused, so each source object maps to one managed copy. With update true, an
     * existing row with the same id is overwritten by update; otherwise, or when no such row
     * exists, copy creates a new row.
     */
    public static AvailabilityInfoProfile copyOrUpdate(Realm realm, AvailabilityInfoProfileColumnInfo columnInfo, AvailabilityInfoProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, unmanaged objects and proxies without a realm skip this check and are
        // always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a proxy for the same file but from another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already in this realm, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one operation, so an object
        // reached twice ends up at the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailabilityInfoProfile) cachedRealmObject;
        }

        AvailabilityInfoProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AvailabilityInfoProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (object.realmGet$id() == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
            }
            // No row has this id, so there is nothing to update; control falls through to copy,
            // which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy();
                    // The cache entry is made before update writes the fields, so the source
                    // object maps to this proxy for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same id was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's 11 field values through OsObjectBuilder, wraps it in a
     * proxy and records it in the cache. It does no id lookup of its own; copyOrUpdate has already
     * decided that a new row is wanted.
     */
    public static AvailabilityInfoProfile copy(Realm realm, AvailabilityInfoProfileColumnInfo columnInfo, AvailabilityInfoProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AvailabilityInfoProfile) cachedRealmObject;
        }

        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) newObject;

        Table table = realm.getTable(AvailabilityInfoProfile.class);
        // flags are passed straight to the builder; this method does not interpret them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.alertPriorityTresholdColKey, realmObjectSource.realmGet$alertPriorityTreshold());
        builder.addBoolean(columnInfo.allowChatColKey, realmObjectSource.realmGet$allowChat());
        builder.addBoolean(columnInfo.allowVoiceCallColKey, realmObjectSource.realmGet$allowVoiceCall());
        builder.addInteger(columnInfo.defaultTimeOutColKey, realmObjectSource.realmGet$defaultTimeOut());
        builder.addBoolean(columnInfo.isDisabledColKey, realmObjectSource.realmGet$isDisabled());
        builder.addStringList(columnInfo.reasonTextsColKey, realmObjectSource.realmGet$reasonTexts());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addIntegerList(columnInfo.timeOutsColKey, realmObjectSource.realmGet$timeOuts());
        builder.addBoolean(columnInfo.enableDelegationColKey, realmObjectSource.realmGet$enableDelegation());

        // createNewObject writes the row with all collected values in one step, and
        // newProxyInstance then wraps that row.
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object without building a managed proxy and returns the row key. A live proxy
     * already in this realm file just returns its own key. An id that already exists raises the
     * duplicate-key exception. Null scalar fields are not written, so those cells keep the value a
     * new row starts with, and list items are appended one by one.
     */
    public static long insert(Realm realm, AvailabilityInfoProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AvailabilityInfoProfile.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityInfoProfileColumnInfo columnInfo = (AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Held as Object so that the null test and the duplicate-key exception use the same boxed
        // value.
        Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
        }
        // For example, with rows for ids 1 and 2 present, inserting id 3 creates a row, while
        // inserting id 2 throws instead of overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row key for the caller before any field is written.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Integer realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$alertPriorityTreshold();
        if (realmGet$alertPriorityTreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold, false);
        }
        Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowChat();
        if (realmGet$allowChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
        }
        Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowVoiceCall();
        if (realmGet$allowVoiceCall != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
        }
        Integer realmGet$defaultTimeOut = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$defaultTimeOut();
        if (realmGet$defaultTimeOut != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, realmGet$defaultTimeOut, false);
        }
        Boolean realmGet$isDisabled = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
        }
        // A null list leaves the new row's list empty; null items become null entries.
        RealmList<String> reasonTextsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$reasonTexts();
        if (reasonTextsList != null) {
            OsList reasonTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonTextsColKey);
            for (String reasonTextsItem : reasonTextsList) {
                if (reasonTextsItem == null) {
                    reasonTextsOsList.addNull();
                } else {
                    reasonTextsOsList.addString(reasonTextsItem);
                }
            }
        }

        Integer realmGet$status = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        // Same item-by-item append for the integer list, with addLong for each non-null value.
        RealmList<Integer> timeOutsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$timeOuts();
        if (timeOutsList != null) {
            OsList timeOutsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeOutsColKey);
            for (Integer timeOutsItem : timeOutsList) {
                if (timeOutsItem == null) {
                    timeOutsOsList.addNull();
                } else {
                    timeOutsOsList.addLong(timeOutsItem);
                }
            }
        }

        Boolean realmGet$enableDelegation = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$enableDelegation();
        if (realmGet$enableDelegation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, realmGet$enableDelegation, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column keys are looked up once, then each object from
     * the iterator is inserted in turn. Objects already in the cache are skipped, so the same
     * instance appearing twice is inserted once. Two different instances with the same id still
     * raise the duplicate-key exception on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailabilityInfoProfile.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityInfoProfileColumnInfo columnInfo = (AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        AvailabilityInfoProfile object = null;
        while (objects.hasNext()) {
            object = (AvailabilityInfoProfile) objects.next();
            // Skips instances that were handled earlier in this call or recorded by the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this realm file is only recorded with its existing key;
                    // no row is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
                } else {
                    // A second instance carrying an id already stored stops the batch here; rows
                    // written for earlier objects in the iterator are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Integer realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$alertPriorityTreshold();
                if (realmGet$alertPriorityTreshold != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold, false);
                }
                Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowChat();
                if (realmGet$allowChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
                }
                Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowVoiceCall();
                if (realmGet$allowVoiceCall != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
                }
                Integer realmGet$defaultTimeOut = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$defaultTimeOut();
                if (realmGet$defaultTimeOut != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, realmGet$defaultTimeOut, false);
                }
                Boolean realmGet$isDisabled = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$isDisabled();
                if (realmGet$isDisabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
                }
                RealmList<String> reasonTextsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$reasonTexts();
                if (reasonTextsList != null) {
                    OsList reasonTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonTextsColKey);
                    for (String reasonTextsItem : reasonTextsList) {
                        if (reasonTextsItem == null) {
                            reasonTextsOsList.addNull();
                        } else {
                            reasonTextsOsList.addString(reasonTextsItem);
                        }
                    }
                }

                Integer realmGet$status = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                RealmList<Integer> timeOutsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$timeOuts();
                if (timeOutsList != null) {
                    OsList timeOutsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeOutsColKey);
                    for (Integer timeOutsItem : timeOutsList) {
                        if (timeOutsItem == null) {
                            timeOutsOsList.addNull();
                        } else {
                            timeOutsOsList.addLong(timeOutsItem);
                        }
                    }
                }

                Boolean realmGet$enableDelegation = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$enableDelegation();
                if (realmGet$enableDelegation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, realmGet$enableDelegation, false);
                }
            }
        }
    }

    /**
     * Upsert for one object: finds the row with the object's id or creates it, then writes every
     * field. Unlike insert, an existing id is not an error. The matching row is overwritten, and
     * null fields are written as null, so no earlier value survives.
     */
    public static long insertOrUpdate(Realm realm, AvailabilityInfoProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AvailabilityInfoProfile.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityInfoProfileColumnInfo columnInfo = (AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly clears any value left over from the previous contents of a
            // reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Integer realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$alertPriorityTreshold();
        if (realmGet$alertPriorityTreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, false);
        }
        Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowChat();
        if (realmGet$allowChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowChatColKey, rowIndex, false);
        }
        Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowVoiceCall();
        if (realmGet$allowVoiceCall != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, false);
        }
        Integer realmGet$defaultTimeOut = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$defaultTimeOut();
        if (realmGet$defaultTimeOut != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, realmGet$defaultTimeOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, false);
        }
        Boolean realmGet$isDisabled = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, false);
        }
        // The list is cleared before it is refilled. For example, a stored [5, 10] with an object
        // holding [15] ends as [15], not [5, 10, 15]; a null list on the object leaves the column
        // empty.
        OsList reasonTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonTextsColKey);
        reasonTextsOsList.removeAll();
        RealmList<String> reasonTextsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$reasonTexts();
        if (reasonTextsList != null) {
            for (String reasonTextsItem : reasonTextsList) {
                if (reasonTextsItem == null) {
                    reasonTextsOsList.addNull();
                } else {
                    reasonTextsOsList.addString(reasonTextsItem);
                }
            }
        }

        Integer realmGet$status = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        // Cleared and refilled for the same reason as reasonTexts above.
        OsList timeOutsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeOutsColKey);
        timeOutsOsList.removeAll();
        RealmList<Integer> timeOutsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$timeOuts();
        if (timeOutsList != null) {
            for (Integer timeOutsItem : timeOutsList) {
                if (timeOutsItem == null) {
                    timeOutsOsList.addNull();
                } else {
                    timeOutsOsList.addLong(timeOutsItem);
                }
            }
        }

        Boolean realmGet$enableDelegation = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$enableDelegation();
        if (realmGet$enableDelegation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, realmGet$enableDelegation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert: the same per-object steps as the single insertOrUpdate, with table and column
     * keys resolved once. When two instances share an id, both write to the same row and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailabilityInfoProfile.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityInfoProfileColumnInfo columnInfo = (AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(AvailabilityInfoProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        AvailabilityInfoProfile object = null;
        while (objects.hasNext()) {
            object = (AvailabilityInfoProfile) objects.next();
            // The cache check also prevents the same instance from being written twice in one
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file proxy is recorded with its own key and its row is left
                    // untouched.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Integer realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$alertPriorityTreshold();
                if (realmGet$alertPriorityTreshold != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, false);
                }
                Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowChat();
                if (realmGet$allowChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowChatColKey, rowIndex, false);
                }
                Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$allowVoiceCall();
                if (realmGet$allowVoiceCall != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, false);
                }
                Integer realmGet$defaultTimeOut = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$defaultTimeOut();
                if (realmGet$defaultTimeOut != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, realmGet$defaultTimeOut, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultTimeOutColKey, rowIndex, false);
                }
                Boolean realmGet$isDisabled = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$isDisabled();
                if (realmGet$isDisabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, false);
                }
                OsList reasonTextsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonTextsColKey);
                reasonTextsOsList.removeAll();
                RealmList<String> reasonTextsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$reasonTexts();
                if (reasonTextsList != null) {
                    for (String reasonTextsItem : reasonTextsList) {
                        if (reasonTextsItem == null) {
                            reasonTextsOsList.addNull();
                        } else {
                            reasonTextsOsList.addString(reasonTextsItem);
                        }
                    }
                }

                Integer realmGet$status = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                OsList timeOutsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeOutsColKey);
                timeOutsOsList.removeAll();
                RealmList<Integer> timeOutsList = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$timeOuts();
                if (timeOutsList != null) {
                    for (Integer timeOutsItem : timeOutsList) {
                        if (timeOutsItem == null) {
                            timeOutsOsList.addNull();
                        } else {
                            timeOutsOsList.addLong(timeOutsItem);
                        }
                    }
                }

                Boolean realmGet$enableDelegation = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) object).realmGet$enableDelegation();
                if (realmGet$enableDelegation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, realmGet$enableDelegation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enableDelegationColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going at most maxDepth levels deep. It returns
     * null when currentDepth exceeds maxDepth or the object is null. The cache stores each source
     * with the shallowest depth it was copied at. A later visit at the same or a deeper level
     * returns the cached copy; a shallower visit refills that same copy and lowers its recorded
     * depth.
     */
    public static AvailabilityInfoProfile createDetachedCopy(AvailabilityInfoProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AvailabilityInfoProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AvailabilityInfoProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with a cached minDepth of 2, a visit at depth 3 returns here, while
                // a visit at depth 1 refills the copy below and records 1.
                return (AvailabilityInfoProfile)cachedObject.object;
            }
            unmanagedObject = (AvailabilityInfoProfile)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) realmObject;
        // Scalar fields are copied by value from the managed getters into the plain object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$alertPriorityTreshold(realmSource.realmGet$alertPriorityTreshold());
        unmanagedCopy.realmSet$allowChat(realmSource.realmGet$allowChat());
        unmanagedCopy.realmSet$allowVoiceCall(realmSource.realmGet$allowVoiceCall());
        unmanagedCopy.realmSet$defaultTimeOut(realmSource.realmGet$defaultTimeOut());
        unmanagedCopy.realmSet$isDisabled(realmSource.realmGet$isDisabled());

        // A fresh RealmList is set first, so the detached object does not hold the managed list
        // itself; addAll then copies the items into it.
        unmanagedCopy.realmSet$reasonTexts(new RealmList<String>());
        unmanagedCopy.realmGet$reasonTexts().addAll(realmSource.realmGet$reasonTexts());

        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        unmanagedCopy.realmSet$timeOuts(new RealmList<Integer>());
        unmanagedCopy.realmGet$timeOuts().addAll(realmSource.realmGet$timeOuts());

        unmanagedCopy.realmSet$enableDelegation(realmSource.realmGet$enableDelegation());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values through
     * OsObjectBuilder, including nulls and the unchanged id. It returns the same managed proxy
     * that was passed in.
     */
    static AvailabilityInfoProfile update(Realm realm, AvailabilityInfoProfileColumnInfo columnInfo, AvailabilityInfoProfile realmObject, AvailabilityInfoProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface realmObjectTarget = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) realmObject;
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(AvailabilityInfoProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.alertPriorityTresholdColKey, realmObjectSource.realmGet$alertPriorityTreshold());
        builder.addBoolean(columnInfo.allowChatColKey, realmObjectSource.realmGet$allowChat());
        builder.addBoolean(columnInfo.allowVoiceCallColKey, realmObjectSource.realmGet$allowVoiceCall());
        builder.addInteger(columnInfo.defaultTimeOutColKey, realmObjectSource.realmGet$defaultTimeOut());
        builder.addBoolean(columnInfo.isDisabledColKey, realmObjectSource.realmGet$isDisabled());
        builder.addStringList(columnInfo.reasonTextsColKey, realmObjectSource.realmGet$reasonTexts());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addIntegerList(columnInfo.timeOutsColKey, realmObjectSource.realmGet$timeOuts());
        builder.addBoolean(columnInfo.enableDelegationColKey, realmObjectSource.realmGet$enableDelegation());
        // Applies all collected values in one call instead of one setter per column.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field as {name:value}. Nulls print as "null", and the two lists print only
     * their size, for example {timeOuts:RealmList<Integer>[3]}. An object whose row is gone or
     * whose realm is closed prints "Invalid object" instead of reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailabilityInfoProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertPriorityTreshold:");
        stringBuilder.append(realmGet$alertPriorityTreshold() != null ? realmGet$alertPriorityTreshold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowChat:");
        stringBuilder.append(realmGet$allowChat() != null ? realmGet$allowChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowVoiceCall:");
        stringBuilder.append(realmGet$allowVoiceCall() != null ? realmGet$allowVoiceCall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTimeOut:");
        stringBuilder.append(realmGet$defaultTimeOut() != null ? realmGet$defaultTimeOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisabled:");
        stringBuilder.append(realmGet$isDisabled() != null ? realmGet$isDisabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonTexts:");
        stringBuilder.append("RealmList<String>[").append(realmGet$reasonTexts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeOuts:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$timeOuts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableDelegation:");
        stringBuilder.append(realmGet$enableDelegation() != null ? realmGet$enableDelegation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not field values: realm path, table name and object key. The version is
     * left out, which keeps it consistent with equals, since equal objects always share these
     * three. Example of the key fold: key 0x100000002 XOR (key >>> 32 = 0x1) gives 0x100000003,
     * and the int cast keeps 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point at the same object
     * key in the same table of the same realm file, with matching frozen state and version. Field
     * values are never compared, so two rows with identical contents but different keys are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy aAvailabilityInfoProfile = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAvailabilityInfoProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live object and a frozen snapshot of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots taken at different versions are unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvailabilityInfoProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final identity check, made after the realm and table are known to
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aAvailabilityInfoProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
