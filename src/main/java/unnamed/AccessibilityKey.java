/*
 * Names a key by its label and pairs it with a BinaryOperation validator and a fixed flag. Every
 * constructor chains to the two-argument form, which sets the label and the validator.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean isFixed;
    public final String label;
    public final BinaryOperation validator;

    public AccessibilityKey(String label) {
        // Without a validator, a ValidatorRule of kind 14 is used.
        this(label, new ValidatorRule((byte) 14));
    }

    public AccessibilityKey(String label, boolean isFixed, BinaryOperation validator) {
        this(label, validator);
        this.isFixed = isFixed;
    }

    public AccessibilityKey(String label, BinaryOperation validator) {
        this.label = label;
        this.validator = validator;
    }

    /**
     * Uses the default validator and marks the key fixed.
     */
    public AccessibilityKey(String label, int mask) {
        this(label);
        this.isFixed = true;
    }

    @Override
    public String toString() {
        return StringFormat.concat("AccessibilityKey: ", this.label);
    }
}
