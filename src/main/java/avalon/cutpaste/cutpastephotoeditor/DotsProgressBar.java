/*
 * Custom view that draws a row of dots centred across its width, painting the dot whose index
 * equals activeIndex black and the rest pale. start() sets activeIndex to -1 and posts a
 * DotsAnimationRunnable on the view's handler. Callbacks are removed on detach and start() runs
 * again on attach. The height comes only from the dot size plus vertical padding.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Handler handler = new Handler();
    /**
     * start() sets this to -1, which matches no dot, so every dot draws pale at first.
     */
    int activeIndex = 0;
    private float dotRadius;
    private int dotSpacing  = 7;
    private int viewWidth, viewHeight;
    int dotsCount = 6;
    int animationStep = 1;

    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {

        dotRadius = 8 ;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));
        start();
    }
    Runnable animator  = new DotsAnimationRunnable(this);

    public void start() {
        activeIndex = -1;
        // Removing before posting leaves one pending post even though start() is called from both
        // init and onAttachedToWindow.
        handler.removeCallbacks(animator);
        handler.post(animator);
    }

    // The animation stops while the view is off a window and starts again when it is attached.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(animator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With width 300 and six dots of radius 8 spaced 7 apart, the row spans 96 + 35 = 131,
        // giving startX 84.5; each later dot moves right by 23.
        float startX = (float) ((viewWidth - (dotsCount*dotRadius*2) - ((dotsCount - 1)*dotSpacing)) / 2);
        float startY = viewHeight/2;

        for(int i = 0; i < dotsCount; i++) {
            if (i == activeIndex) {
                canvas.drawCircle(startX, startY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(startX, startY, dotRadius, inactivePaint);
            }
            startX += dotRadius*2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the parent's spec: radius 8 with no padding gives 16, so startY in
        // onDraw is 8.
        viewHeight = (int) dotRadius * 2 +  getPaddingBottom() + getPaddingTop() ;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Only stores the count, so the change shows on the next draw.
     */
    public void setDotsCount(int count) {
        this.dotsCount = count ;
    }
}
