/*
 * A clickable card's focused border as the guide composables hold it (border).
 */
package unnamed;

public final class qv {
    public final ShadowSpec border;

    public qv(ShadowSpec border) {
        this.border = border;
    }
}
