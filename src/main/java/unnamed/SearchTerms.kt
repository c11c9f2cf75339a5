/*
 * Turns a search text into SQL over a catalog's search column, which holds each name lowered and
 * stripped of accents (PlayerHelpersKt.normalizeWords). Each of the text's words (at most six)
 * must begin a word of the name; names that begin with the first word come first.
 */
package unnamed

object SearchTerms {
    @JvmStatic
    fun tokenize(text: String): List<String> =
        @Suppress("UNCHECKED_CAST") (PlayerHelpersKt.splitWords(text) as List<String>)

    /** The WHERE fragment, the ORDER BY fragment and the values of their placeholders, in order. */
    @JvmStatic
    fun toClause(terms: List<String>): Triple<String, String, ArrayList<String>> {
        val where = terms.joinToString(" AND ") { "(' ' || search) LIKE ?" }
        val args = ArrayList<String>()
        terms.forEach { args.add("% ${escape(it)}%") }
        args.add("${escape(terms.first())}%")
        return Triple(where, "CASE WHEN ltrim(search) LIKE ? THEN 0 ELSE 1 END", args)
    }

    // normalizeWords leaves only letters, digits and spaces, so no LIKE wildcard can reach here;
    // the escape keeps that true should it change.
    private fun escape(term: String) = term.replace("%", "").replace("_", "")
}
