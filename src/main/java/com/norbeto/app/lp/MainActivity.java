/*
 * Loads the saved base URL and tokens from UserPrefs into static fields when the activity is
 * created. It sends the user to LoginActivity when the stored expiry has passed or the login flag
 * is off, and otherwise builds bottom navigation over five navigation graphs. A "train_code"
 * extra, whether it arrives at launch or through onNewIntent, opens TransactionShowActivity for
 * that code. The static tokens are exposed through getAccessToken and Companion.
 */
package com.norbeto.app.lp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.ui.login.LoginActivity;
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.lpappmw.R;

import java.util.Arrays;
import java.util.List;

public final class MainActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Static and null until the first onCreate runs; each onCreate overwrites it from UserPrefs.
     */
    public static String BASEURL;
    /**
     * Starts empty and is replaced from UserPrefs in onCreate; being static, the value outlives
     * this activity instance.
     */
    private static String accessToken = "";
    private static String refreshToken = "";
    /**
     * Holds the LiveData built by setupNavigation; it stays null until that runs, which
     * onSupportNavigateUp checks for.
     */
    private LiveData<NavController> navControllerLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BASEURL = new UserPrefs(getApplicationContext()).getBaseUrl();
        accessToken = new UserPrefs(getApplicationContext()).getToken();
        refreshToken = new UserPrefs(getApplicationContext()).getRefreshToken();
        // Token expiry is compared in seconds
        long nowSeconds = System.currentTimeMillis() / 1000;
        // Example: getExpireIn() of 1000 with nowSeconds 1005 clears the logged-in flag, so the
        // check below then routes to login.
        if (new UserPrefs(getApplicationContext()).getExpireIn() < nowSeconds) {
            new UserPrefs(getApplicationContext()).setLoggedIn(false);
            Toast.makeText(this, "Token Expire, Please Login", Toast.LENGTH_LONG).show();
        }
        // Also catches users who were never logged in; finish plus return keep the tabs from being
        // built behind the login screen.
        if (!new UserPrefs(getApplicationContext()).isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        String trainCode = getIntent().getStringExtra("train_code");

        // Only the code is set on the model passed as "item"; its other fields are left unset
        // here.
        if (trainCode != null) {
            TransactionModel transactionInModel = new TransactionModel();
            Intent showTransin = new Intent(this, TransactionShowActivity.class);
            transactionInModel.setCode(trainCode);
            showTransin.putExtra("item", transactionInModel);
            startActivity(showTransin);
        }

        // On recreation the navigation is rebuilt in onRestoreInstanceState instead, so it is set
        // up once on either path.
        if (savedInstanceState == null) {
            setupNavigation();
        }
        // The listener is registered with this activity as its scope, so it is dropped if the
        // activity stops before the token arrives.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String deviceToken = instanceIdResult.getToken();
                new UserPrefs(getApplicationContext()).setDeviceToken(deviceToken);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TransactionModel transactionInModel = new TransactionModel();
        // A null intent or a missing extra leaves the current screen unchanged.
        String trainCode = intent != null ? intent.getStringExtra("train_code") : null;
        if (trainCode != null) {
            Intent showTransin = new Intent(this, TransactionShowActivity.class);
            transactionInModel.setCode(trainCode);
            showTransin.putExtra("item", transactionInModel);
            startActivity(showTransin);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupNavigation();
    }

    private void setupNavigation() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav);
        List<Integer> navGraphIds = Arrays.asList(R.navigation.home, R.navigation.notification, R.navigation.stock, R.navigation.discardapprove, R.navigation.account);

        LiveData<NavController> controller = NavigationSetupKt.setupWithNavController(
                bottomNavigationView,
                navGraphIds,
                getSupportFragmentManager(),
                R.id.nav_host_container,
                getIntent());

        // Each time the active tab's controller changes, the action bar title and Up button are
        // rebound to it.
        controller.observe(this, new Observer<NavController>() {
            @Override
            public final void onChanged(NavController navController) {
                NavigationUI.setupActionBarWithNavController(MainActivity.this, navController);
            }
        });
        this.navControllerLiveData = controller;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns false while navigation is not set up or no controller has been published yet.
        LiveData<NavController> liveData = this.navControllerLiveData;
        if (liveData != null) {
            NavController controller = liveData.getValue();
            if (controller != null) {
                return controller.navigateUp();
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while BaseFragment reports its loading indicator as shown.
        if (!BaseFragment.Companion.isLoadingShown()) {
            super.onBackPressed();
        }
    }

    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Gives access to the token fields through the single Companion instance; the private
     * constructor keeps MainActivity.Companion as the only one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getAccessToken() {
            return MainActivity.accessToken;
        }

        public final String getRefreshToken() {
            return MainActivity.refreshToken;
        }

    }
}
