/*
 * Builds a confirmation pop-up in init. Code 900 picks the user-chat message and every other code
 * picks the all-chats message. Cancel only dismisses the dialog, while Confirm calls the
 * listener's onConfirm and then dismisses it.
 */
package app.dnd

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.ralvenex.unitecommonservicesapp.R
import com.google.android.material.button.MaterialButton
import listeners.DialogButtonsListener

class ConfirmDialog (private val context: Context, code: Int, dialogButtonsInterface: DialogButtonsListener) {
    private var dialog: Dialog = Dialog(context, R.style.DialogTheme)

    private fun dismissDialog(v: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(listener: DialogButtonsListener, v: View) {
        // The listener runs while the dialog is still showing.
        listener.onConfirm()
        dialog.dismiss()
    }

    fun show() {
        // Calling show again while the dialog is visible does nothing.
        if (!dialog.isShowing) dialog.show()
    }

    init {
        // Dialog needs window features requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirm_pop_up)
        val message = if (code == 900 || (code < 900 && code > 906)) {
            R.string.user_chat_dnd_confirm
        } else {
            R.string.all_chats_dnd_confirm
        }
        val text: TextView = dialog.findViewById(R.id.text)
        text.text = context.getString(message)
        val cancelButton: MaterialButton = dialog.findViewById(R.id.cancel_button)
        val confirmButton: MaterialButton = dialog.findViewById(R.id.confirm_button)
        cancelButton.setOnClickListener {
            dismissDialog(it)
        }
        confirmButton.setOnClickListener {
            onConfirmClicked(dialogButtonsInterface, it)
        }
    }
}
