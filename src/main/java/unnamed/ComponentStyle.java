/*
 * A component style the screen bodies read before laying out (ComponentsKt.defaultStyle,
 * MediaUiComponents.style); nothing in it is read.
 */
package unnamed;

public final class ComponentStyle {
}
