package com.ralvenex.unitecommonservicesapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import listeners.LogoutListener;

/**
 * The logout dialog's steps (UtilsK.showLogoutDialog), done by AppUtils.
 */
public final class Utils {

    private Utils() {
    }

    public static void showLogoutDialogContent(Activity activity, Dialog dialog) {
        AppUtils.setupDialog(activity, dialog);
    }

    /**
     * Logs the user out inside the app.
     */
    public static void logoutDirectly(Activity activity, View logoutButton) {
        AppUtils.logoutInsideApp(activity, logoutButton);
    }

    /**
     * Logs the user out and leaves the app, as the logout from outside the app does.
     */
    public static void logoutWithListener(Activity activity, LogoutListener logoutListener, View logoutButton) {
        AppUtils.logoutOutsideApp(activity, null, logoutButton);
    }
}
