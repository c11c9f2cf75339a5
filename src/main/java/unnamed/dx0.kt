/*
 * The factory that creates a layout node when a guide composable emits one.
 */
package unnamed

class dx0(factory: Function0<Any?>) : Function0<Any?> by factory
