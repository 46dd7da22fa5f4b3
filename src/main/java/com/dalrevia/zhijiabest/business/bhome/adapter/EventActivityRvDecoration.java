package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EventActivityRvDecoration extends RecyclerView.ItemDecoration {
  private int leftSpace;

  public EventActivityRvDecoration(int leftSpace) {
    this.leftSpace = leftSpace;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int childLayoutPosition = parent.getChildLayoutPosition(view);
    // Positions follow a repeating three-step pattern: the first of each group has no offset, the
    // second half of leftSpace on the right, the third half on the left. With leftSpace = 20 that
    // is 10 + 10 px between the second and third item. Integer division drops odd remainders: 15
    // gives 7 on each side. NO_POSITION matches no case, so outRect is left
    // as it was passed in. A change to the pattern has to be made in every matching case.
    switch (childLayoutPosition % 3) {
      case 0:
        outRect.set(0, 0, 0, 0);
        break;
      case 1:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 2:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 3:
        outRect.set(0, 0, 0, 0);
        break;
      case 4:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 5:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 6:
        outRect.set(0, 0, 0, 0);
        break;
      case 7:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 8:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 9:
        outRect.set(0, 0, 0, 0);
        break;
      case 10:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 11:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 12:
        outRect.set(0, 0, 0, 0);
        break;
      case 13:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 14:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 15:
        outRect.set(0, 0, 0, 0);
        break;
      case 16:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 17:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 18:
        outRect.set(0, 0, 0, 0);
        break;
      case 19:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 20:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 21:
        outRect.set(0, 0, 0, 0);
        break;
      case 22:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 23:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 24:
        outRect.set(0, 0, 0, 0);
        break;
      case 25:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 26:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 27:
        outRect.set(0, 0, 0, 0);
        break;
      case 28:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 29:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 30:
        outRect.set(0, 0, 0, 0);
        break;
      case 31:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 32:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 33:
        outRect.set(0, 0, 0, 0);
        break;
      case 34:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 35:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
      case 36:
        outRect.set(0, 0, 0, 0);
        break;
      case 37:
        outRect.set(0, 0, leftSpace / 2, 0);
        break;
      case 38:
        outRect.set(leftSpace / 2, 0, 0, 0);
        break;
    }

  }


}
