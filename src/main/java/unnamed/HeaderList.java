/*
 * Built HTTP headers: names and values in one flat array, name at 2i, value at 2i + 1.
 */
package unnamed;

public final class HeaderList {
    public final String[] data;

    public HeaderList(String[] data) {
        this.data = data;
    }
}
