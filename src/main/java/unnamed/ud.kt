/*
 * How image models are compared when the guide's logos recompose (the library's default).
 */
package unnamed

import coil3.compose.AsyncImageModelEqualityDelegate

class ud(delegate: AsyncImageModelEqualityDelegate) : AsyncImageModelEqualityDelegate by delegate
