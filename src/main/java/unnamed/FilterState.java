/*
 * What the live screen's source offers: the tabs (live TV, and movies and series when the source
 * has a video-on-demand catalogue), in the order the category menu shows them.
 */
package unnamed;

import java.util.List;

public final class FilterState {
    public final List<ContentTypeValues> categories;

    public FilterState(List<ContentTypeValues> categories) {
        this.categories = categories;
    }
}
