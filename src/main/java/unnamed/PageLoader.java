/*
 * Loads one page of results for a key; what a page source asks for each page.
 */
package unnamed;

public interface PageLoader {
    Object load(String key, int page);
}
