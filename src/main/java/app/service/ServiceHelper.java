/*
 * Reads service groups from a private SharedPreferences file whose flat keys end in a group suffix
 * after "!" (or "-"), and rebuilds them as Group, Service and action objects. getGroups splits all
 * entries by suffix, then buildGroup reads that group's keys and calls buildService for each
 * numbered service, which builds the call, conversation, URI and data-send actions and their input
 * fields and selection values. Missing unique names are generated and staged on one shared editor,
 * which getGroups commits once at the end. Registered listeners are told of preference changes
 * after a 250 ms debounce on a private handler thread.
 */
package app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.ServiceFormatException;
import com.ralvenex.services.model.CallSetup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helper class responsible for all transformations between
 * {@link Group} and the preferences they are stored in.
 */
public class ServiceHelper implements Runnable {

    /**
     * One editor shared by all build methods; names generated during a build stay pending until
     * getGroups calls commit.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences preferences;
    /**
     * Guarded by its own monitor. Being a set, it notifies a listener that was added twice only
     * once.
     */
    private final HashSet listeners = new HashSet();
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; it is
     * non-null while at least one listener is in the set.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Posts change notifications to the dedicated thread started in the constructor, so listeners
     * are normally called on that thread.
     */
    private final Handler handler;

    public ServiceHelper(Context context) {
        // The thread must be started before getLooper is called, or the handler would have no
        // looper to bind to.
        HandlerThread handlerThread = new HandlerThread("ServiceHelper thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        preferences = context.getSharedPreferences("service_groups-list", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Finds the element with the provided name some where in the list.
     *
     * @param list provided list of {@link Group}s to look for the element
     * @param name the name of the element encoded in a string
     * @return the {@link ServiceElement} in the {@code list} for unique {@code name}, or
     * {@code null} if not found.
     */
    public static ServiceElement findElement(List list, String name) {
        // An empty or null name and a null list give null instead of matching.
        if (TextUtils.isEmpty(name) || list == null) {
            return null;
        }

        // Groups are scanned in list order and a group's own name is checked before its services,
        // so when a name repeats the first match wins.
        for (Group group : (List<Group>) list) {
            if (name.equals(group.getUniqueName())) {
                return group;
            } else {
                for (ServiceElement service : group.getServices()) {
                    if (name.equals(service.getUniqueName())) {
                        return service;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads a flag for a suffixed key and, if the key is missing, falls back to the unsuffixed key
     * in defaultsMap. Example: service_1.is_favorite!7 absent from map leads to a lookup of
     * service_1.is_favorite in defaultsMap. A missing default gives false, a stored Integer counts
     * as true when it is non-zero, and any other type is logged and gives false.
     */
    private boolean readBoolean(String neededKey, Map map, Map defaultsMap) {
        Object value = lookup(neededKey, map);
        if (value == null) {
            // Keeps the text before the first separator; split takes a regex, but neither "!" nor
            // "-" is special in one.
            String defaultKey = neededKey.split((-1 == neededKey.lastIndexOf("!") ? "-" : "!"))[0];
            if (defaultsMap.containsKey(defaultKey)) {
                value = defaultsMap.get(defaultKey);
            } else {
                return false;
            }
        }

        if (value == null) {
            return false;
        }

        try {
            return Boolean.class.cast(value);
        } catch (ClassCastException cce) {
            // the value may be stored as an Integer
            try {
                return Integer.class.cast(value) != 0;
            } catch (ClassCastException cce2) {
                Log.e(ServiceHelper.class.getSimpleName(), cce2.getLocalizedMessage());
            }
        }
        return false;
    }

    /**
     * Returns 0 for a missing key or a value that is not an Integer. Callers therefore treat 0 as
     * "absent", and a count of 0 skips their loops.
     */
    private int readInt(String neededKey, Map map) {
        Object value = lookup(neededKey, map);
        if (value != null) {
            try {
                return Integer.class.cast(value);
            } catch (ClassCastException cce) {
                Log.e(ServiceHelper.class.getSimpleName(), cce.getLocalizedMessage());
            }
        }
        return 0;
    }

    /**
     * Only a stored Long is accepted; a value stored as an Integer fails the cast, is logged and
     * yields 0.
     */
    private long readLong(String neededKey, Map map) {
        Object value = lookup(neededKey, map);
        if (value != null) {
            try {
                return (long) Long.class.cast(value);
            } catch (ClassCastException cce) {
                Log.e(ServiceHelper.class.getSimpleName(), cce.getLocalizedMessage());
            }
        }
        return 0;
    }

    /**
     * Tries the "!" form of the key first, then the form with separators swapped. Example:
     * service_1.title!7 is read as given, then as service_1.title-7; a key without "!" is read
     * first with every "-" turned into "!", then unchanged.
     */
    private Object lookup(String neededKey, Map map) {
        String key = neededKey;
        if (-1 == neededKey.lastIndexOf("!")) {
            key = neededKey.replace("-", "!");
        } else {
            neededKey = neededKey.replace("!", "-");
        }

        Object value = map.get(key);
        if (value == null) {
            value = map.get(neededKey);
        }

        return value;
    }

    /**
     * Returns the nested map stored under suffix, creating and inserting an empty HashMap the
     * first time that suffix appears.
     */
    private Map getOrCreateMap(Map metaData, String suffix) {
        Map group = (Map) metaData.get(suffix);
        if (group == null) {
            group = new HashMap();
            metaData.put(suffix, group);
        }
        return group;
    }

    /**
     * Null for a missing key or for a value that is not a String.
     */
    private String readString(String neededKey, Map map) {
        Object value = lookup(neededKey, map);
        if (value != null) {
            try {
                return String.class.cast(value);
            } catch (ClassCastException cce) {
                Log.e(ServiceHelper.class.getSimpleName(), cce.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * Builds the call action of service serviceNum in group suffix, from keys such as
     * service_2.call.digits!7. start_call falls back to defaults like every other flag.
     */
    CallAction buildCallAction(
            String suffix, int serviceNum, Map map, Map defaultsMap) {
        String digitsKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "call.digits", "!" + suffix);
        String startKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "call.start_call", "!" + suffix);

        String digits = readString(digitsKey, map);
        boolean startCall = readBoolean(startKey, map, defaultsMap);

        // With no digits there is nothing to dial, so the service gets no call action.
        if (TextUtils.isEmpty(digits)) {
            return null;
        }

        CallAction callAction = new CallAction();
        callAction.setDigits(digits);
        callAction.setStartCall(startCall);
        return callAction;
    }

    /**
     * Reads service_N.conversation.call_id and user_id under the group suffix.
     */
    ConversationAction buildConversationAction(
            String suffix, int serviceNum, Map map) {
        String callIdKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "conversation.call_id", "!" + suffix);
        String userIdKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "conversation.user_id", "!" + suffix);

        String callId = readString(callIdKey, map);
        long userId = readLong(userIdKey, map);

        // Null only when the call id is empty and the user id is also 0; either value alone is
        // enough to create the action.
        if (TextUtils.isEmpty(callId) && 0 == userId) {
            return null;
        }
        ConversationAction action = new ConversationAction();
        action.setCallId(callId);
        action.setUserId(userId);
        return action;
    }

    /**
     * Returns null only when there is neither initial data nor a field count.
     */
    DataSendAction buildDataSendAction(
            String suffix, int serviceNum, Map map, Map defaults) {
        String initialDataKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "data_send.initial_data", "!" + suffix);
        String noOfInputFieldsKey = String.format(Locale.US, "%s%d.%s%s", "service_", serviceNum, "data_send.no_of_input_fields", "!" + suffix);

        String initialData = readString(initialDataKey, map);
        int noOfFields = readInt(noOfInputFieldsKey, map);

        if (TextUtils.isEmpty(initialData) && 0 == noOfFields) {
            return null;
        }

        DataSendAction action = new DataSendAction();
        action.setInitialData(initialData);

        if (noOfFields > 0) {
            // Fields are numbered from 1 up to the stored count, and each buildInputField result
            // is added as returned.
            for (int inputFieldNum = 1; inputFieldNum <= noOfFields; inputFieldNum++) {
                InputField input = buildInputField(
                        suffix, serviceNum, inputFieldNum, map, defaults);
                action.addInputField(input);
            }
        }
        return action;
    }

    /**
     * Builds the group for one suffix from that suffix's own map, while the whole preference map
     * is passed on as defaults for flags.
     */
    Group buildGroup(String suffix, Map map, Map defaults) {
        String titleKey = String.format(Locale.US, "title%s", "!" + suffix);
        String uniqueKey = String.format(Locale.US, "unique_name%s", "!" + suffix);
        String iconUriKey = String.format(Locale.US, "icon_uri%s", "!" + suffix);
        String iconResourceKey = String.format(Locale.US, "icon_resource%s", "!" + suffix);
        String faveKey = String.format(Locale.US, "is_favorite%s", "!" + suffix);
        String noOfServicesKey = String.format(Locale.US, "no_of_services%s", "!" + suffix);

        String title = readString(titleKey, map);
        String unique = readString(uniqueKey, map);
        String iconUri = readString(iconUriKey, map);
        int iconResId = readInt(iconResourceKey, map);
        boolean faved = readBoolean(faveKey, map, defaults);
        int noOfServices = readInt(noOfServicesKey, map);

        // A group without a title yields null, and getGroups drops it.
        if (TextUtils.isEmpty(title)) {
            return null;
        } else if (TextUtils.isEmpty(unique)) {
            // Generates a name from the suffix (suffix 7 gives g7) and stages it under the "!"
            // key, so after getGroups commits, the same name is read back on later loads.
            unique = "g".concat(suffix);
            editor.putString(uniqueKey, unique);
        }

        Group group = new Group();
        group.setTitle(title);
        group.setUniqueName(unique);
        group.setIconUri(iconUri);

        // A missing icon id reads as 0. If setIconResource rejects the id, the group falls back to
        // resource 4, and a second rejection is only logged.
        try {
            group.setIconResource(iconResId);
        } catch (ServiceFormatException sfe) {
            Log.w(ServiceHelper.class.getSimpleName(), iconResId + "is a unsupported icon resource for Group");
            try {
                group.setIconResource(4);
            } catch (ServiceFormatException e) {
                Log.e(ServiceHelper.class.getSimpleName(), e.getLocalizedMessage());
            }
        }
        group.setIsFavorite(faved);

        // Services are numbered from 1 to no_of_services. Untitled ones come back null and are
        // skipped, so gaps in the numbering are tolerated.
        if (noOfServices > 0) {
            for (int serviceNum = 1; serviceNum <= noOfServices; serviceNum++) {
                Service service = buildService(
                        suffix, serviceNum, map, defaults);
                if (service != null) {
                    group.addService(service);
                }
            }
        }

        return group;
    }

    InputField buildInputField(String suffix, int serviceNum, int inputFieldNum,
                               Map map, Map defaults) {
        // Field keys nest the field number after data_send, e.g. service_2.data_send_3.type!7.
        String typeKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "type",
                "!" + suffix);
        String titleKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "title",
                "!" + suffix);
        String helpTextKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "help_text",
                "!" + suffix);
        String defaultValueKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "default_value",
                "!" + suffix);
        String hintKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "hint",
                "!" + suffix);
        String prefixKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "prefix",
                "!" + suffix);
        String suffixKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "suffix",
                "!" + suffix);
        String requiredKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "required",
                "!" + suffix);
        String selectionValueCountKey = String.format(Locale.US, "%s%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum, "no_of_selection_values",
                "!" + suffix);

        int type = readInt(typeKey, map);
        String title = readString(titleKey, map);
        String helpText = readString(helpTextKey, map);
        String defaultValue = readString(defaultValueKey, map);
        String hint = readString(hintKey, map);
        String prefix = readString(prefixKey, map);
        String sufix = readString(suffixKey, map);
        boolean required = readBoolean(requiredKey, map, defaults);
        int noOfSelectionValues = readInt(selectionValueCountKey, map);

        // Types outside 0..5 become 2, so the InputField constructor's range check passes; a
        // missing type reads as 0 and is kept.
        if (!InputField.isValidType(type)) {
            type = 2;
        }

        InputField input = null;

        try {
            input = new InputField(type);
            input.setTitle(title);
            input.setHelpText(helpText);
            input.setDefaultValue(defaultValue);
            input.setHint(hint);
            input.setPrefix(prefix);
            input.setSuffix(sufix);
            input.setRequired(required);

            // Selection values are numbered from 1. One missing its title or value comes back null
            // and is still added to the list.
            if (noOfSelectionValues > 0) {
                for (int selectionValueNum = 1; selectionValueNum <= noOfSelectionValues; selectionValueNum++) {
                    ChoiceOption value = buildSelectionValue(
                            suffix, serviceNum, inputFieldNum, selectionValueNum, map);
                    input.addSelectionValue(value);
                }
            }
        } catch (ServiceFormatException sfe) {
            sfe.printStackTrace();
        }
        return input;
    }

    ChoiceOption buildSelectionValue(
            String suffix, int serviceNum, int inputFieldNum,
            int selectionValueNum, Map map) {
        // Key example: service_2.data_send_3.selection_value_1.title!7.
        String titleKey = String.format(Locale.US, "%s%d.%s_%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum,
                "selection_value", selectionValueNum, "title",
                "!" + suffix);
        String valueKey = String.format(Locale.US, "%s%d.%s_%d.%s_%d.%s%s",
                "service_", serviceNum, "data_send", inputFieldNum,
                "selection_value", selectionValueNum, "value",
                "!" + suffix);

        String title = readString(titleKey, map);
        String value = readString(valueKey, map);
        // Both title and value must be non-empty to produce an option.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(value)) {
            return null;
        }

        ChoiceOption sv = new ChoiceOption();
        sv.setTitle(title);
        sv.setValue(value);
        return sv;
    }

    /**
     * Builds service serviceNum of group suffix. All four actions are read before the title check,
     * each null when its keys are absent, and a missing title discards the service.
     */
    Service buildService(String suffix, int serviceNum, Map map, Map defaults) {
        String titleKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "title",
                "!" + suffix);
        String uniqueKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "unique_name",
                "!" + suffix);
        String iconUriKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "icon_uri",
                "!" + suffix);
        String iconResourceKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "icon_resource",
                "!" + suffix);
        String faveKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "is_favorite",
                "!" + suffix);
        String userConfirmationKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "user_confirmation",
                "!" + suffix);
        String callSetupKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "call_setup",
                "!" + suffix);

        String title = readString(titleKey, map);
        String unique = readString(uniqueKey, map);
        String iconUri = readString(iconUriKey, map);
        int iconResId = readInt(iconResourceKey, map);
        boolean faved = readBoolean(faveKey, map, defaults);
        boolean needsUserConfirmation = readBoolean(userConfirmationKey, map, defaults);

        ConversationAction conversationAction = buildConversationAction(suffix, serviceNum, map);
        SendParams uriAction = buildUriAction(suffix, serviceNum, map);
        CallAction callAction = buildCallAction(suffix, serviceNum, map, defaults);
        DataSendAction dataSend = buildDataSendAction(suffix, serviceNum, map, defaults);

        if (TextUtils.isEmpty(title)) {
            return null;
        } else if (TextUtils.isEmpty(unique)) {
            // Example: suffix 7 and service 2 give s7_2, staged for commit like a generated group
            // name.
            unique = "s" + suffix + "_" + serviceNum;
            editor.putString(uniqueKey, unique);
        }

        Service service = new Service();
        service.setTitle(title);
        service.setUniqueName(unique);
        service.setNeedsUserConfirmation(needsUserConfirmation);

        service.setIconUri(iconUri);
        // A rejected icon id falls back to resource 1, whereas groups fall back to 4.
        try {
            service.setIconResource(iconResId);
        } catch (ServiceFormatException e) {
            Log.w(ServiceHelper.class.getSimpleName(), iconResId + "is a unsupported icon resource for Service");
            try {
                service.setIconResource(1);
            } catch (ServiceFormatException sfe) {
                Log.e(ServiceHelper.class.getSimpleName(), sfe.getLocalizedMessage());
            }
        }
        service.setIsFavorite(faved);
        service.setNeedsUserConfirmation(needsUserConfirmation);
        service.setConversationAction(conversationAction);
        service.setUriAction(uriAction);
        service.setCallAction(callAction);
        service.setDataSendAction(dataSend);

        // call_setup holds JSON that Gson maps onto CallSetup. Malformed JSON makes fromJson throw
        // JsonSyntaxException, which is not caught here and propagates out of getGroups.
        String callSetupString = readString(callSetupKey, map);
        if (callSetupString != null && !callSetupString.isEmpty()) {
            Gson gson = new Gson();
            CallSetup callSetup = gson.fromJson(callSetupString, CallSetup.class);
            service.setCallSetup(callSetup);
        }

        return service;
    }

    /**
     * Reads service_N.uri.uri and uri.content_type; no uri means null.
     */
    SendParams buildUriAction(String suffix, int serviceNum, Map map) {
        String uriKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "uri.uri",
                "!" + suffix);
        String contentKey = String.format(Locale.US, "%s%d.%s%s",
                "service_", serviceNum, "uri.content_type",
                "!" + suffix);

        String uri = readString(uriKey, map);
        String mimeType = readString(contentKey, map);
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        SendParams action = new SendParams();
        // The uri is stored as the SendParams label and the content type as its value.
        action.setLabel(uri);
        action.setValue(mimeType);
        return action;
    }

    /**
     * Exposes the same preferences instance that the reads and the shared editor work on.
     */
    protected SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Splits the flat preference map by group suffix, meaning the text after the last "!", or
     * after the last "-" when there is no "!". Example: service_1.title!7 and title-7 both land
     * under 7, each keeping its original key. Keys with neither separator are left out, but they
     * stay in the global map that serves as defaults.
     */
    Map regroupByServiceSuffix(Map globalMap) {
        HashMap hashMap = new HashMap();
        for (Object o : globalMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String string = (String) entry.getKey();
            int index = string.lastIndexOf("!");
            if (-1 == index) {
                index = string.lastIndexOf("-");
            }
            if (-1 != index) {
                string = string.substring(index + 1);
            } else {
                string = null;
            }
            if (string != null) {
                getOrCreateMap(hashMap, string).put(entry.getKey(), entry.getValue());
            }
        }
        return hashMap;
    }

    /**
     * Copies the listeners under the lock and calls them after releasing it, so a callback can add
     * or remove listeners while the set is being walked without holding the lock.
     */
    @Override
    public void run() {
        ServiceChangeListener[] array;
        synchronized (listeners) {
            array = new ServiceChangeListener[listeners.size()];
            array = (ServiceChangeListener[]) listeners.toArray(array);
        }
        for (ServiceChangeListener l : array) {
            l.onServicesChanged();
        }
    }

    /**
     * Removing the pending post first turns a burst of preference changes into one notification
     * 250 ms after the last change. If the post fails, listeners run at once on the calling
     * thread.
     */
    void scheduleNotify() {
        handler.removeCallbacks(this);
        if (!handler.postDelayed(this, 250)) {
            Log.w(ServiceHelper.class.getSimpleName(), "Unable to post delayed, callback directly");
            run();
        }
    }

    /**
     * Groups come out in the HashMap order of their suffixes, not sorted, and the global map is
     * reused as the defaults for flags.
     */
    public List getGroups() {
        List result = new ArrayList();
        Map globalMap = preferences.getAll();
        Map regroupedMap = regroupByServiceSuffix(globalMap);
        for (Object o : regroupedMap.entrySet()) {
            Map.Entry element = (Map.Entry) o;
            Group group = buildGroup((String) element.getKey(), (Map) element.getValue(), globalMap);
            if (group != null) {
                result.add(group);
            }
        }
        // Persists any unique names generated during the build. commit writes synchronously, and
        // with listeners registered the write can trigger a notification.
        editor.commit();
        return result;
    }

    public void addListener(ServiceChangeListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            listeners.add(listener);
            // The preference listener is registered once, on the first add; later adds only join
            // the set. Any changed key schedules a notification.
            if (preferenceListener == null) {
                preferenceListener = (SharedPreferences sharedPreferences, String key) -> {
                    scheduleNotify();
                };
                preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
            }
        }
    }

    public void removeListener(ServiceChangeListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            listeners.remove(listener);
            // Once the last listener leaves, the preference listener is unregistered and cleared,
            // so a later add registers a fresh one.
            if (listeners.isEmpty()) {
                preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
                preferenceListener = null;
            }
        }
    }

}
