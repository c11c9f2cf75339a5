/*
 * Scores a candidate; the best score is picked across candidates.
 */
package unnamed;

public interface ScoreFunction {
    float score(Candidate candidate);
}
