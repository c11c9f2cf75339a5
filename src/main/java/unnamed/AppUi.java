/*
 * Holds static helpers used across the app's player and update screens. Timeline periods are
 * turned into time ranges handed to a consumer, with an optional wrap-around split at a start
 * position. A set of composable functions draws the update dialog, a track-selection sheet and a
 * reminder card. Every composable uses the same restart-group protocol: it folds each argument's
 * change state into dirty bits, skips the body when nothing changed, and registers a restarter
 * that can re-run it with the same arguments. The rest are small helpers for coroutine jobs in a
 * dispatcher context, pointer-node lookup, lazy-list prefetch indices, text spans, display HDR
 * capability, bundles and value caching.
 */
package unnamed;

import androidx.media3.common.C;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.format.Formatter;
import android.view.Display;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.voliver.lunetplayer.direct.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.common.base.Supplier;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

/**
 * Only the static helpers and the two abstract lifecycle hooks at the bottom are defined here; a
 * concrete subclass must supply release and onDestroy.
 */
public abstract class AppUi implements UiHost {
    /**
     * Sends one PeriodRange for period i, running from its start to the next period's start and
     * carrying the items that cover that start. For example, with period starts 0, 100 and 250, i
     * = 1 gives start 100 and length 150. Nothing is sent when no item covers the start or when
     * the length is not positive.
     */
    public static void emitPeriod(Subtitle tl, int i, Consumer out) {
        long start = tl.getEventTime(i);
        List covering = tl.getCues(start);
        // Coverage is checked first, so a last period with no covering items returns quietly and
        // never reaches the failure call below.
        if (covering.isEmpty()) return;
        // The last period has no following start, so i + 1 would be past the end; this path
        // reports a failed state and sends nothing.
        if (i == tl.getEventTimeCount() - 1) {
            Assertions.failState();
            return;
        }
        long len = tl.getEventTime(i + 1) - tl.getEventTime(i);
        // Two periods with equal starts, or starts out of order, give a length of zero or less; no
        // range is sent for them.
        if (len <= 0) return;
        out.accept(new CuesWithTiming(covering, start, len));
    }

    /** Stores the raw float bits in the low 32 bits of {@code acc}. */
    public static final long packFloatBits(float f, long acc) {
        // The mask is needed because widening a negative int to long sign-extends it. Float bits
        // such as 0xBF800000 (-1.0f) would otherwise fill the upper 32 bits with ones and
        // overwrite whatever acc held there. With the mask, the upper word comes only from acc and
        // the lower word only from the float.
        return acc | ((long) Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
    }

    /**
     * Merges the nodes named by strArr from map into a result. With no base node, one id returns
     * the mapped node itself, several ids return a new TreeNode holding each mapped node as a
     * child, and a null or empty array returns null. With a base node, every mapped node is added
     * to it as a child and the same base node is returned. Ids missing from the map yield null
     * from map.get, and that null is passed to addChild as it is.
     */
    public static TreeNode resolveStyle(TreeNode treeNode, String[] strArr, Map map) {
        if (treeNode == null) {
            if (strArr != null) {
                if (strArr.length == 1) {
                    // Hands back the map's own entry rather than a new node, so a caller that
                    // changes the result changes the stored value too.
                    return (TreeNode) map.get(strArr[0]);
                }
                if (strArr.length > 1) {
                    TreeNode treeNode2 = new TreeNode();
                    for (String key : strArr) {
                        treeNode2.addChild((TreeNode) map.get(key));
                    }
                    return treeNode2;
                }
            }
            // Reached for a null array or an empty one.
            return null;
        }
        // The one-id and many-id branches below have the same effect; an empty array leaves
        // treeNode unchanged.
        if (strArr != null) {
            if (strArr.length == 1) {
                treeNode.addChild((TreeNode) map.get(strArr[0]));
                return treeNode;
            }
            if (strArr.length > 1) {
                for (String key : strArr) {
                    treeNode.addChild((TreeNode) map.get(key));
                }
            }
        }
        return treeNode;
    }

    /**
     * Writes obj at slot i relative to the current group's base, which is index minus the anchor
     * of the last group. At least one group must exist, or groupCount - 1 is -1. Example: index
     * 10, anchor 4 and i 2 write slots[8].
     */
    public static final void setStackValue(SlotTable slotTable, int i, Object obj) {
        slotTable.slots[(slotTable.index - slotTable.groups[slotTable.groupCount - 1].anchor) + i] = obj;
    }

    /**
     * Works like setStackValue but computes the group base once and writes two values, at offsets
     * i and i2 from it.
     */
    public static final void setStackValues(SlotTable slotTable, int i, Object obj, int i2, Object obj2) {
        int i3 = slotTable.index - slotTable.groups[slotTable.groupCount - 1].anchor;
        Object[] slots = slotTable.slots;
        slots[i + i3] = obj;
        slots[i3 + i2] = obj2;
    }

    /**
     * Sends ranges for all periods starting at the seek position. When includePrevious is set, it
     * then wraps around and sends the earlier periods. The period that contains the position is
     * split in two: the piece from the position to the next start is sent first, and the piece
     * from its own start up to the position is sent last. Example with starts 0, 100 and 250, a
     * position of 170, and firstInRange resolving to 2: first (170, 80), then the periods from
     * index 2 on; with includePrevious, period 0, then (100, 70).
     */
    public static void emitPeriodsFrom(Subtitle tl, SubtitleParser.OutputOptions pp, Consumer out) {
        int firstInRange;
        boolean hasTail;
        long from = pp.startTimeUs;
        // For the sentinel value the walk starts at period 0, and no split piece is sent.
        if (from == C.TIME_UNSET) {
            firstInRange = 0;
        } else {
            firstInRange = tl.getNextEventTimeIndex(from);
            // A position that isn't found sets the start index to the period count. The forward
            // loop then sends nothing, and only the includePrevious pass can send anything.
            if (firstInRange == -1) firstInRange = tl.getEventTimeCount();
            // When the previous period starts exactly at the position, stepping back makes
            // groupEnd equal the position. The check below then fails, so the whole period is sent
            // by the loop and no zero-length piece is produced.
            if (firstInRange > 0 && tl.getEventTime(firstInRange - 1) == from) firstInRange--;
        }
        if (from != C.TIME_UNSET && firstInRange < tl.getEventTimeCount()) {
            List covering = tl.getCues(from);
            long groupEnd = tl.getEventTime(firstInRange);
            // A split piece is sent only when something covers the position and the position lies
            // before the next group boundary. hasTail records that the matching tail piece is
            // still owed.
            if (!covering.isEmpty() && pp.startTimeUs < groupEnd) {
                out.accept(new CuesWithTiming(covering, pp.startTimeUs, groupEnd - pp.startTimeUs));
                hasTail = true;
            } else {
                hasTail = false;
            }
        } else {
            hasTail = false;
        }
        for (int i = firstInRange; i < tl.getEventTimeCount(); i++) {
            emitPeriod(tl, i, out);
        }
        if (!pp.outputAllCues) return;
        // After a split, the period at firstInRange - 1 holds the position; it is left out here
        // because its two pieces are sent separately.
        int before = hasTail ? firstInRange - 1 : firstInRange;
        for (int i = 0; i < before; i++) {
            emitPeriod(tl, i, out);
        }
        if (!hasTail) return;
        List covering = tl.getCues(from);
        // The tail piece runs from the start of the period that holds the position up to the
        // position itself, so together the two pieces cover that period exactly once.
        out.accept(new CuesWithTiming(covering, tl.getEventTime(before), from - tl.getEventTime(before)));
    }

    /**
     * Draws the update-offer content: a title, a body when the update is required, a size line,
     * optional release notes, and install/later buttons. The dirty bits use two bits per argument
     * slot: 4 or 2 for info, 32 or 16 for onUpdate, 256 or 128 for onLater, meaning changed or
     * unchanged.
     */
    public static final void showUpdateDialog(UpdateInfo info, Action onUpdate, Action onLater, Composer $composer, int $changed) {
        boolean required = info.required;
        $composer.startRestartGroup(1281766648);
        int $dirty = $changed | ($composer.changed(info) ? 4 : 2) | ($composer.changedInstance(onUpdate) ? 32 : 16)
                | ($composer.changedInstance(onLater) ? 256 : 128);
        // 0x93 keeps the force bit and the three "unchanged" bits; a value of 146 (2 + 16 + 128)
        // means every argument is known unchanged and nothing forces a run, so the body is
        // skipped.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Context context = (Context) $composer.consume(LocalResources.provides);
            String title;
            // A required update uses a fixed title. Otherwise the title is formatted with
            // versionName, falling back to the numeric versionCode as text when the name is null.
            if (required) {
                title = StringFormat.getStringResource($composer, -1443859260, R.string.update_required_title, $composer, false);
            } else {
                $composer.startReplaceableGroup(-1443782318);
                String versionName = info.versionName;
                title = PlayerHelpersKt.getFormattedString(R.string.update_available_title,
                        new Object[]{versionName == null ? String.valueOf(info.versionCode) : versionName}, $composer);
                $composer.endReplaceableGroup();
            }
            showTitle(0, $composer, title);
            // Both branches open a replaceable group with a different key, so the composer can
            // tell which branch ran last time; the single end call after them closes whichever one
            // was opened.
            if (required) {
                $composer.startReplaceableGroup(-877852821);
                showBodyText(0, $composer, PlayerHelpersKt.getStringRes(R.string.update_required_body, $composer));
            } else {
                $composer.startReplaceableGroup(-1443584662);
            }
            $composer.endReplaceableGroup();
            Object[] metaArgs = new Object[2];
            metaArgs[0] = "0.1.11";
            // formatShortFileSize turns the byte count into a short, locale-aware size string for
            // the meta line.
            metaArgs[1] = Formatter.formatShortFileSize(context, info.sizeBytes);
            String meta = PlayerHelpersKt.getFormattedString(R.string.update_meta, metaArgs, $composer);
            RoundedCornerShape spacing = ComponentsKt.smallSpacing;
            ProvidableCompositionLocal typography = TypographyKt.localTypography;
            x63.b(meta, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeTextStyles) $composer.consume(typography)).body, $composer, 0, 0, 65530);
            String notes = info.releaseNotes;
            // A blank notes string is treated like a missing one, so no empty notes text is drawn.
            if (notes == null || StringsKt.isBlank(notes)) {
                notes = null;
            }
            if (notes == null) {
                $composer.startReplaceableGroup(-1443323519);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1443323518);
                x63.b(notes, null, -12150874797244416L, 0L, null, null, 0L, null, null, 0L, 2, false, 10, 0, null,
                        ((ThemeTextStyles) $composer.consume(typography)).caption, $composer, 0, 3120, 55290);
                $composer.endReplaceableGroup();
            }
            // onUpdate's bits stay in the second slot (0x70). onLater's bits move from the third
            // slot (0x380) to the fourth (0x1c00) by a shift of 3, which matches the onSecondary
            // slot of showActionButtons.
            showActionButtons(PlayerHelpersKt.getStringRes(R.string.update_install, $composer), onUpdate,
                    PlayerHelpersKt.getStringRes(R.string.update_later, $composer), onLater, $composer,
                    $dirty & 0x70 | $dirty << 3 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the original arguments and $changed, so a recomposition re-runs
            // this function with the same inputs.
            endRestartGroup.updateScope(new ComposableRestarter(info, onUpdate, onLater, $changed, (byte) 15));
        }
    }

    /**
     * Draws one line of body text in the caption style. Only the text's change bits (0xe) are
     * passed on to Text, and the body is skipped when those bits report unchanged ((dirty & 3) ==
     * 2).
     */
    public static final void showBodyText(int $changed, Composer $composer, String text) {
        $composer.startRestartGroup(1382427141);
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            TextStyle caption = ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).caption;
            RoundedCornerShape spacing = ComponentsKt.smallSpacing;
            x63.b(text, null, -12150874797244416L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption,
                    $composer, $dirty & 0xe, 0, 65530);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextRestarter(text, $changed, (byte) 2));
        }
    }

    /**
     * Draws a row with a focusable primary card and, when both secondary text and action are
     * given, a second card. It also runs a focus effect keyed on the primary text.
     */
    public static final void showActionButtons(String primaryText, Action onPrimary, String secondaryText, Action onSecondary,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1454629491);
        int $dirty = ($composer.changed(primaryText) ? 4 : 2) | $changed | ($composer.changedInstance(onPrimary) ? 32 : 16);
        // The secondary text is checked only when the caller has not already supplied its slot
        // bits in 0x180. showDownloadProgress uses this to mark its null secondary arguments as
        // fixed.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(secondaryText) ? 256 : 128;
        }
        // The same rule applies to onSecondary and its slot bits in 0xc00.
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(onSecondary) ? 2048 : 1024) : $dirty;
        // 0x493 covers the force bit and the four "unchanged" bits; 1170 means all four arguments
        // are known unchanged.
        if ($composer.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered focus requester; only on the first composition, when the slot
            // is empty, is a new one made.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? StringFormat.newFocusModifier($composer) : remembered);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignLambda((byte) 7));
            Modifier base = Modifier.Companion;
            Modifier rowModifier = LayoutUtils.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, ThemeTokens.top, $composer, 6);
            int hashCode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCache.materialize($composer, rowModifier);
            // Creates a layout node on first insertion and reuses the existing one afterwards; the
            // measure policy, locals, key hash and modifier are then set on it in this order.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerConstants.nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(ThemeTokens.setMeasurePolicy, $composer, rowPolicy);
            ComposerSetter.set(ThemeTokens.setCompositionLocals, $composer, locals);
            Integer hashValue = hashCode;
            ComposerSetter.set(ThemeTokens.setCompositeKeyHash, $composer, hashValue);
            ComposerSetter.endNode($composer);
            ComposerSetter.set(ThemeTokens.setModifier, $composer, materialized);
            ComponentsKt.InfoCard(primaryText, onPrimary, FocusExtensions.focusable(base, focusRequester), true, false, false, null,
                    $composer, $dirty2 & 0xe | 0xc00 | $dirty2 & 0x70, 112);
            if (secondaryText != null && onSecondary != null) {
                $composer.startReplaceableGroup(215123993);
                ComponentsKt.InfoCard(secondaryText, onSecondary, null, false, false, false, null, $composer,
                        $dirty2 >> 6 & 0x7e, 124);
            } else {
                $composer.startReplaceableGroup(-1921058133);
            }
            $composer.endReplaceableGroup();
            // Closes the row node; each startReusableNode in this file is matched by an
            // endReplaceableGroup(true).
            $composer.endNode();
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 2);
                $composer.updateRememberedValue(focusEffect);
            }
            // The effect is remembered once and restarts whenever primaryText changes, so
            // switching button labels runs it again with the same requester.
            Effects.launchedEffect((Function2) focusEffect, $composer, primaryText);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonsRestarter(primaryText, onPrimary, secondaryText, onSecondary, $changed));
        }
    }

    /**
     * Draws download progress: a title, a bar, a percentage line with downloaded and total sizes,
     * and an optional cancel button.
     */
    public static final void showDownloadProgress(DownloadProgress status, Action onCancel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-564944442);
        int $dirty = $changed | ($composer.changed(status) ? 4 : 2) | ($composer.changedInstance(onCancel) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(LocalResources.provides);
            long downloaded = status.downloadedBytes;
            long total = status.info.sizeBytes;
            float downloadedFloat = downloaded;
            // Guards the division below against an unknown or zero size.
            long divisor = total >= 1L ? total : 1L;
            Object[] progressArgs = new Object[3];
            // The ratio is clamped to 0 through 1. Example: 30 MB of 120 MB gives 0.25. With a
            // total of 0 the divisor is 1, so any downloaded bytes clamp to 1.0.
            float progress = UiUtils.coerceIn(downloadedFloat / divisor, 0.0F, 1.0F);
            showTitle(0, $composer, PlayerHelpersKt.getStringRes(R.string.update_downloading, $composer));
            ComponentsKt.ProgressBar(progress, SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 6.0F), 0L,
                    $composer, 48, 4);
            // The int cast truncates, so 0.999 shows as 99 and 100 appears only at a full ratio.
            progressArgs[0] = (int) (progress * 100.0F);
            progressArgs[1] = Formatter.formatShortFileSize(context, status.downloadedBytes);
            progressArgs[2] = Formatter.formatShortFileSize(context, total);
            x63.b(PlayerHelpersKt.getFormattedString(R.string.update_progress, progressArgs, $composer), null,
                    -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).body, $composer, 0, 0, 65530);
            if (onCancel != null) {
                $composer.startReplaceableGroup(-1745707605);
                // 0xd80 is 0x180 | 0xc00, which marks the null secondary text and action slots as
                // already known. showActionButtons then skips its own change checks for them.
                showActionButtons(PlayerHelpersKt.getStringRes(R.string.update_cancel, $composer), onCancel, null, null, $composer,
                        $dirty & 0x70 | 0xd80);
            } else {
                $composer.startReplaceableGroup(1717705404);
            }
            $composer.endReplaceableGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PairRestarter((byte) 23, $changed, status, onCancel));
        }
    }

    /**
     * Draws the failure content: a title, a message chosen by the failure reason, an optional
     * detail, and retry/close buttons.
     */
    public static final void showUpdateFailure(UpdateFailure status, Action onRetry, Action onClose, Composer $composer, int $changed) {
        $composer.startRestartGroup(1915748238);
        int $dirty = $changed | ($composer.changed(status) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16)
                | ($composer.changedInstance(onClose) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            showTitle(0, $composer, PlayerHelpersKt.getStringRes(R.string.update_failed_title, $composer));
            FailureReason reason = status.reason;
            int messageRes;
            // The switch is on ordinal(), so the message follows the declaration order of
            // FailureReason; reordering its constants changes which message shows.
            switch (reason.ordinal()) {
                case 0:
                    messageRes = R.string.update_failed_network;
                    break;
                case 1:
                    messageRes = R.string.update_failed_corrupt;
                    break;
                case 2:
                    messageRes = R.string.update_failed_package;
                    break;
                case 3:
                    messageRes = R.string.update_failed_signature;
                    break;
                case 4:
                    messageRes = R.string.update_failed_install;
                    break;
                default:
                    // If throwUnexpected ever returns, the throw still ends this path with an
                    // exception, so messageRes is always assigned after the switch.
                    ApiUtils.unsupported(reason);
                    throw null;
            }
            showBodyText(0, $composer, PlayerHelpersKt.getStringRes(messageRes, $composer));
            // The detail text is only shown for installation failures.
            String detail = status.detail;
            if (detail == null || status.reason != FailureReason.INSTALL) {
                detail = null;
            }
            if (detail == null) {
                $composer.startReplaceableGroup(531020652);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(531020653);
                RoundedCornerShape spacing = ComponentsKt.smallSpacing;
                x63.b(detail, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).body, $composer, 0, 3120, 55290);
                $composer.endReplaceableGroup();
            }
            // onRetry's bits stay in the second slot, and onClose's bits move to the fourth slot
            // through the shift of 3, as in showUpdateDialog.
            showActionButtons(PlayerHelpersKt.getStringRes(R.string.retry, $composer), onRetry,
                    PlayerHelpersKt.getStringRes(R.string.update_close, $composer), onClose, $composer,
                    $dirty & 0x70 | $dirty << 3 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarter(status, onRetry, onClose, $changed, (byte) 13));
        }
    }

    /**
     * Draws the permission prompt for an optional update. manualOnly picks both the body text and
     * the primary label, retry or open settings, and the primary action is a remembered
     * PermissionAction.
     */
    public static final void showPermissionRequest(OptionalUpdateStatus status, UiState ctrl, Action onLater, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(584797275);
        // status and ctrl are compared by identity (changedInstance), not by equality.
        int $dirty = $changed | ($composer.changedInstance(status) ? 4 : 2) | ($composer.changedInstance(ctrl) ? 32 : 16)
                | ($composer.changedInstance(onLater) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Context context = (Context) $composer.consume(LocalResources.provides);
            showTitle(0, $composer, PlayerHelpersKt.getStringRes(R.string.update_permission_title, $composer));
            showBodyText(0, $composer, PlayerHelpersKt.getStringRes(
                    status.manualOnly ? R.string.update_permission_manual : R.string.update_permission_body, $composer));
            String actionText = PlayerHelpersKt.getStringRes(status.manualOnly ? R.string.retry : R.string.update_open_settings,
                    $composer);
            // The action is rebuilt when status, ctrl or the context instance changed. A value of
            // 4 or 32 in a slot means the caller already reported that argument as changed, so the
            // check doesn't need to be repeated.
            boolean invalid = (($dirty & 0xe) == 4 || $composer.changedInstance(status))
                    | (($dirty & 0x70) == 32 || $composer.changedInstance(ctrl)) | $composer.changedInstance(context);
            Object action = $composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new DispatchTask(status, ctrl, context, (byte) 20);
                $composer.updateRememberedValue(action);
            }
            // Only onLater's bits are passed, moved to the fourth slot. The primary action is a
            // local remembered object, so its slot gets no bits.
            showActionButtons(actionText, (Action) action, PlayerHelpersKt.getStringRes(R.string.update_later, $composer), onLater,
                    $composer, $dirty << 3 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarter(status, ctrl, onLater, $changed, (byte) 14));
        }
    }

    /**
     * Draws a bottom sheet with equal-width columns for audio, subtitles and, when pictureOptions
     * is given, picture choices. Each column is a header plus either an empty message or a lazy
     * list of labels. A back press calls onDismiss. Focus is requested through one shared
     * requester, and the first column with options is passed to each list so it can take the
     * initial focus.
     */
    public static final void showPlayerTracksSheet(ExoPlayer player, int host, Action onDismiss, Modifier modifier,
            boolean isPortrait, ArrayList pictureOptions, int pictureSelected, Function1 onSelectPicture, Composer $composer,
            int $changed, int $default) {
        Function2 setModifier = ThemeTokens.setModifier;
        Function2 setKeyHash = ThemeTokens.setCompositeKeyHash;
        Function2 setDensity = ThemeTokens.setCompositionLocals;
        Function2 setPolicy = ThemeTokens.setMeasurePolicy;
        Alignment.Horizontal start = ThemeTokens.start;
        $composer.startRestartGroup(739092655);
        int $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed | ($composer.changed(host) ? 32 : 16)
                | ($composer.changed(modifier) ? 2048 : 1024);
        // Bit 0x10 of $default means isPortrait was left to its default. Its slot is then marked
        // fixed (0x6000), and the value is forced to false inside the body.
        int portraitDefault = $default & 0x10;
        if (portraitDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isPortrait) ? 16384 : 8192;
        }
        int $dirty2 = $dirty | ($composer.changed(pictureOptions) ? 131072 : 65536)
                | ($composer.changed(pictureSelected) ? 1048576 : 524288)
                | ($composer.changedInstance(onSelectPicture) ? 8388608 : 4194304);
        // 0x492493 keeps the force bit and the "unchanged" bit of all eight slots; the body is
        // skipped only when every one of them is set, giving 4793490.
        boolean shouldRun = ($dirty2 & 0x492493) != 4793490;
        if ($composer.shouldExecute(shouldRun, $dirty2 & 1)) {
            if (portraitDefault != 0) {
                isPortrait = false;
            }
            Dispatch.backHandler(false, onDismiss, $composer, 48, 1);
            String offLabel = PlayerHelpersKt.getStringRes(R.string.player_off, $composer);
            String trackPrefix = StringsKt.padStart(PlayerHelpersKt.getFormattedString(R.string.player_track, new Object[]{0}, $composer), '0');
            // The track lists are rebuilt whenever the host value changes.
            int hostBits = $dirty2 & 0x70;
            // The rememberedValue calls in this function hand back slots by position, so they must
            // run in the same order on every composition; adding one inside a condition or
            // reordering them would mix up the stored values.
            Object audioRemembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // hostBits == 32 means the caller reported host as changed. The audio list is then
            // rebuilt from the player, so host serves as the signal to refresh the track lists.
            if (hostBits == 32 || audioRemembered == empty) {
                audioRemembered = PlayerHelpersKt.buildTrackOptions(player, 1, "", trackPrefix);
                $composer.updateRememberedValue(audioRemembered);
            }
            List audioTracks = (List) audioRemembered;
            Object hasTextRemembered = $composer.rememberedValue();
            if (hostBits == 32 || hasTextRemembered == empty) {
                List<Tracks.Group> groups = player.getCurrentTracks().getGroups();
                boolean hasText = false;
                // Scans the current track groups for a format with type 3, the type code that is
                // also passed for the subtitle list. Without one, the subtitle list is a shared
                // empty list, so the subtitle section shows its empty message.
                if (!groups.isEmpty()) {
                    int size = groups.size();
                    for (int index = 0; index < size; index++) {
                        if (groups.get(index).getType() == 3) {
                            hasText = true;
                            break;
                        }
                    }
                }
                hasTextRemembered = hasText;
                $composer.updateRememberedValue(hasTextRemembered);
            }
            boolean hasText = (Boolean) hasTextRemembered;
            Object textRemembered = $composer.rememberedValue();
            if (hostBits == 32 || textRemembered == empty) {
                textRemembered = hasText ? PlayerHelpersKt.buildTrackOptions(player, 3, offLabel, trackPrefix) : EmptyLists.INSTANCE;
                $composer.updateRememberedValue(textRemembered);
            }
            List textTracks = (List) textRemembered;
            $composer.startReplaceableGroup(1598463165);
            List sections = CollectionsKt.createListBuilder();
            ArrayList audioLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
            Iterator audioIterator = audioTracks.iterator();
            while (audioIterator.hasNext()) {
                audioLabels.add(((TrackOption) audioIterator.next()).label);
            }
            Iterator audioSelectedIterator = audioTracks.iterator();
            // Finds the index of the first option flagged selected, or -1 when none is. Example:
            // flags false, true, false give 1.
            int audioSelected = 0;
            while (true) {
                if (!audioSelectedIterator.hasNext()) {
                    audioSelected = -1;
                    break;
                }
                if (((TrackOption) audioSelectedIterator.next()).selected) {
                    break;
                }
                audioSelected++;
            }
            boolean audioInvalid = $composer.changedInstance(player) | $composer.changedInstance(audioTracks);
            int portraitBits = $dirty2 & 0xe000;
            // The audio handler is rebuilt when the player, the list instance or the known-changed
            // isPortrait bit (16384 in 0xe000) differs, so it never holds a stale list.
            boolean audioHandlerInvalid = audioInvalid | portraitBits == 16384;
            Object audioHandler = $composer.rememberedValue();
            if (audioHandlerInvalid || audioHandler == empty) {
                audioHandler = new TrackSelectHandler(player, audioTracks, isPortrait, (byte) 0);
                $composer.updateRememberedValue(audioHandler);
            }
            Function1 onSelectAudio = (Function1) audioHandler;
            sections.add(new TrackSection(R.string.player_audio, R.string.player_no_audio, audioLabels, audioSelected, onSelectAudio));
            ArrayList textLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textTracks, 10));
            Iterator textIterator = textTracks.iterator();
            while (textIterator.hasNext()) {
                textLabels.add(((TrackOption) textIterator.next()).label);
            }
            Iterator textSelectedIterator = textTracks.iterator();
            int textSelected = 0;
            while (true) {
                if (!textSelectedIterator.hasNext()) {
                    textSelected = -1;
                    break;
                }
                if (((TrackOption) textSelectedIterator.next()).selected) {
                    break;
                }
                textSelected++;
            }
            boolean textHandlerInvalid = $composer.changedInstance(player) | $composer.changedInstance(textTracks) | portraitBits == 16384;
            Object textHandler = $composer.rememberedValue();
            if (textHandlerInvalid || textHandler == empty) {
                textHandler = new TrackSelectHandler(player, textTracks, isPortrait, (byte) 1);
                $composer.updateRememberedValue(textHandler);
            }
            Function1 onSelectText = (Function1) textHandler;
            sections.add(new TrackSection(R.string.player_subtitles, R.string.player_no_subtitles, textLabels, textSelected, onSelectText));
            // The picture section is added only when options are supplied; pictureSelected and
            // onSelectPicture are passed through without checks.
            if (pictureOptions != null) {
                sections.add(new TrackSection(R.string.player_picture, R.string.player_no_audio, pictureOptions, pictureSelected,
                        onSelectPicture));
            }
            List frozenSections = CollectionsKt.build(sections);
            $composer.endReplaceableGroup();
            Object focusRemembered = $composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (focusRemembered == empty ? StringFormat.newFocusModifier($composer) : focusRemembered);
            // Index of the first section that has options; it receives the initial focus.
            ListIterator firstIterator = frozenSections.listIterator(0);
            int firstNonEmpty = 0;
            while (true) {
                ListIterator iterator = firstIterator;
                if (!iterator.hasNext()) {
                    firstNonEmpty = -1;
                    break;
                }
                if (!((TrackSection) iterator.next()).options.isEmpty()) {
                    break;
                }
                firstNonEmpty++;
            }
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 4);
                $composer.updateRememberedValue(focusEffect);
            }
            Function2 effectBlock = (Function2) focusEffect;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, this effect starts once when the sheet enters composition and does
            // not restart on recomposition.
            Effects.launchedEffect(effectBlock, $composer, unit);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Shape defaultShape = Shapes.defaultShape;
            // Only the top two corners are rounded (22), so the sheet sits flush against the
            // bottom edge.
            Modifier withBackground = PlayerEffects.background(fullWidth, -1005415358246420480L,
                    new RoundedCornerShape(Shapes.corner(22.0F), Shapes.corner(22.0F), Shapes.corner(0.0F), Shapes.corner(0.0F)));
            // The pointer handler and click handler are remembered on first composition and
            // reused, so the modifier chain keeps the same instances across recompositions.
            Object touchHandler = $composer.rememberedValue();
            if (touchHandler == empty) {
                touchHandler = TouchBlocker.instance;
                $composer.updateRememberedValue(touchHandler);
            }
            Modifier withPointer = PointerInputKt.pointerInput(withBackground, unit, (PointerInputEventHandler) touchHandler);
            Object keyHandler = $composer.rememberedValue();
            if (keyHandler == empty) {
                keyHandler = new ClickHandler((byte) 12);
                $composer.updateRememberedValue(keyHandler);
            }
            Modifier sheetModifier = LayoutUtils.paddingValues(SizeKt.clipped(ComposeHelpers.clickable(withPointer, (Function1) keyHandler)),
                    44.0F, 18.0F, 44.0F, 22.0F);
            // The outer column stacks the title above the row of sections with 6 of spacing.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 7)), start, $composer, 6);
            int hashCode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCache.materialize($composer, sheetModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposerConstants.nodeConstructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(setPolicy, $composer, columnPolicy);
            ComposerSetter.set(setDensity, $composer, locals);
            StringFormat.applyKeyHash(hashCode, $composer, setKeyHash, $composer);
            ComposerSetter.set(setModifier, $composer, materialized);
            String settingsTitle = PlayerHelpersKt.getStringRes(R.string.player_settings_short, $composer);
            TextStyle subtitle = ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).subtitle;
            x63.b(settingsTitle, null, -4294967296L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitle, $composer, 196992, 0, 65498);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(28.0F, true, new AlignLambda((byte) 7)), ThemeTokens.top, $composer, 6);
            int rowHashCode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = ModifierCache.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(setPolicy, $composer, rowPolicy);
            ComposerSetter.set(setDensity, $composer, rowLocals);
            StringFormat.applyKeyHash(rowHashCode, $composer, setKeyHash, $composer);
            ComposerSetter.set(setModifier, $composer, rowModifier);
            $composer.startReplaceableGroup(-928746006);
            ListIterator sectionIterator = frozenSections.listIterator(0);
            int sectionIndex = 0;
            while (true) {
                ListIterator iterator = sectionIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = sectionIndex + 1;
                // Guards the running index against wrapping past Integer.MAX_VALUE before it is
                // used.
                if (sectionIndex < 0) {
                    Dispatch.throwIndexOverflow();
                    throw null;
                }
                TrackSection section = (TrackSection) next;
                // Each section's column gets weight 1, so all sections share the row width
                // equally.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
                int sectionHashCode = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap sectionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier sectionModifier = ModifierCache.materialize($composer, weight);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposerSetter.set(setPolicy, $composer, sectionPolicy);
                ComposerSetter.set(setDensity, $composer, sectionLocals);
                StringFormat.applyKeyHash(sectionHashCode, $composer, setKeyHash, $composer);
                ComposerSetter.set(setModifier, $composer, sectionModifier);
                ComponentsKt.SectionHeader(PlayerHelpersKt.getStringRes(section.titleRes, $composer), null, $composer, 0);
                if (section.options.isEmpty()) {
                    $composer.startReplaceableGroup(-889870806);
                    String emptyText = PlayerHelpersKt.getStringRes(section.emptyRes, $composer);
                    TextStyle body = ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).body;
                    x63.b(emptyText, LayoutUtils.paddingSymmetric(base, 12.0F, 6.0F), -32779104503726080L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, body, $composer, 48, 0, 65528);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(-889665307);
                    int selected = section.selectedIndex;
                    // With no selected option the list starts at index 0, so TrackContent always
                    // gets a valid non-negative index.
                    if (selected < 0) {
                        selected = 0;
                    }
                    // The list height is capped at 168, and longer lists scroll.
                    Modifier listModifier = SizeKt.heightIn(base, 0.0F, 168.0F, 1);
                    SpacedArrangement listSpacing = new SpacedArrangement(2.0F, true, new AlignLambda((byte) 7));
                    // The list content is rebuilt when the section instance, its position, the
                    // first non-empty index or the clamped selection changes.
                    boolean contentInvalid = $composer.changedInstance(section) | $composer.changed(sectionIndex)
                            | $composer.changed(firstNonEmpty) | $composer.changed(selected);
                    Object content = $composer.rememberedValue();
                    if (contentInvalid || content == empty) {
                        content = new TrackContent(section, sectionIndex, firstNonEmpty, selected, focusRequester);
                        $composer.updateRememberedValue(content);
                    }
                    LazyColumnKt.LazyColumn(listModifier, null, null, listSpacing, null, null, false, null, null, (Function1) content,
                            $composer, 24582, 1006);
                    $composer.endReplaceableGroup();
                }
                $composer.endNode();
                sectionIndex = nextIndex;
            }
            // Closes the section loop's group, then the row node, then the outer column node, in
            // the reverse order they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter also carries $default, so a re-run applies the same defaulting of
            // isPortrait.
            endRestartGroup.updateScope(new TracksSheetRestarter(player, host, onDismiss, modifier, isPortrait, pictureOptions,
                    pictureSelected, onSelectPicture, $changed, $default));
        }
    }

    /**
     * Draws a fixed-width reminder card: a coloured dot and a status word, the title, a channel
     * and time line, and a row of watch and dismiss actions.
     */
    public static final void showReminderCard(Reminder reminder, long dueLabel, Action onWatch, Action onDismiss, Modifier modifier,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(433204192);
        int $dirty = $changed | ($composer.changed(reminder) ? 4 : 2) | ($composer.changed(dueLabel) ? 32 : 16)
                | ($composer.changedInstance(onWatch) ? 256 : 128) | ($composer.changedInstance(onDismiss) ? 2048 : 1024)
                | ($composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 keeps the force bit and the five "unchanged" bits, so the card is skipped only
        // when all five arguments report unchanged (9362).
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Modifier cardModifier = LayoutUtils.paddingSymmetric(ComponentsKt.padded(SizeKt.width(modifier, 380.0F), 16), 20.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 7)), ThemeTokens.start,
                    $composer, 6);
            int hashCode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCache.materialize($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposerConstants.nodeConstructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = ThemeTokens.setMeasurePolicy;
            ComposerSetter.set(setPolicy, $composer, columnPolicy);
            Function2 setDensity = ThemeTokens.setCompositionLocals;
            ComposerSetter.set(setDensity, $composer, locals);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ThemeTokens.setCompositeKeyHash;
            ComposerSetter.set(setKeyHash, $composer, hashValue);
            ComposerSetter.endNode($composer);
            Function2 setModifier = ThemeTokens.setModifier;
            ComposerSetter.set(setModifier, $composer, materialized);
            Alignment.Vertical centerVertically = ThemeTokens.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 7)), centerVertically,
                    $composer, 54);
            int rowHashCode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = ModifierCache.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(setPolicy, $composer, rowPolicy);
            ComposerSetter.set(setDensity, $composer, rowLocals);
            StringFormat.applyKeyHash(rowHashCode, $composer, setKeyHash, $composer);
            ComposerSetter.set(setModifier, $composer, rowModifier);
            ComponentsKt.ColorDot(SizeKt.size(base, 14.0F), -1197213543825408L, $composer, 6);
            // A dueLabel below reminder.startTime selects the "starts in" string; an equal or
            // later value selects "started".
            String statusText = PlayerHelpersKt.getStringRes(
                    dueLabel < reminder.startTime ? R.string.reminder_starts_in : R.string.reminder_started, $composer);
            ProvidableCompositionLocal typography = TypographyKt.localTypography;
            TextStyle label = ((ThemeTextStyles) $composer.consume(typography)).label;
            x63.b(statusText, null, -1197213543825408L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    label, $composer, 196608, 0, 65498);
            // Closes the status row node; the card column node is closed after the action row.
            $composer.endNode();
            String title = reminder.title;
            TextStyle subtitle = ((ThemeTextStyles) $composer.consume(typography)).subtitle;
            x63.b(title, null, -4294967296L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitle,
                    $composer, 196992, 3120, 55258);
            // Channel and time are joined with two spaces into a single line.
            x63.b(reminder.channel + "  " + reminder.time, null, -12150874797244416L, 0L, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, ((ThemeTextStyles) $composer.consume(typography)).body, $composer, 0, 3120, 55290);
            UiUtils.ActionRow(PlayerHelpersKt.getStringRes(R.string.reminder_watch, $composer), onWatch,
                    PlayerHelpersKt.getStringRes(R.string.key_back, $composer),
                    PlayerHelpersKt.getStringRes(R.string.reminder_dismiss, $composer), onDismiss,
                    LayoutUtils.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), $composer,
                    $dirty & 0x380 | 0x180006 | $dirty << 6 & 0x70000, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReminderRestarter(reminder, dueLabel, onWatch, onDismiss, modifier, $changed));
        }
    }

    /** Finds the first pointer input node (kind bit 8) in the node chain, walking delegates depth-first. */
    public static final PointerTarget findPointerNode(LayoutNode layoutNode, boolean isDirectView) {
        // Walks the node chain from its head through child links, using bit 8 of each node's kind
        // set, and skips the walk entirely when the head's aggregate shows no such node below.
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregate = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node result = null;
        if (aggregate != 0) {
            search:
            for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    // Searches each matching node and its delegates depth-first. When exactly one
                    // matching delegate is found, the walk continues with it in place, without
                    // touching the stack. Once a second matching delegate appears, the pending
                    // node and every later match go onto the stack and current is cleared, so each
                    // branch is popped and searched in turn.
                    while (current != null) {
                        if (current instanceof PointerInputModifierNode) {
                            result = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending branch from the stack, and the inner loop ends
                        // when none is left.
                        current = (Modifier.Node) Dispatch.pop(stack);
                    }
                }
                // The aggregate bits cover the rest of the chain, so once they lack bit 8 no later
                // node can match and the walk stops.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        Modifier.Node pointerNode = ((PointerInputModifierNode) result).getNode();
        PointerState state = PointerState.of(layoutNode);
        // A layout node without pointer state gets a fresh PointerState for the returned target.
        PointerState pointerState = state == null ? new PointerState() : state;
        return new PointerTarget(pointerNode, isDirectView, layoutNode, pointerState);
    }

    /**
     * Draws a title line in the title style with medium weight, and is skipped when the text
     * reports unchanged.
     */
    public static final void showTitle(int $changed, Composer $composer, String text) {
        $composer.startRestartGroup(-2111781845);
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            TextStyle title = ((ThemeTextStyles) $composer.consume(TypographyKt.localTypography)).title;
            x63.b(text, null, -4294967296L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, title,
                    $composer, $dirty & 0xe | 0x30180, 0, 65498);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextRestarter(text, $changed, (byte) 3));
        }
    }

    /**
     * Collects the controller's status as state and derives the UpdateInfo to show from it. When
     * there is info, an alert dialog is opened whose content is built from the status, the info
     * and the controller. Only a non-required update lets the dialog be dismissed.
     */
    public static final void showUpdateState(UiState ctrl, Composer $composer, int $changed) {
        $composer.startRestartGroup(1057043501);
        int $dirty = ($composer.changedInstance(ctrl) ? 4 : 2) | $changed;
        ScopeUpdateScope endRestartGroup;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            UpdateStatus value = (UpdateStatus) SuspendFunctions.collectState(ctrl.status, $composer).getValue();
            UpdateInfo info = null;
            // An UpdateDecision gives info only when show is set. UpdateSkipped leaves info null,
            // and any other status type goes to throwUnexpected.
            if (value instanceof UpdateDecision) {
                UpdateDecision decision = (UpdateDecision) value;
                UpdateInfo candidate = decision.info;
                if (decision.show) {
                    info = candidate;
                }
            } else if (value instanceof DownloadProgress) {
                info = ((DownloadProgress) value).info;
            } else if (value instanceof OptionalUpdateStatus) {
                info = ((OptionalUpdateStatus) value).info;
            } else if (value instanceof RequiredUpdateStatus) {
                info = ((RequiredUpdateStatus) value).info;
            } else if (value instanceof UpdateFailure) {
                info = ((UpdateFailure) value).info;
            } else if (!LayoutUtils.matches(value, UpdateSkipped.Instance)) {
                ApiUtils.unsupported(value);
                throw null;
            }
            // Nothing is drawn without info. The restart group opened above still has to be closed
            // on this early return, and a restarter is registered so a later status change can
            // re-run this function.
            if (info == null) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new StateBlock(ctrl, $changed, (byte) 2));
                }
                return;
            }
            boolean dismissible = !info.required;
            // The dismiss handler is rebuilt when the status value or the controller changes, so
            // it always acts on the status being shown.
            boolean invalid = $composer.changedInstance(value) | (($dirty & 0xe) == 4 || $composer.changedInstance(ctrl));
            Object dismissHandler = $composer.rememberedValue();
            if (invalid || dismissHandler == Composer.Companion.getEmpty()) {
                dismissHandler = new DismissHandler(value, ctrl, (byte) 5);
                $composer.updateRememberedValue(dismissHandler);
            }
            DialogDefaults.AlertDialog((Action) dismissHandler, new DialogProperties(dismissible, false, false),
                    Effects.composableLambda(2026566852, new StatusContent(value, info, ctrl, dismissible), $composer), $composer, 384);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new StateBlock(ctrl, $changed, (byte) 3));
    }

    /** Replaces an identical exclusive-exclusive span (flags 33) on the same range before setting the new one. */
    public static void setExclusiveSpan(Spannable spannable, Object obj, int start, int end) {
        // Only spans of the same class with exactly these bounds and flags are removed; spans that
        // merely overlap the range stay in place. Calling this twice on one range therefore leaves
        // one span, not two.
        for (Object existing : spannable.getSpans(start, end, obj.getClass())) {
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end
                    && spannable.getSpanFlags(existing) == 33) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(obj, start, end, 33);
    }

    /**
     * Builds the sorted list of item indices to prefetch. It keeps the earlier items whose
     * resolved index lies outside the pending window, then adds every index in the window from the
     * lowest pending start up to the highest pending end. The window's end is capped at the last
     * valid item index.
     */
    public static final MutableIntList collectPrefetchIndices(LazyLayoutItemProvider itemProvider, LazyLayoutPinnedItemList prefetchState,
            PrefetchRequest prefetchRequest) {
        List previousItems = prefetchState;
        MutableVector pending = prefetchRequest.pending;
        int pendingSize = pending.getSize();
        int minIndex = 1;
        // Nothing is pending and there were no earlier items, so the shared empty list is
        // returned.
        if (pendingSize == 0 && previousItems.isEmpty()) {
            return new MutableIntList(0);
        }
        MutableIntList result = new MutableIntList();
        int maxIndex;
        if (prefetchRequest.pending.getSize() != 0) {
            int size = pending.getSize();
            if (size == 0) {
                Assertions.fail("MutableVector is empty.");
                return null;
            }
            Object[] items = pending.getContent();
            // The window's start is the smallest start among the pending ranges, and its end below
            // is the largest end. Example: ranges 5..8 and 3..6 with 100 items give a window of
            // 3..8.
            minIndex = ((LazyLayoutBeyondBoundsInfo.Interval) items[0]).getStart();
            for (int i = 0; i < size; i++) {
                int start = ((LazyLayoutBeyondBoundsInfo.Interval) items[i]).getStart();
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                Preconditions.fail("negative minIndex");
            }
            int size2 = pending.getSize();
            if (size2 == 0) {
                Assertions.fail("MutableVector is empty.");
                return null;
            }
            Object[] items2 = pending.getContent();
            int end = ((LazyLayoutBeyondBoundsInfo.Interval) items2[0]).getEnd();
            for (int i = 0; i < size2; i++) {
                int itemEnd = ((LazyLayoutBeyondBoundsInfo.Interval) items2[i]).getEnd();
                if (itemEnd > end) {
                    end = itemEnd;
                }
            }
            maxIndex = Math.min(end, itemProvider.getItemCount() - 1);
        } else {
            // With nothing pending, the window stays at minIndex 1 and maxIndex 0. It is therefore
            // empty, and the filter below keeps every earlier item with a valid index, since any
            // index i satisfies 1 > i or i > 0.
            maxIndex = 0;
        }
        int count = previousItems.size();
        for (int i = 0; i < count; i++) {
            LazyLayoutPinnedItemList.PinnedItem prefetchItem = (LazyLayoutPinnedItemList.PinnedItem) previousItems.get(i);
            Object key = prefetchItem.getKey();
            int index = LazyLayoutItemProviderKt.findIndexByKey(itemProvider, key, prefetchItem.getIndex());
            // Earlier items inside the window are skipped because the window loop adds them, and
            // indices outside 0 up to count - 1 are dropped. Example: with window 3..8, earlier
            // items at 1 and 4 add only 1.
            if ((minIndex > index || index > maxIndex) && index >= 0 && index < itemProvider.getItemCount()) {
                result.add(index);
            }
        }
        // Adds every index of the window. Continuing the example, the result after sorting is 1,
        // 3, 4, 5, 6, 7, 8.
        if (minIndex <= maxIndex) {
            while (true) {
                result.add(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }
                minIndex++;
            }
        }
        int resultSize = result.getSize();
        if (resultSize == 0) {
            return result;
        }
        int[] values = result.content;
        // Sorts only the filled part of the backing array, since values can be longer than size.
        Arrays.sort(values, 0, resultSize);
        return result;
    }

    /**
     * Cancels the job stored in the context under jobKey; a context without a job is left as it
     * is.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cancellationException) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Returns a boolean state that starts as false and is remembered for the composition. A
     * remembered observer, rebuilt when ctrl changes, is launched as an effect keyed on ctrl, so a
     * new ctrl restarts the observer with the same state object.
     */
    public static final MutableState rememberFlag(FlagSource ctrl, Composer $composer) {
        Object remembered = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = PlayerHelpersKt.createMutableState(Boolean.FALSE);
            $composer.updateRememberedValue(remembered);
        }
        MutableState flag = (MutableState) remembered;
        boolean changed = $composer.changed(ctrl);
        Object observer = $composer.rememberedValue();
        if (changed || observer == empty) {
            observer = new FlagObserver(ctrl, flag, null, (byte) 1);
            $composer.updateRememberedValue(observer);
        }
        Effects.launchedEffect((Function2) observer, $composer, ctrl);
        return flag;
    }

    /** Returns whether the default display reports HDR type 1 (Dolby Vision). */
    public static boolean supportsDolbyVision(Context context) {
        // Asks the display service for display 0, the default display. A missing service or
        // display ends in false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        // The capability list is read only when the display reports HDR at all.
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities != null) {
                for (int type : hdrCapabilities.getSupportedHdrTypes()) {
                    if (type == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Throws the job's own cancellation exception when the context's job is no longer active; a
     * context without a job passes.
     */
    public static final void ensureJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final Job requireJob(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job;
        }
        // The missing-job report receives the context for its message; if it returns, null is
        // returned to the caller.
        Logger2.illegalState("Current context doesn't contain Job in it: " + context);
        return null;
    }

    /**
     * Climbs from the coordinator's layout node while its parent has a parentSource, each time
     * jumping to that parentSource. The outer coordinator of the last node reached is then
     * returned.
     */
    public static final NodeCoordinator findOuterCoordinator(NodeCoordinator coordinator) {
        LayoutNode root = coordinator.getLayoutNode();
        while (true) {
            LayoutNode parent = root.getParent$ui_release();
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            root = root.getParent$ui_release().getLookaheadRoot$ui_release();
        }
        return root.getOuterCoordinator$ui_release();
    }

    public static final Bundle requireBundle(Bundle bundle, String str) {
        Bundle nested = bundle.getBundle(str);
        if (nested != null) {
            return nested;
        }
        // A missing or mistyped nested bundle is reported with the key in the message instead of
        // being returned as null.
        Logger2.illegalArgument(StringFormat.concat3("No valid saved state was found for the key '", str,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final long packDoubleToLong(double encoded) {
        // 4294967296L is 1L << 32, so the upper word becomes 1 and the lower word holds the float
        // bits. The double is narrowed to float first. Example: 1.0 gives 0x13F800000.
        return packFloatBits((float) encoded, 4294967296L);
    }

    public static final long packIntToLong(int encoded) {
        // The int is converted to a float first, so values beyond 2^24 may round. Example: 3
        // becomes 3.0f (0x40400000), giving 0x140400000.
        return packFloatBits(encoded, 4294967296L);
    }

    public static final DisposableHandle invokeOnCompletion(Job parent, boolean createOffMainThread, JobNode consumer) {
        // A CancellableJob takes the consumer directly. Any other job receives it wrapped as a
        // function reference to its invoke method, along with the consumer's own cancelling flag.
        if (parent instanceof JobSupport) {
            return ((JobSupport) parent).invokeOnCompletionInternal$kotlinx_coroutines_core(createOffMainThread, consumer);
        }
        return parent.invokeOnCompletion(consumer.getOnCancelling(), createOffMainThread,
                new MethodReference(1, consumer, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 3));
    }

    public static final boolean isJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        // A context without a job counts as active.
        return true;
    }

    /** Wraps the source so its value is computed once; already cached sources are returned as they are. */
    public static Supplier memoize(Supplier source) {
        // Either kind of cached source is returned unwrapped, so repeated calls never stack
        // wrappers. A new source gets the serializable wrapper when it is Serializable, and the
        // plain one otherwise.
        if (!(source instanceof CachedSource)) {
            if (source instanceof SerializableCachedSource) {
                return source;
            }
            if (source instanceof Serializable) {
                return new SerializableCachedSource(source);
            }
            return new CachedSource(source);
        }
        return source;
    }

    public abstract void release();

    public abstract void onDestroy();
}
