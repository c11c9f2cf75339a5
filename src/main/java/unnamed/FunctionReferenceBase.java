/*
 * What a function reference keeps: its bound receiver (NoReceiver when unbound), the class or file
 * class that declares the function, its name and JVM signature, and whether it is a top-level
 * function. getOwner gives the declaring class or package through Kotlin's Reflection; without
 * kotlin-reflect a reference's reflected form is the reference itself.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class FunctionReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedFunction reflected;

    public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public KDeclarationContainer getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

    public Object computeReflected() {
        return this;
    }
}
