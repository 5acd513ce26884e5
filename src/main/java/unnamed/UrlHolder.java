/*
 * Copies the target URL out of a Request when constructed.
 */
package unnamed;

public final class UrlHolder {
    public final String url;

    public UrlHolder(Request request) {
        url = request.target.url;
    }
}
