/*
 * Shows the driver FAQ page in a WebView with JavaScript enabled, and hides the progress spinner
 * once the page finishes loading. The address comes from the faq.url system property, with a
 * built-in default. The back icon closes the screen.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenberel.driver.R;

public class ActivityFaq extends ActivityBase {

    ImageView imgBack;
    TextView txt_top_toolbar_title;
    ProgressBar progress_faq;
    WebView faq_webView;

    @Override
    Activity SetActivity() {
        return ActivityFaq.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        init();
    }

    private void init() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        txt_top_toolbar_title = findViewById(R.id.txt_top_toolbar_title);
        txt_top_toolbar_title.setText(getResources().getString(R.string.ActivityFaqTitle));
        progress_faq = findViewById(R.id.progress_faq);

        faq_webView = findViewById(R.id.faq_webView);

        String ActivityFaqUrl = System.getProperty("faq.url", "https://productionv4.rideapp.example/corporate/viewFaqDetailsController/viewDriverFaq");
        faq_webView.loadUrl(ActivityFaqUrl);
        faq_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner hides when the first page finishes and is never shown again, even if
                // later links load.
                progress_faq.setVisibility(View.GONE);
            }
        });
        WebSettings webSettings = faq_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            this.onBackPressed();
        }
    }
}
