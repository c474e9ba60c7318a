/*
 * Replaces ImageView drawing for bitmap drawables. onDraw scales the bitmap to cover the padded
 * content area, centres it with a matrix and paints it through a shader into a circle. The paint
 * and matrix are reused on every draw, while a new shader is built each time.
 */
package com.ice.shebaoapp_android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：draws its bitmap scaled to fill the view (centre crop) inside the largest centred
 * circle. A drawable that is not a bitmap is drawn as a plain ImageView does.
 */
public class CircleImageView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // On this fallback path the normal ImageView drawing applies, including scaleType; the
        // bitmap path below ignores scaleType.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        // Taking the larger ratio makes the bitmap cover the whole area. For 100x80 content and a
        // 200x100 bitmap the ratios are 0.5 and 0.8, so a scale of 0.8 gives 160x80.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());

        mMatrix.setScale(scale, scale);
        // In that example, centring shifts the bitmap left by (100 - 160) / 2 = -30 px, which
        // crops 30 px from each side.
        mMatrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mPaint);
    }
}
