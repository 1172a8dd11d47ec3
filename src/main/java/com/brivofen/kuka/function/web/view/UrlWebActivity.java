package com.brivofen.kuka.function.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * A web page in a WebView.
 */
public class UrlWebActivity extends FragmentActivity {

    /**
     * Opens url. title is for a title bar, which this screen does not have.
     */
    public static void startUrlWebAct(Context context, String url, String title) {
        Intent intent = new Intent(context, UrlWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
