/*
 * Reads the body of get_vod_streams (movies) or get_series (series): a JSON array whose objects
 * become StreamInfo through XtreamApi's parsers and go to the row action one by one; entries
 * without an id are skipped. Returns how many entries were handed on. A reply that is no array
 * (an Xtream server answers a refused login with an object) is reported as XTREAM_AUTH.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CatalogResponseMapper implements ResponseMapper {
    public final ContentType type;
    public final XtreamApi api;
    public final ResponseMapper rowAction;

    public CatalogResponseMapper(ContentType type, XtreamApi api, ResponseMapper rowAction) {
        this.type = type;
        this.api = api;
        this.rowAction = rowAction;
    }

    @Override
    public final Object apply(Object body) {
        JsonElement element = Json.Default.parseToJsonElement((String) body);
        if (!(element instanceof JsonArray)) {
            throw XtreamApiErrors.unchecked(new ApiException(ErrorKind.XTREAM_AUTH, null, null, 6));
        }
        int count = 0;
        for (JsonElement entry : (JsonArray) element) {
            if (!(entry instanceof JsonObject)) {
                continue;
            }
            JsonObject object = (JsonObject) entry;
            StreamInfo stream = type == ContentType.MOVIE ? XtreamApi.parseStream(object) : XtreamApi.parseSeries(object);
            if (stream != null) {
                rowAction.apply(stream);
                count++;
            }
        }
        return Integer.valueOf(count);
    }
}
