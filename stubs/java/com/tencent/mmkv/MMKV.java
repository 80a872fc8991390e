// Stand-in for com.tencent.mmkv (MMKV), whose native library can't load here (JVM, Robolectric);
// written from the app's calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * The default MMKV, kept in the app's private SharedPreferences file "mmkv_default". As in MMKV,
 * every put is written at once; commit() and apply() have nothing left to do.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String FILE_NAME = "mmkv_default";

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Binds the default instance to this context's application, replacing any earlier one.
     * Returns the root directory MMKV would use.
     */
    public static String initialize(@NonNull Context context) {
        sContext = context.getApplicationContext();
        sDefault = null;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @NonNull
    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    // SharedPreferences

    @Override
    public Map<String, ?> getAll() {
        // Reads straight from the backing SharedPreferences file, so every stored key comes back;
        // the real MMKV throws UnsupportedOperationException from getAll() and points callers to
        // allKeys().
        return mPreferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mPreferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mPreferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPreferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Listeners are handed to the backing preferences, so in this stub they do fire on every
        // put, remove and clear; the real MMKV throws UnsupportedOperationException from this
        // method and from unregisterOnSharedPreferenceChangeListener.
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor: each change is committed at once.

    @Override
    public SharedPreferences.Editor putString(String key, @Nullable String value) {
        mPreferences.edit().putString(key, value).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
        mPreferences.edit().putStringSet(key, values).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        mPreferences.edit().remove(key).commit();
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        mPreferences.edit().clear().commit();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
