package com.norbeto.app.lp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.LoginRespondBYToken;
import com.norbeto.app.lp.model.LoginTokenResponse;
import com.norbeto.app.lp.model.User;
import com.norbeto.app.lp.utils.AesEncrypter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.norbeto.app.lp.utils.UserPrefs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import laundryserver.LaundryServer;

/**
 * Shared base of the tests: starts the stand-in laundry server (stubs/) on this machine, afresh for
 * each test, and points the app at it through its own server setting (UserPrefs BASEURL, as Change
 * Server does) before any call is made.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static LaundryServer server;
    private static int port;
    protected Application app;
    protected UserPrefs prefs;

    @Before
    public void pointAppAtServer() throws Exception {
        // the same port each time: ApiClient.imageUrl keeps the address it had at first use
        server = new LaundryServer(port);
        server.start();
        port = Integer.parseInt(server.baseUrl().split("[:/]")[4]);
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            // as Android does at start: the manifest's FirebaseInitProvider initialises Firebase
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.norbeto.lpappmw.firebaseinitprovider");
        }
        prefs = new UserPrefs(app);
        prefs.setBaseUrl(server.baseUrl());
        MainActivity.BASEURL = server.baseUrl();
        ApiClient.INSTANCE.setBaseUrl(server.baseUrl());
        BaseFragment.Companion.setLoadingShown(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the app's Api and leaves UserPrefs and ApiClient as LoginFragment does. */
    protected User loginAs(String username, String password) {
        ApiClient.INSTANCE.setAuthToken("");
        LoginTokenResponse login = ApiClient.INSTANCE.createApi()
                .login(username, AesEncrypter.encrypt("aesEncryptionKey", "encryptionIntVec", password))
                .blockingFirst();
        String token = login.getData().getAccessToken();
        prefs.setToken(token);
        prefs.setExpireIn(login.getData().getExpireIn());
        ApiClient.INSTANCE.setAuthToken(token);
        LoginRespondBYToken info = ApiClient.INSTANCE.createApi().getUserInfo().blockingFirst();
        User user = info.getUser();
        prefs.setLoggedIn(true);
        prefs.setUserId(user.getId());
        prefs.setEmail(user.getEmail());
        prefs.setFirstName(user.getFirstName());
        prefs.setLastName(user.getLastName());
        prefs.setGender(user.getGender());
        prefs.setPhoneNumber(user.getPhone());
        prefs.setImagePath(user.getImage());
        return user;
    }

    /** A pull to refresh: SwipeRefreshLayout calls its listener when the user releases the pull. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** Runs the main looper until the condition holds (the app's Rx calls answer on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
