/*
 * A NamedValue subclass that adds nothing and passes its name and byte straight to the superclass.
 */
package unnamed;

public final class NamedKindValue extends NamedValue {
	public NamedKindValue(String str, byte b) {
		super(str, b);
	}
}
