/*
 * The main screen's content tab; LIVE is the live TV screen, where a reminded programme plays.
 */
package unnamed;

public enum ContentTab {
    LIVE
}
