package com.dalrevia.zhijiabest.testutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a list laid out on a tall screen, so that all its rows have views; the texts that views show; the
 * dialog on top of an activity.
 */
public final class Views {

    private Views() {
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the list's rows show. */
    public static List<String> texts(RecyclerView list) {
        return texts((View) laidOut(list));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view of the dialog fragment added last to the activity, or null. */
    public static View dialog(FragmentActivity activity) {
        View top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                top = fragment.getView();
            }
        }
        return top;
    }

    /** A list of the dialog on top, once its adapter is set. */
    public static RecyclerView dialogList(FragmentActivity activity, int id) {
        Backend.idleUntil(() -> dialog(activity) != null && dialog(activity).findViewById(id) != null
                && ((RecyclerView) dialog(activity).findViewById(id)).getAdapter() != null, 5000);
        return dialog(activity).findViewById(id);
    }
}
