/*
 * The companion object RouteCategories keeps as COMPANION; reading it starts RouteCategories.
 */
package unnamed;

public final class RouteCategoriesCompanion {
}
