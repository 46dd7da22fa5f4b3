/*
 * Gives each item at an even layout position a left offset of leftSpace and each odd one none, so
 * neighbouring items alternate between inset and flush.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EvenNumberRvDecoration extends RecyclerView.ItemDecoration {
  private int leftSpace;

  public EvenNumberRvDecoration(int leftSpace) {
    this.leftSpace = leftSpace;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int childLayoutPosition = parent.getChildLayoutPosition(view);
    // A view being removed can report NO_POSITION, which is -1, and -1 % 2 is -1, so it takes the
    // zero branch.
    if (childLayoutPosition % 2 == 0) {
      outRect.left = leftSpace;
    } else {
      outRect.left = 0;
    }
  }
}
