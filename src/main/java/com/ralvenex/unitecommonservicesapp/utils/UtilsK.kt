/*
 * Static helpers, exposed to Java through @JvmStatic on most members, for delegation lists, name
 * initials and logout confirmation. Two delegation lists are merged into one set, and a delegation
 * list becomes a label with a bold prefix. The logout dialog is inflated and filled first, then
 * its confirm button is wired to one of two Utils logout paths, and the dialog is shown last.
 */
package com.ralvenex.unitecommonservicesapp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation
import com.google.android.material.button.MaterialButton
import dialogs.LogoutDialog
import listeners.LogoutListener

class UtilsK {

    companion object {

        @JvmStatic
        fun mergeDelegations(
            list1: List<DelegationInformation>,
            list2: List<DelegationInformation>
        ): Set<DelegationInformation> {
            // Duplicates collapse by DelegationInformation equality, and order follows list1 then
            // the new items of list2, so [a, b] and [b, c] give {a, b, c}.
            return list1.toSet() union list2.toSet()
        }

        /**
         * Builds a SpannableStringBuilder for the "Delegate for:" section
         * by appending a toString on each element of the list
         *
         * @param context The context used to access resources.
         * @param delegators The list of delegators to include in the string.
         */
        @JvmStatic
        fun getDelegatorsString(
            context: Context,
            delegators: List<DelegationInformation>
        ): SpannableStringBuilder {


            val prefix = context.getString(R.string.delegate_for_with_semicolon)
            // An empty list gives empty text, so the result is the prefix plus a trailing space.
            val delegatorsText =
                delegators.joinToString(separator = ", ") { it.toString(context) }

            val spannable = SpannableStringBuilder(prefix)
            spannable.append(" ")
            spannable.append(delegatorsText)


            // Only indices 0 to prefix.length are bolded, so the space and the names keep the
            // normal style.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                prefix.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Delegation part remains normal

            return spannable
        }

        /**
         * Returns the first characters of at most two words, unchanged in case. "John Ronald
         * Smith" gives "JR", "Ann" gives "A", and an empty name gives "". Empty pieces from
         * repeated spaces are skipped.
         */
        fun getInitials(name: String): String {
            val initials: StringBuilder = StringBuilder()
            if (!name.isEmpty()) {
                for (word in name.split(" ")) {
                    if (!TextUtils.isEmpty(word)) {
                        initials.append(word[0])
                        if (initials.length == 2) break
                    }
                }
            }
            return initials.toString()
        }


        @JvmStatic
        fun showLogoutDialog(activity: Activity,
                             logoutListener: LogoutListener?,
                             logoutButton: Button,
                             logoutDirectly: Boolean) {

            val dialog = LogoutDialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_timer_alarm_logout_dialog)
            // The !! throws if the inflated layout has no rootLayout view.
            dialog.attachToRoot(dialog.findViewById<View>(R.id.rootLayout)!! as ViewGroup)

            Utils.showLogoutDialogContent(activity, dialog)

            // The listener is attached before show() so the button works from the first display.
            val confirmDelete = dialog.findViewById<MaterialButton>(R.id.confirm_button)
            confirmDelete.setOnClickListener { view: View? ->
                onConfirmClicked(
                    logoutDirectly,
                    activity,
                    logoutButton,
                    logoutListener,
                    dialog,
                    view
                )
            }

            dialog.show()
        }

        private fun onConfirmClicked(logoutDirectly: Boolean,
                                     activity: Activity,
                                     logoutButton: Button,
                                     logoutListener: LogoutListener?,
                                     dialog: LogoutDialog,
                                     view: View?) {
            // On the direct path logoutListener is never passed on.
            if (logoutDirectly) {
                Utils.logoutDirectly(activity, logoutButton)
            } else {
                Utils.logoutWithListener(activity, logoutListener, logoutButton)
            }

            // The dialog closes in both branches, and only after the chosen logout call returns.
            dialog.dismiss()
        }


    }

}
