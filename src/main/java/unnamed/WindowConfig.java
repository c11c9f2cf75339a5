/*
 * Options a WindowMetricsLookup is asked with; the lookup reads none of them.
 */
package unnamed;

public interface WindowConfig {
}
