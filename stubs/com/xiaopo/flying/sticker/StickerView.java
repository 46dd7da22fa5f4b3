// Stand-in for StickerView (com.xiaopo.flying.sticker): a small working replacement written from the app's calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children. A touched sticker becomes the current one,
 * comes to the top, is framed with its corner icons and follows the finger; a tap on it is a click.
 * The icons of the current sticker run their events (delete, zoom and turn, mirror).
 */
public class StickerView extends FrameLayout {
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private boolean constrained;
    private OnStickerOperationListener onStickerOperationListener;
    private float downX;
    private float downY;
    private boolean moved;
    private Sticker lastClickedSticker;
    private long lastClickTime;
    /** Centre of the current sticker, and distance and angle of the finger from it, at the zoom icon's press. */
    private float midX;
    private float midY;
    private float downDistance;
    private float downAngle;

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        setWillNotDraw(false);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Keeps a dragged sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** Adds the sticker in the middle of the view, scaled to half the view's size at most. */
    public void addSticker(Sticker sticker) {
        // When the view has not been laid out yet (width or height 0), the sticker keeps its
        // current matrix and sits wherever that puts it, unlike the library, which waits for
        // layout before placing it. The scale here never exceeds 1, so a small sticker is not
        // enlarged, whereas the library scales it to half the view either way.
        if (getWidth() > 0 && getHeight() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                    (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        add(sticker);
    }

    /** Adds the sticker placed by the nine values of its matrix. */
    public void addSticker(Sticker sticker, float[] matrixValues) {
        sticker.matrix.setValues(matrixValues);
        add(sticker);
    }

    /** Adds the sticker placed by the nine values of its matrix, row by row. */
    public void addSticker(Sticker sticker, float scaleX, float skewX, float translateX, float skewY, float scaleY,
                           float translateY, float perspective0, float perspective1, float perspective2) {
        addSticker(sticker, new float[]{scaleX, skewX, translateX, skewY, scaleY, translateY,
                perspective0, perspective1, perspective2});
    }

    private void add(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker removed = handlingSticker;
        if (removed == null || !stickers.remove(removed)) {
            return;
        }
        handlingSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** The stickers from the bottom one to the top one. */
    public List<Sticker> getAllSticker() {
        return stickers;
    }

    public int findStickerPos(Sticker sticker) {
        return stickers.indexOf(sticker);
    }

    /** The view with its stickers, without the frame and icons of the current one. */
    public Bitmap createBitmap() {
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || downDistance == 0) {
            return;
        }
        float scale = (float) Math.hypot(event.getX() - midX, event.getY() - midY) / downDistance;
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(scale, scale, midX, midY);
        handlingSticker.matrix.postRotate(angleFromMiddle(event) - downAngle, midX, midY);
        invalidate();
    }

    void zoomFinished() {
        if (handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        // The mirror lives only in this flag and is applied while drawing, so the matrix from
        // getMatrix() and the corners used for the frame and icons stay unchanged; the library
        // mirrors the sticker's matrix itself.
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            float[] c = handlingSticker.corners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, handlingSticker, iconRadius);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger gestures are handled here: ACTION_POINTER_DOWN and other second-finger
        // events fall to the default branch and are ignored. The two-finger pinch that scales and
        // turns a sticker in the library therefore does nothing, and only the zoom icon can do it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return touchDown(event);
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionMove(this, event);
                    }
                } else if (handlingSticker != null) {
                    drag(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                touchUp(event);
                return true;
            default:
                return true;
        }
    }

    private boolean touchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            float[] c = handlingSticker.corners();
            midX = (c[0] + c[6]) / 2f;
            midY = (c[1] + c[7]) / 2f;
            downDistance = (float) Math.hypot(downX - midX, downY - midY);
            downAngle = angleFromMiddle(event);
            downMatrix.set(handlingSticker.matrix);
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
            invalidate();
            return true;
        }
        handlingSticker = findSticker(downX, downY);
        if (handlingSticker != null) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(handlingSticker);
            }
            stickers.remove(handlingSticker);
            stickers.add(handlingSticker);
            downMatrix.set(handlingSticker.matrix);
        }
        invalidate();
        return handlingSticker != null;
    }

    private void drag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (!moved && Math.hypot(dx, dy) < touchSlop) {
            return;
        }
        moved = true;
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postTranslate(dx, dy);
        if (constrained) {
            float[] c = handlingSticker.corners();
            float centerX = (c[0] + c[6]) / 2f;
            float centerY = (c[1] + c[7]) / 2f;
            handlingSticker.matrix.postTranslate(Math.max(0, Math.min(getWidth(), centerX)) - centerX,
                    Math.max(0, Math.min(getHeight(), centerY)) - centerY);
        }
        invalidate();
    }

    private void touchUp(MotionEvent event) {
        if (currentIcon != null) {
            BitmapStickerIcon icon = currentIcon;
            currentIcon = null;
            if (icon.getIconEvent() != null) {
                icon.getIconEvent().onActionUp(this, event);
            }
        } else if (handlingSticker != null && onStickerOperationListener != null) {
            if (moved) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            } else {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                if (handlingSticker == lastClickedSticker && event.getEventTime() - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
                lastClickedSticker = handlingSticker;
                lastClickTime = event.getEventTime();
            }
        }
        invalidate();
    }

    private float angleFromMiddle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY() - midY, event.getX() - midX));
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            if (icon.isHit(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
