/*
 * The values of a regular expression match's groups, group 0 being the whole match; a group that
 * took no part is the empty string.
 */
package unnamed

class MatchGroupList(values: List<String>) : List<String> by values
