/*
 * Carries a diagnostic report as a suppressed exception of the failure it explains; its message
 * lists the entries' details, one a line.
 */
package unnamed;

public final class DiagnosticException extends RuntimeException {
    public final DiagnosticReport report;

    public DiagnosticException(DiagnosticReport report) {
        super(describe(report), null, false, false);
        this.report = report;
    }

    private static String describe(DiagnosticReport report) {
        StringBuilder text = new StringBuilder();
        for (Object entry : report.entries) {
            Object detail = ((DiagnosticEntry) entry).detail;
            if (detail != null) {
                text.append('\n').append(detail);
            }
        }
        return text.toString();
    }
}
