/*
 * Collects static helpers for set arithmetic on lists, the delegation label, name initials,
 * switching the badge parser component and two BadgeDialog-based dialogs. attachTapListener
 * installs a touch listener that counts finger lifts and opens the entity id dialog on the fifth.
 * Saving that dialog stores the typed value through AppUtils and writes the formatted value into
 * the TextView passed along the chain. The logout dialog sends its positive button to the in-app
 * or outside-app logout, chosen by a flag, and then dismisses itself.
 */
package app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.activities.BadgeParserActivity
import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse
import com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import dialogs.BadgeDialog

abstract class DelegationUtils {

    companion object {

        @JvmStatic
        fun <T> mergeLists(list1: MutableList<T>, list2: MutableList<T>): Set<T> {
            // Duplicates in either list collapse, and order follows list1 and then the new items
            // of list2, so [1, 2, 2] and [2, 3] give {1, 2, 3}.
            return list1.toMutableSet().union(list2.toMutableSet())
        }

        /** The elements of the first list that the second does not hold. */
        @JvmStatic
        fun <T> difference(list1: List<T>, list2: List<T>): Set<T> {
            // Duplicates collapse here too, so [1, 2, 2, 3] minus [2] gives {1, 3}.
            return list1.toSet() - list2.toSet()
        }

        @JvmStatic
        fun buildDelegatorsText(
            context: Context,
            delegators: List<DelegationInformation>
        ): SpannableStringBuilder {
            val prefix = context.getString(R.string.delegation_to)
            // With an empty delegators list the result is just the prefix followed by one trailing
            // space.
            val text = SpannableStringBuilder(prefix)
                .append(" ")
                .append(
                    delegators.joinToString(", ") {
                        describeDelegation(context, it)
                    }
                )
            // Only the prefix characters, from 0 to prefix.length, are bolded, not the space or
            // the names; the inclusive flags also make text inserted at either edge of the span
            // bold.
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                prefix.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return text
        }

        private fun describeDelegation(context: Context, d: DelegationInformation): CharSequence {
            return d.toString(context)
        }

        /**
         * Builds initials from a name. At most it returns only 2 chars.
         */
        fun getInitials(name: String): String {
            if (name.isEmpty()) {
                return ""
            }

            var result = ""
            // Splitting on single spaces leaves empty parts where spaces repeat; those are
            // skipped, so "Ana  Maria Lopez" becomes "AM" and "Ana" becomes "A", with the case
            // kept as typed.
            val nameParts = name.split(" ")
            for (part in nameParts) {
                if (TextUtils.isEmpty(part)) {
                    continue
                }

                // Get initials from first two words only
                result += part[0]
                // Stops once two characters are collected, so any later words are ignored.
                if (result.length == 2) {
                    break
                }
            }

            return result
        }

        fun attachTapListener(
            view: View,
            entityIdTextView: TextView,
            activity: Activity
        ) {
            // Replaces any touch listener already set on the view; the new one consumes every
            // touch event.
            view.setOnTouchListener(
                EntityIdTapListener(activity, entityIdTextView)
            )
        }

        /**
         * Enables or disables the badge parser activity component.
         */
        @JvmStatic
        fun setBadgeParserEnabled(context: Context, enable: Boolean) {
            val componentName = ComponentName(context, BadgeParserActivity::class.java)
            val componentState =
                if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            // The component state persists across restarts, and DONT_KILL_APP keeps the running
            // process alive while the state changes.
            context.packageManager.setComponentEnabledSetting(
                componentName,
                componentState,
                PackageManager.DONT_KILL_APP
            )
        }

        /**
         * Shows the dialog that asks to enter an Entity Id.
         */
        fun showEntityIdDialog(activity: Activity, entityIdTextView: TextView) {
            val dialog = BadgeDialog(activity)
            // Android requires window features to be requested before setContentView, so this call
            // must stay first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_enter_entity_id)
            // Outside taps no longer close the dialog, but the back key can still cancel it, which
            // reaches the cancel listener below.
            dialog.setCanceledOnTouchOutside(false)
            val mainLayout = dialog.findViewById<ConstraintLayout>(R.id.mainContainer)
            val entityIdInput = dialog.findViewById<TextInputEditText>(R.id.inputEntityId)
            entityIdInput?.hint = activity.getString(R.string.entity_id)
            entityIdInput?.inputType = InputType.TYPE_CLASS_TEXT
            val title = dialog.findViewById<TextView>(R.id.tvDialogTitle)
            title?.text = activity.getString(R.string.enter_your_text)
            dialog.setupLayout(mainLayout)
            // The listener fires when focus is gained and also when it is lost, and it must be set
            // before requestFocus so the first focus opens the keyboard.
            entityIdInput?.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> showKeyboardOnFocus(entityIdInput, activity) }
            entityIdInput?.requestFocus()
            dialog.findViewById<Button>(R.id.button_no)
                ?.setOnClickListener { onDismissClicked(activity, dialog) }
            dialog.setOnCancelListener { onDialogCancelled(activity) }
            dialog.findViewById<Button>(R.id.dialogPositive_button)?.setOnClickListener {
                onSaveClicked(
                    entityIdInput, activity, entityIdTextView, dialog
                )
            }
            // Showing a dialog on a finishing or destroyed activity fails with a window token
            // error, so the dialog is only shown while the activity is alive.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
        }

        @JvmStatic
        fun showLogoutDialog(
            activity: Activity,
            logoutCheckResponse: LogoutCheckResponse?,
            logoutButton: Button,
            logoutInsideAppNotVfyApp: Boolean
        ) {
            val dialog = BadgeDialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_logout_dialog)
            // Throws if the layout has no mainContainer view.
            val mainLayout = dialog.findViewById<ViewGroup>(R.id.mainContainer)!!
            dialog.setupLayout(mainLayout)
            AppUtils.setupDialog(activity, dialog)
            // Called without a null check, so the layout must contain this button.
            dialog.findViewById<MaterialButton>(R.id.dialogPositive_button)
                .setOnClickListener { view: View? ->
                    onLogoutClicked(
                        logoutInsideAppNotVfyApp,
                        activity,
                        logoutButton,
                        logoutCheckResponse,
                        dialog,
                        view
                    )
                }
            dialog.show()
        }

        private fun showKeyboardOnFocus(editText: TextInputEditText, activity: Activity) {
            // Posting defers the keyboard request until the view has finished handling focus, so
            // the request reaches the input method after that.
            editText.post { this.showSoftKeyboard(activity, editText) }
        }

        private fun showSoftKeyboard(ctx: Activity, view: TextInputEditText) {
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        private fun onDismissClicked(activity: Activity, dialog: BadgeDialog) {
            // When the activity was started for a result, the caller receives RESULT_CANCELED; the
            // activity itself is not finished here.
            if (activity.getCallingActivity() != null) {
                dialog.dismiss()
                activity.setResult(Activity.RESULT_CANCELED)
            } else {
                dialog.dismiss()
            }
            AppUtils.hideKeyboard(activity)
        }

        private fun onDialogCancelled(activity: Activity) {
            AppUtils.hideKeyboard(activity)
        }

        private fun onSaveClicked(
            entityInput: TextInputEditText?,
            activity: Activity,
            entityIdTextView: TextView,
            dialog: BadgeDialog
        ) {
            // A missing field or missing text becomes an empty string, which is still saved and
            // clears the TextView.
            val value = entityInput?.text?.toString() ?: ""
            AppUtils.saveEntityId(activity, value)
            entityIdTextView.text =
                if (value.isNotEmpty()) activity.getString(R.string.entity_id_format, value) else ""
            dialog.dismiss()
        }

        private fun onLogoutClicked(
            logoutInsideAppNotVfyApp: Boolean,
            activity: Activity,
            logoutButton: Button?,
            logoutCheckResponse: LogoutCheckResponse?,
            dialog: BadgeDialog,
            view: View?
        ) {
            // The flag picks logoutInsideApp or logoutOutsideApp, and the dialog is dismissed only
            // after the chosen call returns.
            if (logoutInsideAppNotVfyApp) AppUtils.logoutInsideApp(
                activity,
                logoutButton
            ) else AppUtils.logoutOutsideApp(activity, logoutCheckResponse, logoutButton)
            dialog.dismiss()
        }

        /**
         * Opens the entity id dialog after five consecutive taps.
         */
        private class EntityIdTapListener(
            private val activity: Activity,
            private val entityIdTextView: TextView
        ) :
            View.OnTouchListener {
            /**
             * Kept per listener and never reset by time, so taps spread over any span add up; the
             * fifth lift opens the dialog and the tenth opens it again.
             */
            private var tapCount = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Runs for every touch event, including down and move, not only for lifts.
                v.performClick()
                if (event.action == MotionEvent.ACTION_UP) {
                    tapCount++
                    if (tapCount == 5) {
                        tapCount = 0
                        showEntityIdDialog(activity, entityIdTextView)
                    }
                }
                return true
            }
        }
    }
}
