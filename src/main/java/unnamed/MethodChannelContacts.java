/*
 * Answers a contacts method-channel call in one of two ways, chosen by kind at construction. Kind
 * 0 reads the "type" argument, maps it to one or two contacts permissions, and replies "granted",
 * "denied" or "notDetermined" through respond. Any other kind parses the "contactId" argument into
 * a contact URI and posts a ContactsQueryTask on the base class's handler, or reports an error
 * through fail. Both branches need activityHolder to hold an ActivityRef for the full result; when
 * it is null, the permission branch answers "notDetermined" and the contact branch fails.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MethodChannelContacts
        extends BaseContactsHandler {


    /**
     * Set from outside after construction; may be null, and when present it is cast to ActivityRef
     * to reach its activity.
     */
    public ActivityHolder activityHolder;
    /**
     * 0 selects the permission check; every other value selects the contact lookup.
     */
    public final int kind;

    public MethodChannelContacts(Context context, ExecutorService executorService, int kind) {
        super(context, executorService);
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(MethodCall call, RestorationMessenger messenger) {
        switch (kind) {
            case 0:
                final String permissionType = (String) call.argument("type");
                // A missing "type" argument throws NullPointerException here before any reply is
                // sent.
                Objects.requireNonNull(permissionType);
                List<String> permissions;
                switch (permissionType) {
                    case "read":
                        permissions = Lists.listOf("android.permission.READ_CONTACTS");
                        break;
                    case "write":
                        permissions = Lists.listOf("android.permission.WRITE_CONTACTS");
                        break;
                    case "readWrite":
                        permissions = Lists.listOfAll(new String[]{
                            "android.permission.READ_CONTACTS",
                            "android.permission.WRITE_CONTACTS"
                        });
                        break;
                    default:
                        // Unrecognised types go to Checks.fail, and the method returns without
                        // calling respond.
                        Checks.fail("Unknown permission type: ".concat(permissionType));
                        return;
                }
                if (!permissions.isEmpty()) {
                    // The first permission that is not granted decides the reply; "granted" is
                    // sent only when every listed permission passes.
                    for (String permission : permissions) {
                        if (PermissionUtils.checkPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                            ActivityHolder holder = this.activityHolder;
                            Activity activity = holder != null ? ((ActivityRef) holder).activity : null;
                            // The rationale check needs an Activity, so it is only possible when
                            // the holder supplies one.
                            if (activity != null && !permissions.isEmpty()) {
                                boolean rationaleNeeded = false;
                                for (String perm : permissions) {
                                    if (PermissionUtils.shouldShowRationale(activity, perm)) {
                                        rationaleNeeded = true;
                                        break;
                                    }

                                }
                                // Example: for "readWrite" with READ granted and WRITE missing, if
                                // the system would show a rationale for either permission, the
                                // reply is "denied"; otherwise it is "notDetermined".
                                respond(messenger, rationaleNeeded ? "denied" : "notDetermined");
                                return;
                            }
                            // Without an activity the rationale cannot be checked, so a missing
                            // permission always reads as "notDetermined".
                            respond(messenger, "notDetermined");
                            return;
                        }
                    }
                }
                respond(messenger, "granted");
                return;
            default:
                Object contactIdArg = call.argument("contactId");
                Objects.requireNonNull(contactIdArg);
                // The id arrives as a string; a non-numeric value such as "abc" yields null and
                // the "Invalid contactId" reply, while "42" becomes the contacts URI ending in
                // /42.
                Number contactId = NumberParser.parseLongOrNull((String) contactIdArg);
                if (contactId != null) {
                    Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.longValue());
                    if (uri != null) {
                        ActivityHolder activityHolder = this.activityHolder;
                        Activity activity = activityHolder != null ? ((ActivityRef) activityHolder).activity : null;
                        if (activity != null) {
                            // The lookup needs the activity, the URI, this handler and the
                            // messenger to reply; 3 is passed through unchanged.
                            ContactsQueryTask queryTask = new ContactsQueryTask(activity, uri, this, messenger, 3);
                            this.handler.post(queryTask);
                            return;
                        } else {
                            fail(messenger, "No activity");
                            return;
                        }
                    } else {
                        fail(messenger, "Invalid contactId");
                        return;
                    }
                } else {
                    fail(messenger, "Invalid contactId");
                    return;
                }
        }
    }
}
