/*
 * One tag bubble for a picture, inflated from picture_tag. The Direction chosen at construction
 * makes one of four anchor layouts visible and sets the matching background. Name, id and type are
 * kept as text in TextViews and read back by parsing. The three-argument constructor must run
 * initViews before initEvents, because initEvents uses tagName. The one-argument constructor
 * inflates nothing and leaves every view null.
 */
package com.dalrevia.zhijiabest.ui.myview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;

public class PictureTagView extends RelativeLayout implements TextView.OnEditorActionListener {

	/**
	 * Measure has no branch of its own in initViews, so it falls into the bottom-right case.
	 */
	public static enum Direction {
		Left, Right, BottomLeft, BottomRight, Measure;
	}

	private TextView tagName, tagId, tagType;
	private Context context;
	private String share;
	private Direction direction;
	private View view;
	private ImageView dotLeft, dotRight;
	private RelativeLayout layoutLeft, layoutRight, layoutBottomLeft, layoutBottomRight;
	private static final int ViewHeight = 50;
	private static final int ViewWidth = 80;
	private boolean isMesure;
	private InputMethodManager imm;
	public PictureTagView(Context context) {
		super(context);
	}

	public PictureTagView(Context context, Direction direction, String share) {
		super(context);
		this.context = context;
		this.direction = direction;
		// direction must be set before initViews runs, because initViews reads it.
		this.share = share;
		this.initViews();
		this.init();
		this.initEvents();
	}

	public void addText(String name) {
		tagName.setText(name);
	}
	public String getText(){
		return tagName.getText().toString();
	}
	public void addTagId(int id) {
		tagId.setText(String.valueOf(id));
	}
	/**
	 * Parsed with Integer.parseInt, which throws NumberFormatException if the text is not a
	 * number, for example when addTagId never ran.
	 */
	public int getTagId(){
		return Integer.parseInt(tagId.getText().toString());
	}
	public void addTagType(int type) {
		tagType.setText(String.valueOf(type));
	}
	/**
	 * Same parsing rule as getTagId, applied to the type text.
	 */
	public int getTagType(){
		return Integer.parseInt(tagType.getText().toString());
	}
	/**
	 * Right after construction exactly one of the four anchor layouts is VISIBLE, which lets
	 * callers tell the direction apart.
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
		// Attaching to this view makes view refer to this tag itself.
		view = LayoutInflater.from(context).inflate(R.layout.picture_tag, this, true);
		dotLeft = (ImageView) view.findViewById(R.id.picture_tag_dot_l);
		dotRight = (ImageView) view.findViewById(R.id.picture_tag_dot_r);
		layoutLeft = (RelativeLayout) view.findViewById(R.id.picture_tag_layout_l);
		layoutRight = (RelativeLayout) view.findViewById(R.id.picture_tag_layout_r);
		layoutBottomLeft = (RelativeLayout) view.findViewById(R.id.picture_tag_layout_bl);
		layoutBottomRight = (RelativeLayout) view.findViewById(R.id.picture_tag_layout_br);
		tagName = (TextView) view.findViewById(R.id.picture_tag_name);
		tagId = (TextView) view.findViewById(R.id.picture_tag_id);
		tagType = (TextView) view.findViewById(R.id.picture_tag_type);

		// INVISIBLE rather than GONE keeps the hidden layouts in the measurement, so the tag's
		// measured size is the same for every direction.
		if (Direction.Left.equals(direction)) {
			layoutLeft.setVisibility(View.VISIBLE);
			layoutRight.setVisibility(View.INVISIBLE);
			layoutBottomLeft.setVisibility(View.INVISIBLE);
			layoutBottomRight.setVisibility(View.INVISIBLE);
			tagName.setBackgroundResource(R.drawable.picture_tag_bg_l);
		} else if (Direction.Right.equals(direction)) {
			layoutLeft.setVisibility(View.INVISIBLE);
			layoutRight.setVisibility(View.VISIBLE);
			layoutBottomLeft.setVisibility(View.INVISIBLE);
			layoutBottomRight.setVisibility(View.INVISIBLE);
			tagName.setBackgroundResource(R.drawable.picture_tag_bg_r);
		} else if (Direction.BottomLeft.equals(direction)) {
			layoutLeft.setVisibility(View.INVISIBLE);
			layoutRight.setVisibility(View.INVISIBLE);
			layoutBottomLeft.setVisibility(View.VISIBLE);
			layoutBottomRight.setVisibility(View.INVISIBLE);
			tagName.setBackgroundResource(R.drawable.picture_tag_bg_bl);
		}else {
			layoutLeft.setVisibility(View.INVISIBLE);
			layoutRight.setVisibility(View.INVISIBLE);
			layoutBottomLeft.setVisibility(View.INVISIBLE);
			layoutBottomRight.setVisibility(View.VISIBLE);
			tagName.setBackgroundResource(R.drawable.picture_tag_bg_br);
		}

	}


	protected void init() {
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}


	protected void initEvents() {
		// onEditorAction returns true, consuming every editor action on the name field.
		tagName.setOnEditorActionListener(this);

	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		super.onLayout(changed, l, t, r, b);
	}



	/**
	 * Only Left and Right change anything, and they leave both bottom layouts as they were; the
	 * bottom cases do nothing.
	 */
	public void directionChange(Direction direction) {
		switch (direction) {
			case BottomLeft:
				break;
			case BottomRight:
				break;
			case Left:
				layoutLeft.setVisibility(View.VISIBLE);
				layoutRight.setVisibility(View.INVISIBLE);
				tagName.setBackgroundResource(R.drawable.picture_tag_bg_l);
				break;
			case Right:
				layoutLeft.setVisibility(View.INVISIBLE);
				layoutRight.setVisibility(View.VISIBLE);
				tagName.setBackgroundResource(R.drawable.picture_tag_bg_r);
				break;
		}
	}



}
