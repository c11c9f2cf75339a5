/*
 * Lambda group me1 as the channel logo builds it (kind 4): a word's first character, for the
 * initials.
 */
package unnamed

class me1(private val kind: Byte) : Function1<Any?, CharSequence> {
    override fun invoke(word: Any?): CharSequence = (word as String).take(1)
}
