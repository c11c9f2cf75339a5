/*
 * Lambda group vv0 as the channel logo builds it (kind 6): told of the logo's load states, it runs
 * the given function with each state that succeeded.
 */
package unnamed

import coil3.compose.AsyncImagePainter

class vv0(private val onSuccess: ft0, private val kind: Byte) : Function1<AsyncImagePainter.State, kotlin.Unit> {
    override fun invoke(state: AsyncImagePainter.State) {
        if (state is AsyncImagePainter.State.Success) {
            onSuccess.a(state)
        }
    }
}
