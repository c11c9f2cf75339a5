/*
 * The mapper a state holds, handed out as an update: StateToggleAction's kind 4 wraps the
 * ResponseMapper of its state in one.
 */
package unnamed;

public final class ResponseUpdate {
    public final ResponseMapper mapper;

    public ResponseUpdate(ResponseMapper mapper) {
        this.mapper = mapper;
    }
}
