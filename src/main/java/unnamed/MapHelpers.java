package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    /**
     * A map from pairs: first is the key, second the value; a later pair wins.
     */
    public static Map toMap(Iterable pairs) {
        // A repeated key keeps its first position but takes the later value: pairs
        // (a,1),(b,2),(a,3) give {a=3, b=2}.
        Map map = new LinkedHashMap<>();
        for (Object item : pairs) {
            // Each item must be a ValuePair, or the cast throws.
            map.put(((ValuePair) item).first, ((ValuePair) item).second);
        }
        return map;
    }
}
