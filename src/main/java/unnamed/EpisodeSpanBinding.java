/*
 * Passes its host and opcode unchanged to AbstractSpan and adds no behaviour.
 */
package unnamed;

public final class EpisodeSpanBinding extends AbstractSpan implements SpanProvider {
    public EpisodeSpanBinding(SpanHost base, int opcode) {
        super(base, opcode);
    }
}
