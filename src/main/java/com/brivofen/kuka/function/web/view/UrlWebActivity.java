/*
 * Web page screen: startUrlWebAct passes the URL and an optional title, and initData loads the URL
 * into the WebView. A non-empty title that was passed in stays fixed. When none is given, the
 * page's own title fills the header once the WebView reports it.
 */
package com.brivofen.kuka.function.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.databinding.ActivityUrlWebBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Shows a web page (agreements, banner links) in a WebView, with its title or the page's own.
 */
public class UrlWebActivity extends AppBaseActivity<ActivityUrlWebBinding, BaseViewModel> {

    public static void startUrlWebAct(Context context, String url, String title) {
        Intent intent = new Intent(context, UrlWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_url_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel<>(this, null);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // A null title shows as an empty header until onReceivedTitle fills it.
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView and not in a separate browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checks the title captured from the intent, so a title that was passed in is
                // never overwritten.
                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(pageTitle);
                }
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
