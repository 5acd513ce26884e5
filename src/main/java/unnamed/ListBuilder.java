package unnamed;

import java.util.ArrayList;

/**
 * A list filled by add and handed out by Lists.build.
 */
public final class ListBuilder extends ArrayList {
}
