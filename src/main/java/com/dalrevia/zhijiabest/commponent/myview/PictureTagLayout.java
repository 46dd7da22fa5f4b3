/*
 * Lets the user place, drag and long-press text tags over a picture, then sends every tag's
 * position to a follow-up screen. The layout is its own touch listener. ACTION_DOWN records the
 * touch point and, through hasView, the tag under it (touchView). ACTION_MOVE drags that tag by
 * rewriting its margins. ACTION_UP either opens the label picker (request code 1) when the press
 * began off every tag, or reports a long press on a tag to DeleteLableInterface. addData places a
 * new tag at the last down point, deleteLable removes touchView, and getData walks all children in
 * their current order.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;
import com.dalrevia.zhijiabest.business.bhome.activity.ReleasePostDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.SelectLableActivity;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class PictureTagLayout extends FrameLayout implements View.OnTouchListener, View.OnClickListener {

	/**
	 * Integer coordinates of the last ACTION_DOWN; moveView, the long-press check and the
	 * coordinate-less addData all read them.
	 */
	int startX, startY;
	private View touchView, clickView;
	int startTouchViewLeft = 0, startTouchViewTop = 0; // 被点击的view左上角的位置
	float xDown, xUp, yDown;
	private int endX, endY;
	private Context context;
	private int width, height, toWhere;
	private static final int CLICKRANGE = 5;
	/**
	 * isLongClickModule holds the long-press result computed on ACTION_UP; isLongClicking keeps
	 * one long press from firing the delete callback twice.
	 */
	boolean isLongClickModule = false;
	boolean isLongClicking = false;
	/**
	 * True when the last ACTION_DOWN landed on a tag; ACTION_UP opens the picker only when it is
	 * false.
	 */
	private boolean isHave = false;
	private boolean isLong = false;
	private DeleteLableInterface deleteLableInterface;

	public PictureTagLayout(Context context) {
		super(context, null);

	}

	/**
	 * Stores context, which showPopup later casts to Activity, and registers the layout as its own
	 * touch listener.
	 */
	public PictureTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}


	public void setDeleteLableInterface(DeleteLableInterface deleteLableInterface) {
		this.deleteLableInterface = deleteLableInterface;
	}

	private void init() {
		this.setOnTouchListener(this);
	}

	/**
	 * Builds one MarkBean per tag and opens ReleasePostDetailActivity with request code 2.
	 * Position is stored as divisors, screen width / x and h / y, joined by "&". Example:
	 * screen 1080 and x 270 give 4.0. Since these are doubles, x or y of 0 yields Infinity.
	 */
	public void getData(int h, Uri uri, Activity activity) {

		// Every child is cast to PictureTagView, so this layout must hold nothing else.
		ArrayList<MarkBean> list = new ArrayList<>();
		for (int i = 0; i < getChildCount(); i++) {
			PictureTagView pictureTagView = (PictureTagView) getChildAt(i);
			double x;
			double y;
			// Recovers the point the tag was placed at, undoing addItem's offsets. A bottom tag
			// was laid out with its bottom at y + 16dp, so bottom - 16dp gives y back. A right
			// tag's right edge is x + 18dp when the layout spans the screen width.
			if (pictureTagView.getLeftVisibility() == View.VISIBLE) {
				x = pictureTagView.getLeft();
				y = pictureTagView.getTop();
			} else if (pictureTagView.getRightVisibility() == View.VISIBLE) {
				x = pictureTagView.getRight() - DensityUtil.dip2px(getContext(), 18);
				y = pictureTagView.getTop();
			} else if (pictureTagView.getBottomLeftVisibility() == View.VISIBLE) {
				x = pictureTagView.getLeft();
				y = pictureTagView.getBottom() - DensityUtil.dip2px(getContext(), 16);
			} else {
				x = pictureTagView.getRight() - DensityUtil.dip2px(getContext(), 18);
				y = pictureTagView.getBottom() - DensityUtil.dip2px(getContext(), 16);
			}
			Log.d("TagDebug", " x  : " + x);
			Log.d("TagDebug", " y  : " + y);
			double xDivisor = DensityUtil.getScreenWidth(context) / x;
			double yDivisor = h / y;
			String name;
			// addItem appends "#" to type-3 names, so it is stripped here; any "#" typed into the
			// name is removed as well.
			if (pictureTagView.getTagType() == 3) {
				name = pictureTagView.getText().replace("#", "");
			} else {
				name = pictureTagView.getText();
			}
			list.add(new MarkBean(name, String.valueOf(pictureTagView.getTagId()), String.valueOf(xDivisor + "&" + yDivisor), String.valueOf(pictureTagView.getTagType())));
		}

		// Uses the activity passed in with request code 2, while the picker in showPopup goes
		// through the context with code 1.
		Intent intent = new Intent(context, ReleasePostDetailActivity.class);
		intent.putExtra("uri", uri.toString());
		intent.putParcelableArrayListExtra("list", list);
		intent.putExtra("img_height", h);
		intent.putExtra("img_width", DensityUtil.getScreenWidth(context));
		activity.startActivityForResult(intent, 2);
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// getAction keeps the pointer-index bits, so secondary-pointer events fall to default and
		// are ignored.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				xDown = event.getX();
				yDown = event.getY();
				// Cleared so a drag can only move a tag that this new press actually hit.
				touchView = null;
				if (clickView != null) {
					clickView = null;
				}
				startX = (int) event.getX();
				startY = (int) event.getY();

				// hasView sets touchView. Its starting left and top are saved so moveView can add
				// the finger's travel to them.
				if (hasView(startX, startY)) {
					isHave = true;
					startTouchViewLeft = touchView.getLeft();
					startTouchViewTop = touchView.getTop();
				} else {
					isHave = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				moveView((int) event.getX(), (int) event.getY());
				break;
			case MotionEvent.ACTION_UP:
				// Resets the previous gesture's flags, which leaves isLongClickModule false so the
				// check below always runs.
				if (isLongClickModule) {
					isLongClickModule = false;
					isLongClicking = false;
				}
				xUp = event.getX();
				// Any press that began off a tag opens the picker on release, including a drag
				// across empty space.
				if (!isHave) {
					isHave = false;
					showPopup();
				}
				endX = (int) event.getX();
				endY = (int) event.getY();
				if (!isLongClickModule) {
					isLongClickModule = isLongPressed(xDown, yDown, event.getX(), event.getY(), event.getDownTime(), event.getEventTime(), 200);
				}
				if (isLongClickModule && !isLongClicking) {
					// 长按
					if (hasView(startX, startY)) {
						isLongClicking = true;
						isLong = true;
						deleteLableInterface.deleteLable();
					}
				}
				break;
			default:
				break;
		}


		// Returning true consumes ACTION_DOWN; without it the layout would not receive the MOVE
		// and UP events of the gesture.
		return true;
	}

	/**
	 * Removes whichever tag the last hasView call found.
	 */
	public void deleteLable() {
		removeView(touchView);
	}

	public void showPopup() {
		// The context must be an Activity. The result comes back with request code 1.
		Intent intent = new Intent(context, SelectLableActivity.class);
		((Activity) context).startActivityForResult(intent, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			default:
				break;

		}
	}

	public void setText(String name) {

	}

	/**
	 * Uses the last down point. If a tag already covers it, only the drag origin is refreshed and
	 * nothing is added. A null or empty name also adds nothing.
	 */
	public void addData(String name, int id, int type) {
		if (hasView(startX, startY)) {
			startTouchViewLeft = touchView.getLeft();
			startTouchViewTop = touchView.getTop();
		} else {
			if (!TextUtils.isEmpty(name)) {
				addItem(startX, startY, name, id, type);
			}
		}
	}

	/**
	 * Adds a tag at a given spot rather than at the last touch, e.g. a label handed to the screen.
	 */
	public void addData(String name, int id, int type, int x, int y) {
		if (!TextUtils.isEmpty(name)) {
			addItem(x, y, name, id, type);
		}
	}

	/**
	 * 在用户点击的位置add一个view
	 *
	 */
	private void addItem(int x, int y, String name, int id, int type) {
		// The quadrant of the point picks the tag's direction. In a 1080x800 layout, a tap at
		// (700, 600) has x > 540 and y > 400, so it gets BottomRight.
		FrameLayout.LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		PictureTagView view;
		if (x > getWidth() * 0.5) {//右边view
			if (y > getHeight() * 0.5) {//下右
				view = new PictureTagView(this.getContext(), PictureTagView.Direction.BottomRight, name);

				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				// An UNSPECIFIED measure gives the tag's natural size before it is attached, which
				// the margins below need.
				view.measure(w, h);
				// The height minus 16dp puts the anchor point 16dp above the tag's bottom edge,
				// which getData relies on.
				height = view.getMeasuredHeight() - DensityUtil.dip2px(context, 16);
				int screenWidth = DensityUtil.getScreenWidth(context);
				params.gravity = Gravity.RIGHT;
				// With right gravity, this margin puts the right edge 18dp past x. Example: screen
				// 1080, x 700, 18dp = 54px gives a margin of 326 and a right edge at 754 when the
				// layout is screen-wide.
				params.rightMargin = screenWidth - x - DensityUtil.dip2px(context, 18);
				params.topMargin = y - height;
			} else {
				view = new PictureTagView(this.getContext(), PictureTagView.Direction.Right, name);

				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				view.measure(w, h);
				height = view.getMeasuredHeight();
				width = view.getMeasuredWidth() - DensityUtil.dip2px(context, 18);
				int screenWidth = DensityUtil.getScreenWidth(context);
				params.gravity = Gravity.RIGHT;
				params.rightMargin = screenWidth - x - DensityUtil.dip2px(context, 18);
				params.topMargin = y;
			}

		} else {
			if (y > getHeight() * 0.5) {//下左
				view = new PictureTagView(this.getContext(), PictureTagView.Direction.BottomLeft, name);

				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				view.measure(w, h);
				height = view.getMeasuredHeight() - DensityUtil.dip2px(context, 16);
				width = view.getMeasuredWidth();
				// For left-facing tags the left edge sits exactly on the touch x.
				params.leftMargin = x;
				params.topMargin = y - height;
			} else {
				view = new PictureTagView(this.getContext(), PictureTagView.Direction.Left, name);

				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				view.measure(w, h);
				height = view.getMeasuredHeight();
				width = view.getMeasuredWidth();
				params.leftMargin = x;
				params.topMargin = y;
			}

		}
		// Id and type are stored on the view so getData can read them back.
		view.addTagId(id);
		view.addTagType(type);
		if (type == 3) {
			// Type-3 names get a trailing "#", which getData removes again.
			view.addText(name + "#");
		} else {
			view.addText(name);
		}
		addView(view, params);

	}

	/**
	 * dx and dy are the current touch coordinates, not deltas.
	 */
	private void moveView(int dx, int dy) {

		if (touchView != null) {
			LayoutParams params = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			// New position = start position + finger travel. A tag at left 200 pressed at x 250
			// and moved to x 300 gets leftMargin 250.
			params.leftMargin = dx - startX + startTouchViewLeft;
			params.topMargin = dy - startY + startTouchViewTop;

			// 对view的左上右下进行越界检查
			if (params.leftMargin < 0 || params.leftMargin + touchView.getWidth() > getWidth()) {
				// An axis that would cross an edge keeps the tag's current position, while the
				// other axis still moves. The new params carry no gravity, so a right-gravity tag
				// is placed from the left once dragged.
				params.leftMargin = touchView.getLeft();
			}

			if (params.topMargin < 0 || params.topMargin + touchView.getHeight() > getHeight()) {
				params.topMargin = touchView.getTop();
			}

			//进行布局改变
			touchView.setLayoutParams(params);
		}

	}

	/**
	 * 判断当前的点有没有view，如果有那么touchView变量会被赋值
	 *
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean hasView(int x, int y) {

		// Children are checked in index order and the first hit wins. Rect.contains excludes the
		// right and bottom edges.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			final int left = (int) child.getX();
			final int top = (int) child.getY();
			final int right = child.getRight();
			final int bottom = child.getBottom();
			Rect r = new Rect(left, top, right, bottom);
			if (r.contains(x, y)) {
				touchView = child;
				// bringToFront draws the touched tag above the others and moves it to the end of
				// the child order that getData walks.
				touchView.bringToFront();
				return true;
			}
		}
		// A miss clears touchView, so moveView then does nothing.
		touchView = null;
		return false;
	}


	/**
	 * 是否是长按事件
	 * xMoveThreshold x方向上的移动阈值
	 * yMoveThreshold y方向上的移动阈值
	 * downX 按下时的x坐标
	 * downY 按下时的y坐标
	 * moveX 抬起时的x坐标
	 * moveY 抬起时的y坐标
	 * downTime 按下的时间
	 * upTime 抬起的时间
	 * longPressTime 长按需要达到的时间
	 */
	private boolean isLongPressed(float downX, float downY, float moveX, float moveY, long downTime, long upTime, long longPressTime) {
		// Both limits are inclusive. A press at (100, 100) released at (105, 103) after 250 ms
		// counts with the 200 ms threshold; a 15px move or a 150 ms press does not.
		int xMoveThreshold = 10;
		int yMoveThreshold = 10;
		float offsetX = Math.abs(moveX - downX);
		float offsetY = Math.abs(moveY - downY);

		long intervalTime = upTime - downTime;
		if (offsetX <= xMoveThreshold && offsetY <= yMoveThreshold
				&& intervalTime >= longPressTime) {
			return true;
		}

		return false;
	}

	/**
	 * Receives long presses on a tag; the tag is only removed if the receiver later calls
	 * deleteLable.
	 */
	public interface DeleteLableInterface {
		void deleteLable();
	}
}
