// Stand-in for Matisse (com.zhihu.matisse): a small working replacement written from the app's calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Picks images (and videos) through the system's picker: {@code from(activity).choose(…)…forResult(code)}
 * starts it, and the activity's onActivityResult hands the answer to {@link #obtainResult(Intent)}.
 */
public final class Matisse {
    /** How many items the last picker started may return. */
    private static int lastMaxSelectable = 1;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The Uris picked, at most as many as the picker was started for. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < lastMaxSelectable; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The picker's settings; the system picker has its own look, so only the media kinds and the count are used. */
    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            return this;
        }

        /**
         * Starts the system's picker on the media store's images (its videos when only videos are asked for), so
         * that the Uris it hands back have the store's columns, {@code _data} among them, as Matisse's do; the
         * answer comes to the activity's onActivityResult with {@code requestCode}.
         */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_PICK, mimeTypes.contains(MimeType.IMAGE)
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            lastMaxSelectable = maxSelectable;
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
