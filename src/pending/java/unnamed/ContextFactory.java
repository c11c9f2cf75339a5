/*
 * A factory whose kind byte selects its behaviour; the Context constructor always uses kind 9.
 * Creation requests, whether keyed (e) or by class with extras (d), fall through to a(type), which
 * delegates to cb1.o. Subclasses may override d and a. toString builds a special label for two
 * kinds and otherwise uses Object's form.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ContextFactory implements ba3,i30,rj3 {

    public static ContextFactory factoryInstance;
    public static ContextFactory defaultInstance;
    public final byte kind;

    public ContextFactory(Context context)
    {
        this.kind = 9;
    }
    public ContextFactory(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final nj3 e(jv key, ox1 extras) {
        Class type = key.a();
        // The extras reach only d, and the default d ignores them.
        return d(type, extras);
    }

    @Override
    public nj3 d(Class type, ox1 extras) {
        return a(type);
    }

    /**
     * Returns false for every input unless a subclass overrides it.
     */
    public boolean supportsCharSequence(CharSequence charSequence) {
        return false;
    }

    @Override
    public nj3 a(Class type) {
        return cb1.o(type);
    }

    // kinds 6 and 8 act as CreationExtras keys for the Application and a String value
    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                int applicationHash = hashCode();
                rn2.M(16);
                // The label is the hash code in base 16, followed by the name hk2 reports for the
                // value type in angle brackets. For example, hash 255 gives
                // "CreationExtras.Key@ff<...>".
                String applicationKey = Integer.toString(applicationHash, 16);
                applicationKey = on0.n("CreationExtras.Key@", applicationKey, "<", hk2.a(Application.class).c(), ">");
                return applicationKey;
            case 8:
                int stringHash = hashCode();
                rn2.M(16);
                String stringKey = Integer.toString(stringHash, 16);
                stringKey = on0.n("CreationExtras.Key@", stringKey, "<", hk2.a(String.class).c(), ">");
                return stringKey;
            default:
                return super.toString();
        }
    }
}
