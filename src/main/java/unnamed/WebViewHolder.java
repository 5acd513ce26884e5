/*
 * Holds the WebView that a WebClientOwner's client loads pages into.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
