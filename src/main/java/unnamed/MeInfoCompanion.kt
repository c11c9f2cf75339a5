/*
 * MeInfo's companion: hands out its serializer, which is how apiJson finds it.
 */
package unnamed

import kotlinx.serialization.KSerializer

class MeInfoCompanion {
    fun serializer(): KSerializer<MeInfo> = MeInfoSerializer
}
