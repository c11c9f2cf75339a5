/*
 * The mapper a state holds, handed out as a request: StateToggleAction's kind 2 wraps the
 * ResponseMapper of its state in one.
 */
package unnamed;

public final class ResponseRequest {
    public final ResponseMapper mapper;

    public ResponseRequest(ResponseMapper mapper) {
        this.mapper = mapper;
    }
}
