/*
 * Dispatches Realm persistence operations for a fixed set of 32 model classes to the static
 * methods of the proxy class that handles each model. Most methods resolve a model class from
 * their argument (an object, a Class or a simple name), test it against the same ordered
 * if/else-if chain and forward to the matching proxy. When nothing matches they throw the base
 * class's missing-proxy exception. MODEL_CLASSES, the expected-schema map and the class-to-name
 * mappings must list the same classes as the chains. The only shared state is the static read-only
 * class set and, in newInstance, the thread's object context.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no instance fields, so a call depends only on its arguments, the static class
 * set and, for newInstance, the thread's object context. Each override keys on a model class and
 * forwards to the matching proxy. The chains all test the classes in one order: the users package,
 * then login, location and dnd, and last the top-level models package. Keep that order when adding
 * a model so the chains can be compared line by line.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This set is the full list of classes the mediator handles. getModelClasses returns this same
     * object, so callers share one read-only view. Any attempt to add to it or remove from it
     * throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 32 equals the number of classes added below. HashSet iteration
        // order is not the add order, so nothing should depend on the order in which
        // getModelClasses yields classes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(32);
        // The add order below matches the branch order of every dispatch chain in this class. A
        // model added here also needs a branch in each chain and an entry in
        // getExpectedObjectSchemaInfoMap, or operations on it fail at runtime with the
        // missing-proxy exception.
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class);
        // User in the login package and LoginUser are separate models with separate proxies.
        // getClazzImpl tells them apart only by their exact simple names, "User" and "LoginUser".
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.User.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Feature.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Capability.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Axess.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class);
        // Application and ApplicationParameter (the previous entry) share a name prefix. They stay
        // distinct because every lookup in this class uses exact equality, never a prefix or
        // substring match.
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.Application.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class);
        // Delegate in the dnd package and Delegator in the login package are different models.
        // Their simple names must stay unique, because getClazzImpl matches on the simple name
        // alone and ignores the package.
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class);
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class);
        // This is the only model from the top-level models package and the last entry in every
        // chain. Dispatch for it runs 31 failed equality tests before it matches.
        modelClasses.add(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        // Only the read-only view is stored. The mutable local set is referenced nowhere else, so
        // the contents of MODEL_CLASSES cannot change once the class is initialised.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into the realm through the matching proxy's copyOrUpdate. The update flag, the
     * caller's identity cache and the import flags are passed through unchanged, and the proxy's
     * result is returned. The proxy also receives the ColumnInfo that realm.getSchema() holds for
     * the resolved class, downcast to that proxy's own ColumnInfo subtype. No checkClass call
     * comes first, unlike in createColumnInfo, so an unhandled class is rejected only by the final
     * else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a managed VoiceNumber arrives as its proxy instance, whose superclass is
        // VoiceNumber. An unmanaged one arrives with getClass() equal to VoiceNumber. Both resolve
        // to the same clazz and take this branch.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            // The ColumnInfo downcast holds only because getColumnInfo is asked for
            // VoiceNumber.class, the class this branch tests. Copying a branch and changing only
            // the proxy name, or only the model class, would pair a proxy with another model's
            // column info and throw ClassCastException.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.VoiceNumberColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class), (com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            // clazz.cast checks at runtime that the proxy's result really is an Organisation
            // before it is returned as E. The outer (E) cast adds no further check.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.OrganisationColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class), (com.ralvenex.unitecommonservicesapp.models.users.Organisation) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.MessagingGroupsColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class), (com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.MessageNumberColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class), (com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            // AssignedUnit is one of the 11 handled models for which hasPrimaryKeyImpl returns
            // false. This branch still forwards the caller's update flag unchanged, and the proxy
            // decides what that flag does for this model.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.AssignedUnitColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class), (com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.AssignedRoleColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class), (com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // Class equality is exact. A further subclass of User that is not a proxy would
            // resolve to itself, miss this branch and reach the missing-proxy exception.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.User.class), (com.ralvenex.unitecommonservicesapp.models.login.User) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            // SettingsModel, like RequiredClaim in the next branch, is among the models
            // hasPrimaryKeyImpl reports false for. Both still dispatch through copyOrUpdate like
            // any keyed model.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.SettingsModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class), (com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.RequiredClaimColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class), (com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.QuickLaunchColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class), (com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.ParameterColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class), (com.ralvenex.unitecommonservicesapp.models.login.Parameter) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class), (com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.MessagingSettingsColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class), (com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            // LoginUser has its own proxy and ColumnInfo subtype, separate from User's. Objects of
            // the two classes are never routed to each other's proxy.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.LoginUserColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class), (com.ralvenex.unitecommonservicesapp.models.login.LoginUser) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.LocationModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class), (com.ralvenex.unitecommonservicesapp.models.login.LocationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.FeatureColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Feature.class), (com.ralvenex.unitecommonservicesapp.models.login.Feature) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class), (com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.DelegatorColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class), (com.ralvenex.unitecommonservicesapp.models.login.Delegator) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.DelegationInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class), (com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.CapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Capability.class), (com.ralvenex.unitecommonservicesapp.models.login.Capability) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            // CallSettings, like AlertingSettings further down, is reported without a primary key
            // by hasPrimaryKeyImpl. MessagingSettings, tested earlier in this chain, is reported
            // with one.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.CallSettingsColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class), (com.ralvenex.unitecommonservicesapp.models.login.CallSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.AxessColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Axess.class), (com.ralvenex.unitecommonservicesapp.models.login.Axess) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.ApplicationParameterColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class), (com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.ApplicationColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.Application.class), (com.ralvenex.unitecommonservicesapp.models.login.Application) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.AmTokenColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class), (com.ralvenex.unitecommonservicesapp.models.login.AmToken) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class), (com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            // PersistedBeaconsList is reported with a primary key by hasPrimaryKeyImpl, while
            // Beacon in the next branch is not. Both receive update unchanged.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.PersistedBeaconsListColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class), (com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.BeaconColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class), (com.ralvenex.unitecommonservicesapp.models.location.Beacon) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            // Delegate comes first in the dnd group. All three dnd models are among those
            // hasPrimaryKeyImpl reports true for.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.DelegateColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class), (com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.AvailabilityInfoProfileColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class), (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class), (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) obj, update, cache, flags));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class), (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) obj, update, cache, flags));
        } else {
            // This branch is reached for any object whose resolved class is not one of the 32
            // models, including an unmanaged instance of a further subclass of a model. Nothing
            // has been copied by this method at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column metadata for one model class from the native schema info by calling the
     * matching proxy's static createColumnInfo. copyOrUpdate later downcasts the ColumnInfo held
     * by the realm's schema to that proxy's subtype. For that cast to succeed, the ColumnInfo
     * registered for a class must be the one its own proxy builds here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any equality test, so a class it rejects never reaches
        // the chain. A class it accepts that has no branch still ends at the missing-proxy
        // exception.
        checkClass(clazz);

        // Dispatch uses exact Class equality, not isAssignableFrom. Passing a proxy class instead
        // of the model class matches no branch here, which differs from hasPrimaryKeyImpl.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            // schemaInfo goes to the proxy untouched. This mediator adds no columns of its own.
            return com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            // Example: clazz = LoginUser.class fails 13 tests (VoiceNumber through
            // MessagingSettings) before matching here.
            return com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The chains in this class all end with the missing-proxy exception for an unhandled
            // class, so a missing branch shows up as an exception instead of a null result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object by calling the matching proxy's
     * createDetachedCopy. The proxy receives a starting depth of 0, the caller's maxDepth and the
     * caller's cache of copy data. This method neither creates nor clears the cache, so the caller
     * decides whether copies are shared between calls. Only proxy instances resolve correctly,
     * because the class is always taken from getSuperclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: for a managed VoiceNumber proxy, getSuperclass returns VoiceNumber and this
        // first branch matches. For a plain unmanaged VoiceNumber it returns VoiceNumber's own
        // parent type, which no branch matches.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            // 0 is the starting depth for the root object and is passed next to the caller's
            // maxDepth. Every branch passes the same 0, so the root is treated alike whatever the
            // model.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.Organisation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // The User branch is reached only for a User proxy. A LoginUser proxy resolves to
            // LoginUser and matches its own branch further down.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Parameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.LoginUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.LocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Feature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Delegator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Capability) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.CallSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Axess) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.Application) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.AmToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            // AlertingSettings is the last model of the login group. After it the chain moves on
            // to the location models.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.location.Beacon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.createDetachedCopy((com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when realmObject's class has a superclass that is not one of the 32 models.
            // This includes an unmanaged model instance whose parent type is not itself a model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject by calling the matching proxy's
     * createOrUpdateUsingJsonObject with the realm, the JSON and the update flag unchanged. The
     * proxy is chosen from clazz alone, never from the JSON content. A JSONException raised while
     * reading the JSON propagates to the caller. The (E) cast after clazz.cast is redundant, and
     * the cast warning suppression covers that.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // clazz comes from the caller, not from an object, so there is no proxy-superclass step
        // here. The caller must pass the model class itself.
        checkClass(clazz);

        // Example: with clazz = Beacon.class the chain fails 27 tests (VoiceNumber through
        // PersistedBeaconsList) and matches on the 28th.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            // clazz.cast confirms that the proxy returned a VoiceNumber. A mismatched proxy result
            // would fail here with ClassCastException instead of later at the caller.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // Only objects requested as User.class reach User's proxy, even if the JSON resembles
            // a LoginUser. The JSON is not inspected for type.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown when clazz passes the check above but has no branch. The JSON has not been
            // handed to any proxy at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the matching proxy's
     * createUsingJsonStream and returns it. Unlike the JSONObject variant it takes no update flag.
     * An IOException from the reader propagates. JsonReader only reads forward, so where the
     * reader stands after the call depends on the proxy. Callers reading several objects must call
     * in stream order.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the chain, as in the other Class-keyed methods. A rejected class throws
        // before the reader is handed to any proxy.
        checkClass(clazz);

        // Example: clazz = DectPushNotificationStatus.class is tested last and matches after 31
        // failed comparisons.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // As in the JSONObject variant, the requested class alone chooses the proxy. A stream
            // holding a LoginUser but read with User.class goes to User's proxy.
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return (E) clazz.cast(com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unhandled class throws here, and this method has not advanced the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name back to its model class by exact, case-sensitive String.equals
     * against 32 literals. It is the inverse of getSimpleClassNameImpl. Matching ignores packages,
     * so the round trip is unambiguous only while no two handled models share a simple name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs first. A name it accepts that matches no literal ends at
        // the exception below, not at a null return.
        checkClassName(className);

        // Example: "voicenumber" and "users.VoiceNumber" match nothing, because equals compares
        // the whole string and its case. Only "VoiceNumber" returns this class.
        if (className.equals("VoiceNumber")) {
            return com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class;
        } else if (className.equals("Organisation")) {
            return com.ralvenex.unitecommonservicesapp.models.users.Organisation.class;
        } else if (className.equals("MessagingGroups")) {
            return com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class;
        } else if (className.equals("MessageNumber")) {
            return com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class;
        } else if (className.equals("AssignedUnit")) {
            return com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class;
        } else if (className.equals("AssignedRole")) {
            return com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class;
        } else if (className.equals("User")) {
            // "User" is tested before "LoginUser", but equals compares whole strings, so the order
            // does not matter. "LoginUser" never matches this branch.
            return com.ralvenex.unitecommonservicesapp.models.login.User.class;
        } else if (className.equals("SettingsModel")) {
            return com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class;
        } else if (className.equals("RequiredClaim")) {
            return com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class;
        } else if (className.equals("QuickLaunch")) {
            return com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class;
        } else if (className.equals("Parameter")) {
            return com.ralvenex.unitecommonservicesapp.models.login.Parameter.class;
        } else if (className.equals("OpenIdConnect")) {
            return com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class;
        } else if (className.equals("MessagingSettings")) {
            return com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class;
        } else if (className.equals("LoginUser")) {
            return com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class;
        } else if (className.equals("LocationModel")) {
            return com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class;
        } else if (className.equals("Feature")) {
            return com.ralvenex.unitecommonservicesapp.models.login.Feature.class;
        } else if (className.equals("DiscoveryObject")) {
            return com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class;
        } else if (className.equals("Delegator")) {
            // "Delegator" here and "Delegate" further down differ only in their endings. Exact
            // equality keeps them apart. Under a prefix test, "Delegate" would also match the
            // start of "Delegator".
            return com.ralvenex.unitecommonservicesapp.models.login.Delegator.class;
        } else if (className.equals("DelegationInformation")) {
            return com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class;
        } else if (className.equals("Capability")) {
            return com.ralvenex.unitecommonservicesapp.models.login.Capability.class;
        } else if (className.equals("CallSettings")) {
            return com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class;
        } else if (className.equals("Axess")) {
            return com.ralvenex.unitecommonservicesapp.models.login.Axess.class;
        } else if (className.equals("ApplicationParameter")) {
            return com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class;
        } else if (className.equals("Application")) {
            // "Application" is tested after "ApplicationParameter". With exact equality neither
            // literal can match the other's name, whatever the order.
            return com.ralvenex.unitecommonservicesapp.models.login.Application.class;
        } else if (className.equals("AmToken")) {
            return com.ralvenex.unitecommonservicesapp.models.login.AmToken.class;
        } else if (className.equals("AlertingSettings")) {
            return com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class;
        } else if (className.equals("PersistedBeaconsList")) {
            return com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class;
        } else if (className.equals("Beacon")) {
            return com.ralvenex.unitecommonservicesapp.models.location.Beacon.class;
        } else if (className.equals("Delegate")) {
            return com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class;
        } else if (className.equals("AvailabilityInfoProfile")) {
            return com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class;
        } else if (className.equals("AvailabilityDetails")) {
            return com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class;
        } else if (className.equals("DectPushNotificationStatus")) {
            return com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class;
        } else {
            // Uses the String overload of the missing-proxy exception, because there is no Class
            // to report for an unknown name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects each proxy's expected object schema keyed by model class, with one entry for each
     * class in MODEL_CLASSES. A new HashMap is built on every call, so the map a caller receives
     * is not shared with later calls. Each call invokes the 32 proxy schema methods again. The key
     * set must equal MODEL_CLASSES, or the schema and the handled classes fall out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 32 is the number of entries put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(32);
        // The puts follow the MODEL_CLASSES order, but a HashMap keeps no order, so the order here
        // has no effect on the result.
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class, com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class, com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class, com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class, com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class, com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class, com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.getExpectedObjectSchemaInfo());
        // User and LoginUser (a few entries down) are separate keys with separate schemas. A
        // duplicate key would silently replace the first entry and leave 31 entries.
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.User.class, com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class, com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class, com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class, com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class, com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class, com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class, com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class, com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class, com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Feature.class, com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class, com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class, com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class, com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Capability.class, com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class, com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Axess.class, com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class, com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.Application.class, com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class, com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class, com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class, com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class, com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class, com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class, com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class, com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 32 puts. After it the map size equals MODEL_CLASSES.size().
        infoMap.put(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class, com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned mutable, unlike getModelClasses, and this method keeps no reference
        // to it.
        return infoMap;
    }

    /**
     * Returns the shared read-only set itself, not a copy. Every call yields the same object, and
     * callers cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple name for each model class, the exact literal that getClazzImpl accepts.
     * For each handled class C, getClazzImpl(getSimpleClassNameImpl(C)) returns C. Matching is by
     * exact Class equality after the inherited check, so a proxy class passed here matches no
     * branch and throws.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: VoiceNumber.class yields "VoiceNumber". The users package is dropped, which is
        // the form getClazzImpl matches.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            return "VoiceNumber";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return "Organisation";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return "MessagingGroups";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return "MessageNumber";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return "AssignedUnit";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return "AssignedRole";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // Only "User" is returned for the login-package User, without its package. No other
            // handled model may use the simple name User, or getClazzImpl could not map the name
            // back uniquely.
            return "User";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return "SettingsModel";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return "RequiredClaim";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return "QuickLaunch";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return "Parameter";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return "OpenIdConnect";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return "MessagingSettings";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return "LoginUser";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return "LocationModel";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return "Feature";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return "DiscoveryObject";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return "Delegator";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return "DelegationInformation";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return "Capability";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return "CallSettings";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return "Axess";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return "ApplicationParameter";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return "Application";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return "AmToken";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return "AlertingSettings";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return "PersistedBeaconsList";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return "Beacon";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return "Delegate";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return "AvailabilityInfoProfile";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return "AvailabilityDetails";
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return "DectPushNotificationStatus";
        } else {
            // Reached only for a class that passes the inherited check yet has no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true for the 21 models named in the expression below. The other 11 handled models
     * return false: AssignedUnit, AssignedRole, SettingsModel, RequiredClaim, LocationModel,
     * Delegator, DelegationInformation, Capability, CallSettings, AlertingSettings and Beacon.
     * isAssignableFrom also accepts subclasses, so a proxy class gives the same answer as its
     * model class. Nothing is checked first and no branch throws, so an unknown class simply
     * yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first success. Example: for Beacon.class all 21 tests fail and
        // the result is false, while for PersistedBeaconsList.class the 17th test succeeds.
        return com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.users.Organisation.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.User.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.Parameter.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.Feature.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.Axess.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.Application.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.login.AmToken.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class.isAssignableFrom(clazz)
            || com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into the realm through the matching proxy's static insert and returns the
     * long that call yields. The class is resolved as in copyOrUpdate, so managed proxies and
     * unmanaged instances are both accepted. The cache belongs to the caller. The collection
     * overload below creates one cache per call and shares it across all elements.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Example: an unmanaged AssignedRole has getClass() equal to AssignedRole.class and skips
        // the superclass step. This first test fails and the chain continues until the
        // AssignedRole branch.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.Organisation) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            // User is among the classes hasPrimaryKeyImpl reports true for, and SettingsModel in
            // the next branch is not. This chain dispatches both the same way.
            return com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.User) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Parameter) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.LoginUser) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.LocationModel) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Feature) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Delegator) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Capability) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.CallSettings) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Axess) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Application) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.AmToken) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.location.Beacon) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) object, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) object, cache);
        } else {
            // Reached for any object whose resolved class is not one of the 32 models. This method
            // has written nothing at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts the elements of a collection with a single class dispatch. The first element's class
     * chooses the proxy, which inserts that element alone. The same proxy's iterator-based insert
     * then consumes the remaining elements. Later elements are never dispatched again here, so the
     * collection is expected to hold one model type. An empty collection does nothing and throws
     * nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The bulk insert below starts from the second element,
        // so the first is not handed to a proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the element count and is shared by both stages. For an empty
        // collection the capacity is 0, which HashMap accepts.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Guards the empty case. With no first element there is no class to dispatch on, so the
        // method returns without touching the realm.
        if (iterator.hasNext()) {
            // Only this element's class is examined. Example: for [Beacon, Beacon, Beacon] Beacon
            // is resolved once, and the two later elements go to Beacon's bulk insert with no
            // check in this method.
            RealmModel first = iterator.next();
            // This cast is correct because first is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<RealmModel> clazz = (first instanceof RealmObjectProxy) ? (Class<RealmModel>) first.getClass().getSuperclass() : (Class<RealmModel>) first.getClass();
            if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.Organisation) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.User) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Parameter) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.LoginUser) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.LocationModel) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Feature) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Delegator) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Capability) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.CallSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Axess) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.Application) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.AmToken) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
                com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
                com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.location.Beacon) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
                com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insert(realm, (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) first, cache);
            } else {
                // Thrown before any element is written when the first element's class is
                // unhandled.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which the single insert above has fully handled.
            // The chain inside lists the same 32 classes as the one above. A class added to only
            // one of them would throw after the first element had already been written.
            if (iterator.hasNext()) {
                // The remaining objects are handled by the proxy of the first object's class
                if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
                    // Receives the partly consumed iterator and the cache the first VoiceNumber
                    // insert has already used.
                    com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
                    com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
                    com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
                    // The bulk call for the last class in the chain. Like every branch of this
                    // stage, it gets the iterator positioned after the first element.
                    com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes one object through the matching proxy's insertOrUpdate and returns the long that call
     * yields. Class resolution is the same as in insert. Any difference in write behaviour between
     * insert and insertOrUpdate lies in the proxies. This chain does not consult hasPrimaryKeyImpl
     * and dispatches all 32 classes alike, including the 11 for which it returns false.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Example: a managed Organisation proxy resolves through getSuperclass to Organisation,
        // fails this test and matches the next one.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.Organisation) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            // AssignedUnit, like AssignedRole in the next branch, returns false from
            // hasPrimaryKeyImpl. Its insertOrUpdate is still called with the object and the
            // caller's cache.
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.User) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Parameter) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.LoginUser) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.LocationModel) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Feature) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Delegator) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Capability) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.CallSettings) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Axess) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Application) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.AmToken) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            // Beacon is the only location model that hasPrimaryKeyImpl reports false for.
            // PersistedBeaconsList, one branch earlier, is reported true.
            return com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.location.Beacon) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) obj, cache);
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) obj, cache);
        } else {
            // An unhandled class throws before this method has written anything.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Has the same two-stage shape as the collection insert. The first element chooses the proxy
     * and is written through that proxy's single-object insertOrUpdate. The rest of the iterator
     * then goes to the same proxy's bulk insertOrUpdate with the shared cache. Empty input returns
     * at once. A later element of another class is not detected in this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is local to this call, so entries from one collection call do not carry over
        // to the next.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // False for an empty collection, which leaves the realm untouched.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // This cast is correct because first is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<RealmModel> clazz = (first instanceof RealmObjectProxy) ? (Class<RealmModel>) first.getClass().getSuperclass() : (Class<RealmModel>) first.getClass();

            if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.Organisation) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.MessageNumber) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
                com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.users.AssignedRole) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.User) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.SettingsModel) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Parameter) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.LoginUser) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.LocationModel) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Feature) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Delegator) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Capability) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.CallSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Axess) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.Application) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.AmToken) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
                com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
                com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
                com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.location.Beacon) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.Delegate) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
                com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails) first, cache);
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
                com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insertOrUpdate(realm, (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) first, cache);
            } else {
                // Thrown before any element is written when the first element's class is
                // unhandled.
                throw getMissingProxyClassException(clazz);
            }

            // Both chains must test the same 32 classes. A class present only in the first would
            // be written once and then throw here, leaving the rest of the collection unwritten.
            if (iterator.hasNext()) {
                // The remaining objects are handled by the proxy of the first object's class
                if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
                    // Continues from the second element and reuses the cache that the first
                    // VoiceNumber write used.
                    com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
                    com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
                    com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
                    com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
                    com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
                    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
                    // The final bulk branch. The iterator it receives has already yielded the
                    // first element.
                    com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns false for each of the 32 handled classes and throws only for an unhandled one. No
     * inherited check runs first, so the missing-proxy exception is the only way a class is
     * rejected. updateEmbeddedObject agrees with these answers by throwing for every handled
     * class.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Example: isEmbedded(Beacon.class) returns false after 28 tests. Equality is exact, so
        // isEmbedded on a proxy class matches no branch and throws.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            return false;
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, which returns false for an unknown class, this method
            // throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constructs the proxy for clazz bound to a realm, row and column info. The proxy constructors
     * take no arguments, so the binding data is first placed in the thread's object context. The
     * finally block clears it whether construction succeeds, checkClass rejects the class or the
     * missing-proxy exception is thrown. Because the context is cleared once the constructor
     * returns, any binding data a proxy needs must be taken during construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try block so the finally block clears the same context object that
        // was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors read their state from the thread-local object context
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs after the context is set. Even when it throws, the finally block
            // removes the values just set instead of leaving them for the next newInstance call on
            // this thread.
            checkClass(clazz);

            // Example: clazz = AmToken.class fails 24 tests and then constructs the AmToken proxy
            // while the row and columnInfo set above are still in the context.
            if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
                // clazz.cast both checks the new proxy and types it as E. A proxy's superclass is
                // its model class, so the cast succeeds.
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_VoiceNumberRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_OrganisationRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_MessagingGroupsRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_AssignedUnitRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_users_AssignedRoleRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_RequiredClaimRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_location_PersistedBeaconsListRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_location_BeaconRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityInfoProfileRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy());
            } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
                return clazz.cast(new com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy());
            } else {
                // An unhandled class throws inside the try block, so the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, including a normal return. No realm, row or column
            // reference is left in the thread's context after this method.
            objectContext.clear();
        }
    }

    /**
     * Throws for every handled class, using getNotEmbeddedClassException with that model's fully
     * qualified class name. An unhandled class gets the missing-proxy exception instead, so the
     * method never returns normally. This matches isEmbedded, which returns false for all 32
     * classes.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Example: with a managed Beacon proxy, getSuperclass gives Beacon and the Beacon branch
        // throws. An unmanaged object passed as managedObject resolves to its own parent type and
        // ends at the final else.
        if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.Organisation.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.Organisation");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.MessageNumber.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.MessageNumber");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.users.AssignedRole.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.users.AssignedRole");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.User.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.User");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.SettingsModel.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.SettingsModel");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Parameter.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Parameter");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LoginUser.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.LoginUser");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.LocationModel.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.LocationModel");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Feature.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Feature");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Delegator.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Delegator");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Capability.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Capability");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.CallSettings.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.CallSettings");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Axess.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Axess");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.Application.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.Application");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AmToken.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.AmToken");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.location.Beacon.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.location.Beacon");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.Delegate.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.dnd.Delegate");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails");
        } else if (clazz.equals(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class)) {
            throw getNotEmbeddedClassException("com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus");
        } else {
            // Reached when managedObject's superclass is not one of the 32 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns the constant true. The value does not depend on any model class or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
