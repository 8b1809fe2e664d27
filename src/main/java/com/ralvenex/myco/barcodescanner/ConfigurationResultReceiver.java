package com.ralvenex.myco.barcodescanner;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper class for handling get configuration result.
 * This is meant to be used on the caller side.
 */
class ConfigurationResultReceiver extends ResultReceiver {

    private static final String EXTRA_COMPONENT_PREFIX = "COMPONENT.";
    private static final String EXTRA_SETTINGS_PREFIX = "SETTINGS.";
    private final ConfigurationReceiver mConfigurationReceiver;

    ConfigurationResultReceiver(@Nullable ConfigurationReceiver configurationReceiver) {
        // Results are delivered on the main thread.
        super(new Handler(Looper.getMainLooper()));
        mConfigurationReceiver = configurationReceiver;
    }

    /**
     * The responder writes one COMPONENT.i and SETTINGS.i pair per entry and passes the entry
     * count as the result code, so size is that count and indices run 0 to size-1.
     */
    private Map<String, ScanSettings> loadSettings(int size, Bundle rawData) {
        Map<String, ScanSettings> settings = new HashMap<>();
        // Without this class loader the Bundle cannot unparcel ScanSettings values that came from
        // another process.
        rawData.setClassLoader(ScanSettings.class.getClassLoader());
        for (int i = 0; i < size; i++) {
            final String component = rawData.getString(EXTRA_COMPONENT_PREFIX + i);
            ScanSettings scanSettings = null;
            // The typed getParcelable overload only exists from API 33; older releases need the
            // untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                scanSettings = rawData.getParcelable(EXTRA_SETTINGS_PREFIX + i, ScanSettings.class);
            } else {
                scanSettings = rawData.getParcelable(EXTRA_SETTINGS_PREFIX + i);
            }
            // Pairs with a missing name or settings are dropped rather than reported, so the map
            // can hold fewer than size entries.
            if (component != null && scanSettings != null) {
                settings.put(component, scanSettings);
            }
        }

        return Collections.unmodifiableMap(settings);
    }

    /*
     * Implements ResultReceiver
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        try {
            // A count of zero or below, including the empty reply sent by noMatchingConfiguration,
            // delivers an empty map instead of reading the bundle.
            if (resultCode > 0) {
                // mConfigurationReceiver may be null from the constructor; the catch below then
                // logs the resulting exception.
                mConfigurationReceiver.onConfigurationReceived(loadSettings(resultCode, resultData));
            } else {
                mConfigurationReceiver.onConfigurationReceived(Collections.emptyMap());
            }
        } catch (Exception e) {
            // None allowed to leave here
            Log.e("BarcodeScanner", "Uncaught exception in handler.", e);
        }
    }

    /**
     * Helper that can be used on responder side to formalize
     * what happens when returning matching configurations to caller.
     */
    final static class Responder {
        private final ResultReceiver mResultReceiver;
        private final String mPackageName;
        private final String mClassName;

        private Responder(@NonNull ResultReceiver resultReceiver, @NonNull String packageName, @Nullable String className) {
            mResultReceiver = resultReceiver;
            mPackageName = packageName;
            mClassName = className;
        }

        /**
         * Extracts a responder from the provided intent.
         *
         * @param intent Intent as provided to the component.
         * @return A responder used to return matching configurations to caller, or {@code null} if intent cannot be recognized as a get configuration intent.
         */
        @Nullable
        static Responder fromIntent(@NonNull Intent intent) {
            // Only the get configuration action is accepted; any other intent yields no responder.
            if (!"com.ralvenex.myco.barcodescanner.ACTION_GET_CONFIGURATION".equals(intent.getAction())) {
                return null;
            }

            final ResultReceiver resultReceiver = BarcodeScanner.getConfigurationResultReceiverFromIntent(intent);
            final String packageName = BarcodeScanner.getPackageNameFromIntent(intent);
            // The class name is optional, but without a receiver or package name there is nobody
            // to reply to.
            if (resultReceiver == null || packageName == null) {
                return null;
            }

            final String className = BarcodeScanner.getComponentClassFromIntent(intent);
            return new Responder(resultReceiver, packageName, className);
        }

        /**
         * Gets the component name corresponding to the requesting component.
         *
         * @return Component name, or {@code null} if component name is not known.
         */
        @Nullable
        ComponentName getComponentName() {
            // With no class name only the package of the caller is known, so no component name can
            // be formed.
            if (mClassName == null) {
                return null;
            }

            // createRelative lets a class name beginning with '.' be resolved against the package
            // name.
            return ComponentName.createRelative(mPackageName, mClassName);
        }

        /**
         * Gets the package name corresponding to the requesting component.
         *
         * @return Package name.
         */
        @NonNull
        String getPackageName() {
            return mPackageName;
        }

        /**
         * Returns one or more matching configurations.
         *
         * @param settings A mapping between component name and settings, where each entry is a matching configuration that should be returned to caller.
         */
        void matchingConfigurations(@NonNull Map<String, ScanSettings> settings) {
            Bundle bundle = new Bundle();
            // A counter object is used because a local int cannot be modified inside the lambda.
            AtomicInteger counter = new AtomicInteger(0);
            settings.forEach((componentName, scanSettings) -> {
                final int idx = counter.getAndIncrement();
                bundle.putString(EXTRA_COMPONENT_PREFIX + idx, componentName);
                bundle.putParcelable(EXTRA_SETTINGS_PREFIX + idx, scanSettings);
            });

            // The result code carries the entry count that loadSettings on the caller side reads
            // back as size.
            mResultReceiver.send(counter.get(), bundle);
        }

        /**
         * Indicates that there was no matching configuration.
         */
        void noMatchingConfiguration() {
            matchingConfigurations(Collections.emptyMap());
        }
    }
}
