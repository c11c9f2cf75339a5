/*
 * The entry a category's screen (ContentSetup.show) was opened on; ComposableContent hands it on
 * as it is.
 */
package unnamed;

public final class Selection {
}
