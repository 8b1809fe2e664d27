/*
 * Holds one user's profile as a Realm-stored, Gson-mapped and Serializable record, filled either
 * field by field through setters or in one pass from a staff-search result by the StaffSearchUser
 * constructor. That constructor copies the plain fields and turns each staff-search list into a
 * RealmList of this app's model types through the private converter methods. It also parses
 * timestamp strings into epoch milliseconds and works out the muting flag from the user's
 * assignments. Availability is kept as the integer codes declared below and mapped to and from
 * AvailabilityStatus by the getters and setters. Display helpers join organisation, department,
 * group and role names into comma-separated strings, and several list setters refill the list
 * already held, so that list must exist first.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.dnd.Delegate;
import com.ralvenex.unitecommonservicesapp.models.users.AssignedRole;
import com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit;
import com.ralvenex.unitecommonservicesapp.models.users.MessageNumber;
import com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups;
import com.ralvenex.unitecommonservicesapp.models.users.Organisation;
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;
import com.ralvenex.uniteidentityprovider.models.staffsearch.AssignmentInformation;
import com.ralvenex.uniteidentityprovider.models.staffsearch.AvailabilityInfoDetails;
import com.ralvenex.uniteidentityprovider.models.staffsearch.MessagingNumber;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchOrganization;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchUser;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Team;
import com.ralvenex.uniteidentityprovider.models.staffsearch.TeamAncestor;
import com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class User extends RealmObject implements Serializable {

    /**
     * Integer availability codes stored in mAvailability and previousAvailability. Only 0, 1 and 3
     * map back to their own status; any other stored value, such as 2 or 9, reads back as OFFLINE.
     */
    public static final int ONLINE = 0;
    public static final int BUSY = 1;
    public static final int DND = 3;
    public static final int OFFLINE = 9;

    /**
     * Realm primary key, so each stored User is identified by this id.
     */
    @PrimaryKey
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Username")
    private String mUserName;
    @SerializedName("FirstName")
    private String mFirstName;
    @SerializedName("MiddleName")
    private String mMiddleName;
    @SerializedName("LastName")
    private String mLastName;
    @SerializedName("AdUser")
    private Boolean mAdUser;
    @SerializedName("AmUser")
    private Boolean mAmUser;
    @SerializedName("Title")
    private String title;
    @SerializedName("AvailabilityTime")
    private Long mAvailabilityTime;
    @SerializedName("Availability")
    private Integer mAvailability;
    private Integer previousAvailability;
    @SerializedName("Initials")
    private String mInitials;
    @SerializedName("MessageNumbers")
    private RealmList<MessageNumber> mMessageNumbers;
    @SerializedName("VoiceNumbers")
    private RealmList<VoiceNumber> mVoiceNumbers;
    @SerializedName("Organisations")
    private RealmList<Organisation> mOrganisations;
    @SerializedName("AssignedRoles")
    private RealmList<AssignedRole> assignedRoles;
    @SerializedName("AssignedUnits")
    private RealmList<AssignedUnit> assignedUnits;
    @SerializedName("DelegationInformation")
    private RealmList<DelegationInformation> delegationInformationList;
    @SerializedName("MessagingGroups")
    private RealmList<MessagingGroups> messagingGroups;
    @SerializedName("MessagingGroupAncestors")
    private RealmList<MessagingGroups> messagingGroupAncestors;
    @SerializedName("ProfilePictureUrl")
    private String mProfilePictureUrl;
    @SerializedName("HasImageOrImageUrl")
    private Boolean hasImageOrImageUrl;
    @SerializedName("MessagingCapability")
    private String mMessagingCapability;
    @SerializedName("CallId")
    private String mCallId;
    @SerializedName("AvailabilityDetails")
    private AvailabilityDetails availabilityDetails;
    /**
     * These three fields have no JSON name mapping and are filled by the staff-search constructor
     * or by their setters.
     */
    private boolean hasMutingCapabilities;
    private AssignmentInformation assignmentInformation;
    private UserCapabilities userCapabilities;

    /**
     * Returns the held list itself, not a copy; it stays null until the setter or the staff-search
     * constructor builds it.
     */
    public RealmList<DelegationInformation> getDelegationInformation() {
        return delegationInformationList;
    }

    public AvailabilityDetails getAvailabilityDetails() {
        return availabilityDetails;
    }

    public void setAvailabilityDetails(AvailabilityDetails availabilityDetails) {
        this.availabilityDetails = availabilityDetails;
    }

    /**
     * Builds a new list of new DelegationInformation objects, each with its own new Delegator made
     * from the source delegator's id and names. A null argument leaves the current list as it was.
     * Every entry must have a non-null delegator, because getDelegator() is read without a check.
     */
    public void setDelegationInformationList(RealmList<DelegationInformation> delegationInformationList) {
        if(delegationInformationList != null) {
            this.delegationInformationList = new RealmList<>();
            for(DelegationInformation information : delegationInformationList){
                this.delegationInformationList.add(new DelegationInformation(information.getAvailabilityInfo(), information.getTime(),
                                                           information.getExpireTime(), information.getProfileId(),
                                                           new Delegator(information.getDelegator().getUserId(), information.getDelegator().getFirstName(), information.getDelegator().getLastName()),
                                                           information.getAlertPriorityThreshold(), information.getAllowChatEnum()));
            }
        }
    }

    /**
     * True only when the list exists and has at least one entry; a null list and an empty list
     * both give false.
     */
    public boolean hasDelegator(){
        return this.delegationInformationList != null && !this.delegationInformationList.isEmpty();
    }

    /**
     * Realm needs a public no-argument constructor for a RealmObject. All lists stay null here
     * until set or deserialized.
     */
    public User() {
    }

    public String getCallId() {
        return mCallId;
    }

    public void setCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public String getMessagingCapability() {
        return mMessagingCapability;
    }

    public void setMessagingCapability(String mMessagingCapability) {
        this.mMessagingCapability = mMessagingCapability;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String UserName) {
        this.mUserName = UserName;
    }

    public String getInitials() {
        return mInitials;
    }

    public void setInitials(String initials) {
        mInitials = initials;
    }

    /**
     * Returns the raw stored code, which may be null, whereas getAvailability() maps null to
     * AVAILABLE.
     */
    public Integer getmAvailability() {
        return mAvailability;
    }

    public void setmAvailability(Integer mAvailability) {
        this.mAvailability = mAvailability;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastname) {
        mLastName = lastname;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A team without an organization gets orgId 0 and an empty organization name.
     */
    private RealmList<MessagingGroups> getMessagingGroupsFromStaffSearch(List<Team> teamList) {
        // Teams map one to one onto groups, and orgId falls back to 0 when a team has no
        // organisation.
        RealmList<MessagingGroups> messagingGroups = new RealmList<>();
        int orgId;
        for (Team team : teamList) {
            if (team.getStaffSearchOrganization() != null) {
                orgId = team.getStaffSearchOrganization().getId();
            } else {
                orgId = 0;
            }
            // Only a team with an assignment team id carries its organisation's name. Otherwise
            // the assignment team id is passed as null and the name is always empty, even when the
            // team has an organisation.
            if (team.getAssignmentTeamId() != null) {
                messagingGroups.add(new MessagingGroups(team.getMessagingGroupId(), team.getName(), orgId, team.getAssignmentTeamId(), "", team.getEnableExternalTeamChat(),
                    team.getEnableInternalTeamChat(), team.getTeamKind(), team.getCallId(),
                    team.getStaffSearchOrganization() != null ? team.getStaffSearchOrganization().getName() : ""));
            } else {
                messagingGroups.add(new MessagingGroups(team.getMessagingGroupId(), team.getName(), orgId, null, "", team.getEnableExternalTeamChat(),
                    team.getEnableInternalTeamChat(), team.getTeamKind(), team.getCallId(), ""));
            }
        }
        return messagingGroups;
    }

    /**
     * Converts team ancestors like teams, except that the assignment team id is always passed
     * through, null or not, and the organisation name is always empty.
     */
    private RealmList<MessagingGroups> getMessagingGroupAncestorsFromStaffSearch(List<TeamAncestor> teamAncestorList) {
        RealmList<MessagingGroups> messagingGroups = new RealmList<>();
        int orgId;
        for (TeamAncestor ancestor : teamAncestorList) {
            if (ancestor.getStaffSearchOrganization() != null) {
                orgId = ancestor.getStaffSearchOrganization().getId();
            } else {
                orgId = 0;
            }
            messagingGroups.add(new MessagingGroups(ancestor.getMessagingGroupId(), ancestor.getName(), orgId, ancestor.getAssignmentTeamId(), "", ancestor.getEnableExternalTeamChat(),
                ancestor.getEnableInternalTeamChat(), ancestor.getTeamKind(), ancestor.getCallId(), ""));
        }
        return messagingGroups;
    }

    /**
     * The fully qualified staff-search VoiceNumber is written out because the app's own
     * VoiceNumber is imported under the same simple name. Each entry is copied field by field in
     * list order.
     */
    private RealmList<VoiceNumber> getVoiceNumbersFromStaffSearch(List<com.ralvenex.uniteidentityprovider.models.staffsearch.VoiceNumber> voiceNumberList) {
        RealmList<VoiceNumber> voiceNumbers = new RealmList<>();
        for (com.ralvenex.uniteidentityprovider.models.staffsearch.VoiceNumber temp : voiceNumberList) {
            voiceNumbers.add(new VoiceNumber(temp.getVolatile(), temp.getNumber(), temp.getType(), temp.getUnitRoleName(), temp.isDefault(), temp.getRoleInformation()));
        }
        return voiceNumbers;
    }

    public RealmList<VoiceNumber> getVoiceNumbers() {
        return mVoiceNumbers;
    }

    public RealmList<MessageNumber> getMessageNumbers() {
        return mMessageNumbers;
    }

    public RealmList<MessagingGroups> getMessagingGroups() {
        return messagingGroups;
    }

    public RealmList<MessagingGroups> getMessagingGroupAncestors() {
        return messagingGroupAncestors;
    }

    /**
     * A null argument replaces the list with a new empty one, so the getter returns non-null
     * afterwards. Otherwise the held list is cleared and refilled in place, or created first if
     * absent. The elements themselves are added, not copied.
     */
    public void setMessagingGroups(RealmList<MessagingGroups> newMessagingGroups) {
        if (newMessagingGroups == null) {
            messagingGroups = new RealmList<>();
            return;
        }
        if (messagingGroups != null) {
            messagingGroups.clear();
        } else {
            messagingGroups = new RealmList<>();
        }
        messagingGroups.addAll(newMessagingGroups);
    }

    /**
     * Same null and in-place handling as setMessagingGroups, applied to the ancestor list.
     */
    public void setMessagingGroupAncestors(RealmList<MessagingGroups> newMessagingGroupAncestors) {
        if (newMessagingGroupAncestors == null) {
            messagingGroupAncestors = new RealmList<>();
            return;
        }
        if (messagingGroupAncestors != null) {
            messagingGroupAncestors.clear();
        } else {
            messagingGroupAncestors = new RealmList<>();
        }
        messagingGroupAncestors.addAll(newMessagingGroupAncestors);
    }


    /**
     * Clears and refills the held list in place, so both mMessageNumbers and the argument must be
     * non-null; the same holds for the voice-number, organisation, role and unit setters below.
     */
    public void setMessageNumbers(RealmList<MessageNumber> messageNumbers) {
        mMessageNumbers.clear();
        mMessageNumbers.addAll(messageNumbers);
    }

    public void setVoiceNumbers(RealmList<VoiceNumber> voiceNumbers) {
        mVoiceNumbers.clear();
        mVoiceNumbers.addAll(voiceNumbers);
    }

    public RealmList<Organisation> getOrganizations() {
        return mOrganisations;
    }

    public void setOrganisations(RealmList<Organisation> organisations) {
        mOrganisations.clear();
        mOrganisations.addAll(organisations);
    }

    /**
     * Only each organisation's id and name are passed on; the order of the input list is kept.
     */
    private RealmList<Organisation> getOrganizationsFromStaffSearchUser(List<StaffSearchOrganization> staffSearchOrgList) {
        RealmList<Organisation> organisations = new RealmList<>();
        for (StaffSearchOrganization org : staffSearchOrgList) {
            organisations.add(new Organisation(org.getId(), org.getName()));
        }
        return organisations;
    }

    public Boolean getAdUser() {
        return mAdUser;
    }

    public void setAdUser(Boolean adUser) {
        mAdUser = adUser;
    }

    public Boolean getAmUser() {
        return mAmUser;
    }

    public void setAmUser(Boolean amUser) {
        mAmUser = amUser;
    }

    public RealmList<AssignedRole> getAssignedRoles() {
        return assignedRoles;
    }

    public void setAssignedRoles(RealmList<AssignedRole> roles) {
        assignedRoles.clear();
        assignedRoles.addAll(roles);
    }

    public RealmList<AssignedUnit> getAssignedUnits() {
        return assignedUnits;
    }

    public void setAssignedUnits(RealmList<AssignedUnit> units) {
        assignedUnits.clear();
        assignedUnits.addAll(units);
    }

    /**
     * A null flag counts as false, so this never returns null.
     */
    public Boolean getHasImageOrImageUrl() {
        return hasImageOrImageUrl != null && hasImageOrImageUrl;
    }

    public void setHasImageOrImageUrl(Boolean hasImageOrImageUrl) {
        this.hasImageOrImageUrl = hasImageOrImageUrl;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    public void setProfilePictureUrl(String mProfilePictureUrl) {
        this.mProfilePictureUrl = mProfilePictureUrl;
    }

    /**
     * Gives epoch milliseconds for a timestamp string. On API 26 and later, ZonedDateTime.parse
     * needs an ISO-8601 value with a zone or offset and throws DateTimeParseException if the value
     * doesn't fit. On older releases, SimpleDateFormat reads the same layout without a zone, in
     * the device's default time zone. There a ParseException is only printed and the result stays
     * 0.
     */
    private Long getAvailabilityTimeAsLongFromString(String time) {
        Date date = null;
        // The formatter is created on every call, and only the pre-API-26 branch uses it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Stays 0 whenever no Date was produced, so callers get 0 rather than null on a failed
        // older-branch parse.
        Long dateAsLong = 0L;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            date = Date.from(ZonedDateTime.parse(time).toInstant());
        } else {
            try {
                date = simpleDateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (date != null) {
            dateAsLong = date.getTime();
        }
        return dateAsLong;
    }

    private RealmList<MessageNumber> getMessageNumbersFromStaffSearchUser(List<MessagingNumber> messagingNumberList) {
        RealmList<MessageNumber> messageNumbers = new RealmList<>();
        for (MessagingNumber messagingNumber : messagingNumberList) {
            messageNumbers.add(new MessageNumber(messagingNumber.getMessagingCapability(), messagingNumber.getVolatile(), messagingNumber.getNumber()));
        }
        return messageNumbers;
    }

    public Long getAvailabilityTime() {
        return mAvailabilityTime;
    }

    public void setAvailabilityTime(Long availabilityTime) {
        mAvailabilityTime = availabilityTime;
    }

    /**
     * A null code counts as AVAILABLE. Otherwise 0 gives AVAILABLE, 1 gives BUSY and 3 gives DND,
     * and any other value falls to OFFLINE; for example, a stored 2 returns OFFLINE.
     */
    public AvailabilityStatus getAvailability() {
        if (mAvailability == null) {
            return AvailabilityStatus.AVAILABLE;
        }

        switch (mAvailability) {
            case ONLINE:
                return AvailabilityStatus.AVAILABLE;
            case BUSY:
                return AvailabilityStatus.BUSY;
            case DND:
                return AvailabilityStatus.DND;
            default:
                return AvailabilityStatus.OFFLINE;
        }
    }

    /**
     * Stores AVAILABLE as 0, BUSY as 1 and DND as 3, and every other status as 9. The status must
     * be non-null, since a switch on a null enum throws NullPointerException.
     */
    public void setAvailability(AvailabilityStatus status) {
        switch (status) {
            case AVAILABLE:
                mAvailability = ONLINE;
                break;
            case BUSY:
                mAvailability = BUSY;
                break;
            case DND:
                mAvailability = DND;
                break;
            default:
                mAvailability = OFFLINE;
                break;
        }
    }

    /**
     * Uses the same mapping as setAvailability, but writes previousAvailability, so the current
     * availability is unaffected.
     */
    public void setPreviousAvailability(AvailabilityStatus status) {
        switch (status) {
            case AVAILABLE:
                previousAvailability = ONLINE;
                break;
            case BUSY:
                previousAvailability = BUSY;
                break;
            case DND:
                previousAvailability = DND;
                break;
            default:
                previousAvailability = OFFLINE;
                break;
        }
    }

    /**
     * Decodes previousAvailability with the same rules as getAvailability, including null giving
     * AVAILABLE.
     */
    public AvailabilityStatus getPreviousAvailability() {
        if (previousAvailability == null) {
            return AvailabilityStatus.AVAILABLE;
        }

        switch (previousAvailability) {
            case ONLINE:
                return AvailabilityStatus.AVAILABLE;
            case BUSY:
                return AvailabilityStatus.BUSY;
            case DND:
                return AvailabilityStatus.DND;
            default:
                return AvailabilityStatus.OFFLINE;
        }
    }

    /**
     * Ids come out in the order of mOrganisations with duplicates kept; mOrganisations must be
     * non-null.
     */
    public List<Integer> getListOfAffiliatedOrganizationIds() {
        List<Integer> orgIds = new ArrayList<>();
        for (Organisation organisation : mOrganisations) {
            orgIds.add(organisation.getId());
        }
        return orgIds;
    }

    /**
     * Each name is followed by ", " and the last two characters are cut off. For organisations A
     * and B, "A, B, " becomes "A, B". No organisations gives an empty string, and a null name
     * appears as the text "null".
     */
    public String getUnits() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Organisation organisation : mOrganisations) {
            stringBuilder.append(organisation.getName());
            stringBuilder.append(", ");
        }
        if(!TextUtils.isEmpty(stringBuilder.toString())){
            return stringBuilder.substring(0, stringBuilder.length() - 2);
        }
        return stringBuilder.toString();
    }

    /**
     * Keeps only the first organisation seen for each departmentId. A null department name is
     * skipped, but its id is still recorded. So if org1 has department 5 with no name and org2 has
     * department 5 named X, X is never shown.
     */
    public String getDepartments() {
        StringBuilder stringBuilder = new StringBuilder();
        List<Integer> departmentIds = new ArrayList<>();
        for (Organisation organisation : mOrganisations) {
            if (!departmentIds.contains(organisation.getDepartmentId())) {
                if (organisation.getDepartmentName() != null) {
                    stringBuilder.append(organisation.getDepartmentName());
                    stringBuilder.append(", ");
                }
                departmentIds.add(organisation.getDepartmentId());
            }
        }
        if(!TextUtils.isEmpty(stringBuilder.toString())){
            return stringBuilder.substring(0, stringBuilder.length() - 2);
        }
        return stringBuilder.toString();
    }

    /**
     * Group ids already added are compared with Objects.equals, and groups are added before
     * ancestors, so a group wins over an ancestor with the same id. Only entries with internal or
     * external team chat turned on are kept.
     */
    public String getStringOfMessagingGroups() {
        StringBuilder stringBuilder = new StringBuilder();
        List<MessagingGroups> messagingGroupList = new ArrayList<>();
        if (messagingGroups != null) {
            for (MessagingGroups group : messagingGroups) {
                if (messagingGroupList.stream().noneMatch(added -> Objects.equals(added.getId(), group.getId())) && (group.getEnableInternalTeamChat() || group.getEnableExternalTeamChat())) {
                    messagingGroupList.add(group);
                }
            }
        }
        if (messagingGroupAncestors != null) {
            for (MessagingGroups messagingGroupAncestor : messagingGroupAncestors) {
                if (messagingGroupList.stream().noneMatch(added -> Objects.equals(added.getId(), messagingGroupAncestor.getId())) && (messagingGroupAncestor.getEnableInternalTeamChat() || messagingGroupAncestor.getEnableExternalTeamChat())) {
                    messagingGroupList.add(messagingGroupAncestor);
                }
            }
        }
        // Sorts by name ignoring case, so "beta" comes after "Alpha" regardless of the order in
        // the source lists.
        Collections.sort(messagingGroupList, Comparator.comparing(MessagingGroups::getName, String.CASE_INSENSITIVE_ORDER));
        for (MessagingGroups messagingGroup : messagingGroupList) {
            stringBuilder.append(messagingGroup.getName());
            stringBuilder.append(", ");
        }
        if(!TextUtils.isEmpty(stringBuilder.toString())){
            return new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 2)).toString();
        }
        // Returns null rather than an empty string when no group qualifies.
        return null;
    }

    /**
     * Matches roles for the given unit whose unit-role flag is exactly FALSE; Boolean.FALSE.equals
     * also leaves out a null flag. Names are deduplicated through a HashSet, so the output order
     * is not fixed. Returns null when nothing matches or assignedRoles is null.
     */
    public String getStringOfAssignedRolesForUnitId(int unitId) {
        StringBuilder stringBuilder = new StringBuilder();
        Set<String> roleIds = new HashSet<>();
        if(assignedRoles != null){
            for (AssignedRole role : assignedRoles) {
                if (role.getUnitId() == unitId && Boolean.FALSE.equals(role.isUnitRole())) {
                    roleIds.add(role.getName());
                }
            }
            for (String r : roleIds) {
                stringBuilder.append(r);
                stringBuilder.append(", ");
            }
        }
        if(!TextUtils.isEmpty(stringBuilder.toString())){
            return stringBuilder.substring(0, stringBuilder.length() - 2);
        }
        return null;
    }

    public String getStringOfAssignedUnitRolesForUnitId(int unitId) {
        StringBuilder stringBuilder = new StringBuilder();

        // Unlike the non-unit version, duplicates are kept and the order of assignedRoles is
        // preserved, and assignedRoles must be non-null here.
        for (AssignedRole role : assignedRoles) {
            if (role.getUnitId() == unitId && role.isUnitRole()) {
                stringBuilder.append(role.getName());
                stringBuilder.append(", ");
            }
        }

        if(!TextUtils.isEmpty(stringBuilder.toString())){
            return stringBuilder.substring(0, stringBuilder.length() - 2);
        }
        return null;
    }

    /**
     * A non-empty middle name is wrapped in single spaces, so "Ann", "B", "Lee" gives "Ann B Lee",
     * while an empty or null middle name gives "Ann Lee". A null first or last name shows up as
     * "null" through string concatenation.
     */
    public String getUserFullName() {
        return mFirstName + (!TextUtils.isEmpty(mMiddleName)? " " + mMiddleName + " " : " ") + mLastName;
    }

    public AssignmentInformation getAssignmentInformation() {
        return assignmentInformation;
    }

    public void setAssignmentInformation(AssignmentInformation assignmentInformation) {
        this.assignmentInformation = assignmentInformation;
    }

    public void setMutingCapabilities(boolean hasCapabilities) {
        this.hasMutingCapabilities = hasCapabilities;
    }

    public boolean hasMutingCapabilities() {
        return hasMutingCapabilities;
    }

    /**
     * Stops at the first assignment that has muting capability; an empty list gives false.
     */
    private boolean hasMutingCapabilities(List<Assignment> assignments) {
        for (Assignment assignment : assignments) {
            if (assignment.getHasMutingCapabilities()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument every field keeps its default, just as with the no-argument
     * constructor. Otherwise scalars are copied directly and each staff-search list goes through
     * its converter. Availability info and assignment information are read without null checks, so
     * the source must provide both.
     */
    public User(StaffSearchUser staffSearchUser) {
        if (staffSearchUser != null) {
            id = staffSearchUser.getId();
            mCallId = staffSearchUser.getCallId();
            mFirstName = staffSearchUser.getFirstName();
            mMiddleName = staffSearchUser.getMiddleName();
            mLastName = staffSearchUser.getLastName();
            mInitials = staffSearchUser.getInitials();
            mMessageNumbers = getMessageNumbersFromStaffSearchUser(staffSearchUser.getMessagingNumbers());
            mOrganisations = getOrganizationsFromStaffSearchUser(staffSearchUser.getStaffSearchOrganizations());
            // The title stays null when the source has no competence title.
            if (staffSearchUser.getCompetenceTitle() != null) {
                title = staffSearchUser.getCompetenceTitle().getName();
            }
            mMessagingCapability = staffSearchUser.getMessagingCapability();
            // The raw availability code is taken as given, so a value outside 0, 1 and 3 later
            // reads back as OFFLINE.
            mAvailability = staffSearchUser.getAvailabilityInfo().getAvailabilityInfo();
            hasImageOrImageUrl = staffSearchUser.getHasImageOrImageUrl();
            AvailabilityInfoDetails availabilityInfoDetails = staffSearchUser.getAvailabilityDetails();
            if (availabilityInfoDetails != null) {
                // The expire time is parsed to epoch milliseconds and then stored as the decimal
                // text of that number, so an older-branch parse failure is stored as "0". The
                // delegate is copied only when present and is otherwise null.
                availabilityDetails = new AvailabilityDetails(
                    1,
                    availabilityInfoDetails.getAlertPriorityThreshold(),
                    availabilityInfoDetails.getAllowChat(),
                    availabilityInfoDetails.getAllowChatEnum(),
                    availabilityInfoDetails.getAllowVoiceCall(),
                    availabilityInfoDetails.getDelegate() != null ? new Delegate(
                        1,
                        availabilityInfoDetails.getDelegate().getFirstName(),
                        availabilityInfoDetails.getDelegate().getLastName(),
                        availabilityInfoDetails.getDelegate().getUserId()) : null,
                    getAvailabilityTimeAsLongFromString(availabilityInfoDetails.getExpireTime()).toString(),
                    availabilityInfoDetails.getProfileId(),
                    availabilityInfoDetails.getReasonText()
                );
            }
            // Copies delegation entries the same way setDelegationInformationList does; when the
            // source list is null, delegationInformationList stays null.
            List<com.ralvenex.uniteidentityprovider.models.staffsearch.DelegationInformation> staffSearchDelegationInformationList = staffSearchUser.getDelegationInformation();
            if(staffSearchDelegationInformationList != null) {
                this.delegationInformationList = new RealmList<>();
                for(com.ralvenex.uniteidentityprovider.models.staffsearch.DelegationInformation information : staffSearchDelegationInformationList){
                    this.delegationInformationList.add(new DelegationInformation(
                            information.getAvailabilityInfo(),
                            information.getTime(),
                            information.getExpireTime(),
                            information.getProfileId(),
                            new Delegator(
                                    information.getDelegator().getUserId(),
                                    information.getDelegator().getFirstName(),
                                    information.getDelegator().getLastName()),
                            information.getAlertPriorityThreshold(),
                            information.getAllowChatEnum())
                    );
                }
            }
            // Converted through the same timestamp parser, so its format rules and 0 fallback
            // apply here too.
            mAvailabilityTime = getAvailabilityTimeAsLongFromString(staffSearchUser.getAvailabilityInfo().getTime());
            mVoiceNumbers = getVoiceNumbersFromStaffSearch(staffSearchUser.getVoiceNumbers());
            messagingGroups = getMessagingGroupsFromStaffSearch(staffSearchUser.getTeams());
            messagingGroupAncestors = getMessagingGroupAncestorsFromStaffSearch(staffSearchUser.getTeamAncestors());
            assignmentInformation = staffSearchUser.getAssignmentInformation();
            userCapabilities = staffSearchUser.getUserCapabilities();
            // The muting flag changes only when the assignment list is present; otherwise it keeps
            // its default of false.
            RealmList<Assignment> assignments = staffSearchUser.getAssignmentInformation().getAssignments();
            if(assignments != null) {
                hasMutingCapabilities = hasMutingCapabilities(assignments);
            }
        }
    }
}
