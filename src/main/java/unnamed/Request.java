package unnamed;

/**
 * A request for a page: target has its URL.
 */
public final class Request {
    public final RequestTarget target;

    /**
     * target is kept as given, and its url names the page.
     */
    public Request(RequestTarget target) {
        this.target = target;
    }
}
