/*
 * Runs the full OpenID sign-in. The login screen hands over to the OpenID activity, which sends an
 * authorisation request through AppAuth's management activity to a browser. The test plays that
 * browser by posting the credentials to the site's HTTPS issuer. The issuer's redirect is fed back
 * through the management activity and its result is delivered to the OpenID activity; the test
 * then checks for the main screen, a single Login call and a stored token. setUp swaps the
 * process-wide default HTTPS socket factory for one built from the issuer's TLS context and
 * installs a fake browser, and tearDown restores the factory.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import site.SiteServer;

/** Job 16: a site that signs in through its OpenID issuer: discovery, the browser's sign-in, the token, the login. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdSignInTest {

    private SiteServer server;
    private SSLContext tls;
    /**
     * Holds the factory that was in place before setUp, restored in tearDown because the default
     * is static and would otherwise carry into later tests.
     */
    private SSLSocketFactory defaultSockets;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        tls = server.serveIssuerOverHttps();
        defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        OtherSignInTest.grantAllPermissions();
        installBrowser();
    }

    @After
    public void tearDown() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
        TestSite.stop(server);
    }

    @Test
    public void theOrganisationAccountSignsInThroughTheIssuer() throws Exception {
        // The login screen hands over to the OpenID screen once discovery says the site uses it.
        LoginActivity login = TestSite.openLogin().get();
        Intent next = shadowOf(login.getApplication()).getNextStartedActivity();
        // Skips other started screens. If the queue runs out first, next is null and the assertion
        // below fails.
        while (next != null && !PingFederateAuthActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(login.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the OpenID screen opens", next);
        PingFederateAuthActivity ping = Robolectric.buildActivity(PingFederateAuthActivity.class, next).setup().get();

        TestSite.tap(ping.findViewById(R.id.loginOrgAccountButton));
        Intent[] authorize = new Intent[1];
        assertTrue("the authorisation request starts", TestSite.waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(ping).getNextStartedActivityForResult();
            authorize[0] = started == null ? null : started.intent;
            // Only a start-for-result with request code 1 counts as the authorisation request. Its
            // intent is kept both for building the management activity and for returning its
            // result.
            return started != null && started.requestCode == 1;
        }));

        // The browser shows the issuer's sign-in form; the user signs in and the issuer redirects back.
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, authorize[0]).setup();
        // The management activity opens the browser on the issuer's authorisation URL, which must
        // be on the local HTTPS server.
        Uri page = shadowOf(management.get()).getNextStartedActivity().getData();
        assertTrue(page.toString().startsWith("https://127.0.0.1:"));
        StringBuilder form = new StringBuilder("username=" + TestSite.USER + "&password=" + TestSite.PASSWORD);
        // Copies these query parameters from the authorisation URL into the form body, each one
        // encoded with Uri.encode.
        for (String key : new String[]{"client_id", "redirect_uri", "state", "nonce", "code_challenge"}) {
            form.append('&').append(key).append('=').append(Uri.encode(page.getQueryParameter(key)));
        }
        // Posts to the same issuer URL with its query removed.
        HttpsURLConnection browser = (HttpsURLConnection) new URL(page.buildUpon().clearQuery().build().toString()).openConnection();
        // Redirects are not followed, so the 302 and its Location header, which is fed back to the
        // app below, can be read.
        browser.setInstanceFollowRedirects(false);
        browser.setDoOutput(true);
        browser.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(302, browser.getResponseCode());
        Uri redirect = Uri.parse(browser.getHeaderField("Location"));
        // Plays the browser returning: the response-handling intent arrives while the management
        // activity is paused, and the activity handles it on resume and sets its result.
        management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(ping, redirect)).resume();
        // Delivers that result to the OpenID activity as the answer to the original authorisation
        // request.
        shadowOf(ping).receiveResult(authorize[0], shadowOf(management.get()).getResultCode(),
                shadowOf(management.get()).getResultIntent());

        assertTrue("the main screen opens", TestSite.waitFor(() -> started(ping.getApplication(), MainActivity.class)));
        // Exactly one Login call reached the site.
        assertEquals(1, server.received("Login").size());
        assertNotNull(AppPreferences.getInstance(ping).getPingFederateToken());
    }

    /** A browser that takes http and https links, as AppAuth looks for one. */
    private static void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(TestSite.context().getPackageManager()).installPackage(browser);
        ComponentName activity = new ComponentName(browser.packageName, "com.example.browser.Browser");
        shadowOf(TestSite.context().getPackageManager()).addActivityIfNotPresent(activity);
        // VIEW with BROWSABLE and DEFAULT for both http and https, so a browsable web link
        // resolves to this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(TestSite.context().getPackageManager()).addIntentFilterForActivity(
                activity, filter);
    }

    private static boolean started(android.app.Application app, Class<?> target) {
        Intent next;
        // Empties the application's start queue. Starts that don't match are dropped, so a later
        // call can't see them.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
