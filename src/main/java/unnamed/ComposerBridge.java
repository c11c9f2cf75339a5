/*
 * A composer handed to the app's Java composables under one of their own names: it passes every
 * call to the composer Compose gave (so it goes wherever a Composer is taken) and, after each call,
 * copies the inserting flag and the compound key hash into the fields those bodies read (sync).
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposerBridge implements Composer {
    /**
     * Never a ComposerBridge itself, because the constructor unwraps one; every delegated call
     * reaches Compose's composer in one step, however often a composer is wrapped.
     */
    public final Composer inner;

    protected ComposerBridge(Composer inner) {
        // A bridge passed in is replaced by the composer it wraps, so wrappers never stack.
        this.inner = inner instanceof ComposerBridge ? ((ComposerBridge) inner).inner : inner;
        // Runs before the subclass's own constructor body and field initializers, so sync must not
        // read subclass state, and an initializer on a synced field would overwrite the value
        // copied here.
        sync();
    }

    /** Copies the inner composer's inserting flag and compound key hash into the subclass's fields. */
    protected abstract void sync();

    /**
     * Plain reads like the getters below only forward the call; they change no composer position,
     * so they skip sync.
     */
    @Override public Applier<?> getApplier() { return inner.getApplier(); }
    @Override public boolean getInserting() { return inner.getInserting(); }
    @Override public boolean getSkipping() { return inner.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return inner.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return inner.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return inner.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return inner.getCompoundKeyHash(); }
    /**
     * Group starts and ends move the composer through its groups, which can change the compound
     * key hash and the inserting flag, so each calls sync right after the inner call; fields read
     * between calls then hold the values after the latest such call.
     */
    @Override public void startReplaceableGroup(int key) { inner.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { inner.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { inner.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { inner.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { inner.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { inner.endMovableGroup(); sync(); }
    @Override public void startDefaults() { inner.startDefaults(); sync(); }
    @Override public void endDefaults() { inner.endDefaults(); sync(); }
    /**
     * Returns this bridge rather than what the inner composer returns, so the restartable body
     * keeps using the bridge and its synced fields.
     */
    @Override public Composer startRestartGroup(int key) { inner.startRestartGroup(key); sync(); return this; }
    /**
     * The scope comes back unwrapped and may be null; the Composer subclass wraps a non-null scope
     * in its own RecomposeScope and passes null on.
     */
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope scope = inner.endRestartGroup(); sync(); return scope; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { inner.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { inner.insertMovableContentReferences(references); sync(); }
    /**
     * Source information calls only annotate the slot table for tooling and leave the synced
     * fields as they were.
     */
    @Override public void sourceInformation(String sourceInformation) { inner.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { inner.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { inner.sourceInformationMarkerEnd(); }
    /**
     * Skipping jumps the composer past the rest of the group, so the key hash and inserting flag
     * are synced again.
     */
    @Override public void skipToGroupEnd() { inner.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { inner.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { inner.skipCurrentGroup(); sync(); }
    @Override public void startNode() { inner.startNode(); sync(); }
    @Override public void startReusableNode() { inner.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { inner.createNode(factory); sync(); }
    @Override public void useNode() { inner.useNode(); sync(); }
    @Override public void endNode() { inner.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { inner.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { inner.endReusableGroup(); sync(); }
    /**
     * Reuse switches only toggle a mode, with no sync; the next group or node call syncs.
     */
    @Override public void disableReusing() { inner.disableReusing(); }
    @Override public void enableReusing() { inner.enableReusing(); }
    @Override public int getCurrentMarker() { return inner.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { inner.endToMarker(marker); sync(); }
    /**
     * Queues an applier operation for the node being built; the slot position is not moved, so no
     * sync.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { inner.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return inner.joinKey(left, right); }
    /**
     * Reading a remembered slot advances the composer to the next slot, hence the sync; the
     * Composer subclass exposes this as nextSlot.
     */
    @Override public Object rememberedValue() { Object value = inner.rememberedValue(); sync(); return value; }
    @Override public void updateRememberedValue(Object value) { inner.updateRememberedValue(value); sync(); }
    /**
     * Each overload forwards to the inner overload of the same parameter type, so primitives reach
     * their matching change check without boxing; every one syncs because comparing also advances
     * a slot.
     */
    @Override public boolean changed(Object value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(boolean value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(char value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(byte value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(short value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(int value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(float value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(long value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changed(double value) { boolean result = inner.changed(value); sync(); return result; }
    @Override public boolean changedInstance(Object value) { boolean result = inner.changedInstance(value); sync(); return result; }
    @Override public void recordUsed(RecomposeScope scope) { inner.recordUsed(scope); }
    /**
     * Arguments stay in Compose's order (parametersChanged, flags); the subclass's shouldExecute
     * and shouldSkip take them swapped and call back into this.
     */
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { boolean result = inner.shouldExecute(parametersChanged, flags); sync(); return result; }
    @Override public void recordSideEffect(Function0<Unit> effect) { inner.recordSideEffect(effect); }
    /**
     * Returned as Compose gives it; the subclass wraps it in RememberHolder or LocalMap for the
     * bodies that set it on a node.
     */
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return inner.getCurrentCompositionLocalMap(); }
    /**
     * Consuming a composition local can record a read in the slot table, so the fields are synced
     * afterwards.
     */
    @Override public <T> T consume(CompositionLocal<T> key) { T value = inner.consume(key); sync(); return value; }
    @Override public void startProviders(ProvidedValue<?>[] values) { inner.startProviders(values); sync(); }
    @Override public void endProviders() { inner.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { inner.startProvider(value); sync(); }
    @Override public void endProvider() { inner.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return inner.getCompositionData(); }
    @Override public void collectParameterInformation() { inner.collectParameterInformation(); }
    /**
     * Building a child context records it in a slot, so sync follows.
     */
    @Override public CompositionContext buildContext() { CompositionContext context = inner.buildContext(); sync(); return context; }
    @Override public CoroutineContext getApplyCoroutineContext() { return inner.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return inner.getComposition(); }
    /**
     * Forwarded without sync, like the other calls that only affect tooling data.
     */
    @Override public void disableSourceInformation() { inner.disableSourceInformation(); }
}
