/*
 * Headers whose values must not appear in logs or error messages.
 */
package unnamed;

public final class HeaderRedaction {
    private HeaderRedaction() {
    }

    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
