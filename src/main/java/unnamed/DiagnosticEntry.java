/*
 * One line of a diagnostic report attached to a failure; detail is what the line says, or null
 * when the line has nothing to add.
 */
package unnamed;

public final class DiagnosticEntry {
    public final Object detail;

    public DiagnosticEntry(Object detail) {
        this.detail = detail;
    }
}
