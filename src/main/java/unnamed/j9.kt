/*
 * The layout node's modifier setter as the guide composables hold it: it acts as the setter it
 * wraps.
 */
package unnamed

class j9(setter: Function2<Any?, Any?, kotlin.Unit>) : Function2<Any?, Any?, kotlin.Unit> by setter
