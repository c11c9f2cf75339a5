/*
 * Holds the empty-slot marker (a) that mu0.P gives for Compose's own empty marker.
 */
package unnamed;

public final class uz {
    public static final tj a = new tj();
}
