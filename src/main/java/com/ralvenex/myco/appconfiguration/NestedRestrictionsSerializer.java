package com.ralvenex.myco.appconfiguration;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a configuration list, including nested lists, to and from a JSON array of item objects.
 * Each instance handles one read or one write.
 */
class NestedRestrictionsSerializer {

    /** Used for debug logging, errors, warnings. */
    private final static String LOG_TAG = NestedRestrictionsSerializer.class.getSimpleName();

    private JsonReader mJsonReader;

    private JsonWriter mJsonWriter;

    /** The string buffer which receives the serialized JSON data. Defined by initWrite. */
    private StringWriter mStringWriter;

    private void disposeReader() {
        try {
            // Close errors are ignored, but the reader is always cleared so the instance holds no
            // stale stream.
            getJsonReader().close();
            mJsonReader = null;
        }
        catch (Exception ex) {
            mJsonReader = null;
        }
    }

    /** @return the JSON reader. */
    private JsonReader getJsonReader() throws IOException {
        if (null == mJsonReader) {
            throw new IOException("JSON reader has not been initialized.");
        }
        return mJsonReader;
    }

    /** @return the JSON writer. */
    private JsonWriter getJsonWriter() throws IOException {
        if (null == mJsonWriter) {
            throw new IOException("JSON writer has not been initialized.");
        }
        return mJsonWriter;
    }

    /**
     * <p>Closes the writer and returns the string holding the serialized JSON data.</p>
     * @return the string with the serialized data
     */
    private String getWriteResult() throws IOException {
        try {
            getJsonWriter().close();
            // The text is taken only after close, so the output is complete and the writer has
            // checked that the document is balanced.
            return mStringWriter.toString();
        }
        finally {
            mJsonWriter = null;
            mStringWriter = null;
        }
    }

    /**
     * <p>Prepares a new JSON reader.</p>
     */
    private NestedRestrictionsSerializer initRead(final String input) {
        mJsonReader = new JsonReader(new StringReader(input));
        Log.d(LOG_TAG, LogUtils.format("initRead - JSON data length:%d", input.length()));
        return this;
    }

    /**
     * <p>Prepares a fresh instance of the writer for handling a new document.</p>
     */
    private NestedRestrictionsSerializer initWrite() {
        mStringWriter = new StringWriter();
        mJsonWriter = new JsonWriter(mStringWriter);
        return this;
    }

    static boolean parseTo(final ConfigurationList configurationList, final String stringValue) {
        // An empty or null string is a failure, not an empty list; an empty list must be stored as
        // "[]".
        if ((null == configurationList) || TextUtils.isEmpty(stringValue)) {
            return false;
        }
        final NestedRestrictionsSerializer instance = new NestedRestrictionsSerializer();
        try {
            instance.initRead(stringValue).read(configurationList);
            return true;
        }
        catch (IOException ex) {
            Log.e(LOG_TAG, LogUtils.format("Failed to parse configuration list data: %s", ex.getMessage()));
        }
        catch (Exception ex) {
            Log.e(LOG_TAG, "Failed to parse configuration list", ex);
        }
        finally {
            instance.disposeReader();
        }
        return false;
    }

    static String toString(final ConfigurationList configurationList) {
        if (null == configurationList) {
            return null;
        }
        final NestedRestrictionsSerializer instance = new NestedRestrictionsSerializer();
        try {
            return instance.initWrite().write(configurationList).getWriteResult();
        }
        catch (Exception ex) {
            Log.e(LOG_TAG, "Failed to serialize configuration list", ex);
            return null;
        }
    }

    /**
     * <p>Reads the list items to the given configuration list.</p>
     * <p>The reader must be positioned on the start array token which is the marker for an element of the given restriction entry.</p>
     * @param configurationList assigns values from the JSON input to the items in the list
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer read(final ConfigurationList configurationList) throws IOException {
        final JsonReader jsonReader = getJsonReader();
        final JsonToken nextToken = jsonReader.peek();
        // A JSON null leaves the list empty and counts as a successful read.
        if (JsonToken.NULL == nextToken) {
            jsonReader.nextNull();  // consume value
            return this;  // the list isn't initialized
        }
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Each item starts with all definition entries, so keys missing from the JSON keep
            // their defaults.
            final ConfigurationList.Item listItem = configurationList.createItem();  // create a new empty but fully initialized item
            read(listItem);  // assign JSON values to item values
            configurationList.add(listItem);

        }
        jsonReader.endArray();
        return this;
    }

    /**
     * <p>Reads the values of a single list item.</p>
     * <p>The reader must be positioned on the begin object token of the item. Unknown names are skipped.</p>
     * @param listItem receives the values read from the JSON input
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer read(final ConfigurationList.Item listItem) throws IOException {
        final JsonReader jsonReader = getJsonReader();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String jsonName = jsonReader.nextName();

            final ConfigurationEntry configurationEntry = listItem.getEntry(jsonName);
            if (null == configurationEntry) {
                // Unknown names are skipped so stored data with extra keys still loads.
                jsonReader.skipValue();
                continue;
            }
            readValue(configurationEntry);
        }
        jsonReader.endObject();
        return this;
    }

    /**
     * <p>Reads the value of the given entry from the JSON input.</p>
     * <p>Nested configuration lists are read recursively, values of unsupported classes are skipped.</p>
     * @param configurationEntry receives the value read from the JSON input
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer readValue(final ConfigurationEntry configurationEntry) throws IOException {
        final JsonReader jsonReader = getJsonReader();
        final ConfigurationList configurationList = configurationEntry.getConfigurationList();
        // A nested list is filled recursively from the JSON array at this position.
        if (null != configurationList) {
            return read(configurationList);
        }
        if (JsonToken.NULL == jsonReader.peek()) {
            jsonReader.nextNull();  // consume value
            configurationEntry.setValue(null);
            return this;
        }
        final Class<?> valueClazz = configurationEntry.getValueClass();
        if (Boolean.class.equals(valueClazz)) {
            configurationEntry.setValue(jsonReader.nextBoolean());
        }
        else if (Integer.class.equals(valueClazz)) {
            configurationEntry.setValue(jsonReader.nextInt());
        }
        else if (String.class.equals(valueClazz)) {
            configurationEntry.setValue(jsonReader.nextString());
        }
        else if (String[].class.equals(valueClazz)) {
            final List<String> values = new ArrayList<>();
            readValue(values);
            configurationEntry.setValue(values.toArray(new String[values.size()]));
        }
        else {
            jsonReader.skipValue();
        }
        return this;
    }

    /**
     * <p>Reads the list of strings from the JSON input.</p>
     * <p>The null token must be handled otherwise by the caller.</p>
     * @param values the destination for the list of strings in the JSON input
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer readValue(final List<String> values) throws IOException {
        final JsonReader jsonReader = getJsonReader();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            final JsonToken nextToken = jsonReader.peek();
            if (JsonToken.NULL == nextToken ) {
                jsonReader.nextNull();  // consume value
                values.add(null);
            }
            else {
                values.add(jsonReader.nextString());
            }
        }
        jsonReader.endArray();
        return this;
    }

    /**
     * <p>Serializes the given configuration list.</p>
     * @param configurationList list to serialize
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer write(final ConfigurationList configurationList) throws IOException {
        final JsonWriter writer = getJsonWriter();
        writer.beginArray();
        for (final ConfigurationList.Item item : configurationList) {
            write(item);
        }
        writer.endArray();
        return this;
    }

    /**
     * <p>Serializes the given item.</p>
     * @param listItem the item to serialize to the JSON output
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer write(final ConfigurationList.Item listItem) throws IOException {
        final JsonWriter writer = getJsonWriter();
        writer.beginObject();
        for (final ConfigurationEntry entry : listItem.getConfigurationEntries()) {
            if (null == entry) {
                continue;
            }
            // Entries with default values are left out, and reading restores them through
            // createItem, so they round-trip.
            if (entry.isDefaultValue()) {
                continue;  // don't store defaults
            }
            writer.name(entry.getKey());
            final ConfigurationList configurationList = entry.getConfigurationList();
            if (null != configurationList) {
                write(configurationList);
                continue;
            }
            final Class<?> valueClazz = entry.getValueClass();
            final Object value = entry.getValue();
            if ((null == value) && (Boolean.class.equals(valueClazz) || Integer.class.equals(valueClazz))) {
                writer.nullValue();
            }
            else if (Boolean.class.equals(valueClazz)) {
                writer.value((Boolean)value);
            }
            else if (Integer.class.equals(valueClazz)) {
                writer.value(((Integer)value).intValue());
            }
            else if (String.class.equals(valueClazz)) {
                writer.value((String)value);
            }
            else if (String[].class.equals(valueClazz)) {
                // A null array is written as JSON null, which readValue maps back to a null value.
                writeValue((String[])value);
            }
            else {
                // Unknown types are written as strings, but reading skips them, so they don't
                // round-trip.
                Log.e(LOG_TAG, LogUtils.format("Unknown value class (%s) serialized as string", valueClazz));
                writer.value(String.valueOf(value));
            }
        }
        writer.endObject();
        return this;
    }

    /**
     * <p>Serializes the given array of strings directly to the JSON output.</p>
     * @param value a string array to serialize, {@code null} is written as a null value
     *
     * @return this instance
     */
    private NestedRestrictionsSerializer writeValue(final String[] value) throws IOException {
        final JsonWriter writer = getJsonWriter();
        if (null == value) {
            writer.nullValue();
            return this;
        }
        writer.beginArray();
        for (final String str : value) {
            writer.value(str);
        }
        writer.endArray();
        return this;
    }

}
