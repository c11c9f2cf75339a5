/*
 * The guide lookups of streams on an Xtream server: the API they go through (c) and the requests
 * that failed with an answer (h), "<id>" for the short guide and "<id>|full" for the full one.
 */
package unnamed

class o9(@JvmField val c: XtreamApi, @JvmField val h: HashSet<String>)
