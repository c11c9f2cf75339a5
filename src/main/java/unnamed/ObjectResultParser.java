/*
 * Turns the text of a response body into a value, the rule chosen by kind: kind 13 parses it as
 * JSON and returns the JsonElement.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class ObjectResultParser implements ResponseMapper {
    public final byte kind;

    public ObjectResultParser(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return Json.Default.parseToJsonElement((String) value);
    }
}
