/*
 * Lets an ApiException leave a function type that declares no checked exceptions, unchanged.
 */
package unnamed;

public final class XtreamApiErrors {
    private XtreamApiErrors() {
    }

    public static RuntimeException unchecked(Throwable thrown) {
        return XtreamApiErrors.<RuntimeException>rethrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
