/*
 * Declares no members; an instance carries nothing beyond its type and identity.
 */
package unnamed;

public final class SessionRequest {
}
