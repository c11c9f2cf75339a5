/*
 * Mutable int box whose toString shows the element followed by its identity hash in hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        // Checks radix 16 before the hash is formatted with it.
        ModifierExtensions.checkRadix(16);
        String s = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + s;
    }
}
