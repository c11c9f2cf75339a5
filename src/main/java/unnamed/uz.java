/*
 * Holds the empty-slot marker (a) that mu0.P gives for Compose's own empty marker; it is
 * ComposerDefaults.EMPTY too.
 */
package unnamed;

public final class uz {
    public static final tj a = new tj();
}
