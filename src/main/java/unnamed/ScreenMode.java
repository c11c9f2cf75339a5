/*
 * What the live TV screen's list shows; SEARCH is the channel search that the search box fills.
 */
package unnamed;

public enum ScreenMode {
    SEARCH
}
