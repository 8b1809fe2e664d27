/*
 * Maps the AlertingSettings model onto a database row with nine non-null boolean and integer
 * columns, so a managed instance reads and writes each field straight through that row instead of
 * through Java fields. AlertingSettingsColumnInfo resolves the column keys for a schema. Every
 * accessor uses those keys together with the proxyState that realm$injectObjectContext fills from
 * the thread-local object context, which newProxyInstance stages just before it constructs a
 * proxy. The static methods move data into the database through OsObjectBuilder (copy,
 * copyOrUpdate), through direct native table writes (insert, insertOrUpdate) and through two JSON
 * readers. createDetachedCopy moves data the other way, into a plain unmanaged AlertingSettings.
 * equals and hashCode identify a managed object by its Realm file, table and object key, not by
 * its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings;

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
 * Subclass returned for managed objects. Its realmGet$/realmSet$ overrides replace plain field
 * access with row access. It also implements the proxy interface that the static code below casts
 * plain AlertingSettings objects to, so the same accessor calls work on managed and unmanaged
 * objects alike.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy extends AlertingSettings
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted fields for one schema. Keys are resolved
     * once and then reused by every accessor and every static writer in this class, so no call
     * looks a column up by name again.
     */
    static final class AlertingSettingsColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey is the key the native table uses to address one column. It is meaningful
         * only for the schema it was read from.
         */
        long enableFilterColKey;
        long enableSortColKey;
        long sortByColKey;
        long soundDuringCallPriorityColKey;
        long vibratorDuringCallPriorityColKey;
        long allowedToActColKey;
        long ignoreTTPColKey;
        long showHeadsUpNotificationColKey;
        long alertStatesUIColKey;

        /**
         * Resolves the keys from a live schema. The count given to super must stay equal to the
         * number of addColumnDetails calls below, nine here. Each call pairs the Java field name
         * with the column name stored in the file (the same string in every case here) and returns
         * that column's key.
         */
        AlertingSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The class name looked up here must match getSimpleClassName, INTERNAL_CLASS_NAME and
            // the name used in createExpectedObjectSchemaInfo, or the keys below are resolved
            // against the wrong class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlertingSettings");
            this.enableFilterColKey = this.addColumnDetails("enableFilter", "enableFilter", objectSchemaInfo);
            this.enableSortColKey = this.addColumnDetails("enableSort", "enableSort", objectSchemaInfo);
            this.sortByColKey = this.addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
            this.soundDuringCallPriorityColKey = this.addColumnDetails("soundDuringCallPriority", "soundDuringCallPriority", objectSchemaInfo);
            this.vibratorDuringCallPriorityColKey = this.addColumnDetails("vibratorDuringCallPriority", "vibratorDuringCallPriority", objectSchemaInfo);
            this.allowedToActColKey = this.addColumnDetails("allowedToAct", "allowedToAct", objectSchemaInfo);
            this.ignoreTTPColKey = this.addColumnDetails("ignoreTTP", "ignoreTTP", objectSchemaInfo);
            this.showHeadsUpNotificationColKey = this.addColumnDetails("showHeadsUpNotification", "showHeadsUpNotification", objectSchemaInfo);
            this.alertStatesUIColKey = this.addColumnDetails("alertStatesUI", "alertStatesUI", objectSchemaInfo);
        }

        /**
         * Duplicating constructor used by copy(boolean). super(src, mutable) takes care of the
         * base-class state. copy(src, this) then fills in the nine key fields that the base class
         * does not know about.
         */
        AlertingSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate of this column info, either editable or not depending on mutable.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlertingSettingsColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field. A field added to the class but left out here would stay at
         * 0 in every duplicate while the original keeps its real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts succeed only for AlertingSettingsColumnInfo instances. Passing another
            // model's column info throws ClassCastException.
            final AlertingSettingsColumnInfo src = (AlertingSettingsColumnInfo) rawSrc;
            final AlertingSettingsColumnInfo dst = (AlertingSettingsColumnInfo) rawDst;
            dst.enableFilterColKey = src.enableFilterColKey;
            dst.enableSortColKey = src.enableSortColKey;
            dst.sortByColKey = src.sortByColKey;
            dst.soundDuringCallPriorityColKey = src.soundDuringCallPriorityColKey;
            dst.vibratorDuringCallPriorityColKey = src.vibratorDuringCallPriorityColKey;
            dst.allowedToActColKey = src.allowedToActColKey;
            dst.ignoreTTPColKey = src.ignoreTTPColKey;
            dst.showHeadsUpNotificationColKey = src.showHeadsUpNotificationColKey;
            dst.alertStatesUIColKey = src.alertStatesUIColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once, when the class is initialised, and then handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the columns this proxy expects the file to
     * contain.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread-local context. It supplies the column
     * keys that every getter and setter uses.
     */
    private AlertingSettingsColumnInfo columnInfo;
    /**
     * Binds this object to its Realm instance and row. It stays null until
     * realm$injectObjectContext runs. Its under-construction and accept-default-value flags decide
     * which branch each setter takes.
     */
    private ProxyState<AlertingSettings> proxyState;

    /**
     * newProxyInstance calls this after staging the realm, row and column info in the thread-local
     * context. Marking construction finished switches every setter from the default-value branch
     * to writing the row directly.
     */
    com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once, so the realm and row bound by the first call are kept even if
     * the thread-local context has since changed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread state staged by newProxyInstance. Reading it here is what lets
        // a no-argument constructor end up bound to a specific realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlertingSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlertingSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned while the object is still under construction are stored.
        // newProxyInstance passes false, so such assignments do not overwrite the data already in
        // an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws when the Realm instance is closed or is
     * used from a thread other than its own. A read therefore never reaches a row through an
     * unusable instance.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$enableFilter() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the current value from the row on every call. Nothing is held in a Java field, so
        // a change committed to the row shows up on the next read.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableFilterColKey);
    }

    /**
     * After construction, a write goes straight to the row, and Realm rejects such a write outside
     * a write transaction. The early return keeps it from also taking the construction branch
     * below.
     */
    @Override
    public void realmSet$enableFilter(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableFilterColKey, value);
            return;
        }

        // While the object is under construction, the value is stored only when default values are
        // accepted, and it is written through the table with the final true flag, which marks it
        // as a default value. When acceptDefaultValue is false, the assignment is dropped without
        // any error.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableFilterColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same read path as realmGet$enableFilter, applied to the enableSort column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$enableSort() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableSortColKey);
    }

    /**
     * Same two-branch write as realmSet$enableFilter: a direct row write after construction, or a
     * default-value write only if accepted.
     */
    @Override
    public void realmSet$enableSort(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableSortColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableSortColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * The column holds a 64-bit long, and the cast keeps only the low 32 bits. A stored 4294967303
     * (2^32 + 7) would therefore read back as 7. Values written through the int setter below
     * always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sortBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortByColKey);
    }

    /**
     * The int is widened to long for setLong, so every int value, including negatives, is stored
     * exactly.
     */
    @Override
    public void realmSet$sortBy(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sortByColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortByColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same long-to-int narrowing as realmGet$sortBy.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$soundDuringCallPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.soundDuringCallPriorityColKey);
    }

    /**
     * Same widening write as realmSet$sortBy.
     */
    @Override
    public void realmSet$soundDuringCallPriority(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.soundDuringCallPriorityColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.soundDuringCallPriorityColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same long-to-int narrowing as realmGet$sortBy, applied to the vibrator priority column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$vibratorDuringCallPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vibratorDuringCallPriorityColKey);
    }

    /**
     * Same widening write as realmSet$sortBy.
     */
    @Override
    public void realmSet$vibratorDuringCallPriority(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.vibratorDuringCallPriorityColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vibratorDuringCallPriorityColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean read with the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allowedToAct() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowedToActColKey);
    }

    /**
     * Same construction-dependent write as the other boolean setters.
     */
    @Override
    public void realmSet$allowedToAct(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.allowedToActColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowedToActColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean read from the ignoreTTP column, checked for validity first.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$ignoreTTP() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ignoreTTPColKey);
    }

    /**
     * Same construction-dependent write as the other boolean setters.
     */
    @Override
    public void realmSet$ignoreTTP(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.ignoreTTPColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ignoreTTPColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean read from the showHeadsUpNotification column, checked for validity first.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$showHeadsUpNotification() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showHeadsUpNotificationColKey);
    }

    /**
     * Same construction-dependent write as the other boolean setters.
     */
    @Override
    public void realmSet$showHeadsUpNotification(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showHeadsUpNotificationColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showHeadsUpNotificationColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same long-to-int narrowing as realmGet$sortBy.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$alertStatesUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertStatesUIColKey);
    }

    /**
     * Same widening write as realmSet$sortBy.
     */
    @Override
    public void realmSet$alertStatesUI(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.alertStatesUIColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alertStatesUIColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Gives the static helpers in this class access to the binding. They use it to test whether an
     * object is already managed by a given Realm file and to fetch its row key.
     */
    @Override
    @SuppressWarnings("ReturnValueIgnored")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the single instance that was built when the class was initialised. Callers receive
     * the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for the given schema. The static writers below obtain the same kind
     * of object through realm.getSchema().getColumnInfo.
     */
    public static AlertingSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertingSettingsColumnInfo(schemaInfo);
    }

    /**
     * Table name of this model. It must match the name used for the schema lookup and the schema
     * description.
     */
    public static String getSimpleClassName() {
        return "AlertingSettings";
    }

    /**
     * Exposes the same table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlertingSettings";
    }

    /**
     * Adds one object as a new row without building a proxy and returns the new row's key. When
     * the object is a live (not frozen) managed object already stored in this same Realm file, the
     * guard returns its existing key instead, so that object is not duplicated. A frozen object,
     * or one from another file, is written as a new row.
     */
    public static long insert(Realm realm, AlertingSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AlertingSettings.class);
        long tableNativePtr = table.getNativePtr();
        AlertingSettingsColumnInfo columnInfo = (AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(AlertingSettings.class);
        // The object is entered in cache as soon as its row exists. A batch call that shares the
        // same map will then skip this object instead of inserting it a second time.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false marks each value as explicitly set rather than as a default. All nine
        // columns are written, even when a value equals Java's default of false or 0.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFilterColKey, objKey, object.realmGet$enableFilter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSortColKey, objKey, object.realmGet$enableSort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortByColKey, objKey, object.realmGet$sortBy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.soundDuringCallPriorityColKey, objKey, object.realmGet$soundDuringCallPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vibratorDuringCallPriorityColKey, objKey, object.realmGet$vibratorDuringCallPriority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToActColKey, objKey, object.realmGet$allowedToAct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ignoreTTPColKey, objKey, object.realmGet$ignoreTTP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeadsUpNotificationColKey, objKey, object.realmGet$showHeadsUpNotification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alertStatesUIColKey, objKey, object.realmGet$alertStatesUI(), false);
        return objKey;
    }

    /**
     * The schema declares no primary key, so there is no existing row to match against. This body
     * therefore matches insert and creates a new row for any object not already live in this Realm
     * file.
     */
    public static long insertOrUpdate(Realm realm, AlertingSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AlertingSettings.class);
        long tableNativePtr = table.getNativePtr();
        AlertingSettingsColumnInfo columnInfo = (AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(AlertingSettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFilterColKey, objKey, object.realmGet$enableFilter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSortColKey, objKey, object.realmGet$enableSort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortByColKey, objKey, object.realmGet$sortBy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.soundDuringCallPriorityColKey, objKey, object.realmGet$soundDuringCallPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vibratorDuringCallPriorityColKey, objKey, object.realmGet$vibratorDuringCallPriority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToActColKey, objKey, object.realmGet$allowedToAct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ignoreTTPColKey, objKey, object.realmGet$ignoreTTP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeadsUpNotificationColKey, objKey, object.realmGet$showHeadsUpNotification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alertStatesUIColKey, objKey, object.realmGet$alertStatesUI(), false);
        return objKey;
    }

    /**
     * Walks the iterator once. The table, its native pointer and the column keys are looked up a
     * single time for the whole batch. An object the cache map already contains is skipped. For
     * example, the batch [a, b, a] with two unequal unmanaged objects produces two rows, not
     * three.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlertingSettings.class);
        long tableNativePtr = table.getNativePtr();
        AlertingSettingsColumnInfo columnInfo = (AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(AlertingSettings.class);
        AlertingSettings object = null;
        while (objects.hasNext()) {
            object = (AlertingSettings) objects.next();
            if(!cache.containsKey(object)) {
                // A live managed object of this Realm file is not rewritten. Only its existing key
                // is recorded, so that later lookups in cache find it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Same create-then-cache order as the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Casting to the proxy interface lets the loop read fields with realmGet$ from
                // managed proxies, which read their row, and from plain objects alike.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFilterColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$enableFilter(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSortColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$enableSort(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortByColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$sortBy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.soundDuringCallPriorityColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$soundDuringCallPriority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vibratorDuringCallPriorityColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$vibratorDuringCallPriority(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToActColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$allowedToAct(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ignoreTTPColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$ignoreTTP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeadsUpNotificationColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$showHeadsUpNotification(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alertStatesUIColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$alertStatesUI(), false);
            }
        }
    }

    /**
     * Same batch logic as insert. With no primary key, there is no row to update in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlertingSettings.class);
        long tableNativePtr = table.getNativePtr();
        AlertingSettingsColumnInfo columnInfo = (AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(AlertingSettings.class);
        AlertingSettings object = null;
        while (objects.hasNext()) {
            object = (AlertingSettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row is created for each object not yet in cache, exactly as in the batch
                // insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFilterColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$enableFilter(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSortColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$enableSort(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortByColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$sortBy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.soundDuringCallPriorityColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$soundDuringCallPriority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vibratorDuringCallPriorityColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$vibratorDuringCallPriority(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToActColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$allowedToAct(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ignoreTTPColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$ignoreTTP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeadsUpNotificationColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$showHeadsUpNotification(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alertStatesUIColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) object).realmGet$alertStatesUI(), false);
            }
        }
    }

    /**
     * Creates the managed row first and then applies only the keys present in json. A key that is
     * absent leaves the column as creation set it, and keys with no matching column are ignored.
     */
    public static AlertingSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so anything the model assigns while it is
        // being constructed is stored in the new row before the JSON values are applied.
        AlertingSettings obj = realm.createObjectInternal(AlertingSettings.class, true, excludeFields);
        // An explicit JSON null throws IllegalArgumentException. The row created above is not
        // removed here. Fields earlier in this sequence may already have been set, and all of it
        // remains in the write transaction unless the caller cancels it.
        if (json.has("enableFilter")) {
            if (json.isNull("enableFilter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableFilter' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$enableFilter((boolean) json.getBoolean("enableFilter"));
            }
        }
        // Same presence and null rule as enableFilter. getBoolean throws JSONException when the
        // value cannot be read as a boolean.
        if (json.has("enableSort")) {
            if (json.isNull("enableSort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableSort' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$enableSort((boolean) json.getBoolean("enableSort"));
            }
        }
        // Same presence and null rule. getInt throws JSONException when the value cannot be
        // coerced to an int.
        if (json.has("sortBy")) {
            if (json.isNull("sortBy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortBy' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$sortBy((int) json.getInt("sortBy"));
            }
        }
        // Same presence, null and coercion rules as sortBy.
        if (json.has("soundDuringCallPriority")) {
            if (json.isNull("soundDuringCallPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'soundDuringCallPriority' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$soundDuringCallPriority((int) json.getInt("soundDuringCallPriority"));
            }
        }
        // Same presence, null and coercion rules as sortBy.
        if (json.has("vibratorDuringCallPriority")) {
            if (json.isNull("vibratorDuringCallPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vibratorDuringCallPriority' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$vibratorDuringCallPriority((int) json.getInt("vibratorDuringCallPriority"));
            }
        }
        // Same presence and null rule as the other boolean keys.
        if (json.has("allowedToAct")) {
            if (json.isNull("allowedToAct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowedToAct' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$allowedToAct((boolean) json.getBoolean("allowedToAct"));
            }
        }
        // Same presence and null rule as the other boolean keys.
        if (json.has("ignoreTTP")) {
            if (json.isNull("ignoreTTP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreTTP' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$ignoreTTP((boolean) json.getBoolean("ignoreTTP"));
            }
        }
        // Same presence and null rule as the other boolean keys.
        if (json.has("showHeadsUpNotification")) {
            if (json.isNull("showHeadsUpNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showHeadsUpNotification' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$showHeadsUpNotification((boolean) json.getBoolean("showHeadsUpNotification"));
            }
        }
        // Same presence, null and coercion rules as sortBy.
        if (json.has("alertStatesUI")) {
            if (json.isNull("alertStatesUI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatesUI' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$alertStatesUI((int) json.getInt("alertStatesUI"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain, unmanaged AlertingSettings and passes it to
     * copyToRealm. No row is created until the whole object has been read, so a parse error or a
     * null value stops this call before it writes anything to the Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AlertingSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AlertingSettings obj = new AlertingSettings();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enableFilter")) {
                // The null token is consumed before the exception is thrown, so the reader is left
                // just past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableFilter' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$enableFilter((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableSort")) {
                // Same null handling as enableFilter. nextBoolean throws when the token is not a
                // boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableSort' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$enableSort((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sortBy")) {
                // Same null handling. nextInt throws NumberFormatException for a number that
                // cannot be represented exactly as an int, for example 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortBy' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$sortBy((int) reader.nextInt());
                }
            } else if (name.equals("soundDuringCallPriority")) {
                // Same null handling and exact-int rule as sortBy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'soundDuringCallPriority' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$soundDuringCallPriority((int) reader.nextInt());
                }
            } else if (name.equals("vibratorDuringCallPriority")) {
                // Same null handling and exact-int rule as sortBy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vibratorDuringCallPriority' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$vibratorDuringCallPriority((int) reader.nextInt());
                }
            } else if (name.equals("allowedToAct")) {
                // Same null handling as the other boolean keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowedToAct' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$allowedToAct((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ignoreTTP")) {
                // Same null handling as the other boolean keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreTTP' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$ignoreTTP((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showHeadsUpNotification")) {
                // Same null handling as the other boolean keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showHeadsUpNotification' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$showHeadsUpNotification((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alertStatesUI")) {
                // Same null handling and exact-int rule as sortBy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatesUI' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) obj).realmSet$alertStatesUI((int) reader.nextInt());
                }
            } else {
                // Names with no matching column are skipped together with their whole value,
                // including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction. Fields missing from the JSON keep whatever
        // values the unmanaged object held after construction.
        return realm.copyToRealm(obj);
    }

    /**
     * Describes the expected table: class AlertingSettings with nine persisted properties and no
     * computed ones. Each property is added as not a primary key, not indexed and required, so no
     * column accepts null. This matches the null checks in both JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlertingSettings", false, 9, 0);
        builder.addPersistedProperty("", "enableFilter", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableSort", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sortBy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "soundDuringCallPriority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vibratorDuringCallPriority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "allowedToAct", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "ignoreTTP", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "showHeadsUpNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alertStatesUI", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }    
    
    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, through instances that are both frozen or both live and that share a
     * version. Field values are never compared, so two rows with identical settings are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain unmanaged AlertingSettings never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy aAlertingSettings = (com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy)o;
        BaseRealm otherRealm = aAlertingSettings.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps snapshots apart: a frozen object from an earlier version
        // does not equal one read at a later version, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlertingSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys identify rows within one table, which is why the table names are compared
        // first.
        if (proxyState.getRow$realm().getObjectKey() != aAlertingSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the path, table name and key, all of which equals requires to match, so equal proxies
     * always hash alike. Frozen state and version are left out, which only means that more unequal
     * objects share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked trace with a null path, a null table name and key 5: 17, then 31*17 = 527, then
        // 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints the values in schema order, for example AlertingSettings =
     * proxy[{enableFilter:true},{enableSort:false},{sortBy:2},...]. A deleted object, or one whose
     * Realm is closed, yields Invalid object instead of letting the getters throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlertingSettings = proxy[");
        stringBuilder.append("{enableFilter:");
        stringBuilder.append(realmGet$enableFilter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableSort:");
        stringBuilder.append(realmGet$enableSort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortBy:");
        stringBuilder.append(realmGet$sortBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soundDuringCallPriority:");
        stringBuilder.append(realmGet$soundDuringCallPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibratorDuringCallPriority:");
        stringBuilder.append(realmGet$vibratorDuringCallPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedToAct:");
        stringBuilder.append(realmGet$allowedToAct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ignoreTTP:");
        stringBuilder.append(realmGet$ignoreTTP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showHeadsUpNotification:");
        stringBuilder.append(realmGet$showHeadsUpNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertStatesUI:");
        stringBuilder.append(realmGet$alertStatesUI());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Wraps an existing row in a new proxy by staging the realm, row and column info in the
     * thread-local context, which realm$injectObjectContext reads while the proxy is being
     * constructed.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlertingSettings.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy();
        // Clearing the context right after construction keeps the staged row from being picked up
        // by the next object built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AlertingSettings for object in realm, choosing among three cases. It
     * returns the object itself if it is already live in this Realm file. It returns the proxy
     * already made for it if cache holds one. Otherwise it returns a fresh copy from copy.
     */
    public static AlertingSettings copyOrUpdate(Realm realm, AlertingSettingsColumnInfo columnInfo, AlertingSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from another thread's Realm instance is rejected, even when it is in
            // the same file, because the thread check comes before the path check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Frozen objects never enter this block, so they are copied into a new row even when
            // they come from the same file.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlertingSettings) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all nine values in an OsObjectBuilder, creates the row in one step and wraps it
     * with newProxyInstance. The cache entry maps the source object to its managed copy, so a
     * repeated source gets that same copy.
     */
    public static AlertingSettings copy(Realm realm, AlertingSettingsColumnInfo columnInfo, AlertingSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlertingSettings) cachedRealmObject;
        } else {
            Table table = realm.getTable(AlertingSettings.class);
            // flags pass the caller's import options on to the builder that creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addBoolean(columnInfo.enableFilterColKey, newObject.realmGet$enableFilter());
            builder.addBoolean(columnInfo.enableSortColKey, newObject.realmGet$enableSort());
            builder.addInteger(columnInfo.sortByColKey, newObject.realmGet$sortBy());
            builder.addInteger(columnInfo.soundDuringCallPriorityColKey, newObject.realmGet$soundDuringCallPriority());
            builder.addInteger(columnInfo.vibratorDuringCallPriorityColKey, newObject.realmGet$vibratorDuringCallPriority());
            builder.addBoolean(columnInfo.allowedToActColKey, newObject.realmGet$allowedToAct());
            builder.addBoolean(columnInfo.ignoreTTPColKey, newObject.realmGet$ignoreTTP());
            builder.addBoolean(columnInfo.showHeadsUpNotificationColKey, newObject.realmGet$showHeadsUpNotification());
            builder.addInteger(columnInfo.alertStatesUIColKey, newObject.realmGet$alertStatesUI());

            // The proxy is bound to the row that was just created, with default values not
            // accepted, so constructing it leaves the copied values untouched.
            com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0, a call at
     * depth 0 copies, while a call at depth 1 returns null.
     */
    public static AlertingSettings createDetachedCopy(AlertingSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlertingSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlertingSettings();
            // The new object is cached before its fields are filled. It is keyed by the managed
            // source and tagged with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlertingSettings) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled and
            // its minDepth is lowered to 1, whereas meeting it again at depth 3 would have
            // returned it unchanged.
            unmanagedObject = (AlertingSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the proxy interface: writes land in the plain object's
        // fields, and reads come from the managed row.
        com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) unmanagedObject;
        final com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Finally handle all regular fields.
        unmanagedCopy.realmSet$enableFilter(realmSource.realmGet$enableFilter());
        unmanagedCopy.realmSet$enableSort(realmSource.realmGet$enableSort());
        unmanagedCopy.realmSet$sortBy(realmSource.realmGet$sortBy());
        unmanagedCopy.realmSet$soundDuringCallPriority(realmSource.realmGet$soundDuringCallPriority());
        unmanagedCopy.realmSet$vibratorDuringCallPriority(realmSource.realmGet$vibratorDuringCallPriority());
        unmanagedCopy.realmSet$allowedToAct(realmSource.realmGet$allowedToAct());
        unmanagedCopy.realmSet$ignoreTTP(realmSource.realmGet$ignoreTTP());
        unmanagedCopy.realmSet$showHeadsUpNotification(realmSource.realmGet$showHeadsUpNotification());
        unmanagedCopy.realmSet$alertStatesUI(realmSource.realmGet$alertStatesUI());

        // Every copied field is a primitive, so later changes to the managed row do not show up in
        // this copy.
        return unmanagedObject;
    }
}
