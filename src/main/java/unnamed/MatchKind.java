/*
 * Two-valued flag for exact versus inexact matches.
 */
package unnamed;

public enum MatchKind {
    EXACT,
    INEXACT
}
