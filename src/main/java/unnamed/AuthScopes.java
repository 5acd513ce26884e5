/*
 * Creates Scope objects for "profile" and "email" at class load and exposes one shared Options
 * built with 0.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {

    public static final Options DEFAULT_OPTIONS = new Options(0);


    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
