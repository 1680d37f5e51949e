// Stand-in for the sticker library's StickerView (com.clipart.sticker.view), which is not
// available here: draws a ComponentInfo's bitmap at its place, size and rotation, follows one
// finger, draws a border while selected and reports touches to its StickerTouchListener.
package com.clipart.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class StickerView extends View {
    private ComponentInfo info;
    private StickerTouchListener listener;
    private boolean borderVisible;
    private float downX, downY;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint();

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setComponentInfo(ComponentInfo info) {
        this.info = info;
        setLayoutParams(new ViewGroup.LayoutParams(info.getWidth(), info.getHeight()));
        // The view sits at the parent's origin; the translation moves it to the given place.
        setTranslationX(info.getPosX());
        setTranslationY(info.getPosY());
        setRotation(info.getRotation());
        invalidate();
    }

    public void setOnTouchCallbackListener(StickerTouchListener listener) {
        this.listener = listener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (info != null && info.getBitmap() != null) {
            canvas.drawBitmap(info.getBitmap(), null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        }
        if (borderVisible) {
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (listener != null) {
                    listener.onTouchDown(this);
                }
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The view moves under the finger, so the touch point stays where it landed in
                // the view's own coordinates; the local delta is turned into a parent offset.
                float[] delta = {event.getX() - downX, event.getY() - downY};
                getMatrix().mapVectors(delta);
                setTranslationX(getTranslationX() + delta[0]);
                setTranslationY(getTranslationY() + delta[1]);
                if (info != null) {
                    info.setPosX(getTranslationX());
                    info.setPosY(getTranslationY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(this);
                }
                break;
        }
        return true;
    }
}
