package unnamed;

/**
 * What owns a WebViewUrlClient: holder has the WebView it loads in.
 */
public final class WebClientOwner {
    public final WebViewHolder holder;

    /**
     * Loads go to holder's WebView, not the one handed to client callbacks.
     */
    public WebClientOwner(WebViewHolder holder) {
        this.holder = holder;
    }
}
