/*
 * Describes one launchable application entry: its name, icon id, sort order, activity path,
 * fallback name, notification count and licence count. ContentProviderQueries builds instances
 * from provider rows, sorts them by getOrder and filters them on isLicensed and the name. The
 * activity path is split into package and activity parts and matched to pick a localised label,
 * and the icon id is placed into relative icon URLs.
 */
package com.ralvenex.uniteoneappexperiencelibrary.model;

import com.ralvenex.unitecommonservicesapp.R;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class Application implements Parcelable {
    private String applicationName;
    private String iconId;
    private int order;
    private String activityPath;
    private String defaultName;
    private int notificationCount;
    private int licensed;

    /**
     * Takes the text after the last "/": "pkg/.Main" gives ".Main"; with no slash lastIndexOf
     * returns -1, so the whole path comes back.
     */
    public String getActivityName() {
        return this.activityPath.substring(this.activityPath.lastIndexOf("/") + 1);
    }

    /** The text before the first "/" of the activity path: "pkg/.Main" gives "pkg". */
    public String getPackageName() {
        int slash = this.activityPath.indexOf("/");
        return slash < 0 ? this.activityPath : this.activityPath.substring(0, slash);
    }

    public String getApplicationName() {
        return this.applicationName;
    }

    public int getNotificationCount() {
        return this.notificationCount;
    }

    public int getOrder() {
        return this.order;
    }

    public String getDisplayName(Context context) {
        // Checks run in order and the first match wins; "More" must equal the whole path ignoring
        // case, while the others match a known activity class name anywhere in the path. An
        // unmatched path falls back to defaultName.
        if (this.activityPath.equalsIgnoreCase("More")) {
            return context.getString(R.string.one_app_more);
        } else if (this.activityPath.contains("com.ralvenex.unite.axess.activities.MainActivity")) {
            return context.getString(R.string.one_app_alerts);
        } else if (this.activityPath.contains("com.ralvenex.unitecommonservicesapp.activities.MainActivity")) {
            return context.getString(R.string.one_app_ascom_login);
        } else if (this.activityPath.contains("com.ralvenex.collaboration.activities.MainActivity")) {
            return context.getString(R.string.one_app_patients);
        } else if (this.activityPath.contains("com.ralvenex.collaboration_chat.activities.ChatsActivity")) {
            return context.getString(R.string.one_app_chats);
        } else if (this.activityPath.contains("com.ralvenex.unitetaskmanager.activities.TasksActivity")) {
            return context.getString(R.string.one_app_tasks);
        } else if (this.activityPath.contains("com.ralvenex.collaboration_chat.activities.ContactsActivity")) {
            return context.getString(R.string.one_app_staff_directory);
        }
        return this.defaultName;
    }

    public boolean isLicensed() {
        // Any positive licence count counts as licensed; 0 or a negative value does not.
        return this.licensed > 0;
    }

    public boolean isMoreApplication() {
        // Tests the application name, not the activity path, ignoring case, unlike the "More"
        // check in getDisplayName.
        return applicationName.equalsIgnoreCase("more");
    }

    public Application() {
    }

    public void setActivityPath(String activityPath) {
        this.activityPath = activityPath;
    }

    public void setApplicationName(String applicationName){
        this.applicationName = applicationName;
    }

    public void setNotificationCount(int notificationCount){
        this.notificationCount = notificationCount;
    }

    public Application(String applicationName, String iconId, int order, String activityPath, String defaultName, int notificationCount, int licensed) {
        this.applicationName = applicationName;
        this.iconId = iconId;
        this.order = order;
        this.activityPath = activityPath;
        this.defaultName = defaultName;
        this.notificationCount = notificationCount;
        this.licensed = licensed;
    }

    /**
     * Reads the same two fields writeToParcel writes, name then icon id, in that order.
     */
    protected Application(Parcel in) {
        applicationName = in.readString();
        iconId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(applicationName);
        parcel.writeString(iconId);
    }

    public static final Creator<Application> CREATOR = new Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel source) {
            return new Application(source);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    public String getLargeIconUrl() {
        // Builds a relative path, so a caller must prefix a server base; it differs from
        // getSmallIconUrl only in type=2 versus type=1, e.g. icon id "7" gives
        // ...QuickLaunchIcon?id=7&type=2.
        return String.format("/SystemManagerService.svc/QuickLaunchIcon?id=%s&type=2", this.iconId);
    }

    public String getSmallIconUrl() {
        return String.format("/SystemManagerService.svc/QuickLaunchIcon?id=%s&type=1", this.iconId);
    }
}
