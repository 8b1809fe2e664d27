/*
 * Inflates the about layout and fills in the app name and the version read from the package
 * manager. It also sets the toolbar title when the host is an AboutActivity.
 */
package fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.activities.AboutActivity;

/**
 * The about screen's content: the app's name and installed version.
 */
public class AboutFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ((TextView) view.findViewById(R.id.tv_about_app_name)).setText(R.string.app_name);
        // Stays empty if the package lookup fails, so the version line then shows only the label
        // followed by a space.
        String versionName = "";
        try {
            versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed; the screen still loads.
            e.printStackTrace();
        }
        ((TextView) view.findViewById(R.id.tv_about_version)).setText(getString(R.string.version) + " " + versionName);
        // Any other host activity keeps its own title.
        if (getActivity() instanceof AboutActivity) {
            ((AboutActivity) getActivity()).setToolbarTitle(R.string.about);
        }
        return view;
    }
}
