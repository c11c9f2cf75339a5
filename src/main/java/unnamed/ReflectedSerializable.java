/*
 * Marks function references as serializable, as Kotlin's callable references are.
 */
package unnamed;

import java.io.Serializable;

public interface ReflectedSerializable extends Serializable {
}
