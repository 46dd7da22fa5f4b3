// Stand-in for Tiny (com.zxy.tiny): a small working replacement written from the app's calls.
package com.zxy.tiny;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses images to JPEG files in the app's cache folder, off the main thread:
 * {@code Tiny.getInstance().source(…).asFile().withOptions(options).compress(callback)}, or
 * {@code batchAsFile()…batchCompress(callback)} for several. An image is decoded with sampling,
 * scaled so that its longer side is at most {@link FileCompressOptions#maxSide}, and saved at
 * {@link FileCompressOptions#quality}.
 */
public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(new Object[]{path});
    }

    public Source source(Uri uri) {
        return new Source(new Object[]{uri});
    }

    public Source source(Bitmap bitmap) {
        return new Source(new Object[]{bitmap});
    }

    public Source source(String[] paths) {
        return new Source(paths);
    }

    public Source source(Uri[] uris) {
        return new Source(uris);
    }

    /** How the images are compressed. */
    public static class FileCompressOptions {
        int quality = 76;
        int maxSide = 1920;
    }

    /** The images to compress: paths, Uris or bitmaps. */
    public final class Source {
        private final Object[] images;
        private FileCompressOptions options = new FileCompressOptions();

        Source(Object[] images) {
            this.images = images;
        }

        /**
         * asFile and batchAsFile both return this same Source, whereas the library returns a
         * separate single-file engine and batch engine. So compress on a source made from an array
         * of paths or Uris compresses only its first image.
         */
        public Source asFile() {
            return this;
        }

        public Source batchAsFile() {
            return this;
        }

        public Source withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String outfile = null;
                    Throwable error = null;
                    try {
                        outfile = compressOne(images[0], options);
                    } catch (Exception e) {
                        error = e;
                    }
                    final String result = outfile;
                    final Throwable failure = error;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(failure == null, result, failure);
                        }
                    });
                }
            });
        }

        public void batchCompress(final FileBatchCallback callback) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String[] outfiles = new String[images.length];
                    Throwable error = null;
                    try {
                        for (int i = 0; i < images.length; i++) {
                            outfiles[i] = compressOne(images[i], options);
                        }
                    } catch (Exception e) {
                        error = e;
                        outfiles = null;
                    }
                    final String[] result = outfiles;
                    final Throwable failure = error;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(failure == null, result, failure);
                        }
                    });
                }
            });
        }
    }

    private static String compressOne(Object image, FileCompressOptions options) throws IOException {
        Context context = application();
        Bitmap bitmap;
        if (image instanceof Bitmap) {
            bitmap = scaled((Bitmap) image, options.maxSide);
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(context, image, bounds);
            BitmapFactory.Options sampling = new BitmapFactory.Options();
            sampling.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sampling.inSampleSize * 2) >= options.maxSide) {
                sampling.inSampleSize *= 2;
            }
            Bitmap decoded = decode(context, image, sampling);
            if (decoded == null) {
                throw new IOException("not an image: " + image);
            }
            bitmap = scaled(decoded, options.maxSide);
        }
        File dir = new File(context.getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File out = File.createTempFile("tiny-", ".jpg", dir);
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                throw new IOException("JPEG compression failed for " + image);
            }
        }
        return out.getAbsolutePath();
    }

    private static Bitmap decode(Context context, Object image, BitmapFactory.Options options) throws IOException {
        if (image instanceof Uri) {
            try (InputStream stream = context.getContentResolver().openInputStream((Uri) image)) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
        }
        return BitmapFactory.decodeFile((String) image, options);
    }

    private static Bitmap scaled(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** The running application, for its cache folder and content resolver. */
    private static Context application() throws IOException {
        // The library's Tiny must be handed the Application through its init method before any
        // compression. This stub has no init and fetches the running application itself, through
        // ActivityThread.currentApplication by reflection.
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("no application", e);
        }
    }
}
