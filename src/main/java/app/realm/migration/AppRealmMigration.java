/*
 * Brings an on-device Realm database up from an older stored schema version to the current one by
 * editing its schema and, in a few steps, its rows. `migrate` runs a fixed chain of version steps,
 * each guarded by `if (oldVersion == N)` and ending with `oldVersion++`, so one call applies every
 * step from the stored version onward, in order. Later steps read classes and fields that earlier
 * steps created or renamed. The step for version 23 removes duplicate or surplus rows through the
 * two private helpers before it adds primary keys. If the chain ends below `newVersion`, an
 * `IllegalStateException` ends the migration.
 */
package app.realm.migration;

import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;
import com.ralvenex.uniteidentityprovider.models.staffsearch.AssignmentInformation;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchAssignmentRoles;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchOrganization;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import logger.AppLogger;

/**
 * Realm calls `migrate` when the stored schema version is lower than the configured one. All work
 * goes through the `DynamicRealm` it passes in, so the steps use class and field names as strings
 * rather than model classes.
 */
public class AppRealmMigration implements RealmMigration {

    /**
     * Keeps one row per distinct value of `fieldName` in `className` by comparing every pair of
     * rows, so the cost grows with the square of the row count. Step 23 calls it before adding a
     * primary key, because `addPrimaryKey` needs every value to be unique.
     */
    private void removeDuplicatesByField(DynamicRealm realm, String className, String fieldName) {
        RealmResults<DynamicRealmObject> allElements = realm.where(className).findAll();
        // With zero or one row no pair exists, so the query result is returned untouched.
        if (allElements.isEmpty() || allElements.size() == 1) {
            // nothing to do
            return;
        }

        // Both bounds read `allElements.size()` on every pass, so after a deletion they follow the
        // shrinking live result instead of a count taken once.
        for (int i = 0; i < allElements.size() - 1; i++) {
            for (int j = i + 1; j < allElements.size(); j++) {
                DynamicRealmObject element1 = allElements.get(i);
                DynamicRealmObject element2 = allElements.get(j);

                // Only pairs where both objects are non-null are compared. A null field value is
                // compared safely, and two nulls count as equal. Of two equal values the later row
                // is the one deleted, so the first occurrence in query order is kept.
                if (element1 != null && element2 != null && Objects.equals(element1.get(fieldName), element2.get(fieldName))) {
                    element2.deleteFromRealm();
                    // A deletion shifts the next row into index `j`, and `j--` cancels the loop's
                    // `j++` so that row is checked too. Values a, b, a, a: at i=0 the a at j=2 is
                    // deleted and j stays 2. The last a is now at index 2 and is deleted as well.
                    // Only a and b remain and the loops end.
                    j--;
                }
            }
        }
    }

    /**
     * Leaves only the row at index 0 of `className` in query order. Step 23 calls it for classes
     * that then get a new `realmId` primary key. With a single row, the one default value that
     * `addField` gives that row cannot collide.
     */
    private void deleteAllExceptFirst(DynamicRealm realm, String className) {
        RealmResults<DynamicRealmObject> allElements = realm.where(className).findAll();
        if (allElements.isEmpty() || allElements.size() == 1) {
            // nothing to do
            return;
        }

        // The results are live, so the element at index 1 changes after each deletion
        while (1 < allElements.size()) {
            // Index 1 always holds the next surplus row. With three rows, the row at index 1 is
            // deleted twice, and then the size of 1 ends the loop.
            DynamicRealmObject obsoleteElement = allElements.get(1);

            if (obsoleteElement != null) {
                obsoleteElement.deleteFromRealm();
            }
        }
    }

    //@formatter:off
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, final long newVersion) {

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // The steps match on `oldVersion` alone and are not capped at `newVersion`. A stored
        // version of 10 runs every step from 10 through 43 and ends at 44. A stored version below
        // 1 matches no step and reaches the final check unchanged.
        AppLogger.info("Do migration for DB from old version - " + oldVersion + " to new version - " + newVersion);

        //Migrate to version 1:
        if (oldVersion == 1) {

            // Create the Application Parameter class
            RealmObjectSchema applicationParameterSchema = schema.create("ApplicationParameter")
                    .addField("key", String.class)
                    .addField("value", String.class);

            // Create the AmToken class
            RealmObjectSchema amTokenSchema = schema.create("AmToken")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("Jwt", String.class)
                    .addField("ValidTo", String.class)
                    .addRealmListField("Claims", String.class);

            //Get all properties of the current model in migration
            RealmObjectSchema applicationSchema = schema.get("Application");

            // Add parameters to Application
            if (applicationSchema != null) {
                // `schema.get` yields null when the class is absent from the stored file. Each
                // guard then skips only that class's change, and the version still advances.
                applicationSchema.addRealmListField("parameters", applicationParameterSchema);
            }

            // Add Title to Application
            if (applicationSchema != null) {
                // `Title` and `Organisations` live only until step 2, which removes them again
                // together with any values they held.
                applicationSchema.addField("Title", String.class);
                applicationSchema.addRealmListField("Organisations", String.class);
            }

            // Add token to LoginUser
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");

            if (loginUserSchema != null) {
                // Existing `LoginUser` rows start with no linked `AmToken`. The field's capital-A
                // name is replaced by `amToken` in step 4.
                loginUserSchema.addRealmObjectField("AmToken", amTokenSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        //Migrate to version 2
        if (oldVersion == 2) {

            //Get all properties of the current model in migration
            RealmObjectSchema applicationSchema = schema.get("Application");

            if (applicationSchema != null) {
                applicationSchema.addField("licensed", Boolean.class);
                // Removing a field also deletes its stored values, so `Organisations` and `Title`
                // data does not survive this step.
                applicationSchema.removeField("Organisations");
                applicationSchema.removeField("Title");
            }

            // Get the existing AmToken class
            RealmObjectSchema amTokenSchema = schema.get("AmToken");

            if (amTokenSchema != null) {
                amTokenSchema.removeField("ValidTo");
                amTokenSchema.removeField("Jwt");
                // All four old `AmToken` fields are dropped and then re-added under lower-case
                // names with new types. The old token values are not copied across, and existing
                // rows get the new fields' defaults.
                amTokenSchema.removeField("id");
                amTokenSchema.removeField("Claims");

                // The primary key moves from the boxed `id` field to a primitive `int` field named
                // `loginDataContractRealmId`.
                amTokenSchema.addField("loginDataContractRealmId", int.class, FieldAttribute.PRIMARY_KEY);
                amTokenSchema.addRealmListField("claims", String.class);
                amTokenSchema.addField("validTo", long.class);
                amTokenSchema.addField("jwt", String.class);
            }

            // Increase the version number
            oldVersion++;
        }

        //Migrate to version 3
        if (oldVersion == 3) {

            // Get the LoginUser class
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");

            if (loginUserSchema != null) {
                loginUserSchema.addField("cellularNumber", String.class);
                // `deviceKind` is a primitive `int`, so it is not nullable and existing rows read
                // 0. The boxed `String` fields read null.
                loginUserSchema.addField("deviceKind", int.class);

                // Add sipSettings fields
                loginUserSchema.addField("sipId", String.class);
                loginUserSchema.addField("sipPassword", String.class);

            }

            // Increase the version number
            oldVersion++;
        }

        //Migrate to version 4
        if (oldVersion == 4) {

            // Create AmTokenOrganisation class
            RealmObjectSchema amTokenOrganisationSchema = schema.create("AmTokenOrganisation")
                    .addField("name", String.class);

            // Get existing AmToken class
            RealmObjectSchema amTokenSchema = schema.get("AmToken");

            // Add logoutPIN and remove token from LoginUser
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");

            if (loginUserSchema != null) {
                // The old `AmToken` link is removed before the lower-case `amToken` link is added,
                // so existing users lose their linked token. That link is added only when the
                // `AmToken` class exists.
                loginUserSchema.removeField("AmToken");
                loginUserSchema.addField("logoutPIN", String.class);

                if (amTokenSchema != null) {
                    loginUserSchema.addRealmObjectField("amToken", amTokenSchema);
                }
            }

            RealmObjectSchema userSchema = schema.get("User");

            if (userSchema != null) {
                userSchema.addField("title", String.class);
                // `organizations` lists the `AmTokenOrganisation` class created just above. Step
                // 23 removes this field and then the class itself.
                userSchema.addRealmListField("organizations", amTokenOrganisationSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        //Migrate to version 5
        if (oldVersion == 5) {

            // Add mMiddleName
            RealmObjectSchema userSchema = schema.get("User");

            if (userSchema != null) {
                userSchema.addField("mMiddleName", String.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 6
        if (oldVersion == 6) {

            // Make license a required field
            RealmObjectSchema applicationSchema = schema.get("Application");

            if (applicationSchema != null) {
                // Makes `licensed`, which was added as a nullable `Boolean` in step 2, a required
                // field.
                applicationSchema.setRequired("licensed", true);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 7
        if (oldVersion == 7) {

            // Add Quick Launch
            RealmObjectSchema quickLaunchSchema = schema.create("QuickLaunch")
                    .addField("activityPath", String.class)
                    .addField("icon", String.class)
                    .addField("iconSelected", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("order", Integer.class)
                    .addField("numberOfUnhandledNotifications", int.class);

            // Add Quick Launch list to Application
            RealmObjectSchema applicationSchema = schema.get("Application");

            if (applicationSchema != null) {
                // `QuickLaunch` rows are keyed by the string `id`. `Application` reaches them only
                // through this list.
                applicationSchema.addRealmListField("quickLaunch", quickLaunchSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 8
        if (oldVersion == 8) {
            // Add show/mask notification content settings
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");

            if (loginUserSchema != null) {
                loginUserSchema.addField("mShowContentInNotification", Boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 9
        if (oldVersion == 9) {

            // Get the LoginUser model
            RealmObjectSchema settingsModelSchema = schema.get("LoginUser");
            // Add location settings to Settings model

            RealmObjectSchema locationModelSchema = schema.create("LocationModel")
                    .addField("enableSpecialLocation", Boolean.class)
                    .addField("includeGPS", Boolean.class);

            // Add special location settings
            RealmObjectSchema mSettingsModelSchema = schema.create("SettingsModel")
                    .addRealmObjectField("location", locationModelSchema);

            // Add mSettingsModel to LoginUser
            if (settingsModelSchema != null) {
                // `SettingsModel` holds a single link to `LocationModel`. Later steps hang more
                // settings off it: messaging in 11, the PIN fields in 15, call settings in 28 and
                // alerting in 31.
                settingsModelSchema.addRealmObjectField("settings", mSettingsModelSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 10
        if (oldVersion == 10) {
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");
            if (loginUserSchema != null)
                loginUserSchema.addField("pin", String.class);
            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 11
        if (oldVersion == 11) {
            // move chat settings to SettingsModel
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");
            if (loginUserSchema != null) {
                // The `LoginUser` field is dropped and the new `mMaskNotifications` starts as
                // null. The old per-user value is not carried into `MessagingSettings`.
                loginUserSchema.removeField("mShowContentInNotification");
            }
            //create chat settings
            RealmObjectSchema messagingSettings = schema.create("MessagingSettings")
                    .addField("mMaskNotifications", Boolean.class);
            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                // Only runs if `SettingsModel` exists, which step 9 creates.
                settingsModelSchema.addRealmObjectField("mMessagingSettings", messagingSettings);
            }
            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 12
        if (oldVersion == 12) {
            // Add features
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");

            if (loginUserSchema != null) {
                loginUserSchema.addRealmListField("features", String.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 13
        if (oldVersion == 13) {

            // A standalone class keyed by `dectPushNotificationStatusRealmId`. No other class
            // links to it here.
            schema.create("DectPushNotificationStatus")
                    .addField("dectPushNotificationStatusRealmId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("isAvailable", Boolean.class)
                    .addField("uniteAddress", String.class)
                    .addField("pun", String.class);

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 14
        if (oldVersion == 14) {

            RealmObjectSchema amTokenSchema = schema.get("AmToken");
            if (amTokenSchema != null) {
                amTokenSchema.addField("time", long.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 15
        if (oldVersion == 15) {

            // Add pinSetByAD to LoginUser model
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");
            if (loginUserSchema != null) {
                // Primitive `boolean` and `int` fields are non-nullable in Realm, so existing rows
                // read false or 0 rather than null.
                loginUserSchema.addField("pinSetByAD", boolean.class);
            }

            // Add pinTimeout and enforcePin to local settings model
            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                settingsModelSchema.addField("pinTimeout", int.class);
                settingsModelSchema.addField("enforcePin", boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 16
        if (oldVersion == 16) {

            RealmObjectSchema userSchema = schema.get("User");
            if (userSchema != null) {
                userSchema.addField("mMessagingCapability", String.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 17
        if (oldVersion == 17) {

            RealmObjectSchema locationModelSchema = schema.get("LocationModel");
            if (locationModelSchema != null) {
                // `LocationModel` was created in step 9, so `enableBle` joins
                // `enableSpecialLocation` and `includeGPS` there.
                locationModelSchema.addField("enableBle", boolean.class);
            }

            // Location settings for the BLE scanner


            RealmObjectSchema beaconModel = schema.create("Beacon")
                    .addField("UUID", String.class, FieldAttribute.REQUIRED)
                    .addField("id", String.class, FieldAttribute.REQUIRED)
                    .addField("time", Long.class)
                    .addField("isSpecialLocation", boolean.class);

            // A holder keyed by `listOfBeaconsRealmId` that owns the list of `Beacon` rows plus a
            // required log string.
            schema.create("PersistedBeaconsList")
                    .addField("listOfBeaconsRealmId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("listOfPersistedBeacons", beaconModel)
                    .addField("beaconLog", String.class, FieldAttribute.REQUIRED);


            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 18
        if (oldVersion == 18) {

            RealmObjectSchema beaconModel = schema.get("Beacon");
            if (beaconModel != null) {
                beaconModel.addField("lastSeenTime", Long.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 19
        if (oldVersion == 19) {

            RealmObjectSchema beaconModel = schema.get("Beacon");
            if (beaconModel != null) {
                // `lastSeenTime`, added one step earlier, is dropped again with its values. `rssi`
                // is a primitive `int` and starts at 0.
                beaconModel.removeField("lastSeenTime");
                beaconModel.addField("rssi", int.class);
            }
            RealmObjectSchema locationModelSchema = schema.get("LocationModel");
            if (locationModelSchema != null) {
                locationModelSchema.addField("bleRssiHysteresis", int.class);
                locationModelSchema.addField("bleRssiThreshold", int.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 20
        if (oldVersion == 20) {

            RealmObjectSchema beaconModel = schema.get("Beacon");
            if (beaconModel != null) {
                beaconModel.addField("mac", String.class, FieldAttribute.REQUIRED);
            }

            // Increase the version number
            oldVersion++;
        }


        // Migrate to version 21
        if (oldVersion == 21) {

            // This class has no primary key yet. Step 23 removes rows with a duplicate `id` and
            // then keys the class on `id`.
            RealmObjectSchema availabilityInfoProfile = schema.create("AvailabilityInfoProfile")
                    .addField("id", Integer.class)
                    .addField("name", String.class)
                    .addField("alertPriorityTreshold", Integer.class)
                    .addField("allowChat", Boolean.class)
                    .addField("allowVoiceCall", Boolean.class)
                    .addField("isDisabled", Boolean.class)
                    .addField("defaultTimeOut", Integer.class)
                    .addRealmListField("reasonTexts", String.class)
                    .addField("status", Integer.class)
                    .addRealmListField("timeOuts", Integer.class);

            // `Delegate` is reached only through `AvailabilityDetails.delegate`. Step 23 reduces
            // both classes to their first row and gives each a `realmId` key.
            RealmObjectSchema delegate = schema.create("Delegate")
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("userId", Integer.class);

            RealmObjectSchema availabilityDetails = schema.create("AvailabilityDetails")
                    .addField("alertPriorityTreshold", Integer.class)
                    .addField("allowChat", Boolean.class)
                    .addField("allowVoiceCall", Boolean.class)
                    .addRealmObjectField("delegate", delegate)
                    .addField("expireTime", String.class)
                    .addField("profileId", Integer.class)
                    .addField("reasonText", String.class);

            RealmObjectSchema userModel = schema.get("User");
            if (userModel != null) {
                // `mAvailability` and `mAvailabilityTime` are boxed, so existing users read null
                // until they are set.
                userModel.addField("mAvailability", Integer.class);
                userModel.addRealmObjectField("availabilityDetails", availabilityDetails);
                userModel.addField("mAvailabilityTime", Long.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 22
        if (oldVersion == 22) {

            RealmObjectSchema openIdConnect = schema.create("OpenIdConnect")
                    .addField("authority", String.class)
                    .addField("clientId", String.class)
                    .addField("scope", String.class)
                    .addField("isEnabled", Boolean.class);

            // `Axess` is looked up by name, and both new fields are skipped when that class is
            // absent. `testEnvironment` is a primitive `boolean` and starts false.
            RealmObjectSchema axess = schema.get("Axess");
            if (axess != null) {
                axess.addRealmObjectField("openIdConnect", openIdConnect);
                axess.addField("testEnvironment", boolean.class);
            }

            RealmObjectSchema loginUser = schema.get("LoginUser");
            if (loginUser != null) {
                loginUser.addField("systemError", Boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 23
        if (oldVersion == 23) {

            // New classes start empty, so adding the primary key on `number` straight away cannot
            // meet duplicates.
            RealmObjectSchema messageNumber = schema.create("MessageNumber")
                    .addField("capability", String.class)
                    .addField("noCache", Boolean.class)
                    .addField("number", String.class)
                    .addPrimaryKey("number");

            RealmObjectSchema voiceNumber = schema.create("VoiceNumber")
                    .addField("noCache", Boolean.class)
                    .addField("number", String.class)
                    .addField("type", String.class)
                    .addField("unitRoleName", String.class)
                    .addField("isDefault", boolean.class)
                    .addPrimaryKey("number");

            // `AssignedUnit`, `AssignedRole` and `Organisation` are linked from `User` in this
            // same step, and only `Organisation` gets a primary key.
            RealmObjectSchema assignedUnit = schema.create("AssignedUnit")
                    .addField("unitId", Integer.class)
                    .addField("unitName", String.class)
                    .addField("departmentId", Integer.class)
                    .addField("departmentName", String.class);

            RealmObjectSchema assignedRole = schema.create("AssignedRole")
                    .addField("userRoleId", Integer.class)
                    .addField("name", String.class)
                    .addField("isUnitRole", Boolean.class)
                    .addField("unitId", Integer.class);

            RealmObjectSchema organisation = schema.create("Organisation")
                    .addField("departmentId", Integer.class)
                    .addField("departmentName", String.class)
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class);


            // 1. Remove duplicates by "mId" from User and set "id" as primary key
            removeDuplicatesByField(realm, "User", "mId");

            // The duplicate pass above has to run while the field is still called `mId`. After the
            // `renameField` below, `mId` no longer exists, and the primary key on `id` would fail
            // on repeated values.
            RealmObjectSchema userModelSchema = schema.get("User");
            if (userModelSchema != null) {

                // `organizations` is removed in this chain before
                // `schema.remove("AmTokenOrganisation")` further down, so no `User` field still
                // links to that class when it goes.
                userModelSchema
                        //add new
                        .addField("mUserName",String.class)
                        .addField("mAdUser",Boolean.class)
                        .addField("mAmUser",Boolean.class)
                        .addField("previousAvailability",Integer.class)
                        .addRealmListField("mMessageNumbers", messageNumber)
                        //update field "organizations" in existing schema
                        .removeField("organizations")
                        .addRealmListField("mOrganisations", organisation)
                        .addRealmListField("mVoiceNumbers", voiceNumber)
                        .addRealmListField("assignedUnits", assignedUnit)
                        .addRealmListField("assignedRoles", assignedRole)
                        //rename mId to id
                        .renameField("mId", "id")
                        //add primaryKey on id
                        .addPrimaryKey("id");
            }

            // 2. Remove model "AmTokenOrganisation"
            schema.remove("AmTokenOrganisation");

            // 3. Remove duplicates by "key" from ApplicationParameter and set "key" as primary key
            removeDuplicatesByField(realm, "ApplicationParameter", "key");

            // Two null keys count as equal in the duplicate pass, so at most one
            // `ApplicationParameter` row with a null key survives to receive the primary key.
            RealmObjectSchema applicationParameterSchema = schema.get("ApplicationParameter");
            if (applicationParameterSchema != null) {
                applicationParameterSchema.addPrimaryKey("key");
            }

            // 4. Delete all except first for model AvailabilityDetails and set realmId as primary key
            deleteAllExceptFirst(realm, "AvailabilityDetails");

            RealmObjectSchema availabilityDetailsSchema = schema.get("AvailabilityDetails");
            if (availabilityDetailsSchema != null) {
                // `realmId` is added as a key directly on a class with existing rows. Every row
                // gets the same default value, which is why all but the first row are deleted just
                // above. `REQUIRED` makes the boxed `Integer` non-nullable.
                availabilityDetailsSchema.addField("realmId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            }

            // 5. Remove duplicates by "id" from AvailabilityInfoProfile
            removeDuplicatesByField(realm, "AvailabilityInfoProfile", "id");

            RealmObjectSchema availabilityInfoProfileSchema = schema.get("AvailabilityInfoProfile");
            if (availabilityInfoProfileSchema != null) {
                // `id` here is the nullable `Integer` from step 21. The pass just above leaves one
                // row per value, including one per null.
                availabilityInfoProfileSchema.addPrimaryKey("id");
            }

            // 6. Delete all except first for model Delegate and set realmId as primary key
            deleteAllExceptFirst(realm, "Delegate");

            RealmObjectSchema delegateSchema = schema.get("Delegate");
            if (delegateSchema != null) {
                // Delegate follows the same pattern as `AvailabilityDetails`: one surviving row,
                // then a `realmId` key with a default value.
                delegateSchema.addField("realmId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            }

            // 7. Delete all except first for model MessagingSettings and set realmId as primary key
            deleteAllExceptFirst(realm, "MessagingSettings");

            RealmObjectSchema messagingSettingsSchema = schema.get("MessagingSettings");
            if (messagingSettingsSchema != null) {
                messagingSettingsSchema.addField("realmId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            }

            // 8. Delete all except first for model OpenIdConnect and set realmId as primary key
            deleteAllExceptFirst(realm, "OpenIdConnect");

            RealmObjectSchema openIdConnectSchema = schema.get("OpenIdConnect");
            if (openIdConnectSchema != null) {
                openIdConnectSchema.addField("realmId", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            }

            // 9. Remove duplicates by "mKey" from Parameter and set "mKey" as primary key
            removeDuplicatesByField(realm, "Parameter", "mKey");

            RealmObjectSchema parameterSchema = schema.get("Parameter");
            if (parameterSchema != null) {
                // `Parameter` is not created in any step here. When it is absent, both the
                // duplicate pass and this key are skipped: the query then returns no rows and
                // `schema.get` returns null.
                parameterSchema.addPrimaryKey("mKey");
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 24
        if (oldVersion == 24) {
            // `MessagingGroups` is keyed by `id`. `enableInternalTeamChat` is a boxed `Boolean`
            // marked `REQUIRED`, so it cannot hold null.
            RealmObjectSchema messagingGroups = schema.create("MessagingGroups")
                    .addField("id", Integer.class)
                    .addField("name", String.class)
                    .addField("organizationId", Integer.class)
                    .addField("description", String.class)
                    .addField("assignmentTeamId", Integer.class)
                    .addField("enableExternalTeamChat", Boolean.class)
                    .addField("enableInternalTeamChat", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("sendKind", Integer.class)
                    .addField("callId", String.class)
                    .addPrimaryKey("id");

            RealmObjectSchema userModel = schema.get("User");
            if (userModel != null) {
                // The same `MessagingGroups` class backs two separate lists on `User`. Because of
                // the primary key, a group listed in both refers to a single row.
                userModel.addRealmListField("messagingGroups", messagingGroups);
                userModel.addRealmListField("messagingGroupAncestors", messagingGroups);
            }
            RealmObjectSchema login = schema.get("LoginUser");
            if (login != null) {
                login.addField("systemErrorTime", long.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 25
        if (oldVersion == 25) {

            RealmObjectSchema axess = schema.get("Application");
            if (axess != null) {
                axess.addField("chargingEventsReceiver", String.class);
            }

            oldVersion++;
        }

        // Migrate to version 26
        if (oldVersion == 26) {
            // `OrganizationMini` is created on its own, with no primary key and no link from
            // another class in this migration.
            RealmObjectSchema organizationMini = schema.create("OrganizationMini")
                    .addField("parentId", Integer.class)
                    .addField("kind", String.class)
                    .addField("id", Integer.class)
                    .addField("timestamp", String.class)
                    .addField("name", String.class)
                    .addField("comment", String.class)
                    .addField("customKind", String.class)
                    .addField("externalIdentifier", String.class);

            oldVersion++;
        }

        // Migrate to version 27
        if (oldVersion == 27) {
            // Version 27 builds the staff-search classes bottom-up. Each class must exist before a
            // field of another class can link to it, so the creation order matters.
            RealmObjectSchema assignedOrganization = schema.create("AssignedOrganization")
                    .addField("id", Integer.class)
                    .addField("name", String.class);

            RealmObjectSchema staffSearchOrganization = schema.create("StaffSearchOrganization")
                    .addField("id", Integer.class)
                    .addField("name", String.class);

            RealmObjectSchema assignment = schema.create("Assignment")
                    .addField("assignmentRoleId", Integer.class)
                    .addRealmObjectField("staffSearchOrganization", staffSearchOrganization)
                    .addField("roleName", String.class)
                    .addField("roleType", Integer.class)
                    .addField("userRoleId", Integer.class)
                    .addField("voiceNumber", String.class);

            RealmObjectSchema responseTeamAssignment = schema.create("ResponseTeamAssignment")
                    .addField("messagingGroupId", Integer.class)
                    .addField("disciplineId", Integer.class)
                    .addField("disciplineName", String.class)
                    .addField("assignmentRoleId", Integer.class)
                    .addField("level", Integer.class);

            // `AssignmentInformation` starts with an `int` primary key `id`. Step 34 removes that
            // key and field, and step 35 adds `id` back as a `long` key.
            RealmObjectSchema assignmentInformation = schema.create("AssignmentInformation")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("assignedOrganizations", assignedOrganization)
                    .addRealmListField("assignments", assignment)
                    .addRealmListField("responseTeamAssignments", responseTeamAssignment);

            RealmObjectSchema userCapabilities = schema.create("UserCapabilities")
                    .addField("canUseSharedDeviceWithDeviceExtension", Boolean.class)
                    .addField("hasCollaborationClaim", Boolean.class)
                    .addField("hasCollaborateByod", Boolean.class);

            // Each user links to at most one `AssignmentInformation` and one `UserCapabilities`
            // row.
            RealmObjectSchema userSchema = schema.get("User");
            if (userSchema != null) {
                userSchema.addRealmObjectField("assignmentInformation", assignmentInformation);
                userSchema.addRealmObjectField("userCapabilities", userCapabilities);
            }

            RealmObjectSchema axessSchema = schema.get("Axess");
            if (axessSchema != null) {
                axessSchema.addField("unitePSVersion", String.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 28: call settings
        if (oldVersion == 28) {
            // `CallSettings` starts with only `callPriority`. Step 41 adds its call fields only if
            // they are not already present.
            RealmObjectSchema callSettingsSchema = schema.create("CallSettings")
                    .addField("callPriority", int.class);

            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                settingsModelSchema.addRealmObjectField("callSettings", callSettingsSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 29:
        // - muting capabilities
        // - user settings
        if (oldVersion == 29) {

            // User model
            RealmObjectSchema userModel = schema.get("User");
            if (userModel != null) {
                // `hasMutingCapabilities` is added to both `User` and `Assignment` as a primitive
                // `boolean`, so existing rows read false.
                userModel.addField("hasMutingCapabilities", boolean.class);
            }

            // Staff Search / Assignment model
            RealmObjectSchema assignmentModel = schema.get("Assignment");
            if (assignmentModel != null) {
                assignmentModel.addField("hasMutingCapabilities", boolean.class);
                assignmentModel.addRealmListField("staffSearchAssignmentLocationIds", Integer.class);
            }

            // Profile model
            RealmObjectSchema availabilityInfoProfile = schema.get("AvailabilityInfoProfile");
            if (availabilityInfoProfile != null) {
                availabilityInfoProfile.addField("enableDelegation", Boolean.class);
            }

            // Settings model
            RealmObjectSchema settingsModel = schema.create("Setting")
                    .addField("settingId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("value", String.class, FieldAttribute.REQUIRED);

            RealmObjectSchema loginUserSchema = schema.get("LoginUser");
            if (loginUserSchema != null) {
                loginUserSchema.addRealmListField("userSettings", settingsModel);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 30
        if (oldVersion == 30) {

            // Settings model
            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                settingsModelSchema.addField("logoutOnRestart", boolean.class);
            }

            // Support for multiple organization IDs
            RealmObjectSchema amTokenSchema = schema.get("AmToken");
            if (amTokenSchema != null) {
                // A list of `Integer` values, so each existing token starts with an empty list.
                amTokenSchema.addRealmListField("organizationIds", Integer.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 31
        if (oldVersion == 31) {

            // AllowChat as enum value
            RealmObjectSchema availabilityDetailsModelSchema = schema.get("AvailabilityDetails");
            if (availabilityDetailsModelSchema != null) {
                // `allowChatEnum` is a primitive `int` stored next to the older nullable `Boolean`
                // `allowChat`. Neither field is copied into the other.
                availabilityDetailsModelSchema.addField("allowChatEnum", int.class);
            }

            // isDisEnvironment
            RealmObjectSchema loginUserSchema = schema.get("LoginUser");
            if (loginUserSchema != null) {
                loginUserSchema.addField("isDisEnvironment", boolean.class);
            }

            // Alerting settings
            RealmObjectSchema alertingSettings = schema.create("AlertingSettings")
                    .addField("enableFilter", boolean.class)
                    .addField("enableSort", boolean.class)
                    .addField("sortBy", int.class)
                    .addField("soundDuringCallPriority", int.class)
                    .addField("vibratorDuringCallPriority", int.class)
                    .addField("allowedToAct", boolean.class);

            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                settingsModelSchema.addRealmObjectField("alertingSettings", alertingSettings);
            }

            // New Login parameters
            RealmObjectSchema openIdConnectSchema = schema.get("OpenIdConnect");
            if (openIdConnectSchema != null) {
                // These fields exist only where step 22 created `OpenIdConnect`. Existing rows
                // read null.
                openIdConnectSchema.addField("organizationIdsField", String.class);
                openIdConnectSchema.addField("organizationIdType", String.class);
            }

            // Ignore assigned units model
            RealmObjectSchema messagingSettingsSchema = schema.get("MessagingSettings");
            if (messagingSettingsSchema != null) {
                messagingSettingsSchema.addField("ignoreAssignedUnits", Boolean.class);
            }

            // Increase the version number
            oldVersion++;

        }

        // Migrate to version 32
        if (oldVersion == 32) {

            RealmObjectSchema settingsModelSchema = schema.get("SettingsModel");
            if (settingsModelSchema != null) {
                settingsModelSchema.addField("logoutCheck", boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 33
        if (oldVersion == 33) {

            RealmObjectSchema loginSettingsTime = schema.get("LoginUser");
            if (loginSettingsTime != null) {
                loginSettingsTime.addField("loginSettingsTime", long.class);
            }

            // Increase the version number
            oldVersion++;
        }


        // Migrate to version 34
        if (oldVersion == 34) {

            // Class names come from the model classes' simple names. They match the strings used
            // when step 27 created these classes only as long as those classes keep their current
            // names.
            RealmObjectSchema assignmentSchema = schema.get(Assignment.class.getSimpleName());
            RealmObjectSchema staffSearchOrganisationSchema = schema.get(StaffSearchOrganization.class.getSimpleName());

            if (staffSearchOrganisationSchema != null) {
                // `StaffSearchAssignmentRoles` is created only when `StaffSearchOrganization`
                // exists, because its `organization` field links to that class.
                RealmObjectSchema staffSearchAssignmentRolesSchema = schema.create("StaffSearchAssignmentRoles")
                        .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("checksum", String.class)
                        .addField("assignmentRoleType", String.class)
                        .addField("mandatory", Boolean.class)
                        .addField("userRoleId", Integer.class)
                        .addField("voiceNumber", String.class)
                        .addRealmObjectField("organization", staffSearchOrganisationSchema)
                        .addRealmListField("userIds", Integer.class);
            }

            if (assignmentSchema != null) {
                assignmentSchema.addField("allowRoleChat", boolean.class);
                assignmentSchema.addField("assignmentTeamId", int.class);
                assignmentSchema.addField("teamName", String.class);

                RealmObjectSchema assignmentInformationSchema = schema.get(AssignmentInformation.class.getSimpleName());
                if (assignmentInformationSchema != null) {
                    // The primary key is dropped first and the `id` field second. After this step
                    // `AssignmentInformation` has no key, and step 35 restores one.
                    assignmentInformationSchema.removePrimaryKey();
                    assignmentInformationSchema.removeField("id");
                    // `teamAssignments` reuses the `Assignment` class, so the same class now backs
                    // both `assignments` and `teamAssignments`.
                    assignmentInformationSchema.addRealmListField("teamAssignments", assignmentSchema);
                }

            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 35
        if (oldVersion == 35) {

            // `StaffSearchAssignmentRoles` only exists if step 34 found `StaffSearchOrganization`,
            // so this guard covers files where it was never created.
            RealmObjectSchema staffSearchAssignmentRolesSchema = schema
                    .get(StaffSearchAssignmentRoles.class.getSimpleName());
            if (staffSearchAssignmentRolesSchema != null) {
                staffSearchAssignmentRolesSchema.addField("allowRoleChat", Boolean.class);
            }

            RealmObjectSchema assignmentInformationSchema = schema.get(AssignmentInformation.class.getSimpleName());
            if (assignmentInformationSchema != null) {
                // Version 35 brings back "id" as a long primary key. Each existing row first gets its
                // own id, as a new row does (the high bits of a random UUID), so no row is lost.
                assignmentInformationSchema.addField("id", long.class);
                for (DynamicRealmObject row : realm.where(AssignmentInformation.class.getSimpleName()).findAll()) {
                    row.setLong("id", UUID.randomUUID().getMostSignificantBits());
                }
                // A new `long` field gives every existing row 0. Without the loop above, a class
                // with two or more rows would hold duplicate ids when the key is added.
                assignmentInformationSchema.addPrimaryKey("id");
            }


            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 36
        if (oldVersion == 36) {

            RealmObjectSchema voiceNumberSchema = schema.get(VoiceNumber.class.getSimpleName());
            RealmObjectSchema assignmentSchema = schema.get(Assignment.class.getSimpleName());

            if (voiceNumberSchema != null && assignmentSchema != null) {
                // `VoiceNumber` gains a link to an `Assignment`. This happens only when both
                // classes exist.
                voiceNumberSchema.addRealmObjectField("roleInformation", assignmentSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 37
        if (oldVersion == 37) {

            RealmObjectSchema delegatorSchema = schema.create("Delegator")
                    .addField("userId", Integer.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class);

            // `DelegationInformation` holds its own `Delegator` link, and users keep a list of
            // these records, so a user can hold several of them.
            RealmObjectSchema delegationInformationSchema = schema.create("DelegationInformation")
                    .addField("availabilityInfo", Integer.class)
                    .addField("time", String.class)
                    .addField("expireTime", String.class)
                    .addField("profileId", Integer.class)
                    .addRealmObjectField("delegator", delegatorSchema)
                    .addField("alertPriorityThreshold", Integer.class)
                    .addField("allowChatEnum", Integer.class);

            RealmObjectSchema userSchema = schema.get("User");
            if (userSchema != null) {
                userSchema.addRealmListField("delegationInformationList", delegationInformationSchema);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 38
        if (oldVersion == 38) {
            RealmObjectSchema userSchema = schema.get("User");

            if (userSchema != null) {
                userSchema.addField("hasImageOrImageUrl", Boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 39
        if (oldVersion == 39) {
            RealmObjectSchema axessSchema = schema.get("Application");
            if (axessSchema != null) {
                axessSchema.addField("networkEventsReceiver", String.class);
            }

            RealmObjectSchema externalIdentityProviderSchema = schema.get("Axess");
            if (externalIdentityProviderSchema != null) {
                externalIdentityProviderSchema.addField("disableExternalSSO", boolean.class);
            }

            RealmObjectSchema alertingSettings = schema.get("AlertingSettings");
            if (alertingSettings != null) {
                alertingSettings.addField("ignoreTTP", boolean.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 40
        if (oldVersion == 40) {
            RealmObjectSchema alertingSettings = schema.get("AlertingSettings");
            if (alertingSettings != null) {
                alertingSettings.addField("showHeadsUpNotification", boolean.class);
            }
            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 41
        if (oldVersion == 41) {
            // Add the call fields only where they are still missing
            RealmObjectSchema settingsModelSchema = schema.get("CallSettings");
            if (settingsModelSchema != null) {
                // Realm rejects `addField` for a name that the class already has. The two
                // `hasField` checks let this step run whether those call fields are present or
                // not.
                if (!settingsModelSchema.hasField("callApiValue")) {
                    settingsModelSchema.addField("callApiValue", int.class);
                }
                if (!settingsModelSchema.hasField("callUri")) {
                    settingsModelSchema.addField("callUri", String.class);
                }
            }
            oldVersion++;
        }

        // Migrate to version 42
        if (oldVersion == 42) {
            RealmObjectSchema messagingSettings = schema.get("MessagingSettings");
            if (messagingSettings != null) {
                messagingSettings.addField("defaultStaffDirectoryFilter", int.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Migrate to version 43
        if (oldVersion == 43) {
            RealmObjectSchema alertingSettings = schema.get("AlertingSettings");
            if (alertingSettings != null) {
                alertingSettings.addField("alertStatesUI", int.class);
            }

            // Increase the version number
            oldVersion++;
        }

        // Reached when no step matched the current value. Stored version 43 with `newVersion` 44
        // runs step 43 and ends at 44 with no error. Stored 44 with `newVersion` 45 matches
        // nothing and stays at 44, so it is logged and thrown here.
        if(oldVersion < newVersion) {
            // `Locale.US` keeps the digits in the message in ASCII form whatever the device locale
            // is.
            String message = String.format(Locale.US, "Migration missing from v%d to v%d", oldVersion, newVersion);
            AppLogger.error(message);
            throw new IllegalStateException(message);
        }
    }
    //@formatter:on
}
