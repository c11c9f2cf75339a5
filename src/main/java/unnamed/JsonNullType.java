/*
 * A paged source of results for one key, reading its pages through a page source factory.
 */
package unnamed;

public final class JsonNullType {
    public final String key;
    public final PageSourceFactory factory;

    public JsonNullType(String key, PageSourceFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    public Object page(int page) {
        return factory.page(key, page);
    }
}
