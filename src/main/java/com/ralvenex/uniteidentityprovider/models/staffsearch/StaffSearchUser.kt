/*
 * Holds one user record from a staff search response, filled from JSON by Gson. Each
 * SerializedName gives the capitalised JSON key for its camelCase property. Nested records such as
 * assignment, availability, teams and numbers are separate model types, and the untyped Any fields
 * keep whatever structure Gson builds for unknown JSON.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can build this class without calling its constructor, so a key missing from the JSON leaves
 * even a non-nullable property null. As a data class, equality compares every property, including
 * the lists. Java serialization works only if every nested value is serializable as well.
 */
data class StaffSearchUser(
    @SerializedName("AssignmentInformation")
    val assignmentInformation: AssignmentInformation,
    @SerializedName("AvailabilityDetails")
    val availabilityDetails: AvailabilityInfoDetails?,
    @SerializedName("AvailabilityInfo")
    val availabilityInfo: AvailabilityInfo,
    @SerializedName("DelegationInformation")
    val delegationInformation: List<DelegationInformation>?,
    @SerializedName("CallId")
    val callId: String,
    @SerializedName("CanUseSharedDeviceWithDeviceExtension")
    val canUseSharedDeviceWithDeviceExtension: Boolean,
    @SerializedName("Checksum")
    val checksum: String,
    @SerializedName("CompetenceTitle")
    val competenceTitle: CompetenceTitle?,
    @SerializedName("DeviceAddressIds")
    val deviceAddressIds: List<Int>,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("HasCollaborationClaim")
    val hasCollaborationClaim: Boolean,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Initials")
    val initials: String,
    @SerializedName("HasImageOrImageUrl")
    val hasImageOrImageUrl: Boolean,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("MainDeviceAddressId")
    val mainDeviceAddressId: Int,
    @SerializedName("MessagingCapability")
    val messagingCapability: String,
    @SerializedName("MessagingNumbers")
    val messagingNumbers: List<MessagingNumber>,
    @SerializedName("UserCapabilities")
    val userCapabilities: UserCapabilities,
    @SerializedName("MiddleName")
    val middleName: String,
    @SerializedName("Organizations")
    val staffSearchOrganizations: List<StaffSearchOrganization>,
    @SerializedName("Reachable")
    val reachable: Any?,
    @SerializedName("RtlsBadges")
    val rtlsBadges: List<Any>,
    @SerializedName("SharedDeviceAddresses")
    val sharedDeviceAddresses: List<Any>,
    @SerializedName("TeamAncestors")
    val teamAncestors: List<TeamAncestor>,
    @SerializedName("Teams")
    val teams: List<Team>,
    @SerializedName("TimeStamp")
    val timeStamp: String,
    @SerializedName("VoiceNumbers")
    val voiceNumbers: List<VoiceNumber>
): Serializable
