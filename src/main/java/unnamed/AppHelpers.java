/*
 * Gathers static helpers that the rest of the app calls directly: an MP4 header sniffer that walks
 * atom headers through a peekable input, composable screens for a blocked-license notice and for a
 * route-stack driven media browser with its player, image size and bitmap decoding utilities, a
 * typed Bundle builder, and small platform and argument checks. The composable functions share the
 * composer's remembered slots, so the order in which they read and write remembered values must
 * stay the same on every recomposition. MediaListContent owns a RouteStack whose top entry decides
 * which screen is drawn, and it hands that stack to SeriesItem and to the actions that push or pop
 * routes. Most other helpers are independent and keep no state besides the lazily created
 * background executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.widget.EdgeEffect;

import com.voliver.iptv.IptvApp;
import com.voliver.lunetplayer.direct.R;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure;
import androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure;
import androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure;
import androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure;
import coil3.size.Dimension;
import coil3.size.Scale;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Only static members live here, so the class works as a namespace; the lazily created executor is
 * the mutable state that its methods actually write.
 */
public abstract class AppHelpers {
    /**
     * Written only inside the synchronized getBackgroundExecutor, which creates it on first use;
     * it stays null until then and nothing here shuts it down.
     */
    public static ExecutorService backgroundExecutor;
    public static ComposableLambda lazyLambda;
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty one each
     * time.
     */
    public static final SuspendItem[] emptyItems = new SuspendItem[0];
    public static final ComposableLambda composableLambda;
    public static final FlagHolder disabledFlag;
    public static final TaggedHandler defaultHandler;
    /**
     * A shared zero-length trace array, so code that needs an empty trace does not allocate one
     * each time.
     */
    public static final StackTraceElement[] emptyStackTrace;
    // ftyp brands that mark a file as a supported MP4 variant
    public static final int[] knownBoxTypes;

    static {
        TaggedFunction block = new TaggedFunction((byte) 26);
        // Built once at class load from a fixed key and the tagged block; every reader gets this
        // same instance.
        composableLambda = ComposableLambdaKt.composableLambdaInstance(641200809, false, block);
        disabledFlag = new FlagHolder(false);
        defaultHandler = new TaggedHandler((byte) 12);
        emptyStackTrace = new StackTraceElement[0];
        // The array has exactly 29 entries, and parseMp4Atoms loops to the literal 29 rather than
        // to its length, so any brand added or removed here must be matched in both loops there.
        knownBoxTypes = new int[]{
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
            1885955686};
    }

    /**
     * Pulls the edge effect by deltaDistance and returns how much of that pull was consumed. From
     * API 31 the platform reports the consumed part itself; older versions only offer onPull,
     * which returns nothing, so the full delta is reported as consumed.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Parses an ISO-8601 timestamp with a numeric or Z offset into epoch milliseconds. It returns
     * null for null input, for text that does not match the pattern, and for any other throwable;
     * the failure is first wrapped in a FailureResult and then mapped to null, so callers never
     * see the exception.
     */
    public static final Long parseIsoDate(String str) {
        if (str == null) {
            return null;
        }
        Object result;
        try {
            // A new formatter is made per call because SimpleDateFormat keeps parse state and
            // cannot be shared across threads; Locale.US keeps parsing independent of the device's
            // default locale.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(str);
            result = date != null ? Long.valueOf(date.getTime()) : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Chains two modifiers onto the given one: a clip along the scroll axis, vertical when
     * orientation is Vertical and horizontal for any other value, then a ScrollableElement
     * carrying every argument. The final false is a fixed flag that callers cannot set through
     * this method.
     */
    public static final Modifier buildOrientedModifier(Modifier modifier, ScrollableState state, Orientation orientation,
            OverscrollEffect overscroll, boolean enabled, FlingBehavior fling, MutableInteractionSource interactionSource,
            BringIntoViewSpec bringIntoView) {
        Orientation vertical = Orientation.Vertical;
        Modifier.Companion base = Modifier.Companion;
        return modifier.then(orientation == vertical ? SuspendFunctions.withClip(base, ScrollClip.VERTICAL)
                : SuspendFunctions.withClip(base, ScrollClip.HORIZONTAL))
                .then(ScrollableKt.scrollable(base, state, orientation, overscroll, enabled, false, fling, interactionSource, bringIntoView));
    }

    /**
     * Sniffs the start of an MP4 stream without consuming it, walking atom headers with peek reads
     * only. It returns null when a recognised file type was found and the fragmentation state
     * matches expectFragmented, and otherwise a failure value describing why. The search window
     * starts at 4096 bytes or the input length, whichever is smaller, and grows when certain
     * container atoms are met, so a large header atom can still be examined.
     */
    public static SniffFailure parseMp4Atoms(ExtractorInput input, boolean expectFragmented) throws EOFException,
            InterruptedIOException, IOException {
        long inputLength = input.getLength();
        // An unknown length (-1) falls back to 4096; a 1000-byte input searches only its 1000
        // bytes.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            // One 64-byte buffer is reused for every header; reset(8) rewinds it so the next 8
            // bytes land at offset 0.
            buffer.reset(8);
            // A false result stops the scan, and the checks after the loop then decide from what
            // was found so far.
            if (!input.peekFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            // The first four bytes are the atom size as an unsigned 32-bit value, the next four
            // its type code.
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize;
            // A size of 1 means the real size is a 64-bit value in the next 8 bytes, so the header
            // grows to 16 bytes; setLimit(16) lets the buffer read past its first 8.
            if (atomSize == 1L) {
                input.peekFully(buffer.getData(), 8, 8);
                headerSize = 16;
                buffer.setLimit(16);
                atomSize = buffer.readUnsignedLongToLong();
            } else {
                if (atomSize == 0L) {
                    // size 0 means the atom runs to the end of the input
                    long endPosition = input.getLength();
                    if (endPosition != -1L) {
                        // Adds back the 8 header bytes already peeked, because the peek position
                        // now sits just after the header. For a 10,000-byte input peeked up to
                        // 2,008, the size becomes 10,000 - 2,008 + 8 = 8,000. When the length is
                        // unknown the size stays 0 and is then rejected as too small below.
                        atomSize = endPosition - input.getPeekPosition() + 8L;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header is malformed; only one atom type with an 8-byte
            // header is tolerated and treated as an empty atom of header length, while all others
            // fail at once.
            if (atomSize < headerLength) {
                if (atomType != 1718773093 || headerSize != 8) {
                    return new AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize);
                }
                atomSize = headerLength;
            }
            // The header is counted now; the body is counted later only for atoms that are skipped
            // over rather than entered.
            bytesSearched += headerSize;
            // These two types widen the search window by their whole size, capped at the input
            // length when it is known. The first then continues straight to its children, since
            // the peek position is already past its header; the second still has its body skipped
            // below.
            if (atomType == 1836019574 || atomType == 1970628964) {
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                if (atomType == 1836019574) {
                    continue;
                }
            }
            // These types are entered rather than skipped: continuing leaves the peek position at
            // their first child header, and their bodies are not added to bytesSearched.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                continue;
            }
            // Either of these types marks the stream as fragmented, and nothing after it is
            // examined.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // This atom type counts as a recognised file type on its own, without any brand check.
            if (atomType == 1835295092) {
                foundGoodFileType = true;
            }
            // Stops when one particular type claims more than 1,000,000 bytes, or when skipping
            // the body would reach the window end. With a 4096-byte window, 8 bytes searched and a
            // 5000-byte atom, 8 + 5000 - 8 = 5000 is at least 4096, so the scan ends without
            // reading it.
            if ((atomType == 1937007212 && atomSize > 1000000L) || bytesSearched + atomSize - headerLength >= bytesToSearch) {
                break;
            }
            // The cast comes after the window check above, so any body reaching here is smaller
            // than the int-sized window.
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            // Only the brand-declaring atom is read in full; it needs at least 8 body bytes for
            // the major brand and the 4 bytes after it.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return new AtomSizeTooSmallSniffFailure(atomType, atomDataSize, 8);
                }
                // reset(atomDataSize) makes room for bodies longer than 64 bytes before the whole
                // body is peeked into the buffer.
                buffer.reset(atomDataSize);
                input.peekFully(buffer.getData(), 0, atomDataSize);
                int majorBrand = buffer.readInt();
                int[] brands = knownBoxTypes;
                // 3GPP brands are accepted by their prefix
                if (majorBrand >>> 8 == 3368816) {
                    foundGoodFileType = true;
                } else {
                    // Otherwise the major brand is compared with each of the 29 known entries, and
                    // the first match ends the search.
                    for (int k = 0; k < 29; k++) {
                        if (brands[k] == majorBrand) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // Skips the 4 bytes after the major brand; what remains is a list of 4-byte
                // compatible brands, so a 24-byte body gives (24 - 8) / 4 = 4 of them.
                buffer.skipBytes(4);
                int compatibleBrandsCount = buffer.bytesLeft() / 4;
                int[] compatibleBrands;
                // Compatible brands are read only when the major brand did not match. The array
                // goes out with the failure only when no brand matched, and in that case the loop
                // ran to the end so every slot is filled; it stays null when there are no
                // compatible brands.
                if (!foundGoodFileType && compatibleBrandsCount > 0) {
                    compatibleBrands = new int[compatibleBrandsCount];
                    for (int k = 0; k < compatibleBrandsCount && !foundGoodFileType; k++) {
                        int brand = buffer.readInt();
                        compatibleBrands[k] = brand;
                        if (brand >>> 8 == 3368816) {
                            foundGoodFileType = true;
                        } else {
                            for (int n = 0; n < 29; n++) {
                                if (brands[n] == brand) {
                                    foundGoodFileType = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    compatibleBrands = null;
                }
                // A brand atom with no recognised brand ends the sniff at once, even if later
                // atoms could have matched.
                if (!foundGoodFileType) {
                    return new UnsupportedBrandsSniffFailure(majorBrand, compatibleBrands);
                }
            } else if (atomDataSize != 0) {
                input.advancePeekPosition(atomDataSize);
            }
        }
        // Reaching here without a recognised brand or the standalone type above means the input is
        // not accepted.
        if (!foundGoodFileType) {
            return NoDeclaredBrandSniffFailure.INSTANCE;
        }
        // A recognised file whose fragmentation differs from what the caller expects reports which
        // way it differs; a match returns null, meaning success.
        if (expectFragmented != isFragmented) {
            return isFragmented ? IncorrectFragmentationSniffFailure.FILE_FRAGMENTED : IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED;
        }
        return null;
    }

    /**
     * Turns one image dimension into pixels. A PixelDimension gives its own value; otherwise the
     * scale mode picks a sentinel, Integer.MIN_VALUE for ordinal 0 and Integer.MAX_VALUE for
     * ordinal 1, which packSizeConstraints leaves unclamped. Any other ordinal goes to
     * Branches.unreachable.
     */
    public static int resolveDimension(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).getPx();
        }
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            Branches.unreachable();
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Attaches a diagnostic report to th as a suppressed exception, at most once per throwable. It
     * first reads the suppressed list and returns false without calling reportProvider if a
     * DiagnosticException is already there. It returns true only when the report had content worth
     * attaching.
     */
    public static final boolean addSuppressedExceptions(Throwable th, Function0 reportProvider) {
        try {
            Integer apiLevel = PlatformInfo.apiLevel;
            Throwable attached = null;
            List listAsList;
            // Reflection is used only when PlatformInfo reports a level below 19; a null level
            // takes the direct getSuppressed branch.
            if (apiLevel != null && apiLevel.intValue() < 19) {
                Method method = SuppressedReflection.getSuppressedMethod;
                if (method != null) {
                    // A missing method or a null result both give an empty list, so the duplicate
                    // check below simply finds nothing.
                    Object objInvoke = method.invoke(th, (Object[]) null);
                    if (objInvoke != null) {
                        listAsList = Arrays.asList((Throwable[]) objInvoke);
                    } else {
                        listAsList = EmptyCollections.LIST;
                    }
                } else {
                    listAsList = EmptyCollections.LIST;
                }
            } else {
                Throwable[] suppressed = th.getSuppressed();
                listAsList = Arrays.asList(suppressed);
            }
            // The duplicate check looks only at direct suppressed entries, not at causes or nested
            // suppressions.
            int size = listAsList.size();
            for (int i = 0; i < size; i++) {
                // already reported once
                if ((Throwable) listAsList.get(i) instanceof DiagnosticException) {
                    return false;
                }
            }
            boolean z = false;
            try {
                // reportProvider is called only after the duplicate check has passed.
                DiagnosticReport report = (DiagnosticReport) reportProvider.invoke();
                if (report != null) {
                    List entries = report.entries;
                    // With requireDetails set, the report counts only if some entry has a non-null
                    // detail; otherwise any entry at all is enough. An empty list or a null report
                    // attaches nothing.
                    if (report.requireDetails) {
                        int entryCount = entries.size();
                        for (int i = 0; i < entryCount; i++) {
                            if (((DiagnosticEntry) entries.get(i)).detail != null) {
                                z = true;
                                break;
                            }
                        }
                    } else if (!entries.isEmpty()) {
                        z = true;
                    }
                }
                if (z) {
                    // requireNonNull holds here because z can only be true after report was
                    // checked non-null.
                    attached = new DiagnosticException(Objects.requireNonNull(report));
                }
            } catch (Throwable th2) {
                // A failure while building the report is itself attached as the suppressed
                // exception, so th still carries a trace of it; z keeps whatever value it had when
                // the failure happened.
                attached = th2;
            }
            if (attached != null) {
                WithContext.addSuppressed(th, attached);
            }
            return z;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Appends a LayoutModifierElement wrapping measure, so it comes after the modifiers already in
     * the chain.
     */
    public static final Modifier applyLayoutModifier(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /**
     * Composable screen shown when the device license blocks use: a full-size box holding a
     * message panel whose title and body depend on state.reason, plus a top-end row with a details
     * toggle and an optional details panel. It remembers two boolean states and two focus handles,
     * wires back handling to close the details, and registers a restart block so the composer can
     * call it again with the same arguments.
     */
    public static final void BlockedLicenseContent(InactiveState state, Function0 onExit, Composer composer, int changedFlags) {
        String reason = state.reason;
        composer.startRestartGroup(1848724655);
        // Builds the change mask: 4 or 2 records whether state changed, 32 or 16 whether onExit is
        // a different instance; the caller's changedFlags stay in the result.
        int dirty = changedFlags | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onExit) ? 32 : 16);
        // The body is skipped only when both parameters are reported unchanged (masked value 18);
        // then skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DeviceInfo license = state.session.device;
            String trialEndsAt = license.trialEndsAt;
            String deviceId = license.deviceId;
            // The subscription link is the fixed portal base with any trailing slash removed,
            // followed by the subscription path and the device id.
            String subscriptionUrl = StringFormat.concat3(StringExtensions.removeSuffix("https://portal.example", "/"),
                    "/subscription?tv=", deviceId);
            // Each remembered slot is read in this fixed order on every composition; the Empty
            // marker means first composition, when the value is created and stored. Reordering
            // these reads would hand stored values to the wrong variables.
            Object objP = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.Empty;
            if (objP == emptyMarker) {
                objP = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(objP);
            }
            MutableState detailsVisible = (MutableState) objP;
            Object objP2 = composer.rememberedValue();
            if (objP2 == emptyMarker) {
                objP2 = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(objP2);
            }
            MutableState linkShown = (MutableState) objP2;
            Object objP3 = composer.rememberedValue();
            // Focus handles come from createFocusModifier on first composition and from the slot
            // afterwards.
            FocusRequester detailsFocus = (FocusRequester) (objP3 == emptyMarker ? StringFormat.createFocusModifier(composer) : objP3);
            Object objP4 = composer.rememberedValue();
            FocusRequester buttonFocus = (FocusRequester) (objP4 == emptyMarker ? StringFormat.createFocusModifier(composer) : objP4);
            boolean visible = (Boolean) detailsVisible.getValue();
            Object objP5 = composer.rememberedValue();
            if (objP5 == emptyMarker) {
                // The dismiss action is created once and closes the details using detailsVisible
                // and buttonFocus; back presses reach it only while the details are visible.
                objP5 = new DismissAction(detailsVisible, buttonFocus, (byte) 0);
                composer.updateRememberedValue(objP5);
            }
            BackHandling.handleBack(visible, (Function0) objP5, composer, 48, 0);
            Boolean visibleKey = (Boolean) detailsVisible.getValue();
            Object objP6 = composer.rememberedValue();
            if (objP6 == emptyMarker) {
                objP6 = new FocusEffect(detailsVisible, detailsFocus, null, (byte) 0);
                composer.updateRememberedValue(objP6);
            }
            // Keyed on the details flag, so the focus effect restarts every time the details open
            // or close.
            Effects.launchedEffect((Function2) objP6, composer, visibleKey);
            Object objP7 = composer.rememberedValue();
            if (objP7 == emptyMarker) {
                objP7 = new InitialFocusEffect(buttonFocus, null, (byte) 1);
                composer.updateRememberedValue(objP7);
            }
            // Keyed on Unit, so it runs once when this screen enters composition and targets the
            // button's focus handle.
            Effects.launchedEffect((Function2) objP7, composer, Unit.INSTANCE);
            Modifier fillModifier = WithContext.FILL_MAX_SIZE;
            // The outer box aligns its children to the top start.
            MeasurePolicy localDefaults = BoxKt.maybeCachedBoxMeasurePolicy(UiNodeConstants.TOP_START, false);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap holderL = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierCache.materialize(composer, fillModifier);
            // Node emission follows a fixed sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, composition locals,
            // key hash and modifier before emitting children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeConstants.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, localDefaults);
            Function2 setLocalMap = UiNodeConstants.SET_LOCAL_MAP;
            ComposerSetter.set(setLocalMap, composer, holderL);
            Integer keyHash = iHashCode;
            Function2 setKeyHash = UiNodeConstants.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, keyHash);
            ComposerSetter.syncNode(composer);
            Function2 setModifier = UiNodeConstants.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, boxModifier);
            // The title has three cases: expired, trial_ended, and any other reason.
            String title = PlayerHelpersKt.getStringRes(reason.equals("expired") ? R.string.blocked_expired_title
                    : reason.equals("trial_ended") ? R.string.blocked_trial_ended_title : R.string.blocked_no_license_title,
                    composer);
            String body;
            if (reason.equals("expired")) {
                body = StringFormat.groupedString(composer, 1946933654, R.string.blocked_expired_body, composer, false);
            } else if (reason.equals("trial_ended") && trialEndsAt != null) {
                composer.startReplaceGroup(1946938131);
                body = PlayerHelpersKt.getFormattedString(R.string.blocked_trial_ended_body, new Object[]{formatDate(trialEndsAt)}, composer);
                composer.endReplaceGroup();
            } else if (reason.equals("trial_ended")) {
                body = StringFormat.groupedString(composer, 1946942073, R.string.blocked_trial_used_body, composer, false);
            } else {
                body = StringFormat.groupedString(composer, 1946944409, R.string.blocked_no_license_body, composer, false);
            }
            // The panel's action slot is a composable lambda with a fixed key, capturing the link
            // state, the URL, state and onExit.
            SuspendFunctions.messagePanel(title, body, null,
                    Effects.composableLambda(-1736269756, new DialogActions((byte) 0, linkShown, subscriptionUrl, state, onExit), composer),
                    composer, 3072, 4);
            Alignment topEnd = UiNodeConstants.TOP_END;
            BoxScopeInstance stackScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion base = Modifier.Companion;
            // The row sits at the top end of the box with padding and a fixed width of 240.
            Modifier rowModifier = WithContext.width(CommonUtils.padding(stackScope.align(base, topEnd), 0.0f, 20.0f, 24.0f, 0.0f, 9), 240.0f);
            Alignment.Vertical centerVertically = UiNodeConstants.CENTER_VERTICALLY;
            // Children are spaced 8 apart and centred vertically.
            MeasurePolicy rowMeasure = RowLayout.measurePolicy(RowLayout.spacedBy(8.0f), centerVertically, composer, 54);
            int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap holderL2 = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierCache.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, rowMeasure);
            ComposerSetter.set(setLocalMap, composer, holderL2);
            StringFormat.applyCompoundKeyHash(iHashCode2, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, rowNodeModifier);
            Object objP8 = composer.rememberedValue();
            if (objP8 == emptyMarker) {
                objP8 = new StateToggleAction(detailsVisible, (byte) 0);
                composer.updateRememberedValue(objP8);
            }
            LicenseButtons.detailsToggle((Function0) objP8, (Boolean) detailsVisible.getValue(),
                    FocusModifiers.focusRequester(base, buttonFocus), composer, 6);
            // Both branches open a replace group with different keys, so the panel's slots are
            // dropped when it hides; the shared end(false) below closes whichever group was
            // opened.
            if ((Boolean) detailsVisible.getValue()) {
                composer.startReplaceGroup(-2111563052);
                LicenseButtons.detailsPanel(detailsFocus, CommonUtils.paddingAll(SizeModifiers.size(base, 16), 8.0f), null, composer, 6, 4);
            } else {
                composer.startReplaceGroup(-1033882705);
            }
            composer.endReplaceGroup();
            // These two ends close the row node and then the box node, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted; the block calls this function again
        // with the original changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction((byte) 3, changedFlags, state, onExit));
        }
    }

    /**
     * Composable host for browsing one account's media of one kind. It obtains the shared view
     * model, keeps navigation state in remembered slots, shows a PIN dialog when requested, and
     * draws whichever screen matches the top of the route stack: home, search, category, detail,
     * movie player or episode player. Changing the account id or kind resets the stack, grid
     * focus, category states, search state and navigated flag.
     */
    public static final void MediaListContent(PlayerRoute host, SessionHandle account, ContentType kind, HashSet selectedIds,
            Set hiddenIds, Function2 onPinEntered, Function0 onExit, Function1 onOpen, Function0 onBack, StreamInfo targetItem,
            Function0 onTargetShown, Function0 onStackBack, Composer composer, int changedFlags) {
        String accountId = account.id;
        composer.startRestartGroup(-1674454453);
        // Each parameter gets a 3-bit slot starting at bit 1, and the higher of each pair of
        // values means changed. A new onOpen instance sets 8388608, an unchanged one 4194304.
        int dirty = changedFlags | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(account) ? 32 : 16)
                | (composer.changed(kind.ordinal()) ? 256 : 128)
                | (composer.changed(selectedIds) ? 2048 : 1024) | (composer.changed(hiddenIds) ? 16384 : 8192)
                | (composer.changedInstance(onPinEntered) ? 131072 : 65536)
                | (composer.changedInstance(onExit) ? 1048576 : 524288)
                | (composer.changedInstance(onOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onBack) ? 67108864 : 33554432)
                | (composer.changed(targetItem) ? 536870912 : 268435456);
        // The second mask covers onStackBack in slot 1; slot 0 is fixed at 6.
        int dirty1 = 6 | (composer.changedInstance(onStackBack) ? 32 : 16);
        // Runs the body unless every tracked parameter is reported unchanged in both masks.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // hostBits is host's slot alone; adding 0x48 sets bits 8 and 0x40, which SeriesItem
            // reads as requests to compare host and the view model by instance.
            int hostBits = dirty & 0xe;
            int viewModelFlags = hostBits | 0x48;
            int kindBits = dirty & 0x380;
            int selectedBits = dirty & 0x1c00;
            int hiddenBits = dirty & 0xe000;
            VodSearchModel viewModel = obtainViewModel(host, account, kind, selectedIds, hiddenIds, composer,
                    viewModelFlags | dirty & 0x70 | kindBits | selectedBits | hiddenBits);
            // kindBits equal to 256 means kind was reported changed, so a new kind or account id
            // rebuilds the stack holding only the home route.
            boolean routesInvalid = composer.changed(accountId) | kindBits == 256;
            Object objP = composer.rememberedValue();
            HomeRoute home = HomeRoute.INSTANCE;
            Object emptyMarker = ComposerDefaults.Empty;
            if (routesInvalid || objP == emptyMarker) {
                Route[] initialRoutes = {home};
                RouteStack stack = new RouteStack();
                stack.addAll(ArrayUtils.asList(initialRoutes));
                composer.updateRememberedValue(stack);
                objP = stack;
            }
            RouteStack routes = (RouteStack) objP;
            boolean gridInvalid = composer.changed(accountId) | kindBits == 256;
            Object objP2 = composer.rememberedValue();
            if (gridInvalid || objP2 == emptyMarker) {
                objP2 = new GridFocusState();
                composer.updateRememberedValue(objP2);
            }
            GridFocusState gridState = (GridFocusState) objP2;
            boolean categoriesInvalid = composer.changed(accountId) | kindBits == 256;
            Object objP3 = composer.rememberedValue();
            if (categoriesInvalid || objP3 == emptyMarker) {
                objP3 = new HashMap<>();
                composer.updateRememberedValue(objP3);
            }
            // Category states are kept per category id in this map, so returning to a category
            // finds its earlier state; the map is replaced on account or kind changes.
            Map categoryStates = (HashMap) objP3;
            boolean searchInvalid = composer.changed(accountId) | kindBits == 256;
            Object objP4 = composer.rememberedValue();
            if (searchInvalid || objP4 == emptyMarker) {
                objP4 = new SearchNavigation();
                composer.updateRememberedValue(objP4);
            }
            SearchNavigation searchState = (SearchNavigation) objP4;
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The selection sync effect is rebuilt when the view model, the selected or hidden
            // sets, the route stack or the grid state change, and relaunched whenever selectedIds
            // or hiddenIds change.
            boolean syncInvalid = composer.changedInstance(viewModel) | selectedBits == 2048 | hiddenBits == 16384
                    | composer.changed(routes) | composer.changedInstance(gridState);
            Object syncEffect = composer.rememberedValue();
            if (syncInvalid || syncEffect == emptyMarker) {
                syncEffect = new SelectionSyncEffect(viewModel, selectedIds, hiddenIds, routes, gridState, null, (byte) 1);
                composer.updateRememberedValue(syncEffect);
            }
            Effects.launchedEffect2(selectedIds, hiddenIds, (Function2) syncEffect, composer);
            Object objP6 = composer.rememberedValue();
            if (objP6 == emptyMarker) {
                objP6 = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(objP6);
            }
            // Four remembered values back the PIN dialog: whether it is shown, the entered text
            // starting as null, an error flag and an attempt counter starting at 0. None are reset
            // by account or kind changes.
            MutableState pinDialogVisible = (MutableState) objP6;
            Object objP7 = composer.rememberedValue();
            if (objP7 == emptyMarker) {
                objP7 = PlayerHelpersKt.newValueHolder(null);
                composer.updateRememberedValue(objP7);
            }
            MutableState pinInput = (MutableState) objP7;
            Object objP8 = composer.rememberedValue();
            if (objP8 == emptyMarker) {
                objP8 = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(objP8);
            }
            State pinError = (MutableState) objP8;
            Object objP9 = composer.rememberedValue();
            if (objP9 == emptyMarker) {
                objP9 = new Counter(0);
                composer.updateRememberedValue(objP9);
            }
            Counter pinAttempts = (Counter) objP9;
            if ((Boolean) pinDialogVisible.getValue()) {
                composer.startReplaceGroup(-1920779014);
                String stringRes = PlayerHelpersKt.getStringRes(R.string.parental_enter_pin, composer);
                String pinValue = (String) pinInput.getValue();
                boolean showError = (Boolean) pinError.getValue();
                int attempts = pinAttempts.get();
                // The submit action is rebuilt only when onPinEntered is reported changed or the
                // context instance differs; it receives every piece of PIN state.
                boolean submitInvalid = (dirty & 0x70000) == 131072 | composer.changedInstance(context);
                Object objP10 = composer.rememberedValue();
                if (submitInvalid || objP10 == emptyMarker) {
                    objP10 = new PinSubmitAction(onPinEntered, pinError, context, pinDialogVisible, pinInput, pinAttempts, (byte) 2);
                    composer.updateRememberedValue(objP10);
                }
                Function1 submit = (Function1) objP10;
                Object objP11 = composer.rememberedValue();
                if (objP11 == emptyMarker) {
                    objP11 = new StateToggleAction(pinDialogVisible, (byte) 1);
                    composer.updateRememberedValue(objP11);
                }
                // Closing the dialog uses a remembered toggle on the visibility flag.
                PinDialogs.show(stringRes, pinValue, showError, attempts, submit, (Function0) objP11, composer, 196608);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1920136105);
                composer.endReplaceGroup();
            }
            // navigated restarts as false whenever the account id or kind changes.
            boolean navigatedInvalid = composer.changed(accountId) | kindBits == 256;
            Object objP12 = composer.rememberedValue();
            if (navigatedInvalid || objP12 == emptyMarker) {
                objP12 = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(objP12);
            }
            MutableState navigated = (MutableState) objP12;
            // The navigation effect is keyed on targetItem, so it runs again for each new target;
            // its action is rebuilt when targetItem is reported changed or the routes or navigated
            // flag change.
            boolean navigationInvalid = (dirty & 0x70000000) == 536870912 | composer.changed(routes) | composer.changed(navigated);
            Object objP13 = composer.rememberedValue();
            if (navigationInvalid || objP13 == emptyMarker) {
                objP13 = new NavigationEffect(targetItem, routes, onTargetShown, navigated, null, (byte) 0);
                composer.updateRememberedValue(objP13);
            }
            Effects.launchedEffect((Function2) objP13, composer, targetItem);
            // Back handling is enabled only while more than one route is on the stack, such as
            // home plus a category.
            boolean canGoBack = routes.size() > 1;
            boolean backInvalid = composer.changed(navigated) | composer.changed(routes) | (dirty1 & 0x70) == 32;
            Object objP14 = composer.rememberedValue();
            if (backInvalid || objP14 == emptyMarker) {
                objP14 = new BackStackAction(routes, onStackBack, navigated, (byte) 3);
                composer.updateRememberedValue(objP14);
            }
            BackHandling.handleBack(canGoBack, (Function0) objP14, composer, 0, 0);
            // The last route is the visible one; each branch opens its own replace group, so
            // switching screens discards the previous screen's slots.
            Route current = (Route) CollectionUtils.last(routes);
            if (CommonUtils.areEqual(current, home)) {
                composer.startReplaceGroup(1462104196);
                boolean changed0 = composer.changed(routes);
                Object objP15 = composer.rememberedValue();
                if (changed0 || objP15 == emptyMarker) {
                    objP15 = new StackPushAction(routes, (byte) 0);
                    composer.updateRememberedValue(objP15);
                }
                // Three push actions with different tags go to the home screen, each rebuilt when
                // the route stack changes.
                Function1 pushFirst = (Function1) objP15;
                boolean changed1 = composer.changed(routes);
                Object objP16 = composer.rememberedValue();
                if (changed1 || objP16 == emptyMarker) {
                    objP16 = new StackPushAction(routes, (byte) 1);
                    composer.updateRememberedValue(objP16);
                }
                Function1 pushSecond = (Function1) objP16;
                boolean changed2 = composer.changed(routes);
                Object objP17 = composer.rememberedValue();
                if (changed2 || objP17 == emptyMarker) {
                    objP17 = new StackPushAction(routes, (byte) 2);
                    composer.updateRememberedValue(objP17);
                }
                Function1 pushThird = (Function1) objP17;
                Function0 backAction;
                // Without an onBack from the caller, a remembered pop action on the stack is used;
                // otherwise the caller's callback passes through, and an empty group keeps the
                // slot structure matching.
                if (onBack == null) {
                    composer.startReplaceGroup(-1919060002);
                    boolean changed3 = composer.changed(routes);
                    Object objP18 = composer.rememberedValue();
                    if (changed3 || objP18 == emptyMarker) {
                        objP18 = new StackPopAction(routes, (byte) 5);
                        composer.updateRememberedValue(objP18);
                    }
                    backAction = (Function0) objP18;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1462115120);
                    composer.endReplaceGroup();
                    backAction = onBack;
                }
                Object objP19 = composer.rememberedValue();
                if (objP19 == emptyMarker) {
                    objP19 = new ResetAction(pinInput, pinDialogVisible, (byte) 0);
                    composer.updateRememberedValue(objP19);
                }
                // The flags remap the caller's change bits into the callee's slots: onOpen's bits
                // move from slot 7 to slot 5 by shifting right 6, onExit's from slot 6 to slot 8
                // by shifting left 6, and 0xc00048 supplies fixed bits for other arguments.
                HomeScreens.show(viewModel, gridState, pushFirst, pushSecond, pushThird, onOpen, backAction, (Function0) objP19,
                        onExit, composer, 0xc00048 | dirty >> 6 & 0x70000 | dirty << 6 & 0xe000000);
                composer.endReplaceGroup();
            } else if (CommonUtils.areEqual(current, SearchRoute.INSTANCE)) {
                composer.startReplaceGroup(1462121720);
                boolean changed0 = composer.changed(routes);
                Object objP15 = composer.rememberedValue();
                if (changed0 || objP15 == emptyMarker) {
                    objP15 = new StackPushAction(routes, (byte) 3);
                    composer.updateRememberedValue(objP15);
                }
                SearchScreens.show(viewModel, searchState, (Function1) objP15, composer, 72);
                composer.endReplaceGroup();
            } else if (current instanceof CategoryRoute) {
                composer.startReplaceGroup(1462125273);
                // A category state is created on the first visit and then reused for the same id.
                Category category = ((CategoryRoute) current).category;
                String categoryId = category.id;
                Object categoryState = categoryStates.get(categoryId);
                if (categoryState == null) {
                    categoryState = new CategoryState();
                    categoryStates.put(categoryId, categoryState);
                }
                CategoryState state = (CategoryState) categoryState;
                boolean changed0 = composer.changed(routes);
                Object objP16 = composer.rememberedValue();
                if (changed0 || objP16 == emptyMarker) {
                    objP16 = new StackPushAction(routes, (byte) 4);
                    composer.updateRememberedValue(objP16);
                }
                CommonUtils.categoryScreen(viewModel, category, state, (Function1) objP16, composer, 520);
                composer.endReplaceGroup();
            } else if (current instanceof DetailRoute) {
                composer.startReplaceGroup(-1918520540);
                // Detail routes branch on kind: ordinal 0 shows the movie detail screen, ordinal 1
                // the series detail screen, and any other value is reported as unexpected.
                int ordinal = kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(1462132894);
                        composer.endReplaceGroup();
                        Checks.unexpected(kind);
                        throw null;
                    }
                    composer.startReplaceGroup(1462138278);
                    DetailRoute detailRoute = (DetailRoute) current;
                    StreamInfo item = detailRoute.item;
                    boolean invalid = composer.changed(routes) | composer.changedInstance(current);
                    Object objP15 = composer.rememberedValue();
                    if (invalid || objP15 == emptyMarker) {
                        objP15 = new SeasonAction(routes, detailRoute, (byte) 2);
                        composer.updateRememberedValue(objP15);
                    }
                    CommonUtils.seriesDetailScreen(viewModel, item, (Function3) objP15, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1462134031);
                    DetailRoute detailRoute = (DetailRoute) current;
                    StreamInfo item = detailRoute.item;
                    boolean invalid = composer.changed(routes) | composer.changedInstance(current);
                    Object objP15 = composer.rememberedValue();
                    if (invalid || objP15 == emptyMarker) {
                        objP15 = new RecomposeAction(routes, detailRoute, (byte) 9);
                        composer.updateRememberedValue(objP15);
                    }
                    RenderHost.movieDetail(viewModel, item, (Function2) objP15, composer, 8);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (current instanceof MovieRoute) {
                composer.startReplaceGroup(-1924249929);
                // The movable group is keyed by the route object, so a different movie route gets
                // fresh player slots while the same route keeps its state.
                composer.startMovableGroup(1462144755, current);
                MovieRoute movieRoute = (MovieRoute) current;
                StreamInfo item = movieRoute.item;
                String name = item.name;
                SessionHandle routeAccount = viewModel.getCategory();
                String directUrl = item.directUrl;
                // A direct URL wins; otherwise the stream URL is built from the account's
                // credentials path, the fixed movie type, the item id and its extension.
                String url = directUrl == null
                        ? StreamUrls.build(StreamApi.credentialsPath(routeAccount), "movie", item.id, item.extension) : directUrl;
                String extension = item.extension;
                long position = movieRoute.position;
                // Progress reports go to a remembered action bound to the view model and this
                // route; closing uses an action bound to the stack and this route.
                boolean progressInvalid = composer.changedInstance(viewModel) | composer.changedInstance(current);
                Object objP15 = composer.rememberedValue();
                if (progressInvalid || objP15 == emptyMarker) {
                    objP15 = new RecomposeAction(viewModel, movieRoute, (byte) 10);
                    composer.updateRememberedValue(objP15);
                }
                Function2 onProgress = (Function2) objP15;
                boolean closeInvalid = composer.changed(routes) | composer.changedInstance(current);
                Object objP16 = composer.rememberedValue();
                if (closeInvalid || objP16 == emptyMarker) {
                    objP16 = new ScopeCallback(routes, movieRoute, (byte) 6);
                    composer.updateRememberedValue(objP16);
                }
                PlayerScreenKt.playerScreen(host, name, null, url, extension, position, onProgress, null, (Function0) objP16,
                        composer, 0xc00188 | hostBits);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // A route that is none of the known kinds is reported unexpected; throw null is
                // reached only if that call returns.
                if (!(current instanceof EpisodeRoute)) {
                    composer.startReplaceGroup(1462103764);
                    composer.endReplaceGroup();
                    Checks.unexpected(current);
                    throw null;
                }
                composer.startReplaceGroup(-1924249929);
                composer.startMovableGroup(1462160860, current);
                // Episode playback is delegated to SeriesItem, with viewModelFlags asking it to
                // compare host and view model by instance.
                SeriesItem(host, viewModel, (EpisodeRoute) current, routes, composer, viewModelFlags);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument and the original changedFlags, so
        // recomposition can call this again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ScreenContent(host, account, kind, selectedIds, hiddenIds, onPinEntered, onExit, onOpen, onBack,
                    targetItem, onTargetShown, onStackBack, changedFlags));
        }
    }

    /**
     * Composable player for one series episode. It loads the series details through a produced
     * state keyed on the series id, finds the entry after the current episode to offer a next
     * action, builds the subtitle and stream URL, and opens the player screen with progress, next
     * and close actions.
     */
    public static final void SeriesItem(PlayerRoute host, VodSearchModel viewModel, EpisodeRoute route, RouteStack routes,
            Composer composer, int changedFlags) {
        StreamInfo series = route.item;
        composer.startRestartGroup(-375148177);
        int dirty;
        // For each parameter whose caller bits are 0, meaning unknown, the composer is asked; bit
        // 8 for host, 0x40 for viewModel and 0x200 for route choose instance comparison over
        // equality, while routes always uses changed.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(routes) ? 2048 : 1024;
        }
        // The body is skipped only when all four parameters are reported unchanged (masked value
        // 1170).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Episode episode = route.episode;
            String seriesId = series.id;
            int viewModelBits = dirty & 0x70;
            // Set when viewModel is reported changed, or when instance comparison is requested and
            // the instance differs; loadInvalid adds the same test for route.
            int viewModelChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            int routeBits = dirty & 0x380;
            int loadInvalid = viewModelChanged
                    | (routeBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(route)) ? 0 : 1);
            Object objP = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.Empty;
            if (loadInvalid != 0 || objP == emptyMarker) {
                objP = new SeriesLoadEffect(viewModel, route, null, (byte) 0);
                composer.updateRememberedValue(objP);
            }
            // Starts as null and later holds the details produced by the load effect; while null,
            // no next episode is offered.
            SeriesDetails details = (SeriesDetails) ThemeAccess.produceState(null, seriesId, (Function2) objP, composer, 6).getValue();
            EpisodeEntry nextEpisode = null;
            if (details != null) {
                Lazy episodes = details.episodes;
                // Finds the position of the current episode by id, with index ending at -1 when it
                // is absent. For ids a, b, c and current b, index is 1 and the next entry is c;
                // for c, getOrNull(3) returns null.
                Iterator iterator = ((List) episodes.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (CommonUtils.areEqual(((EpisodeEntry) iterator.next()).episode.id, episode.id)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    nextEpisode = (EpisodeEntry) CollectionUtils.getOrNull(index + 1, (List) episodes.getValue());
                }
            }
            String seriesName = series.name;
            String label = EpisodeLabels.label(episode, composer);
            String episodeTitle = episode.title;
            // A blank title is dropped, so the subtitle is the label alone; otherwise the title
            // follows a middle dot with two spaces on each side.
            if (StringExtensions.isBlank(episodeTitle)) {
                episodeTitle = null;
            }
            String suffix;
            if (episodeTitle != null) {
                suffix = "  \u00b7  ".concat(episodeTitle);
            } else {
                suffix = null;
            }
            String subtitle = label + (suffix == null ? "" : suffix);
            SessionHandle account = viewModel.getCategory();
            String url = episode.directUrl;
            // Same URL rule as for movies, with the series type and the episode's own id and
            // extension.
            if (url == null) {
                url = StreamUrls.build(StreamApi.credentialsPath(account), "series", episode.id, episode.extension);
            }
            String extension = episode.extension;
            long position = route.position;
            // The progress action is rebuilt when viewModel or route changes or the next entry
            // differs, since it captures all three.
            boolean progressInvalid = (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel))
                    | (routeBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(route))
                    | composer.changedInstance(nextEpisode);
            Object objP1 = composer.rememberedValue();
            if (progressInvalid || objP1 == emptyMarker) {
                objP1 = new PlaybackAction(viewModel, route, nextEpisode, (byte) 2);
                composer.updateRememberedValue(objP1);
            }
            Function2 onProgress = (Function2) objP1;
            Function0 onNext;
            // Without a next entry onNext is null, and an empty group with its own key keeps the
            // slot layout stable.
            if (nextEpisode == null) {
                composer.startReplaceGroup(-533700130);
                composer.endReplaceGroup();
                onNext = null;
            } else {
                composer.startReplaceGroup(-533700129);
                // 2048 in the routes slot means routes was reported changed.
                boolean nextInvalid = (dirty & 0x1c00) == 2048
                        | (routeBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(route))
                        | composer.changedInstance(nextEpisode);
                Object objP2 = composer.rememberedValue();
                if (nextInvalid || objP2 == emptyMarker) {
                    objP2 = new BackStackAction(routes, route, nextEpisode, (byte) 2);
                    composer.updateRememberedValue(objP2);
                }
                onNext = (Function0) objP2;
                composer.endReplaceGroup();
            }
            int closeInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (routeBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(route)) ? 0 : 1);
            Object objP3 = composer.rememberedValue();
            if (closeInvalid != 0 || objP3 == emptyMarker) {
                objP3 = new ScopeCallback(routes, route, (byte) 5);
                composer.updateRememberedValue(objP3);
            }
            // Passes host's bits through with bit 8 set, so the player compares host by instance.
            PlayerScreenKt.playerScreen(host, seriesName, subtitle, url, extension, position, onProgress, onNext, (Function0) objP3,
                    composer, 8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesItemRestart(host, viewModel, route, routes, changedFlags, (byte) 0));
        }
    }

    public static final JsonNullType createPageSource(PageLoader loader, String str) {
        return new JsonNullType(str, new PageSourceFactory(loader));
    }

    /**
     * Returns the handle unchanged when it is non-null, since the instanceof test fails only for
     * null; null throws an illegal-state error.
     */
    public static final CompositionImpl checkComposition(CompositionImpl composition) {
        if (!(composition instanceof CompositionImpl)) {
            composition = null;
        }
        if (composition == null) {
            throw StringFormat.illegalState("Inconsistent composition");
        }
        return composition;
    }

    /**
     * Builds a Bundle with one entry per pair, choosing the typed put method from the value's
     * runtime class. The order of checks matters: boxed primitives, Bundle, CharSequence and
     * Parcelable come before the generic Serializable case that would otherwise catch them, and
     * typed arrays come before Object[]. Unsupported types go to Logger2.illegalArgument naming
     * the type and key.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        // A key repeated among the pairs keeps its last value, because later puts overwrite
        // earlier ones.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String k = (String) pair.getFirst();
            Object b = pair.getSecond();
            // A null value is stored as a null string, which still records the key.
            if (b == null) {
                bundle.putString(k, null);
            } else if (b instanceof Boolean) {
                bundle.putBoolean(k, (Boolean) b);
            } else if (b instanceof Byte) {
                bundle.putByte(k, ((Number) b).byteValue());
            } else if (b instanceof Character) {
                bundle.putChar(k, (Character) b);
            } else if (b instanceof Double) {
                bundle.putDouble(k, ((Number) b).doubleValue());
            } else if (b instanceof Float) {
                bundle.putFloat(k, ((Number) b).floatValue());
            } else if (b instanceof Integer) {
                bundle.putInt(k, ((Number) b).intValue());
            } else if (b instanceof Long) {
                bundle.putLong(k, ((Number) b).longValue());
            } else if (b instanceof Short) {
                bundle.putShort(k, ((Number) b).shortValue());
            } else if (b instanceof Bundle) {
                bundle.putBundle(k, (Bundle) b);
            } else if (b instanceof CharSequence) {
                bundle.putCharSequence(k, (CharSequence) b);
            } else if (b instanceof Parcelable) {
                bundle.putParcelable(k, (Parcelable) b);
            } else if (b instanceof boolean[]) {
                bundle.putBooleanArray(k, (boolean[]) b);
            } else if (b instanceof byte[]) {
                bundle.putByteArray(k, (byte[]) b);
            } else if (b instanceof char[]) {
                bundle.putCharArray(k, (char[]) b);
            } else if (b instanceof double[]) {
                bundle.putDoubleArray(k, (double[]) b);
            } else if (b instanceof float[]) {
                bundle.putFloatArray(k, (float[]) b);
            } else if (b instanceof int[]) {
                bundle.putIntArray(k, (int[]) b);
            } else if (b instanceof long[]) {
                bundle.putLongArray(k, (long[]) b);
            } else if (b instanceof short[]) {
                bundle.putShortArray(k, (short[]) b);
            } else if (b instanceof Object[]) {
                // Object arrays are dispatched on their declared component type, not their
                // contents, so an empty String[] still goes to putStringArray.
                Class componentType = b.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(k, (Parcelable[]) b);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(k, (String[]) b);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(k, (CharSequence[]) b);
                } else {
                    // Arrays of any other Serializable component type are stored whole as one
                    // Serializable value.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        Logger2.illegalArgument(StringFormat.concat5("Illegal value array type ", componentType.getCanonicalName(),
                                " for key \"", k, "\""));
                        return null;
                    }
                    bundle.putSerializable(k, (Serializable) b);
                }
            } else if (b instanceof Serializable) {
                bundle.putSerializable(k, (Serializable) b);
            } else if (b instanceof IBinder) {
                bundle.putBinder(k, (IBinder) b);
            } else if (b instanceof Size) {
                bundle.putSize(k, (Size) b);
            } else {
                if (!(b instanceof SizeF)) {
                    Logger2.illegalArgument(StringFormat.concat5("Illegal value type ", b.getClass().getCanonicalName(),
                            " for key \"", k, "\""));
                    return null;
                }
                bundle.putSizeF(k, (SizeF) b);
            }
        }
        return bundle;
    }

    /**
     * Returns the MediaViewModel for this account and kind from the ViewModelStoreOwner in
     * composition, registering a remembered factory for when no model exists under the key. A kind
     * named K with account id 42 on server h uses the key K-42@h.
     */
    public static final VodSearchModel obtainViewModel(PlayerRoute host, SessionHandle account, ContentType kind, HashSet selectedIds,
            Set hiddenIds, Composer composer, int changedFlags) {
        // one view model per content kind and account
        String key = kind.name() + "-" + account.id + "@" + account.server;
        // For each of the five inputs the test is true when its caller bits say uncertain and the
        // composer sees a new instance or value, or when the bits say changed (4, 32, 256, 2048 or
        // 16384 in their slots). Any change replaces the factory lambda; the model itself is still
        // looked up by key.
        int invalid = ((changedFlags & 0xe ^ 6) > 4 && composer.changedInstance(host) || (changedFlags & 6) == 4 ? 1 : 0)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changedInstance(account) || (changedFlags & 0x30) == 32 ? 1 : 0)
                | ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(kind.ordinal()) || (changedFlags & 0x180) == 256 ? 1 : 0)
                | ((changedFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(selectedIds) || (changedFlags & 0xc00) == 2048 ? 1 : 0)
                | ((0xe000 & changedFlags ^ 0x6000) > 16384 && composer.changedInstance(hiddenIds) || (changedFlags & 0x6000) == 16384 ? 1 : 0);
        Object objP = composer.rememberedValue();
        if (invalid != 0 || objP == ComposerDefaults.Empty) {
            ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(host, account, kind, selectedIds, hiddenIds, (byte) 0);
            composer.updateRememberedValue(factoryLambda);
            objP = factoryLambda;
        }
        Function1 initializer = (Function1) objP;
        // The owner comes from a composition local; the initializer is registered for
        // MediaViewModel and handed to the owner's store together with its default extras.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner != null) {
            KClass modelClass = Reflection.getOrCreateKotlinClass(VodSearchModel.class);
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            builder.addInitializer(Reflection.getOrCreateKotlinClass(VodSearchModel.class), initializer);
            return (VodSearchModel) ComposerSetter.resolveViewModel(modelClass, owner, key, builder.build(),
                    ViewModelDefaults.defaultExtras(owner), composer);
        }
        // Reached only when no owner is provided in composition.
        Logger2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    /**
     * Throws a malformed-container error carrying str when z is false, with no cause attached.
     */
    public static void checkState(String str, boolean z) throws ParserException {
        if (!z) {
            throw ParserException.createForMalformedContainer(str, null);
        }
    }

    /**
     * Rejects a map entry where either side is null and names the other side in the message; key k
     * with a null value gives "null value in entry: k=null".
     */
    public static void requireNonNullEntry(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    /**
     * Zero passes; a negative value throws with the name and value, such as "count cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(String str, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * Collects flow, handing each value to action through LatestCollector. The mapped channel flow
     * is fused with the empty context and collected into a collector that ignores values, since
     * the work happens inside LatestCollector. A suspended marker is passed back so the caller
     * suspends; any other outcome completes with Unit.
     */
    public static final Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        int bufferSetting = FlowDefaults.BUFFER_SETTING;
        LatestCollector collector = new LatestCollector(action, null);
        Object result = new ChannelFlowTransformLatest(collector, flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND)
                .fuse(EmptyCoroutineContext.INSTANCE, 0, BufferOverflow.SUSPEND).collect(NopCollector.INSTANCE, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Packs the target width and height into one long. ImageSize.ORIGINAL keeps the given width
     * and height; any other size resolves each side through resolveDimension. Pixel limits then
     * cap real values but leave the MIN_VALUE and MAX_VALUE sentinels alone.
     */
    public static final long packSizeConstraints(int width, int height, coil3.size.Size size, Scale scale, coil3.size.Size limit) {
        int resolvedWidth = width;
        int resolvedHeight = height;
        if (!CommonUtils.areEqual(size, coil3.size.Size.ORIGINAL)) {
            resolvedWidth = resolveDimension(size.getWidth(), scale);
            resolvedHeight = resolveDimension(size.getHeight(), scale);
        }
        Dimension maxWidth = limit.getWidth();
        Dimension maxHeight = limit.getHeight();
        if ((maxWidth instanceof Dimension.Pixels) && resolvedWidth != Integer.MIN_VALUE && resolvedWidth != Integer.MAX_VALUE) {
            resolvedWidth = Math.min(resolvedWidth, ((Dimension.Pixels) maxWidth).getPx());
        }
        if ((maxHeight instanceof Dimension.Pixels) && resolvedHeight != Integer.MIN_VALUE && resolvedHeight != Integer.MAX_VALUE) {
            resolvedHeight = Math.min(resolvedHeight, ((Dimension.Pixels) maxHeight).getPx());
        }
        // Width fills the upper 32 bits and height the lower 32; the mask stops a negative height
        // from spilling sign bits into the width. For 800 by 600 the result is 800 × 2^32 + 600.
        return ((long) resolvedWidth << 32) | (((long) resolvedHeight) & 4294967295L);
    }

    /**
     * Returns the factor that scales the source onto the destination: ordinal 0 takes the larger
     * ratio so the image covers it, ordinal 1 the smaller so it fits inside. A 1000 by 500 source
     * and 200 by 200 destination give ratios 0.2 and 0.4, hence 0.4 or 0.2; a 300-pixel width
     * limit then caps 0.4 to 0.3.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale, coil3.size.Size limit) {
        double width = srcWidth;
        double widthPercent = dstWidth / width;
        double height = srcHeight;
        double heightPercent = dstHeight / height;
        int ordinal = scale.ordinal();
        double multiplier;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.unreachable();
                return 0.0d;
            }
            multiplier = Math.min(widthPercent, heightPercent);
        } else {
            multiplier = Math.max(widthPercent, heightPercent);
        }
        Dimension maxWidth = limit.getWidth();
        if (maxWidth instanceof Dimension.Pixels) {
            double widthLimit = ((Dimension.Pixels) maxWidth).getPx() / width;
            if (multiplier > widthLimit) {
                multiplier = widthLimit;
            }
        }
        Dimension maxHeight = limit.getHeight();
        if (maxHeight instanceof Dimension.Pixels) {
            // The height cap returns at once, so the result is the smallest of the factor and both
            // limits.
            double heightLimit = ((Dimension.Pixels) maxHeight).getPx() / height;
            if (multiplier > heightLimit) {
                return heightLimit;
            }
        }
        return multiplier;
    }

    /**
     * toIndex equal to size passes, as with 3 and 3; 4 with size 3 reports an out-of-bounds error.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i <= i2) {
            return;
        }
        IndexErrors.outOfBounds(StringFormat.formatTwoWithSuffix(i, i2, "toIndex (", ") is greater than size (", ")."));
    }

    /**
     * Decodes the first i bytes of bArr into a bitmap, downsampling by powers of two when i2 is
     * not -1 so the longer side is at most i2, then rotates it by the EXIF orientation read from
     * the same bytes. A decode that yields no bitmap throws a malformed-container error.
     */
    public static Bitmap decodeSampledBitmap(byte[] bArr, int i, int i2) throws IOException {
        int rotation = 0;
        int orientation = 1;
        BitmapFactory.Options options;
        if (i2 != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds-only pass fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeByteArray(bArr, 0, i, options);
            int iMax = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size until the halved long side fits: a 4000-pixel side with i2
            // of 1000 goes to 2000, then 1000, ending at inSampleSize 4.
            while (iMax > i2) {
                options.inSampleSize <<= 1;
                iMax /= 2;
            }
        } else {
            options = null;
        }
        // With options null, the image is decoded at full size.
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, i, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmapDecodeByteArray == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        // The EXIF reader scans the whole array, not just the first i bytes, and the stream is
        // closed once the reader is built.
        try (InputStream stream = new ByteArrayInputStream(bArr)) {
            exif = new ExifInterface(stream);
        }
        // Without an Orientation tag the default of 1 applies and no rotation is made.
        String orientationValue = exif.getAttribute("Orientation");
        if (orientationValue != null) {
            try {
                orientation = Integer.parseInt(orientationValue);
            } catch (NumberFormatException unused) {
                // an unreadable orientation leaves the image unrotated
            }
        }
        // Maps orientation values to degrees: 3 and 4 give 180, 6 and 7 give 90, 5 and 8 give 270,
        // everything else 0; only the rotation is applied to the bitmap.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        // A rotated copy is built with filtering off, and for 90 or 270 degrees its width and
        // height swap; with rotation 0 the decoded bitmap is returned as is.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight(), matrix, false);
        }
        return bitmapDecodeByteArray;
    }

    /**
     * Draws each child layer in list order with the same style, filter, theme and host. With
     * heights 10 and 20 the second child is drawn 10 down and the canvas ends 30 lower; the
     * translation is not undone here, so the caller sees it.
     */
    public static final void drawChildren(MultiParagraph group, Canvas canvas, Brush style, float f, Shadow filter,
            TextDecoration theme, DrawStyle host) {
        List list = group.getParagraphInfoList$ui_text_release();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo child = (ParagraphInfo) list.get(i);
            ParagraphPaint.paint(child.getParagraph(), canvas, style, f, filter, theme, host);
            // stack the next child below this one
            canvas.translate(0.0f, child.getParagraph().getHeight());
        }
    }

    /**
     * Formats an ISO timestamp as a medium-style date in the default locale, or returns an em dash
     * when the text is null or fails to parse.
     */
    public static final String formatDate(String str) {
        Long l = parseIsoDate(str);
        String mediumDateFormat = l != null ? DateFormat.getDateInstance(2).format(new Date(l.longValue())) : null;
        return mediumDateFormat == null ? "\u2014" : mediumDateFormat;
    }

    /**
     * Lazily creates the one background executor shared by all callers; synchronized so concurrent
     * first calls still create only one.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = backgroundExecutor;
        if (executor == null) {
            // touches PlatformUtil so it is initialised first
            String deviceInfo = PlatformUtil.deviceInfo;
            // A single thread runs submitted tasks one at a time in submission order.
            executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", (byte) 1));
            backgroundExecutor = executor;
        }
        return executor;
    }

    /**
     * Below API 31 the platform exposes no pull distance, so 0 is reported.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Looks up a fixed value for an encoding code: 20 gives 63750, 30 gives 2250000, and each
     * listed case gives its own value. Codes not listed, such as 13 or 19, return
     * Integer.MIN_VALUE + 1.
     */
    public static int getMaxBitrateForLevel(int encoding) {
        if (encoding != 20) {
            if (encoding != 30) {
                switch (encoding) {
                    case 5:
                        return 80000;
                    case 6:
                        return 768000;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (encoding) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                return -2147483647;
                        }
                }
            }
            return 2250000;
        }
        return 63750;
    }

    /**
     * Returns the 53-bit significand of a finite double as a long. Normal values get the implicit
     * leading 1 at bit 52, so 1.0 gives 2^52 and 1.5 gives 2^52 + 2^51. Infinity and NaN fail the
     * argument check.
     */
    public static long getSignificand(double d) {
        Guard.checkArgument("not a normal value", isFinite(d));
        int exponent = Math.getExponent(d);
        // Keeps only the low 52 fraction bits of the raw IEEE 754 encoding.
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // subnormal values have no implicit leading bit
        if (exponent == -1023) {
            // With the reported exponent of -1023, doubling the fraction keeps value = significand
            // × 2^(exponent − 52) true for subnormals; zero gives 0.
            return bits << 1;
        }
        return bits | 0x10000000000000L;
    }

    /**
     * Math.getExponent reports 1024 for infinity and NaN and at most 1023 for every finite value,
     * zero and subnormals included.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Appends a zoomableElement with the given drag state, config, orientation and flag after the
     * existing modifiers.
     */
    public static final Modifier applyDraggableModifier(Modifier modifier, DraggableState state, MutableInteractionSource config,
            Orientation orientation, boolean z) {
        return modifier.then(DraggableKt.draggable(Modifier.Companion, state, orientation, z, config, false, (scope, offset, c) -> Unit.INSTANCE, (scope, velocity, c) -> Unit.INSTANCE, false));
    }

    /**
     * Returns the length left after removing padding. When flag bit 8 is set, one byte is first
     * taken off the length; a padding count larger than the rest is a protocol error. Length 10
     * with the flag and padding 4 gives 9 - 4 = 5, while padding 12 fails.
     */
    public static int readPaddingLength(int i, int i2, int i3) {
        if ((i2 & 8) != 0) {
            i--;
        }
        if (i3 <= i) {
            return i - i3;
        }
        Http2Errors.protocolError(StringFormat.formatTwo(i3, i, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Wraps holder in a StateHolderElement as a standalone modifier rather than chaining it onto
     * another.
     */
    public static final Modifier createStateHolder(StateHolder holder) {
        return new StateHolderElement(holder);
    }

    /**
     * Returns the name of the not-exported receiver permission this app must hold. The name built
     * from the package name is tried first; from API 29, one built from the op package name is
     * tried too. If neither is granted, a RuntimeException asks for the permission to be added to
     * the manifest.
     */
    public static String getDynamicReceiverPermission(IptvApp iptvApp) {
        String str = iptvApp.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (Guard.checkSelfPermission(iptvApp, str) != 0) {
            if (Build.VERSION.SDK_INT >= 29) {
                str = iptvApp.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (Guard.checkSelfPermission(iptvApp, str) == 0) {
                    return str;
                }
            }
            throw new RuntimeException(StringFormat.concat3("Permission ", str,
                    " is required by your application to receive broadcasts, please add it to your manifest"));
        }
        return str;
    }

    /**
     * Throws the given throwable without wrapping; the cast to T is erased, so checked exceptions
     * pass without a throws clause. The declared return type lets callers write throw before the
     * call, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
