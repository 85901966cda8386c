/*
 * Keeps the signed-in user and small app settings in SharedPreferences, with an in-memory copy of
 * the user and of the last location. The user is stored as Gson JSON under one key. getUser,
 * getUserObject and hasSavedUser all read that key, and the first two fill cachedUser so later
 * reads skip parsing. saveUser writes the key and the cache together, and deleteUser clears both
 * while holding mLock. Settings such as the course expiration time and max distance fall back to
 * the class defaults until a setter stores a value.
 */
package com.obrodor.obrodor.model;

import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.obrodor.obrodor.model.rest.User;
import com.google.gson.Gson;

import rx.Observable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Local repository to save user information.
 */
public class LocalRepository implements Repository {

    /**
     * Default returned by getCourseExpirationTime until setCourseExpirationTime stores a value; it
     * evaluates to 300.
     */
    public static final float DEFAULT_COURSE_EXPIRATION_TIME = 5.0f * 60.0f;
    /**
     * Default returned by getCourseMaxDistanceAction until setCourseMaxDistanceAction stores a
     * value.
     */
    public static final float DEFAULT_COURSE_MAX_DISTANCE_ACTION = 500f;

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public final String KEY_USER = "key:user";
    public final String KEY_USER_DEFAULT_EMAIL = "key:default_email";
    public final String KEY_USER_REGISTRATION_TOKEN = "key:registration_token";
    public final String KEY_COURSE_TUTORIAL = "key:course_tutorial";
    public final String KEY_COURSE_EXPIRATION_TIME = "key:course_expiration_time";
    public final String KEY_COURSE_MAX_DISTANCE_ACTION = "key:course_max_distance_action";
    public final String KEY_MARKER_SHOWN = "key:marker_shown";
    public final String KEY_BOOKINGS_SHOWN = "key:bookings_shown";

    /**
     * Held by deleteUser and getUserObject while they touch cachedUser and the stored user key.
     */
    private Lock mLock = new ReentrantLock();

    /**
     * Held only in memory and never written to preferences, so a new instance has null here until
     * setLastLocation is called.
     */
    private Location mLastLocation;

    /**
     * Parsed copy of the user stored under KEY_USER. It is null until a read or saveUser fills it,
     * and again after deleteUser.
     */
    private User cachedUser;


    public LocalRepository(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public void courseTutorialHasBeenDisplayed() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Storing false marks the tutorial as shown; while the key is absent,
        // courseTutorialMustBeDisplayed returns its default of true.
        editor.putBoolean(KEY_COURSE_TUTORIAL, false);
        editor.apply();
    }

    public boolean courseTutorialMustBeDisplayed() {
        return sharedPreferences.getBoolean(KEY_COURSE_TUTORIAL, true);
    }

    public void deleteUser() {
        mLock.lock();
        cachedUser = null;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(KEY_USER);
        // Removing the tutorial flag as well makes the tutorial show again for whoever signs in
        // next.
        editor.remove(KEY_COURSE_TUTORIAL);
        // commit writes synchronously, so the user is gone from storage before the lock is
        // released.
        editor.commit();
        mLock.unlock();
    }

    public float getCourseExpirationTime() {
        return sharedPreferences.getFloat(KEY_COURSE_EXPIRATION_TIME, DEFAULT_COURSE_EXPIRATION_TIME);
    }

    public float getCourseMaxDistanceAction() {
        return sharedPreferences.getFloat(KEY_COURSE_MAX_DISTANCE_ACTION, DEFAULT_COURSE_MAX_DISTANCE_ACTION);
    }

    public String getDefaultEmail() {
        return sharedPreferences.getString(KEY_USER_DEFAULT_EMAIL, null);
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    public String getListMarker() {
        return sharedPreferences.getString(KEY_MARKER_SHOWN, null);
    }

    public String getRegistrationToken() {
        return sharedPreferences.getString(KEY_USER_REGISTRATION_TOKEN, null);
    }

    @Override
    public Observable<User> getUser() {
        Observable<User> result;
        // A cached user is returned without reading preferences; otherwise the stored JSON is
        // parsed once and kept in the cache.
        if (cachedUser != null) {
            result = Observable.just(cachedUser);
        } else {
            String jsonUser = sharedPreferences.getString(KEY_USER, "");
            if (!jsonUser.isEmpty()) {
                cachedUser = gson.fromJson(jsonUser, User.class);
                result = Observable.just(cachedUser);
            } else {
                // When no user is stored, subscribers get an error rather than an empty or null
                // item.
                result = Observable.error(new Exception("Not found"));
            }
        }

        return result;
    }

    public User getUserObject() {
        boolean locked = false;
        try {
            // Waits at most 1000 ms for the lock; the reads below run whether or not it was
            // acquired.
            locked = mLock.tryLock(1000, TimeUnit.MILLISECONDS);
            if (cachedUser != null) {
                return cachedUser;
            }

            String jsonUser = sharedPreferences.getString(KEY_USER, null);
            if (!TextUtils.isEmpty(jsonUser)) {
                cachedUser = gson.fromJson(jsonUser, User.class);
                return cachedUser;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Unlocking only when tryLock succeeded matters, since ReentrantLock throws
            // IllegalMonitorStateException when a thread releases a lock it does not hold.
            if (locked) {
                mLock.unlock();
            }
        }
        // Reached when no user is stored or when the wait for the lock was interrupted.
        return null;
    }

    public boolean hasBookingBeenShown(String bookingId) {
        Set<String> bookingsShown = sharedPreferences.getStringSet(KEY_BOOKINGS_SHOWN, null);
        // A missing set means no booking was ever marked, so every id reads as not shown.
        return bookingsShown != null && bookingsShown.contains(bookingId);
    }

    public boolean hasSavedUser() {
        String userInJson = sharedPreferences.getString(KEY_USER, null);
        return !TextUtils.isEmpty(userInJson);
    }

    public void saveDefaultEmail(String email) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_DEFAULT_EMAIL, email);
        editor.commit();
    }

    public void saveRegistrationToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_REGISTRATION_TOKEN, token);
        editor.commit();
    }

    public void saveUser(User user) {
        if (user != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_USER, gson.toJson(user));
            if (user.getEmail() != null) {
                // saveDefaultEmail commits through its own editor, so the email is written before
                // the user JSON below.
                saveDefaultEmail(user.getEmail());
            }
            editor.commit();

            // The cache is updated only after the commit, so it matches what is stored; a null
            // user leaves both untouched.
            this.cachedUser = user;
        }
    }

    /**
     * synchronized so that two calls on this instance cannot both read the old set and each drop
     * the other's id; adding an id that is already present leaves the set unchanged.
     */
    public synchronized void setBookingBeenShown(String bookingId) {
        Set<String> bookingsShown = sharedPreferences.getStringSet(KEY_BOOKINGS_SHOWN, null);
        if (bookingsShown == null) {
            bookingsShown = new HashSet<>();
        } else {
            // The set returned by SharedPreferences must not be modified in place
            bookingsShown = new HashSet<>(bookingsShown);
        }

        bookingsShown.add(bookingId);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(KEY_BOOKINGS_SHOWN, bookingsShown);
        editor.apply();
    }

    public void setCourseExpirationTime(float time) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(KEY_COURSE_EXPIRATION_TIME, time);
        editor.apply();
    }

    public void setCourseMaxDistanceAction(float distanceAction) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(KEY_COURSE_MAX_DISTANCE_ACTION, distanceAction);
        editor.apply();
    }

    public synchronized void setLastLocation(Location location) {
        mLastLocation = location;
    }

    public void setListMarker(String listMarker) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_MARKER_SHOWN, listMarker);
        editor.apply();
    }
}
