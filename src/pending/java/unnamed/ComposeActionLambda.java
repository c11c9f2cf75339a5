/*
 * Packs several unrelated callbacks into one three-argument function, choosing the body by the tag
 * byte and casting the single target to the type that body needs. Tags 0, 2 and 4 emit composable
 * content from a StreamInfo, LiveUiState or Dataset. Tag 1 passes a Throwable to a
 * FailureListener, tag 3 resets a Mutex and tag 5 releases a PermitHolder. Any other tag builds a
 * pointer-input modifier from a ResponseMapper. The caller must pair each tag with a target of the
 * matching type, or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.voliver.lunetplayer.direct.R;

public final class ComposeActionLambda implements ComposableFunction3 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls to the default branch.
     */
    public final byte tag;
    public final Object target;

    /**
     * Always uses tag 3; the waiter argument is not stored, so only the mutex reaches invoke.
     */
    public ComposeActionLambda(Mutex target, LockWaiter waiter) {
        this.tag = 3;
        this.target = target;
    }

    public ComposeActionLambda(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch(this.tag) {
            case 0: {
                StreamInfo stream = (StreamInfo)this.target;
                Composer composer = (Composer)arg2;
                int flags = (int)(((Integer)arg3));
                LayoutScope scope = (LayoutScope)arg1;
                scope.getClass();
                // The body runs only when composer.S returns true for bit 0 of flags and for
                // whether flags masked with 0x11 differs from 16. Otherwise V is called and Unit
                // is returned with nothing else done.
                if(composer.S(flags & 1, (flags & 0x11) != 16)) {
                    ContentModifier modifier = CoroutineBuildersKt.defaultModifier;
                    LayoutPolicy measurePolicy = LocalDefaults.resolveDefault(ThemeTokens.defaultAlignment, false);
                    int keyHash = Long.hashCode(composer.U);
                    RememberHolder locals = composer.l();
                    Modifier2 materialized = ModifierCache.materialize(composer, modifier);
                    NodeCompanion.instance.getClass();
                    composer.d0();
                    // T chooses between k with the node constructor and m0; the four setter
                    // updates that follow run on either path.
                    if(composer.T) {
                        composer.k(ComposerConstants.nodeConstructor);
                    }
                    else {
                        composer.m0();
                    }
                    ComposerSetter.update(ThemeTokens.measurePolicySetter, composer, measurePolicy);
                    ComposerSetter.update(ThemeTokens.localMapSetter, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposerSetter.update(ThemeTokens.keyHashSetter, composer, keyHashValue);
                    ComposerSetter.applyKeyHash(composer);
                    ComposerSetter.update(ThemeTokens.modifierSetter, composer, materialized);
                    // The initials avatar is always emitted. The remote image follows it, with the
                    // stream name as its second argument, only when logo is non-null.
                    MediaUiComponents.initialsAvatar(stream.name, modifier, false, composer, 0x30, 4);
                    if(stream.logo != null) {
                        // Both branches call a0 with a distinct key and then p(false), so the call
                        // pairing is the same whichever way logo goes.
                        composer.a0(-1866139129);
                        UiHelpers.remoteImage(stream.logo, stream.name, modifier, composer, 1573248, 0x7B8);
                        composer.p(false);
                    }
                    else {
                        composer.a0(-1865998389);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return Unit.a;
            }
            case 1: {
                FailureListener listener = (FailureListener)this.target;
                listener.onFailure(((Throwable)arg1));
                return Unit.a;
            }
            case 2: {
                LiveUiState state = (LiveUiState)this.target;
                Composer composer = (Composer)arg2;
                int flags = (int)(((Integer)arg3));
                DualSlot slot = (DualSlot)arg1;
                slot.getClass();
                if(composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The placeholder in epg_search_results gets the size of programmeHits, so 12
                    // hits put 12 into the text.
                    String s = PlayerHelpersKt.getFormattedString(R.string.epg_search_results, new Object[]{state.programmeHits.size()}, composer);
                    TextStyling style = ((TypographySet)composer.j(TypographyLocals.local)).headerStyle;
                    x63.b(s, HandlerFactory.padding(ModifierCompanion.instance, 8.0f, 16.0f, 8.0f, 4.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0xFFFC);
                }
                else {
                    composer.V();
                }
                return Unit.a;
            }
            // Tag 3 ignores all three arguments and comes either from the Mutex constructor or
            // from an explicit tag of 3.
            case 3: {
                Mutex mutex = (Mutex)this.target;
                Mutex.i.set(mutex, null);
                mutex.f(null);
                return Unit.a;
            }
            case 4: {
                Dataset dataset = (Dataset)this.target;
                Composer composer = (Composer)arg2;
                int flags = (int)(((Integer)arg3));
                DualSlot slot = (DualSlot)arg1;
                slot.getClass();
                if(composer.S(flags & 1, (flags & 0x11) != 16)) {
                    ComponentsKt.Caption(PlayerHelpersKt.getStringRes(dataset.titleRes, composer), null, composer, 0);
                }
                else {
                    composer.V();
                }
                return Unit.a;
            }
            case 5: {
                PermitHolder holder = (PermitHolder)this.target;
                holder.release();
                return Unit.a;
            }
            default: {
                ResponseMapper handler = (ResponseMapper)this.target;
                Modifier2 modifier = (Modifier2)arg1;
                Composer composer = (Composer)arg2;
                ((Integer)arg3).getClass();
                modifier.getClass();
                composer.a0(1187241561);
                MutableState handlerState = PlayerHelpersKt.rememberValueHolder(handler, composer);
                MutableState emptyState = PlayerHelpersKt.rememberValueHolder(null, composer);
                boolean keyChanged = composer.f(null);
                boolean emptyChanged = composer.f(emptyState);
                boolean changed = composer.f(handlerState) | (keyChanged | emptyChanged);
                Object remembered = composer.P();
                // A new PointerEventAction is built and stored with j0 only when one of the three
                // f checks reports true or P returns the ComposerMarkers.empty marker. Otherwise
                // the stored action is reused across calls.
                if(changed || remembered == ComposerMarkers.empty) {
                    remembered = new PointerEventAction(emptyState, handlerState);
                    composer.j0(remembered);
                }
                Modifier2 result = PointerInputModifiers.pointerInput(ModifierCompanion.instance, false, ((PointerInputEventHandler)remembered));
                composer.p(false);
                return result;
            }
        }
    }
}
