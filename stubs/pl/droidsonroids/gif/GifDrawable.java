// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder does not load on the
// JVM: Glide's gifdecoder reads the file's frames and their delays, and the drawable shows them in turn, looping.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class GifDrawable extends Drawable implements Runnable {
    private final Bitmap[] frames;
    private final int[] delays;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int index;
    private boolean scheduled;

    /** Decodes every frame of the GIF at [filePath]; throws IOException if it can't be read or isn't a GIF. */
    public GifDrawable(String filePath) throws IOException {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        if (decoder.read(Files.readAllBytes(Paths.get(filePath))) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            throw new IOException("not a GIF: " + filePath);
        }
        frames = new Bitmap[decoder.getFrameCount()];
        delays = new int[frames.length];
        for (int i = 0; i < frames.length; i++) {
            decoder.advance();
            delays[i] = decoder.getNextDelay();
            frames[i] = decoder.getNextFrame();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames[index], null, getBounds(), paint);
        if (frames.length > 1 && !scheduled) {
            scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + delays[index]);
        }
    }

    /** The next frame's turn. */
    @Override
    public void run() {
        scheduled = false;
        index = (index + 1) % frames.length;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return frames[0].getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames[0].getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
