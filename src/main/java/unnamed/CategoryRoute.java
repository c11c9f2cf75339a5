/*
 * The media browser's list of one category's entries.
 */
package unnamed;

public final class CategoryRoute implements Route {
    public final Category category;

    public CategoryRoute(Category category) {
        this.category = category;
    }
}
