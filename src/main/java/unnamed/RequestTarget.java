/*
 * Holds the URL string of a request's target, as given.
 */
package unnamed;

public final class RequestTarget {
    public final String url;

    public RequestTarget(String url) {
        this.url = url;
    }
}
