/*
 * Maps LocationModel objects onto rows of a Realm table named "LocationModel" with five columns:
 * two nullable booleans, one required boolean and two required integers. LocationModelColumnInfo
 * resolves the column keys once, and every proxy instance shares them through its columnInfo
 * field. A proxy learns its Realm, row and column keys from the thread-local object context:
 * newProxyInstance fills that context, and realm$injectObjectContext reads it before the
 * constructor finishes. Its getters and setters then read and write the row directly. The static
 * helpers create rows from JSON, copy or bulk-insert unmanaged objects, and build detached
 * unmanaged copies; they share a per-call cache so that each source object is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.LocationModel;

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

@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy extends LocationModel
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the five LocationModel columns, looked up by name in
     * the schema. A proxy uses these keys for every row access instead of resolving column names
     * each time.
     */
    static final class LocationModelColumnInfo extends ColumnInfo {
        long enableSpecialLocationColKey;
        long includeGPSColKey;
        long enableBleColKey;
        long bleRssiHysteresisColKey;
        long bleRssiThresholdColKey;

        /**
         * super(5) sizes the map for exactly five columns. Each addColumnDetails call registers a
         * Java field name against its stored column name, which is identical here, and returns the
         * key kept in the matching field. Adding a field to the model means adding a line here and
         * a copy line below.
         */
        LocationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocationModel");
            this.enableSpecialLocationColKey = addColumnDetails("enableSpecialLocation", "enableSpecialLocation", objectSchemaInfo);
            this.includeGPSColKey = addColumnDetails("includeGPS", "includeGPS", objectSchemaInfo);
            this.enableBleColKey = addColumnDetails("enableBle", "enableBle", objectSchemaInfo);
            this.bleRssiHysteresisColKey = addColumnDetails("bleRssiHysteresis", "bleRssiHysteresis", objectSchemaInfo);
            this.bleRssiThresholdColKey = addColumnDetails("bleRssiThreshold", "bleRssiThreshold", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) transfers the five keys after the
         * base constructor has copied the shared details.
         */
        LocationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new LocationModelColumnInfo(this, mutableColumns);
        }

        /**
         * Both arguments must be LocationModelColumnInfo instances, or the casts throw
         * ClassCastException. The copy is field by field, so a column key left out here would stay
         * 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocationModelColumnInfo src = (LocationModelColumnInfo) rawSrc;
            final LocationModelColumnInfo dst = (LocationModelColumnInfo) rawDst;
            dst.enableSpecialLocationColKey = src.enableSpecialLocationColKey;
            dst.includeGPSColKey = src.includeGPSColKey;
            dst.enableBleColKey = src.enableBleColKey;
            dst.bleRssiHysteresisColKey = src.bleRssiHysteresisColKey;
            dst.bleRssiThresholdColKey = src.bleRssiThresholdColKey;
        }
    }

    /**
     * The table name used by the schema builder, the column info lookup and getSimpleClassName;
     * all four must agree.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocationModel";
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor depends on
     * that call having happened first.
     */
    private LocationModelColumnInfo columnInfo;
    private ProxyState<LocationModel> proxyState;

    /**
     * proxyState must already be set when this line runs, or it throws NullPointerException. It is
     * filled by realm$injectObjectContext from the context prepared in newProxyInstance. From here
     * on, setter calls write to the row instead of being treated as construction-time defaults.
     */
    com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless, so only the first call binds the proxy. The
     * call has to happen while the thread's object context still holds this object's Realm, row
     * and column info, which newProxyInstance guarantees before it clears the context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nullable column: the null check has to come first, because getBoolean returns a primitive
     * and cannot express a missing value. checkIfValid runs before any row access, so use of a
     * closed Realm fails here and not inside the row read.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$enableSpecialLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableSpecialLocationColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableSpecialLocationColKey);
    }

    /**
     * While the proxy is under construction, writes are dropped unless the context accepts
     * defaults. Accepted writes go through the table with the default flag set to true. After
     * construction, writes go straight to the row, and null clears the column.
     */
    public void realmSet$enableSpecialLocation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableSpecialLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enableSpecialLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableSpecialLocationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enableSpecialLocationColKey, value);
        }
    }

    /**
     * Same pattern as enableSpecialLocation: a stored null comes back as a Java null, not as
     * false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$includeGPS() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.includeGPSColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.includeGPSColKey);
    }

    /**
     * Behaves like realmSet$enableSpecialLocation, including the silent drop of construction-time
     * writes when defaults are not accepted.
     */
    public void realmSet$includeGPS(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.includeGPSColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.includeGPSColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.includeGPSColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.includeGPSColKey, value);
        }
    }

    /**
     * Required column, so there is no null branch; the stored boolean is returned directly.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$enableBle() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableBleColKey);
    }

    /**
     * The primitive parameter means null can never reach this column through the setter.
     */
    public void realmSet$enableBle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableBleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableBleColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only the low 32 bits. A stored
     * 4294967297 would read back as 1; values written through the int setter always round-trip
     * exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$bleRssiHysteresis() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bleRssiHysteresisColKey);
    }

    /**
     * The int widens to long on write, so -5 is stored as -5L and any int value fits.
     */
    public void realmSet$bleRssiHysteresis(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bleRssiHysteresisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bleRssiHysteresisColKey, value);
    }

    /**
     * Reads through the same long-to-int cast as bleRssiHysteresis, so the same truncation applies
     * to values outside the int range.
     */
    @SuppressWarnings("cast")
    public int realmGet$bleRssiThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bleRssiThresholdColKey);
    }

    /**
     * Same construction-time rules as the other setters. Outside construction, checkIfValid guards
     * the write.
     */
    public void realmSet$bleRssiThreshold(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bleRssiThresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bleRssiThresholdColKey, value);
    }

    /**
     * The validity check must come first, because the getters call checkIfValid and would throw on
     * a deleted or closed object. With enableSpecialLocation true, includeGPS null and the others
     * false, 3 and 10, the output is LocationModel =
     * proxy[{enableSpecialLocation:true},{includeGPS:null},{enableBle:false},{bleRssiHysteresis:3},{bleRssiThreshold:10}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocationModel = proxy[");
        stringBuilder.append("{enableSpecialLocation:");
        stringBuilder.append(realmGet$enableSpecialLocation() != null ? realmGet$enableSpecialLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeGPS:");
        stringBuilder.append(realmGet$includeGPS() != null ? realmGet$includeGPS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableBle:");
        stringBuilder.append(realmGet$enableBle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleRssiHysteresis:");
        stringBuilder.append(realmGet$bleRssiHysteresis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleRssiThreshold:");
        stringBuilder.append(realmGet$bleRssiThreshold());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on where the row lives (Realm path, table name and object key), not on
     * field values, so editing a field does not change it. The 64-bit key is folded into an int by
     * XOR-ing its halves; a key of 5 contributes 5.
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
     * Two proxies are equal only if they have the same Realm path, the same frozen state, the same
     * Realm version, the same table and the same object key. Two proxies for one row are therefore
     * unequal when one of them is frozen or pinned to a different version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy aLocationModel = (com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocationModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLocationModel.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Declares one class with five persisted properties and no computed ones. In each property
     * line the first two false flags leave the column without a primary key and without an index.
     * The last flag marks the column as required; it is true for enableBle and both integers,
     * which matches the null rejections in the JSON loaders.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocationModel", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "enableSpecialLocation", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "includeGPS", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "enableBle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "bleRssiHysteresis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "bleRssiThreshold", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what
     * realm$injectObjectContext later casts back to LocationModelColumnInfo.
     */
    public static LocationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocationModel";
    }

    /**
     * Creates the managed object first, with defaults accepted, and only then copies JSON values
     * onto it. A key missing from the JSON leaves the default in place, while an explicit JSON
     * null clears a nullable column. Any failure part-way leaves the already-created object in the
     * Realm with only the earlier fields set.
     */
    public static LocationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LocationModel obj = realm.createObjectInternal(LocationModel.class, true, excludeFields);
        // JSON null maps to a Java null here because this column is nullable; a JSON true or false
        // is stored as-is.
        if (json.has("enableSpecialLocation")) {
            if (json.isNull("enableSpecialLocation")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableSpecialLocation(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableSpecialLocation((boolean) json.getBoolean("enableSpecialLocation"));
            }
        }
        if (json.has("includeGPS")) {
            if (json.isNull("includeGPS")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$includeGPS(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$includeGPS((boolean) json.getBoolean("includeGPS"));
            }
        }
        // For required columns, an explicit JSON null throws IllegalArgumentException instead of
        // storing false or zero. The object created above stays in the Realm with the fields set
        // so far.
        if (json.has("enableBle")) {
            if (json.isNull("enableBle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableBle' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableBle((boolean) json.getBoolean("enableBle"));
            }
        }
        // getInt converts any JSON number or numeric string, so 3.7 is stored as 3 and "12" as 12;
        // a non-numeric value throws JSONException.
        if (json.has("bleRssiHysteresis")) {
            if (json.isNull("bleRssiHysteresis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bleRssiHysteresis' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$bleRssiHysteresis((int) json.getInt("bleRssiHysteresis"));
            }
        }
        if (json.has("bleRssiThreshold")) {
            if (json.isNull("bleRssiThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bleRssiThreshold' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$bleRssiThreshold((int) json.getInt("bleRssiThreshold"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged LocationModel and copies it into the Realm only
     * after the whole object has been read. A null on a required field therefore throws before
     * anything is written. Fields may arrive in any order, and a repeated name keeps its last
     * value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LocationModel obj = new LocationModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enableSpecialLocation")) {
                // The null token must be consumed with skipValue before the setter runs, so the
                // reader is positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableSpecialLocation(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableSpecialLocation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("includeGPS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$includeGPS(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$includeGPS((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableBle")) {
                // The null value is skipped before the exception is thrown, which leaves the
                // reader consistent for a caller that catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableBle' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$enableBle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bleRssiHysteresis")) {
                // nextInt throws NumberFormatException for a number that is not an exact int, such
                // as 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bleRssiHysteresis' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$bleRssiHysteresis((int) reader.nextInt());
                }
            } else if (name.equals("bleRssiThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bleRssiThreshold' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) obj).realmSet$bleRssiThreshold((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one; the returned object, not obj,
        // is bound to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy already managed by a Realm with the same path is returned unchanged, and one
     * owned by a Realm on another thread is rejected. Frozen objects skip these checks and are
     * always copied. The cache then returns an existing copy of the same source, so one source
     * object produces one row per import.
     */
    public static LocationModel copyOrUpdate(Realm realm, LocationModelColumnInfo columnInfo, LocationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all five values from the source into an OsObjectBuilder, which writes them to a new
     * row in one step. Nullable values reach the builder as null when unset. The cache entry is
     * added after the row exists, so later lookups of the same source within this import reuse the
     * copy.
     */
    public static LocationModel copy(Realm realm, LocationModelColumnInfo columnInfo, LocationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationModel) cachedRealmObject;
        }

        Table table = realm.getTable(LocationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.enableSpecialLocationColKey, newObject.realmGet$enableSpecialLocation());
        builder.addBoolean(columnInfo.includeGPSColKey, newObject.realmGet$includeGPS());
        builder.addBoolean(columnInfo.enableBleColKey, newObject.realmGet$enableBle());
        builder.addInteger(columnInfo.bleRssiHysteresisColKey, newObject.realmGet$bleRssiHysteresis());
        builder.addInteger(columnInfo.bleRssiThresholdColKey, newObject.realmGet$bleRssiThreshold());

        // createNewObject inserts the row with every collected value. newProxyInstance then binds
        // a fresh proxy to that row.
        Row row = builder.createNewObject();
        com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes through native setters without creating a proxy and returns the new object key. An
     * object already managed by the same Realm path just returns its existing key. The cache entry
     * is stored before the values are written. Null nullable fields are skipped, leaving whatever
     * the newly created row holds in those columns.
     */
    public static long insert(Realm realm, LocationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class);
        // createRow allocates an empty row; the following lines fill it column by column. The
        // final false on each native setter marks the write as an ordinary value, not a default.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$enableSpecialLocation = object.realmGet$enableSpecialLocation();
        if (realmGet$enableSpecialLocation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, realmGet$enableSpecialLocation, false);
        }
        Boolean realmGet$includeGPS = object.realmGet$includeGPS();
        if (realmGet$includeGPS != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeGPSColKey, objKey, realmGet$includeGPS, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableBleColKey, objKey, object.realmGet$enableBle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiHysteresisColKey, objKey, object.realmGet$bleRssiHysteresis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiThresholdColKey, objKey, object.realmGet$bleRssiThreshold(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once and shared
     * by every object in the loop. Objects already in the cache are skipped, so an object listed
     * twice gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class);
        LocationModel object = null;
        while (objects.hasNext()) {
            object = (LocationModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from the same Realm path is only recorded with its existing
                    // key; continue skips row creation for it.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean realmGet$enableSpecialLocation = ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$enableSpecialLocation();
                if (realmGet$enableSpecialLocation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, realmGet$enableSpecialLocation, false);
                }
                Boolean realmGet$includeGPS = ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$includeGPS();
                if (realmGet$includeGPS != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.includeGPSColKey, objKey, realmGet$includeGPS, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableBleColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$enableBle(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiHysteresisColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$bleRssiHysteresis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiThresholdColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$bleRssiThreshold(), false);
            }
        }
    }

    /**
     * Same as insert, except that null nullable fields are written explicitly with nativeSetNull,
     * so the stored column always mirrors the source. The new row's key is returned, or the
     * existing key for an object already in this Realm.
     */
    public static long insertOrUpdate(Realm realm, LocationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$enableSpecialLocation = object.realmGet$enableSpecialLocation();
        if (realmGet$enableSpecialLocation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, realmGet$enableSpecialLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, false);
        }
        Boolean realmGet$includeGPS = object.realmGet$includeGPS();
        if (realmGet$includeGPS != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeGPSColKey, objKey, realmGet$includeGPS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.includeGPSColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableBleColKey, objKey, object.realmGet$enableBle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiHysteresisColKey, objKey, object.realmGet$bleRssiHysteresis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiThresholdColKey, objKey, object.realmGet$bleRssiThreshold(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; every new row gets all five columns written, including explicit
     * nulls for the two nullable booleans.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class);
        LocationModel object = null;
        while (objects.hasNext()) {
            object = (LocationModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The cache entry goes in right after the row is created, before the field writes,
                // as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean realmGet$enableSpecialLocation = ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$enableSpecialLocation();
                if (realmGet$enableSpecialLocation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, realmGet$enableSpecialLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enableSpecialLocationColKey, objKey, false);
                }
                Boolean realmGet$includeGPS = ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$includeGPS();
                if (realmGet$includeGPS != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.includeGPSColKey, objKey, realmGet$includeGPS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.includeGPSColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableBleColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$enableBle(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiHysteresisColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$bleRssiHysteresis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bleRssiThresholdColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) object).realmGet$bleRssiThreshold(), false);
            }
        }
    }

    /**
     * Returns null when the depth limit is exceeded or the source is null. The cache records the
     * shallowest depth at which each source was copied. When the source was seen at the same or a
     * lower depth, the cached copy is returned as-is. When it is now reached at a lower depth, for
     * example first at 2 and now at 1, the same unmanaged object is refilled and minDepth becomes
     * 1.
     */
    public static LocationModel createDetachedCopy(LocationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocationModel)cachedObject.object;
            }
            unmanagedObject = (LocationModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The five columns are copied value by value onto the unmanaged object; a nullable column
        // that is null stays null in the copy.
        com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$enableSpecialLocation(realmSource.realmGet$enableSpecialLocation());
        unmanagedCopy.realmSet$includeGPS(realmSource.realmGet$includeGPS());
        unmanagedCopy.realmSet$enableBle(realmSource.realmGet$enableBle());
        unmanagedCopy.realmSet$bleRssiHysteresis(realmSource.realmGet$bleRssiHysteresis());
        unmanagedCopy.realmSet$bleRssiThreshold(realmSource.realmGet$bleRssiThreshold());

        return unmanagedObject;
    }

    /**
     * Publishes the Realm, row and column info through the thread's object context so that the
     * constructor can bind to them. acceptDefaultValue is false, so any setter call made during
     * construction is ignored and cannot overwrite values already in the row. The context is
     * cleared afterwards so that a later construction cannot pick up this row.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocationModel.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy();
        objectContext.clear();
        return obj;
    }
}
