/*
 * Sends every navigation request inside a WebView to the owner's held WebView through loadUrl.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUrlClient extends WebViewClient {
    public final WebClientOwner owner;

    public WebViewUrlClient(WebClientOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        owner.holder.webView.loadUrl(request.getUrl().toString());
        // Returning true tells the WebView the host handled the request, so it does not load the
        // URL itself; the loadUrl above happens instead.
        return true;
    }
}
