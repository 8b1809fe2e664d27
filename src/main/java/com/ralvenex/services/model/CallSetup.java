package com.ralvenex.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Call setup details of a service, as the server sends them in the service's "CallSetup" object.
 * The app does not read them: it stores them with the service, hands them to
 * ServicesManagementService in an intent and posts them back to SendCallSetup, so the object is
 * kept as the server gave it.
 */
@JsonAdapter(CallSetup.JsonForm.class)
public class CallSetup implements Parcelable {

    /**
     * The whole object as received, so fields the app does not know survive the round trip to
     * SendCallSetup.
     */
    private final JsonObject content;

    public CallSetup(JsonObject content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as JSON text and parsed back in createFromParcel.
        dest.writeString(content.toString());
    }

    public static final Creator<CallSetup> CREATOR = new Creator<CallSetup>() {
        @Override
        public CallSetup createFromParcel(Parcel in) {
            // The parcel must hold a JSON object. Any other JSON fails in getAsJsonObject with an
            // IllegalStateException.
            return new CallSetup(JsonParser.parseString(in.readString()).getAsJsonObject());
        }

        @Override
        public CallSetup[] newArray(int size) {
            return new CallSetup[size];
        }
    };

    /**
     * Reads and writes the call setup as the JSON object it came in.
     */
    static final class JsonForm implements JsonSerializer<CallSetup>, JsonDeserializer<CallSetup> {
        @Override
        public JsonElement serialize(CallSetup src, Type typeOfSrc, JsonSerializationContext context) {
            // The stored object itself is written, unchanged.
            return src.content;
        }

        @Override
        public CallSetup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Same rule as the parcel: an array or a plain value in place of the object throws.
            return new CallSetup(json.getAsJsonObject());
        }
    }
}
