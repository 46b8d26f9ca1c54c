// Stand-in for com.lxj.xpopup.core.ImageViewerPopupView (XPopup library, not served here): shows one image
// large; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView imageView;
    private final Object url;
    private final SmartGlideImageLoader loader;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, Object url, SmartGlideImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setBackgroundColor(Color.BLACK);
        if (srcView != null) {
            // The thumbnail stands in until the full image has loaded.
            imageView.setImageDrawable(srcView.getDrawable());
        }
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate() {
        loader.loadImage(url, imageView);
    }
}
