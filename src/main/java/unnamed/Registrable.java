/*
 * An item that knows whether it is still in the group it was added to.
 */
package unnamed;

public interface Registrable {
    boolean isRegistered();
}
