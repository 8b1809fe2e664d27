package app.core

import com.ralvenex.unitecommonservicesapp.R
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ConfirmDialogBinding
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import logger.AppLogger

/**
 * Only the companion functions are used; being abstract, the class itself is never instantiated.
 */
abstract class PermissionDialogs {
    companion object {

        /**
         * Request code with which the overlay settings result is delivered to the calling
         * activity's onActivityResult.
         */
        private const val REQUEST_OVERLAY_PERMISSION = 1234

        private fun onExactAlarmClick(activity: Activity, view: View) {
            requestExactAlarmPermission(activity)
        }


        fun requestIgnoreBatteryOptimization(mainActivity: Activity) {
            AppLogger.info("Request ignore battery optimization was clicked and user is taken to the settings.")
            // The intent has no package URI, so it opens the general battery optimization list
            // rather than a prompt for this app.
            Intent().also { intent ->
                intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                AppExperienceUtils.startActivityFromRight(mainActivity, intent)
            }
        }

        fun requestExactAlarmPermission(mainActivity: Activity) {
            AppLogger.info("Request schedule exact alarm was clicked and user is taken to the settings.")
            // canScheduleExactAlarms and ACTION_REQUEST_SCHEDULE_EXACT_ALARM exist only from
            // Android 12 (S), so on older versions this method opens nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextCompat.getSystemService(
                    mainActivity,
                    AlarmManager::class.java
                )
                // Comparing with false means a missing AlarmManager or an already granted
                // permission both skip the settings screen; only an explicit denial opens it.
                if (alarmManager?.canScheduleExactAlarms() == false) {
                    Intent().also { intent ->
                        intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        AppExperienceUtils.startActivityFromRight(mainActivity, intent)
                    }
                }
            }
        }

        /**
         * Create the overlay permission dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createOverlayDialog(activity: Activity): AlertDialog {
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_usage_overlay)
            binding.confirmOkButton.setOnClickListener { openOverlaySettings(activity, it) }
            builder.setView(binding.root)
            // The dialog cannot be dismissed by back or an outside touch, and no confirm handler
            // here dismisses it, so the caller must dismiss it, for example after returning from
            // settings.
            builder.setCancelable(false)
            return builder.create()
        }

        /**
         * Handles the click event of the confirm button.
         * Just starts MANAGE_OVERLAY_PERMISSION settings activity.
         * @param view The view of the button clicked.
         */
        private fun openOverlaySettings(activity: Activity, view: View) {
            // The package URI scopes the overlay settings screen to this app.
            val intent =
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
            // Unlike the other settings screens, this one is started for a result, reported with
            // REQUEST_OVERLAY_PERMISSION.
            activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
        }

        /**
         * Create the battery optimization dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createBatteryOptimizationDialog(activity: Activity): AlertDialog {
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_usage_battery_optimization)
            binding.confirmOkButton.setText(R.string.permission_usage_battery_optimization_enable)
            binding.confirmOkButton.setOnClickListener { onBatteryOptimizationClick(activity, it) }
            builder.setView(binding.root)
            builder.setCancelable(false)

            return builder.create()
        }

        /**
         * Handles the click event of the confirm button.
         * Just starts IGNORE_BATTERY_OPTIMIZATION_SETTINGS settings activity.
         * @param view The view of the button clicked.
         */
        private fun onBatteryOptimizationClick(activity: Activity, view: View) {
            requestIgnoreBatteryOptimization(activity)
        }

        /**
         * Create the notification permission rationale dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createNotificationRationaleDialog(activity: Activity): AlertDialog {
            AppLogger.info(
                "Request Manifest.permission.POST_NOTIFICATIONS permission rationale"
            )
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_usage_notifications)
            binding.confirmOkButton.setOnClickListener { openNotificationSettings(activity, it) }
            binding.confirmOkButton.setText(R.string.permission_game_accept)
            builder.setView(binding.root)
            builder.setCancelable(false)
            return builder.create()
        }

        /**
         * Handles the click event of the confirm button.
         * Just starts APPLICATION_DETAILS_SETTINGS settings activity.
         * @param view The view of the button clicked.
         */
        private fun openNotificationSettings(activity: Activity, view: View) {
            // This opens the app details screen instead of a runtime permission request; the user
            // grants the permission there by hand.
            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${activity.packageName}")
                )
            AppExperienceUtils.startActivityFromRight(activity, intent)
        }

        /**
         * Open the settings for the phone permission.
         * Just starts APPLICATION_DETAILS_SETTINGS settings activity.
         * @param activity The activity that starts the settings activity.
         * @param view The view of the button clicked.
         */
        private fun openPhoneStateSettings(activity: Activity, view: View) {
            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${activity.packageName}")
                )
            AppExperienceUtils.startActivityFromRight(activity, intent)
        }

        /**
         * Create the phone permission rationale dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createPhoneStateRationaleDialog(activity: Activity): AlertDialog {
            AppLogger.info(
                "Request READ_PHONE_STATE permission rationale"
            )
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_usage_phone)
            binding.confirmOkButton.setOnClickListener { openPhoneStateSettings(activity, it) }
            binding.confirmOkButton.setText(R.string.permission_game_accept)
            builder.setView(binding.root)
            builder.setCancelable(false)
            return builder.create()
        }

        /**
         * Create the app settings dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createAppSettingsDialog(activity: Activity): AlertDialog {
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_app_settings_explanation)
            binding.confirmOkButton.setText(R.string.permission_app_settings_explanation_button)
            binding.confirmOkButton.setOnClickListener { openAppDetailsSettings(activity, it) }
            builder.setView(binding.root)
            builder.setCancelable(false)
            return builder.create()
        }

        /**
         * Handles the click event of the confirm button.
         * Just starts APPLICATION_DETAILS_SETTINGS settings activity.
         * @param activity The activity that starts the settings activity.
         * @param view The view of the button clicked.
         */
        private fun openAppDetailsSettings(activity: Activity, view: View) {
            // Uri.fromParts builds the same package URI as the Uri.parse calls above.
            val intent =
                Intent(
                    /* action = */ Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    /* uri = */ Uri.fromParts("package", activity.packageName, null)
                )
            // The settings screen is started in a new task rather than on top of this activity's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        /**
         * Create the exact alarm permission dialog.
         * @param activity The activity used to create the dialog.
         * @return The dialog to be shown.
         */
        fun createExactAlarmDialog(activity: Activity): AlertDialog {
            val binding = ConfirmDialogBinding.inflate(activity.layoutInflater)
            val builder = AlertDialog.Builder(activity)
            binding.confirmMessageText.setText(R.string.permission_usage_schedule_exact_alarm)
            binding.confirmOkButton.setText(R.string.permission_usage_schedule_exact_alarm_enable)
            binding.confirmOkButton.setOnClickListener { onExactAlarmClick(activity, it) }
            builder.setView(binding.root)
            builder.setCancelable(false)
            return builder.create()
        }



        /**
         * Returns true when this app is exempt from battery optimizations; the application context
         * keeps the lookup independent of any activity.
         */
        fun isIgnoringBatteryOptimizations(context: Context):Boolean{
            val isIgnoringBatteryOptimizations = (context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.applicationContext.packageName)
            AppLogger.info("isIgnoringBatteryOptimization = $isIgnoringBatteryOptimizations")
            return isIgnoringBatteryOptimizations
        }
    }
}
