/*
 * Keeps the running Application in a static field so other code can reach it, and reads single
 * keys from config.properties in the app's assets.
 */
package com.beldaza;

import android.app.Application;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MainApplication extends Application {
    private static final String logTag = MainApplication.class.getSimpleName();
    private static final String propertiesFile = "config.properties";
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run.
        instance = this;
    }

    /**
     * Opens and parses the file again on every call. If the file is missing or unreadable, the
     * error is logged and the empty Properties gives null, as it does for an absent key.
     */
    public String getPropertiesByKey(String key) {
        Properties properties = new Properties();
        try (InputStream inputStream = getAssets().open(propertiesFile)) {
            properties.load(inputStream);
        } catch (IOException e) {
            Log.e(logTag, "getPropertiesByKey:" + e.getMessage());
        }
        return properties.getProperty(key);
    }
}
