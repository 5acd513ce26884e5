/*
 * Value holder for one address string, where two instances are equal exactly when their
 * addressArgs are equal, and the hash code and text form are built from that same field.
 */
package unnamed;

import java.util.List;

public final class CentralArgs {
    public final String addressArgs;

    public CentralArgs(String addressArgs) {
        this.addressArgs = addressArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CentralArgs)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Each field is wrapped in a one-element list, so the comparison reduces to list equality,
        // which hashCode mirrors.
        List first = Lists.listOf(this.addressArgs);
        List second = Lists.listOf(((CentralArgs) obj).addressArgs);
        return Checks.areEqual(first, second);
    }

    @Override
    public final int hashCode() {
        // Uses the same one-element list as equals, so equal instances get equal hash codes.
        return Lists.listOf(this.addressArgs).hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.concat("CentralArgs(addressArgs=", this.addressArgs, ")");
    }
}
