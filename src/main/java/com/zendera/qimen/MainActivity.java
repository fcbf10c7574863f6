/*
 * Starts the Capacitor bridge activity, then sets dark status-bar icons and adjusts the bridge's
 * WebView text scaling and rendering.
 */
package com.zendera.qimen;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dark status bar icons for a light status bar background.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
            .setAppearanceLightStatusBars(true);

        WebView webView = getBridge().getWebView();
        // Fixing text zoom at 100 percent stops page text from scaling with the system font-size
        // setting.
        webView.getSettings().setTextZoom(100);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
