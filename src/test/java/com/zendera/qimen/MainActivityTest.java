/*
 * Launches MainActivity through Robolectric's full lifecycle, then checks its launcher entry, the
 * URL its bridge's WebView loaded, a bundled asset, status bar appearance and WebView settings.
 */
package com.zendera.qimen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsTheWebApp() throws Exception {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        // Registered before the activity is built, so it is already in place when setup creates
        // the WebView.
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
            activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());

        WebView webView = activity.getBridge().getWebView();
        assertEquals("https://localhost", shadowOf(webView).getLastLoadedUrl());
        // Throws IOException, failing the test, if the asset is missing; only its presence
        // matters.
        activity.getAssets().open("public/index.html").close();
        // Masking with 8 isolates that one flag from the other appearance bits.
        assertEquals(8, activity.getWindow().getInsetsController().getSystemBarsAppearance() & 8); // light status bar
        assertEquals(100, webView.getSettings().getTextZoom());
        assertEquals(View.LAYER_TYPE_HARDWARE, webView.getLayerType());
    }
}
