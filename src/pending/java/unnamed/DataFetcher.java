/*
 * Turns in-memory data into a fetch result, with the input type picked by kind. Kind 0 copies a
 * byte array into a ByteArraySource. Kind 1 streams a ByteBuffer. Any other kind treats the data
 * as a Drawable and returns it as an image. Every result is tagged DataSource.MEMORY.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class DataFetcher implements Fetcher {
    public final byte kind;
    public final Object data;
    public final FetchOptions options;

    @Override
    public final Object fetch(FetchContext context) {
        DataSource source = DataSource.MEMORY;
        switch (this.kind) {
            case 0: {
                ByteArraySource receiver = new ByteArraySource();
                byte[] bytes = (byte[]) this.data;
                // getClass() makes a null array fail with NullPointerException before anything is
                // written.
                bytes.getClass();
                receiver.write(bytes.length, bytes);
                Decoder decoder = this.options.decoder;
                return new DecodeResult(new DecodeSource(receiver, decoder, null), null, source);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) this.data;
                // The buffer is read through a stream rather than copied, and the same buffer is
                // also wrapped in a BufferReset given to the DecodeSource.
                DecodeSource streamSource = new DecodeSource(new StreamSource(new ByteBufferStream(buffer)), this.options.decoder, new BufferReset(buffer));
                return new DecodeResult(streamSource, null, source);
            }
            default: {
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] configs = ConfigsHolder.SUPPORTED_CONFIGS;
                boolean isVectorDrawable = drawable instanceof VectorDrawable;
                // Vector drawables are rasterized to a bitmap first.
                if (isVectorDrawable) {
                    FetchOptions opts = this.options;
                    // Rasterizes using the options' size, scale, bitmap config and maximum size,
                    // passing whether the precision is INEXACT.
                    Bitmap bitmap = WithContext.toBitmap(drawable, Scales.bitmapConfig(opts), opts.size, opts.scale,
                            (SizeLimit) Values.getExtra(opts, PrecisionDefaults.maxSize), opts.precision == Precision2.INEXACT);
                    Resources resources = this.options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // The second argument is true exactly when the drawable was rasterized.
                return new ImageResult(LifecycleUtils.asImage(drawable), isVectorDrawable, source);
            }
        }
    }

    public DataFetcher(Object data, FetchOptions options, byte kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }
}
