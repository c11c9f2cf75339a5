/*
 * Abstract checked exception that adds nothing to Exception, so only its subclasses can be
 * instantiated.
 */
package unnamed;

public abstract class SourceException extends Exception {
}
