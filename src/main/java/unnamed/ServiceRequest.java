/*
 * Parcelable request that describes a calling package by version, uid, pid and package name, plus
 * a callback binder, requested scopes, extras, an account, required and optional feature lists, a
 * cache flag, a session id, a delay flag and a token. Its parcel layout is written by
 * TypedParcelCreator.writeServiceRequest, not by a ParcelWriter call in this class.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new TypedParcelCreator(18);
    /**
     * A zero-length array has no elements to change, so one shared instance can serve every
     * request without scopes.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /**
     * The same kind of shared empty array, for feature lists.
     */
    public static final ValueRecord[] DEFAULT_FEATURES = new ValueRecord[0];
    public final int versionCode;
    public final int uid;
    public final int pid;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ValueRecord[] requiredFeatures;
    public final ValueRecord[] optionalFeatures;
    public final boolean allowCache;
    public final int sessionId;
    public final boolean isDelayed;
    public final String token;

    /**
     * Stores every argument as given, with arrays and the Bundle kept by reference; nothing is
     * checked for null.
     */
    public ServiceRequest(int versionCode, int uid, int pid, String packageName, IBinder callback, Scope[] scopes, Bundle extras, Account account, ValueRecord[] requiredFeatures, ValueRecord[] optionalFeatures, boolean allowCache, int sessionId, boolean isDelayed, String token) {
        this.versionCode = versionCode;
        this.uid = uid;
        this.pid = pid;
        this.packageName = packageName;
        this.callback = callback;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.allowCache = allowCache;
        this.sessionId = sessionId;
        this.isDelayed = isDelayed;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TypedParcelCreator.writeServiceRequest(this, out, flags);
    }
}
