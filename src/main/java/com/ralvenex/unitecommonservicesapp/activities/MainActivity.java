/*
 * Builds the main screen for the signed-in user and keeps it in step with the store. onCreate
 * wires every control, loads the first organisation page, subscribes to availability changes and
 * registers for logout broadcasts. onResume redraws the name, picture, availability and lists from
 * the stored login. Availability changes reach update on whatever thread notifies and are drawn on
 * the UI thread. A profile pick sets Available directly through AvailabilityService, or opens
 * DndSettingsDialog for Busy or DND. Logout from the button or an intent runs a LogoutChecker, and
 * either answer opens the logout dialog. A null binding marks an instance that onCreate sent to
 * login, and the later lifecycle methods skip it.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.network.LogoutChecker;
import com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import adapters.AssignedUnitAdapter;
import adapters.AvailabilityAdapter;
import adapters.OnItemClickListener;
import adapters.OrganizationAdapter;
import adapters.TeamAdapter;
import adapters.ReadOnlyVoiceNumberAdapter;
import app.core.AvailabilityObservable;
import app.core.DelegationUtils;
import app.dnd.DndSettingsDialog;
import app.ui.binding.MainScreenBinding;
import logger.AppLogger;
import logout.LogoutCheckListener;
import organizations.OrganizationsMiniListener;

import com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit;
import com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups;
import com.ralvenex.unitecommonservicesapp.network.OrganizationMiniLoader;
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;
import com.ralvenex.uniteidentityprovider.models.staffsearch.ResponseTeam;

/**
 * The main screen: the signed-in user, their availability (spinner of profiles, Busy/DND through
 * DndSettingsDialog, details in DndDetailsActivity), the bottom navigation to the suite apps, the
 * menu and the logout button; the user's teams, voice numbers, assigned units (self-assign) and
 * organisations, named from the organisation cache that it loads. With no one signed in it sends
 * the user to the login screen.
 */
public class MainActivity extends BaseActivity implements Observer, LogoutCheckListener, OnItemClickListener {

    /**
     * handleIntent accepts this string both as the intent action and as the name of a boolean
     * extra, so senders may use either form.
     */
    static final String PERFORM_LOGOUT_ACTION = "com.ralvenex.unitecommonservicesapp.perform_logout_action";

    private MainScreenBinding binding;
    private DndSettingsDialog dndSettingsDialog;
    private AvailabilityAdapter availabilityAdapter;
    private OrganizationMiniLoader organizationLoader;
    /**
     * Registered as a field initialiser because AndroidX only allows registerForActivityResult
     * before the activity is started. A result without data, such as a cancelled contact pick, is
     * dropped. The dialog check covers an instance that finished in onCreate before the dialog was
     * made.
     */
    private final ActivityResultLauncher<Intent> contactsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (dndSettingsDialog != null && result.getData() != null) {
                    dndSettingsDialog.handleContactResult(result);
                }
            });

    /**
     * AppUtils.registerLogoutReceiver puts this on LocalBroadcastManager for the four logout
     * actions. Any of them sends the user to login and closes this screen.
     */
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.info("Logout broadcast received in MainActivity: " + intent.getAction());
            AppUtils.navigateToLogin(MainActivity.this);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the enforce-PIN setting of the stored login, where a value above zero means
        // secure. It is applied before the base class's onCreate runs.
        setScreenSecure(AppUtils.isScreenSecureEnabled());
        super.onCreate(savedInstanceState);
        // Returning here leaves binding null. onNewIntent, onResume and onDestroy test binding for
        // exactly this case.
        if (!AppUtils.isLoggedIn()) {
            AppUtils.navigateToLogin(this);
            finish();
            return;
        }
        binding = MainScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog gets the launcher so that a contact it asks for comes back through
        // contactsLauncher to handleContactResult.
        dndSettingsDialog = new DndSettingsDialog(this, contactsLauncher);
        // The items are the Available entry followed by the stored Busy/DND profiles.
        // showAvailability reloads them after each status change.
        availabilityAdapter = new AvailabilityAdapter(this, AppUtils.getAvailabilityProfiles());
        binding.reselectSpinner.setAdapter(availabilityAdapter);
        // Each selection goes to onProfileSelected. onDndCancelled later restores the spinner
        // through restoreSilentSelection.
        binding.reselectSpinner.setCustomOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onProfileSelected(availabilityAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // getCurrentUser returns an empty User when none is stored, and its availability matches
        // neither BUSY nor DND. So details open only for a real Busy or DND status.
        binding.statusView.setOnClickListener(v -> {
            User user = AppUtils.getCurrentUser(this);
            if (user != null && (user.getAvailability() == AvailabilityStatus.BUSY || user.getAvailability() == AvailabilityStatus.DND)) {
                com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, new Intent(this, DndDetailsActivity.class));
            }
        });
        binding.menuButton.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            // Settings keeps the default item id 0 and About is given id 1. The click handler maps
            // id 1 to About and every other id to Settings.
            menu.getMenu().add(R.string.settings);
            menu.getMenu().add(0, 1, 0, R.string.about);
            menu.setOnMenuItemClickListener(item -> {
                com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this,
                        new Intent(this, item.getItemId() == 1 ? AboutActivity.class : SettingsActivity.class));
                return true;
            });
            menu.show();
        });
        binding.confirmButton.setText(R.string.logout_action);
        binding.confirmButton.setOnClickListener(v -> startLogout());
        binding.bottomNavigation.initialize(this);
        binding.actionButtonA.setOnClickListener(v -> openSelfAssign());
        // The button shows only when storeClaims found every self-assign claim in the user's
        // claims.
        binding.actionButtonA.setVisibility(AppPreferences.getInstance(this).isSelfAssignRights() ? View.VISIBLE : View.GONE);
        binding.itemsLayout.setOnClickListener(v -> com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils
                .startActivityFromRight(this, new Intent(this, DefaultNumberActivity.class)));
        // The numbers list takes every touch, so a tap on it opens the screen as a tap on the section does.
        GestureDetector numbersTap = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return binding.itemsLayout.performClick();
            }
        });
        // Intercepting takes the gesture away from the number rows. A single tap returns
        // performClick's result, which is true when the section's click listener ran. Other
        // touches are not intercepted.
        binding.itemsRecycler.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recycler, MotionEvent e) {
                return numbersTap.onTouchEvent(e);
            }
        });
        // Teams and organisations are named from cached organisations. The lists are therefore
        // drawn again once the page load completes, and not on a screen that is already finishing.
        // A failed load only hides the progress bar.
        organizationLoader = new OrganizationMiniLoader(this, new OrganizationsMiniListener() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(List<OrganizationMini> organizations) {
                binding.progressBar.setVisibility(View.GONE);
                User user = AppUtils.getCurrentUser(MainActivity.this);
                if (user != null && !isFinishing()) {
                    showLists(user);
                }
            }

            @Override
            public void onError() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Only page 0 is requested here.
        organizationLoader.fetchPage(0);

        // Registered after the views exist, because update draws into them. onDestroy removes it
        // again under the same binding guard.
        AvailabilityObservable.getInstance().addObserver(this);
        AppUtils.registerLogoutReceiver(this, logoutReceiver);
        // Handled last so that binding exists when a voice-problem intent writes to messageView.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so a recreated activity reads this intent and not the
        // first one. Without a binding the activity is already going to login.
        setIntent(intent);
        if (binding != null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null binding means onCreate already sent this instance to login and finished it.
        if (binding == null) {
            return;
        }
        // The session may have ended while the screen was in the background.
        if (!AppUtils.isLoggedIn()) {
            AppUtils.navigateToLogin(this);
            finish();
            return;
        }
        showUser();
    }

    @Override
    protected void onDestroy() {
        // Nothing was registered when onCreate returned early, so cleanup runs only with a
        // binding.
        if (binding != null) {
            AvailabilityObservable.getInstance().deleteObserver(this);
            // Unregistered on LocalBroadcastManager, the same manager that registerLogoutReceiver
            // used.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
            binding.bottomNavigation.release(this);
            organizationLoader.cancel();
            // A dialog still showing is dismissed so that its window does not outlive the
            // activity.
            if (dndSettingsDialog.isDialogShowing()) {
                dndSettingsDialog.dismissDialog();
            }
        }
        super.onDestroy();
    }

    /**
     * The logout action or extra (widget, voice notification) and the pin dialog's
     * showLogoutDialog start the logout; the voice-status problem is shown on the screen.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Three triggers start the logout: the action, the boolean extra of the same name, and
        // showLogoutDialog.
        if (PERFORM_LOGOUT_ACTION.equals(intent.getAction()) || intent.getBooleanExtra(PERFORM_LOGOUT_ACTION, false)
                || intent.getBooleanExtra("showLogoutDialog", false)) {
            // The triggers are removed first because the intent stays as getIntent. A recreated
            // activity would otherwise start the logout again.
            intent.removeExtra(PERFORM_LOGOUT_ACTION);
            intent.removeExtra("showLogoutDialog");
            intent.setAction(null);
            startLogout();
        } else if (VoiceSystemProblemNotificationAction.ACTION.equals(intent.getAction())) {
            int problemType = intent.getIntExtra(VoiceSystemProblemNotificationAction.EXTRA_VOICE_STATUS_PROBLEM_TYPE, 0);
            // Problem type 900 shows the default text. Any other value shows the specific text,
            // including the 0 given when the extra is missing.
            binding.messageView.setText(problemType == 900 ? R.string.voice_system_problem_default_text : R.string.voice_system_problem_text);
            binding.messageView.setVisibility(View.VISIBLE);
        }
    }

    private void showUser() {
        User user = AppUtils.getCurrentUser(this);
        if (user == null) {
            return;
        }
        // First "X" and last "Y" give "X Y". A missing first name gives " Y", which the trim turns
        // into "Y". When both are missing the user name is shown.
        String name = (user.getFirstName() != null ? user.getFirstName() : "")
                + (user.getLastName() != null ? " " + user.getLastName() : "");
        binding.nameView.setText(name.trim().isEmpty() ? user.getUserName() : name.trim());
        binding.appToolbar.setTitle(R.string.app_name);
        // The placeholder is null, so an empty server, missing id or failed load leaves the icon
        // without an image.
        AppUtils.loadUserImage(this, user.getId(), binding.iconView, null);
        showAvailability(user);
        showLists(user);
    }

    /** The user's teams (TeamAdapter), voice numbers, assigned units and organisations. */
    private void showLists(User user) {
        // Each messaging group becomes one team row. A null id becomes 0 and a null name becomes
        // "". The location prefers the cached organisation's name, then the group's own
        // organisation name, then "". The parent name is "" when the organisation is not cached.
        List<ResponseTeam> teams = new ArrayList<>();
        if (user.getMessagingGroups() != null) {
            for (MessagingGroups group : user.getMessagingGroups()) {
                OrganizationMini organization = organization(group.getOrganizationId());
                ResponseTeam team = new ResponseTeam();
                team.setMessagingGroupId(group.getId() != null ? group.getId() : 0);
                team.setGroupName(group.getName() != null ? group.getName() : "");
                String location = organization != null ? organization.getName() : group.getOrganizationName();
                team.setLocationName(location != null ? location : "");
                team.setParentName(organization != null ? organization.getParentName() : "");
                teams.add(team);
            }
        }
        // Fresh adapters are set on each call; both showUser and the loader's onComplete call
        // this.
        binding.listRecycler.setAdapter(new TeamAdapter(teams, this));
        binding.itemsRecycler.setAdapter(new ReadOnlyVoiceNumberAdapter(user.getVoiceNumbers() != null ? user.getVoiceNumbers() : new ArrayList<>()));
        binding.spinnerFilter.setAdapter(new AssignedUnitAdapter(this, user.getAssignedUnits() != null ? user.getAssignedUnits() : new ArrayList<>()));
        List<OrganizationMini> organizations = new ArrayList<>();
        if (user.getOrganizations() != null) {
            // Organisations missing from the cache are left out of the grid, so the grid can hold
            // fewer entries than the user has.
            for (com.ralvenex.unitecommonservicesapp.models.users.Organisation organisation : user.getOrganizations()) {
                OrganizationMini organization = organization(organisation.getId());
                if (organization != null) {
                    organizations.add(organization);
                }
            }
        }
        binding.gridRecycler.setAdapter(new OrganizationAdapter(organizations));
    }

    /** An organisation from the cache, with its own name as childrenName and its parent's name. */
    private OrganizationMini organization(Integer id) {
        // A null id gives null without a store query. findOrganization returns a detached copy, so
        // the setters below change only this copy and never the store.
        OrganizationMini organization = id != null ? AppUtils.findOrganization(id) : null;
        if (organization != null) {
            OrganizationMini parent = organization.getParentId() != null ? AppUtils.findOrganization(organization.getParentId()) : null;
            organization.setChildrenName(organization.getName());
            organization.setParentName(parent != null ? parent.getName() : "");
        }
        return organization;
    }

    /** Self-assign in the web view, with the unit chosen in the assigned-units list. */
    private void openSelfAssign() {
        Object unit = binding.spinnerFilter.getSelectedItem();
        // Sends -1 when nothing is selected, when the item is not an AssignedUnit, or when its
        // unit id is null.
        startActivity(new Intent(this, SelfAssignWebViewActivity.class).putExtra(SelfAssignWebViewActivity.INTENT_ARGUMENT_SELECTED_UNIT,
                unit instanceof AssignedUnit && ((AssignedUnit) unit).getUnitId() != null ? ((AssignedUnit) unit).getUnitId() : -1));
    }

    @Override
    public void onItemClick(int messagingGroupId, String locationName, String groupName) {
        // Opens the team details with the clicked team's messaging group id, location name and
        // group name.
        startActivity(new Intent(this, TeamDetailsActivity.class).putExtra("messageGroupId", messagingGroupId)
                .putExtra("locationName", locationName).putExtra("groupName", groupName));
    }

    /**
     * These two callbacks come with OnItemClickListener; this screen has nothing to do for them.
     */
    @Override
    public void onAssignmentChanged(Assignment assignment, boolean isRemoveClicked) {
    }

    @Override
    public void onStatusChanged(int position, String staffPrimaryGroup, String staffId) {
    }

    private void showAvailability(User user) {
        AvailabilityStatus status = user.getAvailability();
        // Without a status only the text changes; the spinner items are not reloaded.
        if (status == null) {
            binding.statusView.setText(R.string.no_status);
            return;
        }
        String text = AppUtils.getProfileNameForStatus(status);
        AvailabilityDetails details = user.getAvailabilityDetails();
        // The expiry is added only for Busy or DND with an all-digit expire time. For example a
        // Busy status expiring at 14:30 reads as the Busy name, the "until" text, then "14:30".
        if ((status == AvailabilityStatus.BUSY || status == AvailabilityStatus.DND) && details != null
                && AppUtils.isNumeric(details.getExpireTime())) {
            text = text + " " + getString(R.string.until) + " " + AppUtils.formatTime(Long.parseLong(details.getExpireTime()), "HH:mm");
        }
        binding.statusView.setText(text);
        // Reloaded so that profiles stored since the adapter was made appear in the spinner.
        availabilityAdapter.updateItems(AppUtils.getAvailabilityProfiles());
    }

    private void onProfileSelected(AvailabilityInfoProfile profile) {
        if (profile == null || profile.getStatus() == null) {
            return;
        }
        int status = profile.getStatus();
        // Status 0 is the Available entry and is sent at once with no request body. Statuses 1 and
        // 3 open the Busy/DND dialog. Any other value is ignored.
        if (status == 0) {
            new AvailabilityService().setAvailabilityStatus(this, AvailabilityStatus.AVAILABLE, false, null);
        } else if (status == 1 || status == 3) {
            dndSettingsDialog.showDialog(status, profile);
        }
    }

    /**
     * Called by DndSettingsDialog's set button: sends SetAvailabilityStatus with the profile,
     * the expiry time, the delegate and the reason.
     */
    public void setAvailabilityStatus(AvailabilityStatus status, int profileId, long expireTime, Integer delegateUserId, String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("Availability", status.getStatusValue());
        body.addProperty("ProfileId", profileId);
        body.addProperty("ExpireTime", expireTime);
        // Gson stores a null delegate or reason as a JSON null, so the property is still sent.
        body.addProperty("DelegateUserId", delegateUserId);
        body.addProperty("ReasonText", reason);
        // The request's own creation time, in milliseconds since the epoch.
        body.addProperty("Timestamp", System.currentTimeMillis());
        body.addProperty("LinkUpdate", false);
        new AvailabilityService().setAvailabilityStatus(this, status, false, body);
    }

    /**
     * Called when the Busy/DND dialog is cancelled: the spinner goes back to the current status.
     */
    public void onDndCancelled() {
        // Puts the spinner back on the current status, so the cancelled profile does not stay
        // selected.
        binding.reselectSpinner.restoreSilentSelection();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The observable calls observers on the thread that notifies them, so the drawing is
        // posted to the UI thread.
        runOnUiThread(() -> {
            User user = AppUtils.getCurrentUser(this);
            if (user != null && !isFinishing()) {
                showAvailability(user);
            }
        });
    }

    private void startLogout() {
        // With no session there is nothing to check, and the screen goes straight to login.
        if (!AppUtils.isLoggedIn()) {
            AppUtils.navigateToLogin(this);
            finish();
            return;
        }
        // The checker reports back to this activity through onLogoutCheckSucceeded or
        // onLogoutCheckFailed.
        new LogoutChecker(this, this).checkLogout();
    }

    @Override
    public void onLogoutCheckSucceeded(LogoutCheckResponse response) {
        DelegationUtils.showLogoutDialog(this, response, binding.confirmButton, true);
    }

    @Override
    public void onLogoutCheckFailed() {
        // A failed check still opens the dialog, only with no check result to show.
        DelegationUtils.showLogoutDialog(this, null, binding.confirmButton, true);
    }
}
