/*
 * A period of an i83 timeline, filled by its f query: b is the period's uid.
 */
package unnamed;

public final class g83 {
    public Object b;
}
