/*
 * Pairs a domain string with its RuleType.
 */
package unnamed;

public final class DomainRule {
    /**
     * Matches text that starts or ends with a dot, or whose last label is all decimal digits or a
     * 0x/0X hex number.
     */
    public static final Pattern2 DOMAIN_PATTERN = new Pattern2("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String domain;
    public final RuleType type;

    public DomainRule(RuleType type, String domain) {
        this.domain = domain;
        this.type = type;
    }
}
