package unnamed;

/**
 * Where a plugin finds the activity it runs in.
 */
public interface ActivityHolder {
}
