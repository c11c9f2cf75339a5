/*
 * A diagnostic report for a failure: its entries, and whether only entries with details make it
 * worth attaching.
 */
package unnamed;

import java.util.List;

public final class DiagnosticReport {
    public final List entries;
    public final boolean requireDetails;

    public DiagnosticReport(List entries, boolean requireDetails) {
        this.entries = entries;
        this.requireDetails = requireDetails;
    }
}
