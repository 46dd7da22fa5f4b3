/*
 * Builds a picture tag: a RelativeLayout that inflates a layout holding four pin containers and a
 * name label, then shows only the container matching the given Direction and gives the label the
 * matching background drawable. The three-argument constructor runs initViews, init and initEvents
 * in that order. The accessors below need that constructor, because only it fills the child
 * fields. Tag id and type are kept as decimal text in TextViews and parsed back on read. Each
 * visibility change is also passed to VdsAgent, and directionChange later switches only between
 * the left and right pins.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

/**
 * The view is also the editor-action listener of its own name label, so editor actions on that
 * label reach onEditorAction below.
 */
public class PictureTagView extends RelativeLayout implements TextView.OnEditorActionListener {
    /**
     * In initViews, any value other than Left, Right or BottomLeft lands in the bottom-right
     * branch, including Measure and null.
     */
    public enum Direction {
        Left,//图钉在左
        Right,//图钉在右
        BottomLeft,//图钉在左下
        BottomRight,//图钉在右下
        Measure
    }

    private static final int ViewWidth = 80;
    private static final int ViewHeight = 50;
    private ImageView dotLeft;
    private ImageView dotRight;
    private TextView tagName;
    private TextView tagId;
    private TextView tagType;
    private Direction direction;
    private Context context;
    private boolean isMesure;
    private String name;
    private View view;
    private RelativeLayout layoutLeft;
    private RelativeLayout layoutRight;
    private RelativeLayout layoutBottomLeft;
    private RelativeLayout layoutBottomRight;
    private InputMethodManager imm;

    /**
     * Inflates nothing and leaves every child field null, so the getters and setters below cannot
     * be used on a view built this way.
     */
    public PictureTagView(Context context) {
        super(context);
    }

    /**
     * Order matters: context and direction must be set before initViews, which inflates with
     * context and branches on direction. initEvents needs tagName, which initViews assigns.
     */
    public PictureTagView(Context context, Direction direction, String name) {
        super(context);
        this.context = context;
        this.direction = direction;
        this.name = name;
        initViews();
        init();
        initEvents();
    }

    public void addText(String text) {
        tagName.setText(text);
    }

    public String getText() {
        return tagName.getText().toString();
    }

    /**
     * The id is stored as its decimal text, so addTagId(42) puts "42" into the label.
     */
    public void addTagId(int id) {
        tagId.setText(String.valueOf(id));
    }

    /**
     * Parses the label back, so "42" returns 42. Text that is not a decimal integer, such as an
     * empty label, makes parseInt throw NumberFormatException.
     */
    public int getTagId() {
        return Integer.parseInt(tagId.getText().toString());
    }

    public void addTagType(int type) {
        tagType.setText(String.valueOf(type));
    }

    public int getTagType() {
        return Integer.parseInt(tagType.getText().toString());
    }

    /**
     * These four getters return the View visibility constant (VISIBLE or INVISIBLE) last set on
     * each container, which tells callers where the pin is shown.
     */
    public int getLeftVisibility() {
        return layoutLeft.getVisibility();
    }

    public int getRightVisibility() {
        return layoutRight.getVisibility();
    }

    public int getBottomLeftVisibility() {
        return layoutBottomLeft.getVisibility();
    }

    public int getBottomRightVisibility() {
        return layoutBottomRight.getVisibility();
    }

    protected void initViews() {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this tag's own children.
        view = LayoutInflater.from(context).inflate(R.layout.picture_tag, this, true);
        dotLeft = view.findViewById(R.id.picture_tag_dot_l);
        dotRight = view.findViewById(R.id.picture_tag_dot_r);
        layoutLeft = view.findViewById(R.id.picture_tag_layout_l);
        layoutRight = view.findViewById(R.id.picture_tag_layout_r);
        layoutBottomLeft = view.findViewById(R.id.picture_tag_layout_bl);
        layoutBottomRight = view.findViewById(R.id.picture_tag_layout_br);
        tagName = view.findViewById(R.id.picture_tag_name);
        tagId = view.findViewById(R.id.picture_tag_id);
        tagType = view.findViewById(R.id.picture_tag_type);
        // The negated checks nest the cases: Left takes the outer else branch, Right the middle
        // else, BottomLeft the inner else, and everything else the innermost bottom-right block.
        if (!Direction.Left.equals(direction)) {
            if (!Direction.Right.equals(direction)) {
                if (!Direction.BottomLeft.equals(direction)) {
                    layoutLeft.setVisibility(INVISIBLE);
                    // Each setVisibility call is followed by the same value sent to VdsAgent, so
                    // the GrowingIO SDK records the change.
                    VdsAgent.onSetViewVisibility(layoutLeft, INVISIBLE);
                    layoutRight.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(layoutRight, INVISIBLE);
                    layoutBottomLeft.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(layoutBottomLeft, INVISIBLE);
                    layoutBottomRight.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutBottomRight, VISIBLE);
                    tagName.setBackgroundResource(R.drawable.picture_tag_bg_br);
                } else {
                    layoutLeft.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(layoutLeft, INVISIBLE);
                    layoutRight.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(layoutRight, INVISIBLE);
                    layoutBottomLeft.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(layoutBottomLeft, VISIBLE);
                    layoutBottomRight.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(layoutBottomRight, INVISIBLE);
                    tagName.setBackgroundResource(R.drawable.picture_tag_bg_bl);
                }
            } else {
                layoutLeft.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(layoutLeft, INVISIBLE);
                layoutRight.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(layoutRight, VISIBLE);
                layoutBottomLeft.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(layoutBottomLeft, INVISIBLE);
                layoutBottomRight.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(layoutBottomRight, INVISIBLE);
                tagName.setBackgroundResource(R.drawable.picture_tag_bg_r);
            }
        } else {
            layoutLeft.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(layoutLeft, VISIBLE);
            layoutRight.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(layoutRight, INVISIBLE);
            layoutBottomLeft.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(layoutBottomLeft, INVISIBLE);
            layoutBottomRight.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(layoutBottomRight, INVISIBLE);
            tagName.setBackgroundResource(R.drawable.picture_tag_bg_l);
        }
    }

    protected void init() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected void initEvents() {
        // The name label's editor actions go to this view, and onEditorAction consumes them.
        tagName.setOnEditorActionListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Changes only the left and right containers and the label background. The bottom containers
     * keep their current visibility, and any other Direction value leaves everything unchanged.
     */
    public void directionChange(Direction direction) {
        switch (direction) {
            case Left:
                layoutLeft.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(layoutLeft, VISIBLE);
                layoutRight.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(layoutRight, INVISIBLE);
                tagName.setBackgroundResource(R.drawable.picture_tag_bg_l);
                break;
            case Right:
                layoutLeft.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(layoutLeft, INVISIBLE);
                layoutRight.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(layoutRight, VISIBLE);
                tagName.setBackgroundResource(R.drawable.picture_tag_bg_r);
                break;
            default:
                break;
        }
    }

    /**
     * Returning true marks every editor action as handled, so the TextView's default action
     * handling does not run.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return true;
    }

}
