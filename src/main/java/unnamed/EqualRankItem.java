/*
 * An item all of whose kind rank the same (SortComparator kind 11 ties every pair).
 */
package unnamed;

public final class EqualRankItem {
}
