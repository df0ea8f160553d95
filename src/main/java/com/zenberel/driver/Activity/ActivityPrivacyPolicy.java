/*
 * Shows the policy page from Constant.PrivacyPolicyUrl in an embedded WebView. A progress bar
 * stays visible until a page finishes loading. The activity itself is the click listener for the
 * back icon, which leaves the screen.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;

public class ActivityPrivacyPolicy extends ActivityBase {
    WebView webViewPrivacyPolicy;
    ProgressBar progressBar;
    ImageView imgBack;

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back icon is registered with this handler, so any other id falls through to
            // the default branch.
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webViewPrivacyPolicy = findViewById(R.id.webViewPrivacyPolicy);
        progressBar = findViewById(R.id.progressBar);
        imgBack = findViewById(R.id.img_back);

        imgBack.setOnClickListener(this);

        webViewPrivacyPolicy.setWebViewClient(new WebViewClient() {
            // Hides the progress bar once loading ends. This callback also fires for later
            // navigations inside the view, when the bar is already gone.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webViewPrivacyPolicy.loadUrl(Constant.PrivacyPolicyUrl);
        webViewPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
    }
}
