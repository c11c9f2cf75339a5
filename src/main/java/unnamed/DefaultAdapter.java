/*
 * Final concrete AbstractAdapter that adds no members of its own.
 */
package unnamed;

public final class DefaultAdapter extends AbstractAdapter {
}
