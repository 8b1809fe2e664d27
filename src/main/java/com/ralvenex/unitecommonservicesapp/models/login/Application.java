/*
 * Describes one application entry: its package name as primary key, id, receiver names, licence
 * flag, and lists of features, parameters and quick-launch items. Gson fills it from JSON, and
 * Realm persists it. The Parcelable methods write and read the fields in one fixed order, and
 * clone makes a copy through a Gson round trip.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Application extends RealmObject implements Parcelable {
    /**
     * Realm identifies each stored Application by package name, so two entries with the same
     * package name map to one row.
     */
    @SerializedName("AppPackageName")
    @PrimaryKey
    @Expose private String appPackageName;
    @SerializedName("Id")
    @Expose private String id;
    @SerializedName("LoginReceiver")
    @Expose private String loginReceiver;
    @Expose private boolean licensed;
    @SerializedName("Features")
    @Expose private RealmList<Feature> features;
    @SerializedName("Parameters")
    @Expose private RealmList<ApplicationParameter> parameters;
    @SerializedName("QuickLaunch")
    @Expose private RealmList<QuickLaunch> quickLaunch;
    @SerializedName("ChargingEventsReceiver")
    @Expose private String chargingEventsReceiver;
    @SerializedName("NetworkEventsReceiver")
    @Expose private String networkEventsReceiver;

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getId() {
        return id;
    }

    public RealmList<Feature> getFeatures() {
        return features;
    }
    public boolean isLicensed() {
        return licensed;
    }
    /**
     * Gives the flag as an int, for example licensed true returns 1 and false returns 0.
     */
    public int isAppLicensed() {
        return licensed == true ? 1 : 0;
    }
    public String getLoginReceiver() {
        return loginReceiver;
    }

    public RealmList<ApplicationParameter> getParameters() {
        return parameters;
    }

    public String getChargingEventsReceiver() {
        return chargingEventsReceiver;
    }

    public String getNetworkEventsReceiver() {
        return networkEventsReceiver;
    }

    public RealmList<QuickLaunch> getQuickLaunch() {
        return quickLaunch;
    }

    public void setFeatures(RealmList<Feature> features) {
        this.features = features;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginReceiver(String loginReceiver) {
        this.loginReceiver = loginReceiver;
    }

    public void setParameters(RealmList<ApplicationParameter> parameters) {
        this.parameters = parameters;
    }

    public void setLicensed(boolean licensed) { this.licensed = licensed; }

    public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName;}

    public Application() {
    }

    /**
     * Leaves id, parameters, quickLaunch and both event receivers null, and licensed false.
     */
    public Application(String packageName, String loginReceiver, RealmList<Feature> features) {
        this.appPackageName = packageName;
        this.loginReceiver = loginReceiver;
        this.features = features;
    }

    public Application clone()
    {
        Gson gson = new Gson();
        String json = gson.toJson(this, Application.class); // Serialization
        return gson.fromJson(json, Application.class);
    }


    /**
     * Parcelable implementation for Application
     */

    public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel in) {
            return new Application(in);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appPackageName);
        dest.writeString(id);
        dest.writeString(loginReceiver);
        // A Parcel has no boolean write here, so the flag is stored as byte 1 or 0 and read back
        // as non-zero.
        dest.writeByte((byte) (licensed ? 1 : 0));
        // writeTypedList records a null list as a marker that createTypedArrayList reads back as
        // null. The three lists must keep this order to match the constructor.
        dest.writeTypedList(features);
        dest.writeTypedList(parameters);
        dest.writeTypedList(quickLaunch);
        dest.writeString(chargingEventsReceiver);
        dest.writeString(networkEventsReceiver);
    }

    protected Application(Parcel in) {
        appPackageName = in.readString();
        id = in.readString();
        loginReceiver = in.readString();
        licensed = in.readByte() != 0;
        // The typed lists must always be consumed to keep the parcel position in step
        List<Feature> readFeatures = in.createTypedArrayList(Feature.CREATOR);
        // When the list was null on writing, the field stays null, so the copy keeps the same null
        // or non-null state.
        if (readFeatures != null) {
            features = new RealmList<>();
            features.addAll(readFeatures);
        }
        List<ApplicationParameter> readParameters = in.createTypedArrayList(ApplicationParameter.CREATOR);
        if (readParameters != null) {
            parameters = new RealmList<>();
            parameters.addAll(readParameters);
        }
        List<QuickLaunch> readQuickLaunch = in.createTypedArrayList(QuickLaunch.CREATOR);
        if (readQuickLaunch != null) {
            quickLaunch = new RealmList<>();
            quickLaunch.addAll(readQuickLaunch);
        }
        // The two receiver strings come after the three lists, following the order used in
        // writeToParcel.
        chargingEventsReceiver = in.readString();
        networkEventsReceiver = in.readString();
    }
}
