package com.app.base.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnoza.livebit.java.databinding.ActivityWebView2Binding;

/**
 * Shows a web page: the "title" extra in the top bar and the "url" extra in the WebView. Links
 * open in the same view, and back goes back through its pages before closing the screen.
 */
public class WebViewAct extends AppCompatActivity {

    private ActivityWebView2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebView2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTopBar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.commonTopBar.ivRight.setVisibility(View.GONE);
        binding.commonTopBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
