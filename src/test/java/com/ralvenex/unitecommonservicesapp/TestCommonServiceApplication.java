package com.ralvenex.unitecommonservicesapp;

import com.ralvenex.unitecommonservicesapp.provider.CommonContentProvider;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

/**
 * The application under Robolectric (robolectric.properties): Android creates the manifest's
 * content provider, which opens the store, before Application.onCreate; Robolectric does not, so
 * this does it first.
 */
public class TestCommonServiceApplication extends CommonServiceApplication {

    @Override
    public void onCreate() {
        // Robolectric calls the provider directly, without the binder that tells it its caller:
        // the app's own calls come from its package, as they do on a device.
        shadowOf(Robolectric.setupContentProvider(CommonContentProvider.class)).setCallingPackage(getPackageName());
        super.onCreate();
    }
}
