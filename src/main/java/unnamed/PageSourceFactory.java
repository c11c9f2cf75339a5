/*
 * Makes the page loads of a page source through its loader.
 */
package unnamed;

public final class PageSourceFactory {
    public final PageLoader loader;

    public PageSourceFactory(PageLoader loader) {
        this.loader = loader;
    }

    public Object page(String key, int page) {
        return loader.load(key, page);
    }
}
