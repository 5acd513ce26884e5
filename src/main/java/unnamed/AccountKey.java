/*
 * Identifies an account by its type and name. equals and hashCode both use the two fields, and
 * toMap gives them to callers as "type" then "name".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountKey {
    public final String accountType;
    public final String accountName;

    public AccountKey(String accountType, String accountName) {
        this.accountType = accountType;
        this.accountName = accountName;
    }

    public Map toMap() {
        // LinkedHashMap keeps "type" ahead of "name" in iteration order.
        Map map = new LinkedHashMap<>();
        map.put("type", accountType);
        map.put("name", accountName);
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Requires this key's type and name to be non-null, since equals and hashCode both call
        // methods on them.
        return other instanceof AccountKey && accountType.equals(((AccountKey) other).accountType)
                && accountName.equals(((AccountKey) other).accountName);
    }

    @Override
    public int hashCode() {
        return accountType.hashCode() * 31 + accountName.hashCode();
    }
}
