/*
 * Base class of DefaultAdapter; DefaultAdapter adds nothing to it and nothing calls a member of it.
 */
package unnamed;

public abstract class AbstractAdapter {
}
