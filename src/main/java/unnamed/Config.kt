/*
 * A response model of the TV service: DatabaseExportJob decodes a response body into it with its
 * serializer in four of its states, and TaskQueue takes one as its delegate. No caller reads a
 * field of it, so it holds none; decoding keeps none of the body's keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Config
