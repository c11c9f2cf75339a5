/*
 * Joins the parts of an error message.
 */
package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String buildMessage(String head, String value, String tail) {
        return head + value + tail;
    }
}
