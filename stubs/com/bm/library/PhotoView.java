// Stand-in for PhotoView (com.bm.library): a small working replacement written from the app's calls.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * An ImageView that, once {@link #enable()}d, zooms its image with a pinch or a double tap and
 * drags it when zoomed; a single tap is a click. {@link #getInfo()}, {@link #animaFrom(Info)} and
 * {@link #animaTo(Info, Runnable)} fly the image between another view's place and this one.
 */
public class PhotoView extends ImageView {
    private static final int ANIMA_DURATION = 300;
    private static final float MAX_SCALE = 4f;

    /** The user's zoom and drag, applied over the fit-centre placement of the image. */
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomEnabled;
    private ScaleType scaleTypeBeforeEnable;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = zoomScale();
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomScale() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoomScale() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                }
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        if (zoomEnabled) {
            return;
        }
        zoomEnabled = true;
        scaleTypeBeforeEnable = getScaleType();
        zoomMatrix.reset();
        setScaleType(ScaleType.MATRIX);
        applyZoom();
    }

    /** Turns zooming off and shows the image as the scale type given before {@link #enable()}. */
    public void disenable() {
        if (!zoomEnabled) {
            return;
        }
        zoomEnabled = false;
        zoomMatrix.reset();
        setScaleType(scaleTypeBeforeEnable);
    }

    /** Where the image is shown on the screen now. */
    public Info getInfo() {
        int[] location = untransformedLocationOnScreen();
        RectF image = imageRect();
        image.offset(location[0], location[1]);
        return new Info(image);
    }

    /** Shows the image flying from where {@code info} was taken to its place in this view. */
    public void animaFrom(final Info info) {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                zoomMatrix.reset();
                applyZoom();
                float[] over = transformOver(info);
                setScaleX(over[0]);
                setScaleY(over[0]);
                setTranslationX(over[1]);
                setTranslationY(over[2]);
                animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(ANIMA_DURATION);
                return true;
            }
        });
    }

    /** Flies the image back to where {@code info} was taken, then runs {@code completeCallback}. */
    public void animaTo(Info info, final Runnable completeCallback) {
        animate().cancel();
        zoomMatrix.reset();
        applyZoom();
        float[] over = transformOver(info);
        animate().scaleX(over[0]).scaleY(over[0]).translationX(over[1]).translationY(over[2])
                .setDuration(ANIMA_DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        completeCallback.run();
                        setScaleX(1f);
                        setScaleY(1f);
                        setTranslationX(0f);
                        setTranslationY(0f);
                    }
                });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the super constructor sets the drawable before this class's fields exist
        if (scaleDetector != null) {
            zoomMatrix.reset();
            applyZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && zoomScale() <= 1f) {
            zoomMatrix.reset();
            applyZoom();
        }
        return true;
    }

    private float zoomScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the image into the view, centred, then applies the user's zoom. */
    private void applyZoom() {
        Drawable drawable = getDrawable();
        if (!zoomEnabled || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }

    /** The part of this view the image covers, in the view's own coordinates. */
    private RectF imageRect() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getScaleType() == ScaleType.FIT_XY) {
            return bounds;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        return image.intersect(bounds) ? image : bounds;
    }

    /** Scale and translations (pivot at the top left) that lay this view's image over {@code info}. */
    private float[] transformOver(Info info) {
        int[] location = untransformedLocationOnScreen();
        RectF image = imageRect();
        float scale = image.width() > 0 ? info.imageRect.width() / image.width() : 1f;
        setPivotX(0f);
        setPivotY(0f);
        return new float[]{scale,
                info.imageRect.centerX() - location[0] - image.centerX() * scale,
                info.imageRect.centerY() - location[1] - image.centerY() * scale};
    }

    private int[] untransformedLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        location[0] -= Math.round(getTranslationX());
        location[1] -= Math.round(getTranslationY());
        return location;
    }
}
