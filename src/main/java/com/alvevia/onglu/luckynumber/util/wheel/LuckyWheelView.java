package com.alvevia.onglu.luckynumber.util.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A wheel with one pie segment per item. Segment i spans, clockwise from 12 o'clock, the angles
 * [i*360/n, (i+1)*360/n) in the view's own frame. The wheel turns by rotating the whole view
 * (clockwise positive), so the pointer is not drawn here: the layout puts it above the wheel at
 * 12 o'clock, and for a rotation r the item under it is floor(((-r) mod 360) / (360/n)).
 */
public class LuckyWheelView extends View {
    // Dark enough for white text. Four colours, so the last segment can differ from both of its
    // neighbours, the one before it and the first.
    private static final int[] SEGMENT_COLORS = {
            Color.parseColor("#C62828"),
            Color.parseColor("#1565C0"),
            Color.parseColor("#2E7D32"),
            Color.parseColor("#6A1B9A")
    };
    /**
     * Fill of the plain disc drawn while there are no items.
     */
    private static final int EMPTY_COLOR = Color.parseColor("#9E9E9E");
    // Distance of the text from the rim, as a part of the width given to setPadingText.
    private static final float TEXT_PADDING_RATIO = 0.04f;
    /**
     * Every turn spins at least 1080 degrees, then up to just under one more turn to land on the
     * target.
     */
    private static final int FULL_TURNS = 3;
    private static final long TURN_DURATION = 3000;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private GestureDetector gestureDetector;
    private ObjectAnimator animator;
    private OnLuckyWheelReachTheTarget onLuckyWheelReachTheTarget;
    private OnRotationListener onRotationListener;
    private int target;
    // Negative until setPadingText is called; onDraw then uses the view's own width.
    private float paddingText = -1;

    public LuckyWheelView(Context context) {
        super(context);
        init(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        segmentPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector see the rest of the gesture,
                // and so the fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling starts a turn of the wheel's own: the listener picks the target first
                // and calls onStartRotarion back. Ignored while a turn is running.
                if (!isTurning()) {
                    if (onRotationListener != null) {
                        onRotationListener.onStartRotarion();
                    } else {
                        onStartRotarion();
                    }
                }
                return true;
            }
        });
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget onLuckyWheelReachTheTarget) {
        this.onLuckyWheelReachTheTarget = onLuckyWheelReachTheTarget;
    }

    public void setOnRataionListener(OnRotationListener onRotationListener) {
        this.onRotationListener = onRotationListener;
    }

    public int getItemSize() {
        return items.size();
    }

    /**
     * Sets the text's distance from the rim from the given width; redraws only when it changes,
     * since the caller sends it on every layout pass.
     */
    public void setPadingText(int width) {
        float padding = width * TEXT_PADDING_RATIO;
        if (padding != paddingText) {
            paddingText = padding;
            invalidate();
        }
    }

    /**
     * Appends an item and returns true, or returns false and adds nothing for a duplicate. A
     * duplicate is a name equal to the one it would stand beside: the current last item. Equal
     * names apart are allowed, so the default Yes / No / Yes / No / Yes / No list fits whole.
     */
    public boolean addWheelItems(WheelItem item) {
        if (!items.isEmpty() && Objects.equals(items.get(items.size() - 1).text, item.text)) {
            return false;
        }
        items.add(item);
        invalidate();
        return true;
    }

    /**
     * Removes the first item with the same text; callers hold their own copies of the items.
     */
    public void delete(WheelItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(items.get(i).text, item.text)) {
                items.remove(i);
                invalidate();
                return;
            }
        }
    }

    /**
     * Turns to the item at index, without telling the listener a turn started.
     */
    public void rotateWheelTo(int index) {
        // index is not range-checked here; onFinishRotation reports nothing for one outside the
        // items.
        target = index;
        turnTo(index);
    }

    /**
     * Starts the turn to the current target. Does not call the OnRotationListener, which calls
     * this back.
     */
    public void onStartRotarion() {
        turnTo(target);
    }

    /**
     * Reports the target item's text. Does not call the OnRotationListener, which calls this back.
     */
    public void onFinishRotation() {
        if (onLuckyWheelReachTheTarget != null && target >= 0 && target < items.size()) {
            onLuckyWheelReachTheTarget.onReachTarget(items.get(target).text);
        }
    }

    private boolean isTurning() {
        return animator != null && animator.isStarted();
    }

    // A few full turns forward, then on until the centre of segment index is at the pointer:
    // the final rotation is -(index + 0.5) * 360 / n, mod 360.
    private void turnTo(int index) {
        if (animator != null) {
            // A cancelled turn does not report its end.
            animator.cancel();
        }
        // Bringing the angle into [0, 360) first keeps the rotation from growing with every turn:
        // a turn that ended at 1305 restarts from 225.
        float start = mod(getRotation());
        setRotation(start);
        float offset = 0;
        int n = items.size();
        if (n > 0) {
            // Example: n = 4 and index = 1 give -135, so stop is 225, and the pointer sees
            // floor(135 / 90) = item 1.
            float stop = mod((float) (-(index + 0.5) * 360.0 / n));
            // Always forward, in [0, 360); with no items the wheel makes only the full turns.
            offset = mod(stop - start);
        }
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, start, start + FULL_TURNS * 360f + offset);
        animator.setDuration(TURN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what
            // keeps a cancelled turn from reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    if (onRotationListener != null) {
                        onRotationListener.onFinishRotation();
                    } else {
                        onFinishRotation();
                    }
                }
            }
        });
        animator.start();
    }

    private static float mod(float angle) {
        float m = angle % 360f;
        return m < 0 ? m + 360f : m;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // At least 2 px, otherwise a 150th of the shorter side: 600 px gives 4 px and a radius of
        // 296.
        float stroke = Math.max(2f, Math.min(width, height) / 150f);
        // Shrunk by the whole stroke so the rim line, centred on the circle, stays inside the
        // view.
        float radius = Math.min(width, height) / 2f - stroke;
        // Nothing fits before layout or in a view smaller than its stroke.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        borderPaint.setStrokeWidth(stroke);

        int n = items.size();
        if (n == 0) {
            segmentPaint.setColor(EMPTY_COLOR);
            canvas.drawCircle(cx, cy, radius, segmentPaint);
            canvas.drawCircle(cx, cy, radius, borderPaint);
            return;
        }

        // Canvas angles start at 3 o'clock, so 12 o'clock is -90.
        float sweep = 360f / n;
        for (int i = 0; i < n; i++) {
            segmentPaint.setColor(segmentColor(i, n));
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, segmentPaint);
        }
        // One item fills the whole circle, so only the rim is outlined.
        if (n > 1) {
            for (int i = 0; i < n; i++) {
                canvas.drawArc(oval, -90 + i * sweep, sweep, true, borderPaint);
            }
        } else {
            canvas.drawCircle(cx, cy, radius, borderPaint);
        }

        // Text runs along the middle of its segment, from the hub out to the padding at the rim.
        float hub = radius * 0.12f;
        float padding = paddingText >= 0 ? paddingText : getWidth() * TEXT_PADDING_RATIO;
        // The text's outer end stays at least half the radius from the centre, however large the
        // padding.
        float textEnd = radius - Math.min(padding, radius / 2f);
        // Text starts at 1.5 hubs from the centre, leaving a gap of half a hub past the white hub.
        float maxLength = textEnd - hub * 1.5f;
        // Capped so that a single item, sweeping 360, does not get a sine of zero.
        double half = Math.toRadians(Math.min(sweep, 180f)) / 2;
        float chord = (float) (2 * textEnd * 0.7f * Math.sin(half));
        // Smaller of radius / 9 and 0.6 of the segment's width at 70% of textEnd. With radius 296
        // and textEnd 272, six items give 32.9 and thirty-six give about 19.9.
        textPaint.setTextSize(Math.max(1f, Math.min(radius / 9f, chord * 0.6f)));
        // Ascent is negative, so this puts the text's vertical middle on the segment's centre
        // line.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < n; i++) {
            String text = items.get(i).text == null ? "" : items.get(i).text;
            CharSequence shown = TextUtils.ellipsize(text, textPaint, Math.max(0f, maxLength), TextUtils.TruncateAt.END);
            canvas.save();
            canvas.rotate(-90 + (i + 0.5f) * sweep, cx, cy);
            // Right-aligned at cx + textEnd, so each name ends near the rim and runs inward toward
            // the hub.
            canvas.drawText(shown, 0, shown.length(), cx + textEnd, baseline, textPaint);
            canvas.restore();
        }

        // Drawn last so the hub covers the point where segments and border lines meet.
        segmentPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, hub, segmentPaint);
    }

    // Cycles the colours; the last segment also touches the first, so it skips the first colour.
    private int segmentColor(int i, int n) {
        // Nine items: the last gets colour 1, not 0, between segment 7's colour 3 and segment 0's
        // colour 0. Segment n - 2 never has colour 1 when this swap happens.
        int c = i % SEGMENT_COLORS.length;
        if (n > 1 && i == n - 1 && c == 0) {
            c = 1;
        }
        return SEGMENT_COLORS[c];
    }
}
