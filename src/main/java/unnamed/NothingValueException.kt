/*
 * Thrown where a call that never returns (it returns Nothing) has returned after all.
 */
package unnamed

class NothingValueException : RuntimeException()
