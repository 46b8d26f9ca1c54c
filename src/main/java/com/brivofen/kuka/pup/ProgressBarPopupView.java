/*
 * Centred popup that starts downloading a package as soon as it is created, shows the percentage,
 * and then opens the system installer. OkHttp runs the request and its callbacks off the main
 * thread, so each view update and the install step are posted back with runOnUiThread. The file
 * goes to files/KuKa under the last path segment of the URL, and install shares it through a
 * FileProvider.
 */
package com.brivofen.kuka.pup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 安装包下载弹窗：下载到 files/KuKa 并显示进度，完成后打开安装
 */
public class ProgressBarPopupView extends CenterPopupView {
    private final Activity activity;
    private final String apkUrl;
    private ProgressBar pbDownload;
    private TextView tvProgress;

    public ProgressBarPopupView(@NonNull Activity activity, String apkUrl) {
        super(activity);
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_progress;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pbDownload = findViewById(R.id.pb_download);
        tvProgress = findViewById(R.id.tv_progress);
        tvProgress.setText("0%");
        File dir = new File(activity.getFilesDir(), "KuKa");
        // Creates files/KuKa on first use; the call has no effect when the folder already exists.
        dir.mkdirs();
        // Example: ".../v2/kuka.apk" is saved as files/KuKa/kuka.apk.
        File apk = new File(dir, Uri.parse(apkUrl).getLastPathSegment());
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread.
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the label changes; the popup stays open.
                activity.runOnUiThread(() -> tvProgress.setText("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // Non-2xx responses reuse the failure path, so they show the same message.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The length is -1 when it is unknown, and then every update shows 0%.
                long total = response.body().contentLength();
                long done = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Uses long arithmetic; for example 2,048,000 of 8,192,000 bytes gives 25.
                        // A fresh local holds the value so the lambda captures this chunk's
                        // percentage.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        activity.runOnUiThread(() -> {
                            pbDownload.setProgress(percent);
                            tvProgress.setText(percent + "%");
                        });
                    }
                }
                // Posted after the streams close, so the installer reads a complete file.
                activity.runOnUiThread(() -> install(apk));
            }
        });
    }

    private void install(File apk) {
        // The popup is dismissed first so it is gone when the installer screen opens.
        dismiss();
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
