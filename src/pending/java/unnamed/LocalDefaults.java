/*
 * Holds shared layout defaults: two prebuilt maps of nine DefaultProvider entries, one for each
 * enabled flag. It also has a composable that emits a node carrying those defaults and a helper
 * that places a measured child by its own alignment or a fallback. resolveDefault answers from the
 * prebuilt maps, so the nine common alignments are not allocated again.
 */
package unnamed;

public abstract class LocalDefaults {
    /**
     * Built during class initialization in declaration order, so both maps exist before any call
     * to resolveDefault.
     */
    public static final DefaultsMap enabledDefaults = createDefaults(true);
    public static final DefaultsMap disabledDefaults = createDefaults(false);
    public static final DefaultValue defaultLocal = DefaultValue.NONE;

    public static final void provideDefaults(Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-211209833);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when the dirty bits masked by 3 equal 2, which happens when the modifier is
        // unchanged and nothing forces a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The compound key hash is folded to an int and stored on the node further down.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier2 materialized = ModifierCache.resolve(composer, modifier);
            RememberHolder localScope = composer.currentCompositionLocalScope();
            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(ComposerConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(ThemeTokens.SET_DEFAULTS, composer, LocalDefaults.defaultLocal);
            ComposerSetter.set(ThemeTokens.SET_LOCAL_SCOPE, composer, localScope);
            ComposerSetter.setKeyHash(composer);
            ComposerSetter.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            Integer integer = hashCode;
            ComposerSetter.set(ThemeTokens.SET_HASH, composer, integer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda that reruns this function with the same
        // modifier and changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideDefaultsLambda(modifier, changed);
        }
    }

    public static final DefaultsMap createDefaults(boolean enabled) {
        // Capacity 9 matches the nine entries put below.
        DefaultsMap map = new DefaultsMap(9);
        AlignmentSpec local1 = ThemeTokens.LOCAL_1;
        map.put(local1, new DefaultProvider(local1, enabled));
        AlignmentSpec local2 = ThemeTokens.LOCAL_2;
        map.put(local2, new DefaultProvider(local2, enabled));
        AlignmentSpec local3 = ThemeTokens.LOCAL_3;
        map.put(local3, new DefaultProvider(local3, enabled));
        AlignmentSpec local4 = ThemeTokens.LOCAL_4;
        map.put(local4, new DefaultProvider(local4, enabled));
        AlignmentSpec local5 = ThemeTokens.LOCAL_5;
        map.put(local5, new DefaultProvider(local5, enabled));
        AlignmentSpec local6 = ThemeTokens.LOCAL_6;
        map.put(local6, new DefaultProvider(local6, enabled));
        AlignmentSpec local7 = ThemeTokens.LOCAL_7;
        map.put(local7, new DefaultProvider(local7, enabled));
        AlignmentSpec local8 = ThemeTokens.LOCAL_8;
        map.put(local8, new DefaultProvider(local8, enabled));
        AlignmentSpec local9 = ThemeTokens.LOCAL_9;
        map.put(local9, new DefaultProvider(local9, enabled));
        return map;
    }

    public static final ResolvedDefault resolveDefault(AlignmentSpec alignment, boolean enabled) {
        // Alignments outside the nine tokens miss the map, so each call for them builds a fresh
        // DefaultProvider.
        ResolvedDefault resolved = (ResolvedDefault) (enabled ? enabledDefaults : disabledDefaults).get(alignment);
        return resolved == null ? new DefaultProvider(alignment, enabled) : resolved;
    }

    public static final void applyLayoutOverride(PlacementHelper scope, MeasuredItem item, MeasureChild child, Direction direction, int width, int height, AlignmentSpec fallback) {
        Object parentData = child.getParentData();
        LayoutOverride override;
        if (parentData instanceof LayoutOverride) {
            override = (LayoutOverride) parentData;
        } else {
            override = null;
        }
        AlignmentSpec alignment;
        // A LayoutOverride alignment on the child takes priority; the fallback is used when there
        // is no override or its alignment is null.
        if (override == null || (alignment = override.alignment) == null) {
            alignment = fallback;
        }
        // Sizes are packed as width in the high and height in the low 32 bits.
        PlacementHelper.place(scope, item, alignment.resolve((long) item.width << 32 | item.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }
}
