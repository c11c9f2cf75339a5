/*
 * The codec a decoder exception reports: its name.
 */
package unnamed;

public final class DiagnosticInfo {
    public final String name;

    public DiagnosticInfo(String name) {
        this.name = name;
    }
}
