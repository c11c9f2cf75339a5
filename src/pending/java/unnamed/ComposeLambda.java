/*
 * Composable three-argument lambda whose mode byte selects one of two mirrored bodies. Each body
 * provides providerSource through ProviderLocals.current and renders a remembered ContentLambda
 * built from the same captured fields. Mode 0 builds a ContentLambda of mode 1 under one remember
 * key; any other mode builds mode 0 under a different key. When the composer says not to execute,
 * it skips to the group end. It always returns Unit.
 */
package unnamed;

public final class ComposeLambda implements ComposableFunction3 {
    public final byte mode;
    public final ProviderSource providerSource;
    public final ContentConfig contentConfig;
    public final MutableState firstState;
    public final ResponseMapper responseMapper;
    public final VodSearchModel searchModel;
    public final String label;
    public final Modifier2 modifier;
    public final FocusModifier focusModifier;
    public final MutableState secondState;

    /**
     * Only mode 0 selects the first branch; every other byte value takes the default branch.
     */
    public ComposeLambda(ProviderSource providerSource, ContentConfig contentConfig, MutableState firstState, ResponseMapper responseMapper, VodSearchModel searchModel, String label, Modifier2 modifier, FocusModifier focusModifier, MutableState secondState, byte mode) {
        this.mode = mode;
        this.providerSource = providerSource;
        this.contentConfig = contentConfig;
        this.firstState = firstState;
        this.responseMapper = responseMapper;
        this.searchModel = searchModel;
        this.label = label;
        this.modifier = modifier;
        this.focusModifier = focusModifier;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProviderSource providerSource = this.providerSource;
        switch (mode) {
            case 0: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changed;
                // Null check on the scope: a null scope throws before anything is composed.
                contentScope.getClass();
                // The second argument is true unless the bits masked by 0x11 equal exactly 16. For
                // example, flags 16 gives false, while flags 17 or 0 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The integer given to ComposableLambdas.remember keeps this lambda's identity
                    // separate from the default branch, which uses a different key.
                    ProvideContent.provide(
                        ProviderLocals.current.provides(providerSource),
                        ComposableLambdas.remember(-1338982438, new ContentLambda((byte) 1, searchModel, focusModifier, responseMapper, contentConfig, modifier, firstState, secondState, label), composer),
                        composer,
                        56
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mirrors case 0 but swaps the ContentLambda mode byte and the remember key.
            default: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changed;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ProvideContent.provide(
                        ProviderLocals.current.provides(providerSource),
                        ComposableLambdas.remember(-735089789, new ContentLambda((byte) 0, searchModel, focusModifier, responseMapper, contentConfig, modifier, firstState, secondState, label), composer),
                        composer,
                        56
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
