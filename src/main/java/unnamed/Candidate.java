/*
 * Something that a ScoreFunction rates.
 */
package unnamed;

public interface Candidate {
}
