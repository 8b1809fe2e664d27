package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/** The app's plain dialog; setupLayout fits the window to the given layout. */
class BadgeDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    /** The layout draws its own background; the window spans 90% of the screen width. */
    fun setupLayout(layout: ViewGroup) {
        // The window is transparent so that only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: a 1080 px wide screen gives 972 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The minimum width keeps the content from drawing narrower than the window.
        layout.minimumWidth = width
    }
}
