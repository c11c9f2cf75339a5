/*
 * Holds one shared AuthenticatorHolder, built once when the class is initialized.
 */
package unnamed;

public abstract class Defaults {
    public static final AuthenticatorHolder DEFAULT;
    static {
        DEFAULT = new AuthenticatorHolder((byte) 24);
        new ValuePolicy();
    }
}
