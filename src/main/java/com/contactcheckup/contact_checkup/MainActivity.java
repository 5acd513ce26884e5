package com.contactcheckup.contact_checkup;

import io.flutter.embedding.FlutterActivity;
import io.flutter.embedding.FlutterEngine;

import java.util.concurrent.Executors;

import unnamed.ActivityRef;
import unnamed.BinaryMessenger;
import unnamed.ContactsChannel;
import unnamed.MethodCallHandler;
import unnamed.PlatformChannel;

public class MainActivity extends FlutterActivity {
    public static int STATE;

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        BinaryMessenger messenger = engine;
        new PlatformChannel(messenger, "contact_checkup/invite_storage", 1).setMethodCallHandler(new MethodCallHandler(this, 0));
        new PlatformChannel(messenger, "contact_checkup/secure_screen", 1).setMethodCallHandler(new MethodCallHandler(this, 1));
        new PlatformChannel(messenger, "contact_checkup/contacts", 1)
                .setMethodCallHandler(new ContactsChannel(getApplicationContext(), Executors.newCachedThreadPool(), new ActivityRef(this)));
    }
}
