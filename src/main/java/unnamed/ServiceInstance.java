/*
 * A service implementation loaded by class name and made through its public no-argument
 * constructor.
 */
package unnamed;

public interface ServiceInstance {
}
