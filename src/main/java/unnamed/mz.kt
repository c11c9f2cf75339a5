/*
 * A layout node setter (measure policy, composition locals, key hash) as the guide composables hold
 * it: it acts as the setter it wraps.
 */
package unnamed

class mz(setter: Function2<Any?, Any?, kotlin.Unit>) : Function2<Any?, Any?, kotlin.Unit> by setter
