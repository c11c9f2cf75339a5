/*
 * Serves three roles chosen by the constructor, reusing the same four fields. Wrapping an Android
 * Paint, it reads and sets colour, alpha, blend mode, shader, filter, cap, join and style,
 * branching at API 29. Given a File, it writes tab-separated index lines while feeding each line
 * to a SHA-1 digest and counting entries. With no argument, paint is a plain lock object for a
 * reference count whose release quits a HandlerThread. Each method casts the fields for one role,
 * so it must only be called on an instance built for that role.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.HandlerThread;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PaintWrapper {
    public final Object paint;
    public Object shader;
    public Object writer;
    public int count;

    /**
     * Starts with a plain object as the lock and a count of 0. release() requires the count to be
     * above zero, so the count must be raised before any release.
     */
    public PaintWrapper() {
        paint = new Object();
        shader = null;
        writer = null;
        count = 0;
    }

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // In the Paint role, count holds the last blend mode. Starting at 3 means setBlendMode(3)
        // is skipped until another mode has been set.
        count = 3;
    }

    /**
     * Opening the FileOutputStream truncates the file. The writer buffers 8192 characters, and the
     * digest starts empty.
     */
    public PaintWrapper(File file) throws FileNotFoundException, NoSuchAlgorithmException {
        paint = file;
        shader = MessageDigest.getInstance("SHA-1");
        Charset charset = TextCharsets.DEFAULT;
        OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
        writer = new BufferedWriter(streamWriter, 8192);
    }

    /**
     * The entry file of an instance built from a File, which the M3U VOD import reads and deletes.
     */
    public final Object getPayload() {
        return paint;
    }

    public static String sanitize(String str) {
        // Returns the input unchanged when it has no tab or newline. Otherwise each tab and
        // newline becomes a space, so fields cannot break the line format.
        if (StringUtils.indexOf(str, '\t', 0, 6) < 0 && StringUtils.indexOf(str, '\n', 0, 6) < 0) {
            return str;
        }
        String rep1 = str.replace('\t', ' ');
        String rep2 = rep1.replace('\n', ' ');
        return rep2;
    }

    public final void writeEntry(ChannelEntry entry) throws IOException {
        // Each line has six tab-separated fields ending in a newline: S or M, 1 or 0, key, group
        // (empty when null), label and value. For example, an active series with key a and no
        // group starts S, 1, a, then an empty field.
        String entryStr = (entry.series ? 'S' : 'M') + "\t" + (entry.active ? '1' : '0') + "\t" + sanitize(entry.key) + "\t";
        String str = entry.group;
        if (str == null) {
            str = "";
        }
        String out = entryStr + sanitize(str) + "\t" + sanitize(entry.label) + "\t" + sanitize(entry.value) + "\n";
        ((BufferedWriter) writer).write(out);
        MessageDigest digest = (MessageDigest) shader;
        // The digest is fed exactly the string written, encoded with the same TextCharsets.DEFAULT
        // charset the file writer uses. The entry count grows by one per line.
        byte[] bytes = out.getBytes(TextCharsets.DEFAULT);
        digest.update(bytes);
        count++;
    }

    public final long color() {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColor(paint);
        } else {
            // Below API 29, the 32-bit ARGB int is moved into the upper 32 bits of the long
            // colour.
            return (long) paint.getColor() << 32;
        }
    }

    public final int strokeCapType() {
        // Maps ROUND to 1, SQUARE to 2, and BUTT or null to 0, the same codes setStrokeCap2
        // accepts.
        Paint.Cap cap = ((Paint) paint).getStrokeCap();
        if (cap == null) {
            return 0;
        }
        switch (cap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    public final int strokeJoinType() {
        // Maps ROUND to 1, BEVEL to 2, and MITER or null to 0, the same codes setStrokeJoin2
        // accepts.
        Paint.Join join = ((Paint) paint).getStrokeJoin();
        if (join == null) {
            return 0;
        }
        switch (join) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    public final void release() {
        // The count check and decrement happen under the lock. Only the call that brings the count
        // to zero quits the HandlerThread and clears both references.
        synchronized (paint) {
            StateChecks.checkState(count > 0);
            count--;
            if (count == 0) {
                HandlerThread handlerThread = (HandlerThread) writer;
                if (handlerThread != null) {
                    handlerThread.quit();
                    writer = null;
                    shader = null;
                }
            }
        }
    }

    /**
     * Rounds to the nearest of 0 to 255 using rint's ties-to-even rule. For example, 0.5 gives
     * 127.5, which rounds to 128.
     */
    public final void setAlpha2(float f) {
        ((Paint) paint).setAlpha((int) (float) Math.rint(f * 255.0F));
    }

    public final void setBlendMode(int i) {
        // The last applied mode is cached in count, so setting the same mode twice does not touch
        // the Paint.
        if (count == i) {
            return;
        }
        count = i;
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(ModifierCache.toPorterDuffMode(i)));
        }
    }

    public final void setColor(long j) {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColor(paint, j);
        } else {
            // Below API 29, the long colour is converted to an ARGB int before being set.
            paint.setColor(HandlerFactory.toArgb(j));
        }
    }

    public final void setColorFilter2(ComposeColorFilter colorFilter) {
        // Keeps the wrapper in writer. A null filter clears the Paint's native filter.
        writer = colorFilter;
        ((Paint) paint).setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
    }

    public final void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    public final void setStrokeCap2(int i) {
        Paint.Cap cap = Paint.Cap.BUTT;
        // Code 2 means SQUARE and 1 means ROUND. Every other value, including 0, gives BUTT.
        if (i == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (i == 1) {
            cap = Paint.Cap.ROUND;
        } else if (i == 0) {
            cap = Paint.Cap.BUTT;
        }
        ((Paint) paint).setStrokeCap(cap);
    }

    public final void setStrokeJoin2(int i) {
        Paint.Join join = Paint.Join.MITER;
        // Code 2 means BEVEL and 1 means ROUND. Every other value, including 0, gives MITER.
        if (i == 0) {
            join = Paint.Join.MITER;
        } else if (i == 2) {
            join = Paint.Join.BEVEL;
        } else if (i == 1) {
            join = Paint.Join.ROUND;
        }
        ((Paint) paint).setStrokeJoin(join);
    }

    public final void setStyle2(int i) {
        ((Paint) paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
