/*
 * The marker a composer gives for a slot nothing was remembered in yet (ComposerDefaults.EMPTY).
 */
package unnamed;

public class Sentinel {
}
