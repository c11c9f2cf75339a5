/*
 * The kind of a DomainRule.
 */
package unnamed;

public final class RuleType {
}
