/*
 * Holds a group's id, title, optional account and optional contact count. toMap turns these into
 * an ordered map of exactly four keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupInfo {
    public final String id;
    public final String title;
    public final AccountKey account;
    public final Integer contactCount;

    public GroupInfo(String id, String title, AccountKey account, Integer contactCount) {
        this.id = id;
        this.title = title;
        this.account = account;
        this.contactCount = contactCount;
    }

    public Map toMap() {
        // A LinkedHashMap keeps the keys in insertion order: id, title, account, contactCount.
        Map map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("title", title);
        // A null account stays a null value under the key rather than dropping the key, so every
        // map has all four keys.
        map.put("account", account != null ? account.toMap() : null);
        map.put("contactCount", contactCount);
        return map;
    }
}
