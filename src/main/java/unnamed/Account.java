/*
 * The credentials of an Xtream server: the base address its player_api.php lives under, and the
 * user name and password sent with every request and put into every stream address.
 */
package unnamed;

public final class Account {
    public final String baseUrl;
    public final String username;
    public final String password;

    public Account(String baseUrl, String username, String password) {
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
    }
}
