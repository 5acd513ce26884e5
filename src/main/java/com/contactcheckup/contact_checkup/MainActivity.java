/*
 * Connects the Flutter engine's platform channels to native handlers and routes the answer to a
 * permission prompt back to the Nearby plugin. configureFlutterEngine registers the invite storage
 * and secure screen channels, each with a MethodCallHandler of a different kind, then creates the
 * Nearby plugin and the contacts channel. The contacts handler runs its calls on a cached thread
 * pool. onRequestPermissionsResult reads the nearby field that configureFlutterEngine sets.
 */
package com.contactcheckup.contact_checkup;

import io.flutter.embedding.FlutterActivity;
import io.flutter.embedding.FlutterEngine;

import java.util.concurrent.Executors;

import unnamed.ActivityRef;
import unnamed.BinaryMessenger;
import unnamed.ContactsChannel;
import unnamed.MethodCallHandler;
import unnamed.NearbyConnectionsPlugin;
import unnamed.PlatformChannel;

public class MainActivity extends FlutterActivity {
    public NearbyConnectionsPlugin nearby;

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        // The engine itself serves as the messenger for every channel registered below.
        BinaryMessenger messenger = engine;
        new PlatformChannel(messenger, "contact_checkup/invite_storage", 1).setMethodCallHandler(new MethodCallHandler(this, 0));
        new PlatformChannel(messenger, "contact_checkup/secure_screen", 1).setMethodCallHandler(new MethodCallHandler(this, 1));
        // Kept in a field so that onRequestPermissionsResult can reach the plugin's pending
        // permission callback.
        nearby = new NearbyConnectionsPlugin(this, engine);
        new PlatformChannel(messenger, "contact_checkup/contacts", 1)
                .setMethodCallHandler(new ContactsChannel(getApplicationContext(), Executors.newCachedThreadPool(), new ActivityRef(this)));
    }

    /**
     * The answer to the Nearby plugin's prompt (7301): all granted starts its session, anything
     * else (an empty answer is a cancelled prompt) fails the pending connect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 7301 || nearby.permissionCallback == null) {
            return;
        }
        // Starts false for an empty array, so a cancelled prompt counts as denied. Each result
        // must be 0 (PERMISSION_GRANTED): [0, 0] stays true, while [0, -1] turns false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        if (granted) {
            nearby.permissionCallback.invoke();
            // Cleared after use, so a later result with the same code returns early at the null
            // check above.
            nearby.permissionCallback = null;
        } else {
            nearby.failConnect("permission_denied", "Nearby permissions were denied.");
        }
    }
}
