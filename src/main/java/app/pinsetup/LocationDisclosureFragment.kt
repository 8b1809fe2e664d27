/*
 * Shows a dialog that explains location use before any permission is asked. "No thanks" posts a
 * fragment result with false under LOCATION_PERMISSION_DENIED_KEY and dismisses at once. "Allow"
 * starts the permission requests and closes the dialog about one second later. On Q and above, the
 * fine-location result comes back through this fragment's own onRequestPermissionsResult, which
 * then asks the activity for background location.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ui.binding.RowTextBinding
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper
import logger.AppLogger

class LocationDisclosureFragment : DialogFragment(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.locationDisclosureDialog);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException if the layout's generated binding is not
        // RowTextBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_location_disclosure, container, false) as RowTextBinding
        binding.secondText.setOnClickListener { onNoThanksClick() }
        binding.fourthText.setOnClickListener { onAllowClick() }
        return binding.root
    }

    private fun onNoThanksClick(){
        AppLogger.instance.log("User selected no thanks for background location from LocationDisclosureFragment.")

        val result = bundleOf(
            LocationHelper.LOCATION_PERMISSION_DENIED_KEY to false
        )
        // Delivered through the parent fragment manager to a listener registered under the same
        // key.
        parentFragmentManager.setFragmentResult(LocationHelper.LOCATION_PERMISSION_DENIED_KEY, result)
        dismiss()
    }
    private fun onAllowClick() {
        // Fine location is asked first; background location follows in onRequestPermissionsResult,
        // and the dialog closes shortly after. Background location exists as a separate permission
        // only from Android Q on, so older versions ask for fine location alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The fragment-level request routes the result to this fragment's
            // onRequestPermissionsResult, tagged with SECOND_GPS_REQUEST_CODE.
            this.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocationHelper.SECOND_GPS_REQUEST_CODE
            )

        } else {
            // Scheduled before the request, so the dialog closes after one second whatever the
            // user answers.
            Handler(Looper.myLooper()!!).postDelayed({ dismissDelayed() }, 1000)
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocationHelper.FIRST_GPS_REQUEST_CODE
            )
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored here.
        if (requestCode != LocationHelper.SECOND_GPS_REQUEST_CODE) return
        // Background location is asked for only once fine location has been granted.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // This is an activity-level request with FIRST_GPS_REQUEST_CODE, so its result goes to
            // the activity and not back into this method.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                LocationHelper.FIRST_GPS_REQUEST_CODE
            )
        }
        // Runs whether or not fine location was granted, so a denial still closes the dialog after
        // one second.
        Handler(Looper.myLooper()!!).postDelayed({ dismissDelayed() }, 1000)
    }
    private fun dismissDelayed(){
        // The state-loss variant avoids an IllegalStateException if the activity has saved its
        // state while the system permission dialog was showing.
        dismissAllowingStateLoss()
    }
}
