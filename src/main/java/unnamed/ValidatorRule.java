/*
 * Merge policy of a semantics key, chosen by kind: kind 14, the default, keeps the parent's value
 * and takes the child's only where the parent has none.
 */
package unnamed;

public final class ValidatorRule implements BinaryOperation {
    public final byte kind;

    public ValidatorRule(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
