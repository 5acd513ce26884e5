/*
 * Routes method-channel calls by name. getPermissionStatus and openContact go to a fresh
 * MethodChannelContacts in mode 1 for openContact and 0 otherwise, with the activity holder
 * attached; any other name in METHODS goes to a fresh ContactsMethodHandler built with that name's
 * position; unknown names answer notImplemented.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The contacts channel: each method name runs on a new handler instance of its kind.
 */
public final class ContactsChannel implements CallHandler {
    /**
     * ContactsMethodHandler's method names, by opcode.
     */
    public static final List METHODS = Arrays.asList("addContactsToGroup", "blockNumbers", "createContacts",
            "createGroup", "createContact", "deleteContacts", "deleteGroup", "deleteContact", "getBlockedNumbers",
            "getAllContacts", "getGroups", "getRingtones", "getAccounts", "getDefaultAccount", "getDefaultRingtoneUri",
            "getContactGroups", "getGroup", "getRingtone", "getSimContacts", "getContact", "getProfile",
            "canBlockNumbers", "isNumberBlocked", "openDefaultAppsSettings", "openAppSettings",
            "removeContactsFromGroup", "setDefaultRingtone", "openDefaultAccountSettings", "unblockNumbers",
            "updateContacts");
    public final Context context;
    public final ExecutorService executor;
    public final ActivityHolder activityHolder;

    public ContactsChannel(Context context, ExecutorService executor, ActivityHolder activityHolder) {
        this.context = context;
        this.executor = executor;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onMethodCall(MethodCall call, RestorationMessenger result) {
        if (call.method.equals("getPermissionStatus") || call.method.equals("openContact")) {
            MethodChannelContacts handler = new MethodChannelContacts(context, executor, call.method.equals("openContact") ? 1 : 0);
            // Set before onMethodCall so the handler has the holder for the whole call.
            handler.activityHolder = activityHolder;
            handler.onMethodCall(call, result);
            return;
        }
        // The opcode is the list position, e.g. createContacts gives 2; inserting or reordering
        // names shifts every later opcode, which ContactsMethodHandler must still match.
        int opcode = METHODS.indexOf(call.method);
        if (opcode < 0) {
            result.notImplemented();
        } else {
            new ContactsMethodHandler(context, executor, opcode).onMethodCall(call, result);
        }
    }
}
