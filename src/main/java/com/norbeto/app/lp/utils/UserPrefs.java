/*
 * Wraps a private SharedPreferences file named user.prefs with typed getters and setters for the
 * logged-in user's session and profile values and the API base URL. Each setter opens its own
 * editor and calls apply. Later reads see the value at once, while the disk write happens in the
 * background.
 */
package com.norbeto.app.lp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPrefs {
    /**
     * Obtained once in the constructor; every accessor reads or writes this same file.
     */
    private final SharedPreferences prefs;
    private final String prefsFileName = "user.prefs";
    private String userIdKey = "userId";
    private String loggedInKey = "islogin";

    public final String getBaseUrl() {
        // Returns the stored base URL, or the built-in default when none has been saved.
        return String.valueOf(this.prefs.getString("BASEURL", "http://203.0.113.10:8080/LMSMW/api/v1/"));
    }

    public final void setUserId(int value) {
        this.prefs.edit().putInt(this.userIdKey, value).apply();
    }

    public final void setExpireIn(long value) {
        this.prefs.edit().putLong("expireIn", value).apply();
    }

    public final void setBaseUrl(String value) {
        this.prefs.edit().putString("BASEURL", value).apply();
    }

    public final void setAdmin(boolean value) {
        this.prefs.edit().putBoolean("isAdmin", value).apply();
    }

    public final String getEmail() {
        // String getters return an empty string when the key is missing, so callers test for empty
        // rather than null.
        return String.valueOf(this.prefs.getString("email", ""));
    }

    public final void setEmail(String value) {
        this.prefs.edit().putString("email", value).apply();
    }

    public final void setLoggedIn(boolean value) {
        this.prefs.edit().putBoolean(this.loggedInKey,value).apply();
    }

    public UserPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(this.prefsFileName, Context.MODE_PRIVATE);
    }

    public final int getUserId() {
        // Returns 0 when no user id has been saved.
        return this.prefs.getInt(this.userIdKey, 0);
    }

    public final long getExpireIn() {
        // Returns 0 when no expiry has been stored.
        return this.prefs.getLong("expireIn", 0L);
    }

    public final String getFirstName() {
        // Keys do not always match method names: the token is stored as tokenstr, first and last
        // names as fname and lname, and the phone number as pnumber.
        return String.valueOf(this.prefs.getString("fname", ""));
    }

    public final void setFirstName(String value) {
        this.prefs.edit().putString("fname", value).apply();
    }

    public final String getGender() {
        return String.valueOf(this.prefs.getString("gender", ""));
    }

    public final void setGender(String value) {
        this.prefs.edit().putString("gender", value).apply();
    }

    public final String getHeader() {
        return String.valueOf(this.prefs.getString("header", ""));
    }

    public final void setHeader(String value) {
        this.prefs.edit().putString("header", value).apply();
    }

    public final String getImagePath() {
        return String.valueOf(this.prefs.getString("imagePath", ""));
    }

    public final void setImagePath(String value) {
        this.prefs.edit().putString("imagePath", value).apply();
    }

    public final boolean isLoggedIn() {
        // Returns false until setLoggedIn(true) has been called.
        return this.prefs.getBoolean(this.loggedInKey, false);
    }

    public final String getLastName() {
        return String.valueOf(this.prefs.getString("lname", ""));
    }

    public final void setLastName(String value) {
        this.prefs.edit().putString("lname", value).apply();
    }

    public final String getPhoneNumber() {
        return String.valueOf(this.prefs.getString("pnumber", ""));
    }

    public final void setPhoneNumber(String value) {
        this.prefs.edit().putString("pnumber", value).apply();
    }

    public final void setProfile(String value) {
        this.prefs.edit().putString("profile", value).apply();
    }

    public final String getToken() {
        return String.valueOf(this.prefs.getString("tokenstr", ""));
    }

    public final void setToken(String value) {
        this.prefs.edit().putString("tokenstr", value).apply();
    }

    public final String getRefreshToken() {
        return String.valueOf(this.prefs.getString("refreshToken", ""));
    }

    public final void setDeviceToken(String value) {
        this.prefs.edit().putString("deviceToken", value).apply();
    }

    // Preferences are read on demand; nothing to load ahead
    public final UserPrefs load() {
        // Returns the same instance so it can be chained after construction.
        return this;
    }
}
