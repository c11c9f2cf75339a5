/*
 * The window insets object whose platform insets an InsetsBase wraps.
 */
package unnamed;

public interface InsetsHolder {
}
