package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.Holder;
import com.ice.shebaoapp_android.uitls.Util;

/**
 * One banner page: an image from the Base64 image text the server sends (ANDROID), or from a
 * drawable id.
 */
public class LocalImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        imageView.setImageBitmap(Util.base64ToBitmap(data));
    }

    @Override
    public void UpdateUI1(Context context, int position, int data) {
        imageView.setImageResource(data);
    }
}
