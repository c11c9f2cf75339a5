/*
 * An OkHttp RequestBody without a content type whose bytes a subclass writes through write and
 * whose length it gives through getDuration.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class EmptyBody extends RequestBody {
    public abstract void write(SeekMapBuilder builder);

    public abstract long getDuration();

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return getDuration();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        write(new SeekMapBuilder(sink));
    }
}
