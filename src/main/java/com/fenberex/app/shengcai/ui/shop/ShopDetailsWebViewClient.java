/*
 * Keeps links inside the shop-details WebView: mailto:, geo: and tel: URLs are handed to another
 * app through ACTION_VIEW, and every other URL loads in the same view.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopDetailsWebViewClient extends WebViewClient {
    final ShopDetailsActivity activity;

    ShopDetailsWebViewClient(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("TAG", "url-->"+url);
        if (url.startsWith("mailto:") || url.startsWith("geo:")|| url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
        } else {
                view.loadUrl(url);
        }
        // Returning true tells the WebView the URL was handled here, in both branches.
        return true;
}
}
