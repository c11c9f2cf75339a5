/*
 * The block handed to runBlockCoroutine; the coroutine only passes it along.
 */
package unnamed

interface RunBlock
