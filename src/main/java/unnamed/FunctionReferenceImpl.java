/*
 * A function reference value whose receiver, owner class, name and signature live in
 * FunctionReferenceBase, with the arity kept in a byte. equals compares name, signature, receiver
 * and owner, and hashCode is built from owner, name and signature. toString computes the reflected
 * form once and caches it. When that form is this object, toString returns fixed text naming the
 * function, or names a constructor for "<init>".
 */
package unnamed;

import java.util.Arrays;

public class FunctionReferenceImpl extends FunctionReferenceBase implements FunctionMarker, ReflectedFunction, ReflectedSerializable {
    public final byte flags;

    public FunctionReferenceImpl(int i, Object obj, Class cls, String str, String str2, int i2) {
        // Only bit 0 of the last argument reaches the base class, as a boolean; the other bits are
        // ignored.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        // The arity is narrowed to a byte, so only values up to 127 survive unchanged.
        this.flags = (byte) i;
    }

    @Override
    public final int getArity() {
        return flags;
    }

    @Override
    public final boolean equals(Object obj) {
        ReflectedFunction reflectedFunction = this;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReferenceImpl) {
            FunctionReferenceBase functionReference = (FunctionReferenceImpl) obj;
            // Receivers are compared with HandlerFactory.areEqual, and owners through
            // getOwner().equals.
            if (name.equals(functionReference.name) && signature.equals(functionReference.signature) && HandlerFactory.areEqual(receiver, functionReference.receiver)
                    && Arrays.equals((Object[]) null, (Object[]) null) && getOwner().equals(functionReference.getOwner())) {
                return true;
            }
        } else if (obj instanceof FunctionReferenceImpl) {
            ReflectedFunction reflected = this.reflected;
            if (reflected == null) {
                computeReflected();
                this.reflected = this;
            } else {
                reflectedFunction = reflected;
            }
            return obj.equals(reflectedFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The hash uses only fields that equals also compares (owner, name and signature), so
        // equal references get equal hashes.
        return signature.hashCode() + HashUtils.combineHash(getOwner().hashCode() * 31, 31, name);
    }

    @Override
    public final String toString() {
        // After computeReflected runs, reflected is set to this, so later calls skip the
        // computation; a different cached value has its own toString used instead.
        ReflectedFunction reflectedFunction = this.reflected;
        if (reflectedFunction == null) {
            computeReflected();
            this.reflected = this;
            reflectedFunction = this;
        }
        if (reflectedFunction != this) {
            return reflectedFunction.toString();
        }
        String str = name;
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return StringFormat.concat("function ", str, " (Kotlin reflection is not available)");
    }

    public FunctionReferenceImpl(int i, Class cls, String str, String str2, int i2) {
        // References built without a receiver get NoReceiver.INSTANCE, so their receivers compare
        // equal to each other.
        this(i, NoReceiver.INSTANCE, cls, str, str2, i2);
    }
}
