/*
 * The default value RouteCategories keeps as DEFAULT; reading it starts RouteCategories.
 */
package unnamed;

public final class RouteCategory {
}
