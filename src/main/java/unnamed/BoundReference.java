/*
 * A method reference bound to its receiver, as the search screen builds them: kinds 12 (the
 * screen's key handler) and 13 (the on-screen keyboard) are VodSearchModel.editQuery, applying the
 * query edit they are given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundReference implements eu0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        switch (kind) {
            case 12:
            case 13:
            default:
                ((VodSearchModel) receiver).editQuery((Function1<? super String, String>) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
