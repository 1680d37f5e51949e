// Stand-in for the text-sticker library's TextStickerView (com.textassticker), which is not served
// here. Written from CPPEPasteActivity's use: it draws a TextInfo (text in its font, colour and
// alpha, shadow, background colour or image, letter texture) at the info's place, size and
// rotation, draws a border while selected, follows one finger, and reports touch down and up.
package com.textassticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class TextStickerView extends View {
    private TextInfo info = new TextInfo();
    private TextTouchListener listener;
    private boolean borderVisible;
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context) {
        super(context);
    }

    public void setTextInfo(TextInfo info) {
        this.info = info;
        setX(info.getPosX());
        setY(info.getPosY());
        setRotation(info.getRotation());
        requestLayout();
        invalidate();
    }

    public void setOnTouchCallbackListener(TextTouchListener listener) {
        this.listener = listener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(info.getWidth(), info.getHeight());
    }

    private Bitmap asset(String path) {
        try (InputStream in = getContext().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Background: the colour, then the image, both at bgAlpha.
        paint.reset();
        paint.setColor(info.getBgColor());
        paint.setAlpha(Color.alpha(info.getBgColor()) * info.getBgAlpha() / 255);
        canvas.drawRect(0, 0, w, h, paint);
        Bitmap bg = "0".equals(info.getBgDrawable()) ? null : asset(info.getBgDrawable());
        if (bg != null) {
            paint.setAlpha(info.getBgAlpha());
            canvas.drawBitmap(bg, null, new Rect(0, 0, w, h), paint);
        }

        // Text: centred lines, sized to fill 90% of the box.
        paint.reset();
        paint.setAntiAlias(true);
        if (info.getFontName().length() > 0)
            paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), info.getFontName()));
        paint.setColor(info.getTextColor());
        paint.setAlpha(info.getTextAlpha() * 255 / 100);
        if (info.getShadowProg() > 0)
            paint.setShadowLayer(info.getShadowProg(), 0, 0, info.getShadowColor());
        Bitmap texture = "0".equals(info.getTextGradient()) ? null : asset(info.getTextGradient());
        if (texture != null)
            paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT,
                    info.getTextGradient().startsWith("gradient/") ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT));
        String[] lines = info.getText().split("\n");
        paint.setTextSize(100);
        float widest = 1;
        for (String line : lines)
            widest = Math.max(widest, paint.measureText(line));
        float size = Math.min(100 * w * 0.9f / widest, h * 0.9f / lines.length / 1.2f);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = (h - size * 1.2f * lines.length) / 2 + size;
        for (String line : lines) {
            canvas.drawText(line, w / 2f, y, paint);
            y += size * 1.2f;
        }

        if (borderVisible) {
            paint.reset();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawRect(2, 2, w - 2, h - 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The listener first clears the other borders; then this one is marked.
                listener.onTouchDown(this);
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
                listener.onTouchUp(this);
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
