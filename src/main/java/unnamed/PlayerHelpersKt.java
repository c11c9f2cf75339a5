/*
 * Gathers stateless static helpers for a media player built on ExoPlayer and Compose. They cover
 * resource and state lookups through a Composer, listing and selecting the player's tracks,
 * building search queries from normalized words, parsing unsigned numbers, storing and checking
 * header name/value lists, checks on JSON class discriminators, and small numeric and formatting
 * utilities. The class keeps no fields, so any state lives in the arguments: the Composer slot
 * table, the player's track selection parameters, or the observer handler cached on a
 * BaseSuspendHandler. buildTrackOptions produces the TrackOption entries that selectTrack later
 * applies, and splitWords derives its word list from normalizeWords.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;
import okhttp3.Headers;

import com.voliver.lunetplayer.direct.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

public abstract class PlayerHelpersKt {
    /**
     * Wraps the value in a ValueHolder that uses ValuePolicy.DEFAULT; rememberValueHolder calls
     * this only when its composition slot is still empty.
     */
    public static MutableState newValueHolder(Object obj) {
        ValuePolicy valuePolicy = ValuePolicy.DEFAULT;
        return SnapshotStateKt.mutableStateOf(obj, valuePolicy);
    }

    /**
     * Creates the SnapshotObserverHandler for a handler on first use and stores it back on the
     * handler, so later calls reuse the same instance. Reusing it keeps one observation key per
     * node in the owner's snapshot observer engine instead of registering a new one on every call.
     */
    public static final void observeSnapshots(BaseSuspendHandler baseSuspendHandler, Function0 callback) {
        SnapshotObserverHandler snapshotObserverHandler;
        SnapshotObserverHandler snapshotObserverHandler2 = baseSuspendHandler.observerHandler;
        if (snapshotObserverHandler2 != null) {
            snapshotObserverHandler = snapshotObserverHandler2;
        } else {
            snapshotObserverHandler = new SnapshotObserverHandler((ObserverNode) baseSuspendHandler);
            baseSuspendHandler.observerHandler = snapshotObserverHandler;
        }
        // The observer engine comes from the owner found for this node, so the node must already
        // be attached to an Owner or the cast fails.
        ObserverModifierNodeKt.observeReads((BaseSuspendHandler & ObserverModifierNode) snapshotObserverHandler.node, callback);
    }

    /**
     * Reads Resources from the composition through LocalResources and forwards the format
     * arguments as a fresh copy of the array. Because of this, the call is tied to the current
     * composition.
     */
    public static final String getQuantityText(int i, int i2, Object[] objArr, Composer composer) {
        Resources resources = (Resources) composer.consume(LocalResources.RESOURCES);
        return resources.getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Keeps one holder per call site in the Composer slot table. The holder is created and stored
     * only when the slot is still EMPTY, which happens on the first composition.
     */
    public static final MutableState rememberValueHolder(Object obj, Composer composer) {
        Object nextSlot = composer.rememberedValue();
        if (nextSlot == ComposerMarkers.EMPTY) {
            nextSlot = newValueHolder(obj);
            composer.updateRememberedValue(nextSlot);
        }
        MutableState mutableState = (MutableState) nextSlot;
        // The value is written on every call, not only on creation, so the returned state always
        // holds the latest argument while keeping its identity across recompositions.
        mutableState.setValue(obj);
        return mutableState;
    }

    /**
     * Maps a text direction code to a layout direction code. Codes 4, 5, 1 and 2 map to 2, 3, 0
     * and 1. Codes 3 and 0 depend on the locale. Any other code is logged and gives 0.
     */
    public static final int toLayoutDirection(int i, LocaleHolder localeHolder) {
        if (i == 4) {
            return 2;
        }
        if (i == 5) {
            return 3;
        }
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i != 3 && i != 0) {
            CornerSpec.log("Invalid TextDirection.");
            return 0;
        }
        // Codes 3 and 0 resolve from the locale. Android reports an RTL locale as 1, which yields
        // 3, and any other locale yields 2.
        if (TextUtils.getLayoutDirectionFromLocale(localeHolder.locale) == 1) {
            return 3;
        }
        return 2;
    }

    /**
     * Rebuilds the player's track selection parameters for one track type. A TrackOption with a
     * null group turns that type off; otherwise the type is turned on and limited to the option's
     * single track. When z is true, the chosen track's language also becomes the preferred
     * language for type 1 or type 3.
     */
    public static final void selectTrack(ExoPlayer exoPlayer, int i, TrackOption trackOption, boolean z) {
        Objects.requireNonNull(exoPlayer);
        Objects.requireNonNull(trackOption);
        Tracks.Group trackGroupInfo = trackOption.group;
        int i2 = trackOption.trackIndex;
        ExoPlayer playerHolder = exoPlayer;
        TrackSelectionParameters trackGroupsHolder = playerHolder.getTrackSelectionParameters();
        Objects.requireNonNull(trackGroupsHolder);
        TrackSelectionParameters.Builder trackSelectionBuilder = trackGroupsHolder.buildUpon();
        if (z) {
            // A missing format, a null language or "und" all leave the language null. For type 1 a
            // null language sets no preference, but for type 3 null is still passed on, which
            // clears the text preference.
            String str = null;
            if (trackGroupInfo != null) {
                Format format = trackGroupInfo.getTrackFormat(i2);
                if (format != null) {
                    String str2 = format.language;
                    if (str2 != null && !str2.equals("und")) {
                        str = str2;
                    }
                }
            }
            if (i == 1 && str != null) {
                trackSelectionBuilder.setPreferredAudioLanguage(str);
            }
            if (i == 3) {
                trackSelectionBuilder.setPreferredTextLanguage(str);
            }
        }
        if (trackGroupInfo == null) {
            trackSelectionBuilder.setTrackTypeDisabled(i, true);
        } else {
            trackSelectionBuilder.setTrackTypeDisabled(i, false);
            // The override lists exactly one track index of the group, so the player is limited to
            // the track the user picked within it.
            trackSelectionBuilder.addOverride(new TrackSelectionOverride(trackGroupInfo.getMediaTrackGroup(), ImmutableList.of(Integer.valueOf(i2))));
        }
        playerHolder.setTrackSelectionParameters(trackSelectionBuilder.build());
    }

    /**
     * Returns an immutable one-element set; adding to it throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        Objects.requireNonNull(singleton);
        return singleton;
    }

    /**
     * Builds a search clause from a non-empty list of terms. The terms are joined with " AND " for
     * the filter, and the order clause ranks by the first LIKE argument, then by a sum over the
     * terms, then by shorter search text. An empty list fails the requirement instead.
     */
    public static SearchQuery buildSearchQuery(List list) {
        if (!list.isEmpty()) {
            ColumnMapper columnMapper = new ColumnMapper((byte) 6);
            String joinWith = CollectionUtils.joinWith(list, " AND ", null, null, columnMapper, 30);
            String concat = StringFormatter.concat("(search LIKE ?) DESC, (", CollectionUtils.joinWith(list, " + ", null, null, new ColumnMapper((byte) 7), 30), ") DESC, length(search)");
            String longest = CollectionUtils.longest(list);
            // The argument list has the mapped forms of the longest term first, followed by one "%
            // term%" pattern per term in list order. So the positional arguments must line up with
            // the placeholders in the two clauses built above.
            ArrayList ofElements = CollectionUtils.mapAll(list, " " + longest + "%");
            ArrayList arrayList = new ArrayList(CollectionSizing.sizeHint(list, 10));
            for (Object obj : list) {
                StringBuilder sb = new StringBuilder();
                sb.append("% ");
                sb.append((String) obj);
                sb.append("%");
                arrayList.add(sb.toString());
            }
            return new SearchQuery(joinWith, concat, CollectionUtils.concat(ofElements, arrayList), (byte) 26);
        }
        CornerSpec.fail("Failed requirement.");
        return null;
    }

    public static final String getStringRes(int i, Composer composer) {
        return ((Resources) composer.consume(LocalResources.RESOURCES)).getString(i);
    }

    public static final String getFormattedString(int i, Object[] objArr, Composer composer) {
        Resources resources = (Resources) composer.consume(LocalResources.RESOURCES);
        return resources.getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    // Parses an unsigned decimal int (optional leading '+'); null on bad input or overflow.
    public static final IntResult parseIntOrNull(String str) {
        Require.checkRadix(10);
        int length = str.length();
        int i2 = 0;
        if (length == 0) {
            return null;
        }
        int i4 = 0;
        char charAt = str.charAt(0);
        // Only a leading '+' followed by at least one more character is accepted. '-' and other
        // characters below '0' give null. Characters above '0' that are not digits are rejected
        // later by Character.digit. Example: "+42" gives 42, while "+" and "-1" give null.
        if (charAt < '0') {
            i2 = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        int i5 = 119304647;
        while (i2 < length) {
            // Character.digit with radix 10 also accepts Unicode decimal digits from other
            // scripts, not only ASCII '0' to '9'.
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit >= 0) {
                int i6 = i4 ^ Integer.MIN_VALUE;
                int i7 = i5 ^ Integer.MIN_VALUE;
                if (i6 > i7) {
                    if (i5 != 119304647 || i6 > -1717986919) {
                        return null;
                    }
                    i5 = 429496729;
                }
                int i8 = i4 * 10;
                int i9 = digit + i8;
                // If adding the digit makes the sum smaller, as unsigned, than the product it
                // started from, the addition wrapped past the top of the unsigned range, so the
                // input is refused.
                if ((i9 ^ Integer.MIN_VALUE) < (Integer.MIN_VALUE ^ i8)) {
                    return null;
                }
                i4 = i9;
                i2++;
            } else {
                return null;
            }
        }
        return new IntResult(i4);
    }

    // Parses an unsigned decimal long (optional leading '+'); null on bad input or overflow.
    public static final LongResult parseLongOrNull(String str) {
        str.getClass();
        Require.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        if (charAt < '0') {
            i = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        long j2 = 512409557603043100L;
        long j3 = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit >= 0) {
                long j4 = j3 ^ Long.MIN_VALUE;
                long j5 = j2 ^ Long.MIN_VALUE;
                if (j4 > j5) {
                    if (j2 != 512409557603043100L || j4 > -7378697629483820647L) {
                        return null;
                    }
                    j2 = 1844674407370955161L;
                }
                long j6 = j3 * 10;
                long j7 = digit & 0xffffffffL;
                long j8 = j7 + j6;
                if ((j8 ^ Long.MIN_VALUE) < (Long.MIN_VALUE ^ j6)) {
                    return null;
                }
                i++;
                j3 = j8;
            } else {
                return null;
            }
        }
        return new LongResult(j3);
    }

    /**
     * Lists the selectable tracks of one type for a picker. First comes an optional "off" entry
     * labelled str, then every supported track with a readable label. Repeated labels get a count
     * suffix so every entry can be told apart. str2 is the fallback label pattern, given the
     * running track number when a track has neither a usable label nor a language.
     */
    public static final ArrayList buildTrackOptions(ExoPlayer exoPlayer, int i, String str, String str2) {
        Objects.requireNonNull(exoPlayer);
        Objects.requireNonNull(str);
        ImmutableList immutableList = exoPlayer.getCurrentTracks().getGroups();
        immutableList.getClass();
        ArrayList arrayList = new ArrayList();
        int size = immutableList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Tracks.Group trackGroupInfo = (Tracks.Group) immutableList.get(i2);
            if (trackGroupInfo.getType() == i) {
                arrayList.add(trackGroupInfo);
            }
        }
        // The entry for str is marked selected only when no track of this type is selected in any
        // matching group, so it stands for "none chosen".
        boolean z = false;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Tracks.Group group = (Tracks.Group) it.next();
                for (int k = 0; k < group.length; k++) {
                    if (group.isTrackSelected(k)) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    break;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        if (str.length() > 0) {
            arrayList2.add(new TrackOption(str, null, 0, !z));
        }
        Iterator it2 = arrayList.iterator();
        // The number counts supported tracks across all groups of this type, so the fallback names
        // run 1, 2, 3 and so on without gaps from unsupported tracks or group boundaries.
        int i3 = 0;
        while (it2.hasNext()) {
            Tracks.Group trackGroupInfo2 = (Tracks.Group) it2.next();
            int i4 = trackGroupInfo2.length;
            for (int i5 = 0; i5 < i4; i5++) {
                if (trackGroupInfo2.isTrackSupported(i5)) {
                    i3++;
                    Format format = trackGroupInfo2.getTrackFormat(i5);
                    format.getClass();
                    String str3 = format.sampleMimeType;
                    String str4 = format.label;
                    String str5 = format.language;
                    // The language tag becomes a display name in the device locale. A null tag and
                    // "und" both give no name.
                    String displayLanguage = str5 != null ? (str5.equals("und") ? null : str5) != null ? Locale.forLanguageTag(str5).getDisplayLanguage(Locale.getDefault()) : null : null;
                    String str6;
                    // A non-blank format label wins. Otherwise the display language is used, and
                    // failing that the numbered fallback. Example: no label, language "fr" and an
                    // English device give "French".
                    if (str4 != null) {
                        str6 = !StringUtils.isBlank(str4) ? str4 : null;
                        if (str6 == null) {
                            str6 = displayLanguage == null ? StringFormatter.formatWithIndex(str2, i3) : displayLanguage;
                        }
                    } else {
                        str6 = displayLanguage == null ? StringFormatter.formatWithIndex(str2, i3) : displayLanguage;
                    }
                    StringBuilder sb = new StringBuilder(str6);
                    // The language is added after the label only when both exist and differ
                    // ignoring case. Example: label "Director", language "en" gives "Director ·
                    // English".
                    if (str4 != null && displayLanguage != null && !StringUtils.equalsIgnoreCase(str4, displayLanguage, true)) {
                        sb.append(" · ");
                        sb.append(displayLanguage);
                    }
                    // For type 1, six or more channels add " · 5.1". CEA-608 and CEA-708 caption
                    // formats add " · CC" whatever the type.
                    if (i == 1 && format.channelCount >= 6) {
                        sb.append(" · 5.1");
                    }
                    if (MimeTypeHandler.equals(str3, "application/cea-608") || MimeTypeHandler.equals(str3, "application/cea-708")) {
                        sb.append(" · CC");
                    }
                    arrayList2.add(new TrackOption(sb.toString(), trackGroupInfo2, i5, trackGroupInfo2.isTrackSelected(i5)));
                }
            }
        }
        // Counts each label as it goes, so the first entry keeps its plain label and later ones
        // get the running count. Example: three tracks labelled "English" become "English",
        // "English 2" and "English 3". The selected flag and track index are kept when an entry is
        // relabelled.
        HashMap hashMap = new HashMap();
        ArrayList arrayList3 = new ArrayList(CollectionSizing.sizeHint(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            TrackOption trackOption = (TrackOption) it3.next();
            Object merge = hashMap.merge(trackOption.label, 1, new IntSum((byte) 2));
            Objects.requireNonNull(merge);
            int intValue = ((Number) merge).intValue();
            if (intValue != 1) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(trackOption.label);
                sb2.append(" ");
                sb2.append(intValue);
                trackOption = new TrackOption(sb2.toString(), trackOption.group, trackOption.trackIndex, trackOption.selected);
            }
            arrayList3.add(trackOption);
        }
        return arrayList3;
    }

    /**
     * Always throws. The message quotes the character found at index i, so an index outside the
     * string raises StringIndexOutOfBoundsException instead.
     */
    public static final void throwUnexpectedChar(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("Expected ");
        sb.append(str2);
        sb.append(" at index ");
        sb.append(i);
        sb.append(", but was '");
        sb.append(str.charAt(i));
        sb.append('\'');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Normalizes the text, splits it on spaces, drops empty pieces and keeps at most the first six
     * words. Example: "The Big-Bang Theory!" gives [the, big, bang, theory].
     */
    public static List splitWords(String str) {
        str.getClass();
        Iterable split = StringUtils.split(normalizeWords(str), new char[]{' '});
        ArrayList arrayList = new ArrayList();
        for (Object obj : split) {
            String str2 = (String) obj;
            if (str2.length() > 0) {
                arrayList.add(str2);
            }
        }
        return CollectionUtils.take(arrayList, 6);
    }

    /**
     * Composable picker. It reports which parameters changed to the Composer and skips the whole
     * body when none changed and skipping is allowed. Otherwise it fills in defaults, remembers
     * the derived providers in slots, and renders PickerContent. At the end it registers a
     * PickerScope with the same arguments, so the picker can recompose on its own.
     */
    public static final void TrackPicker(PickerState pickerState, androidx.compose.ui.Modifier modifier, LabelResolver labelResolver, OnSelect onSelect, PickerConfig pickerConfig, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, PickerStyle pickerStyle, boolean z, PickerColors pickerColors, PositionProvider positionProvider, Function1 responseMapper, Composer composer, int i) {
        composer = composer.startRestartGroup(-1784484862);
        int i2 = i | (composer.changed(pickerState) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(labelResolver) ? 256 : 128) | (composer.changed(onSelect) ? 2048 : 1024) | 0x16406000;
        int i3 = 2 | (composer.changedInstance(responseMapper) ? 32 : 16);
        PickerColors pickerColors2;
        PickerStyle pickerStyle2;
        PositionProvider positionProvider2;
        if (composer.shouldExecute((0x12492493 & i2) != 306783378 || (i3 & 0x13) != 18, i2 & 1)) {
            composer.startDefaults();
            int i4;
            int i5;
            // When defaults were already applied and are still valid, the caller's style, colors
            // and provider are kept. Otherwise the theme and localization values replace them, and
            // the boolean parameter is forced to true.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                pickerStyle2 = pickerStyle;
                pickerColors2 = pickerColors;
                positionProvider2 = positionProvider;
                i4 = i3 & ~0xe;
                i5 = i2 & 0x8e3fffff;
            } else {
                pickerStyle2 = ThemeAccess.currentTheme(composer);
                pickerColors2 = LocalizationProvider.current(composer);
                i5 = i2 & 0x8e3fffff;
                int labelFlags = ((i5 >> 6) & 0xe) | 0x30;
                boolean labelChanged = (((labelFlags & 0xe) ^ 6) > 4 && composer.changed(labelResolver)) || (labelFlags & 6) == 4;
                Object nextSlot = composer.rememberedValue();
                // The PositionProvider is rebuilt only when labelResolver changed or the slot is
                // still empty. Otherwise the one remembered from an earlier composition is reused.
                if (labelChanged || nextSlot == ComposerMarkers.EMPTY) {
                    nextSlot = new PositionProvider();
                    composer.updateRememberedValue(nextSlot);
                }
                positionProvider2 = (PositionProvider) nextSlot;
                i4 = i3 & ~0xe;
                z = true;
            }
            composer.endDefaults();
            int stateFlags = (i5 & 0xe) | 0x30;
            boolean stateChanged = (((stateFlags & 0xe) ^ 6) > 4 && composer.changed(pickerState)) || (stateFlags & 6) == 4;
            Object nextSlot2 = composer.rememberedValue();
            // The ClickHandler is remembered the same way, keyed on pickerState, so the click
            // action keeps the latest state without being rebuilt on every pass.
            if (stateChanged || nextSlot2 == ComposerMarkers.EMPTY) {
                nextSlot2 = new ClickHandler(pickerState);
                composer.updateRememberedValue(nextSlot2);
            }
            ClickHandler clickHandler = (ClickHandler) nextSlot2;
            int i6 = i5 >> 3;
            PickerContent.render(modifier, labelResolver, clickHandler, onSelect, pickerStyle2, z, pickerColors2, pickerConfig, horizontalArrangement, positionProvider2, responseMapper, composer,
                    (i6 & 0xe) | 0x30000 | (i6 & 0x70) | (i5 & 0x1c00) | 0x30c06000, 6 | ((i4 << 3) & 0x380));
        } else {
            composer.skipToGroupEnd();
            pickerStyle2 = pickerStyle;
            pickerColors2 = pickerColors;
            positionProvider2 = positionProvider;
        }
        // The restart scope records the resolved style, colors and provider, so a recomposition it
        // triggers starts from those values.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PickerScope(pickerState, modifier, labelResolver, onSelect, pickerConfig, horizontalArrangement, pickerStyle2, z, pickerColors2, positionProvider2, responseMapper, i));
        }
    }

    /**
     * Picks at most one extra slot to place: the last entry of indexList whose value is at most i,
     * assuming the list is ascending. Its placement is clamped between -i3, its own current
     * position and the next listed slot's position minus its size. It returns an empty list when
     * layoutInfo is null, or when the slot list or the index list is empty.
     */
    public static final List selectSamples(LayoutInfo layoutInfo, int i, int i2, ArrayList arrayList, IndexList indexList, int i3, int i4, int i5, boolean z, Function1 responseMapper) {
        int i6;
        IndexList indexList2;
        if (layoutInfo != null && !arrayList.isEmpty() && indexList.size != 0) {
            if (i2 - i >= 0 && indexList.size != 0) {
                kotlin.ranges.IntProgression rangeOf = ThemeAccess.rangeOf(0, indexList.size);
                int i7 = rangeOf.getFirst();
                int i8 = rangeOf.getLast();
                int i9 = -1;
                if (i7 <= i8) {
                    // The scan stops at the first value above i and keeps the previous one.
                    // Example: values [0, 5, 9] and i = 7 give 5, while i below every value leaves
                    // -1, so nothing is chosen.
                    while (indexList.get(i7) <= i) {
                        i9 = indexList.get(i7);
                        if (i7 == i8) {
                            break;
                        }
                        i7++;
                    }
                }
                if (i9 == -1) {
                    indexList2 = IntSets.EMPTY;
                } else {
                    IndexList emptyList = IntSets.EMPTY;
                    IndexList indexList3 = new IndexList(1);
                    indexList3.add(i9);
                    indexList2 = indexList3;
                }
            } else {
                indexList2 = IntSets.EMPTY;
            }
            ArrayList arrayList2 = new ArrayList();
            // Keeps only the slots whose index appears in indexList, in slot order. These later
            // bound how far the chosen slot may move.
            ArrayList arrayList3 = new ArrayList(arrayList.size());
            int size = arrayList.size();
            for (int i7 = 0; i7 < size; i7++) {
                Object next = arrayList.get(i7);
                int index = ((SampleSlot) next).getIndex();
                int[] values = indexList.values;
                int count = indexList.size;
                for (int i8 = 0; i8 < count; i8++) {
                    if (values[i8] == index) {
                        arrayList3.add(next);
                        break;
                    }
                }
            }
            int[] values2 = indexList2.values;
            int count2 = indexList2.size;
            for (int i7 = 0; i7 < count2; i7++) {
                int intValue = values2[i7];
                Iterator it3 = arrayList.iterator();
                int i10 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i6 = -1;
                        break;
                    } else if (((SampleSlot) it3.next()).getIndex() == intValue) {
                        i6 = i10;
                        break;
                    } else {
                        i10++;
                    }
                }
                // A slot already in the list is removed from it and reused. A missing one is
                // created through responseMapper and has no current position to respect.
                SampleSlot slot = i6 == -1 ? (SampleSlot) responseMapper.invoke(Integer.valueOf(intValue)) : (SampleSlot) arrayList.remove(i6);
                int offsetFor = CloseUtil.offsetFor(slot, z);
                int primaryCross;
                if (i6 == -1) {
                    primaryCross = Integer.MIN_VALUE;
                } else {
                    long position = slot.getPosition(0);
                    // Positions are packed into a long. z selects the low 32 bits, otherwise the
                    // high 32 bits are used.
                    primaryCross = (int) (z ? position & 0xffffffffL : position >> 32);
                }
                // The first listed item other than this one bounds how far it may be placed.
                SampleSlot sampleSlot3 = null;
                int size2 = arrayList3.size();
                for (int i11 = 0; i11 < size2; i11++) {
                    SampleSlot candidate = (SampleSlot) arrayList3.get(i11);
                    if (candidate.getIndex() != intValue) {
                        sampleSlot3 = candidate;
                        break;
                    }
                }
                int primaryCross2;
                if (sampleSlot3 != null) {
                    long position2 = sampleSlot3.getPosition(0);
                    primaryCross2 = (int) (z ? position2 & 0xffffffffL : position2 >> 32);
                } else {
                    primaryCross2 = Integer.MIN_VALUE;
                }
                // Example: i3 = 20, own position -50, next listed slot at 100 and offsetFor = 30
                // give max(-20, -50) = -20, then min(-20, 70) = -20. A next slot at 10 would
                // instead push it to -20 as well via min(-20, -20), and at 0 to -30.
                int offset = -i3;
                if (primaryCross != Integer.MIN_VALUE) {
                    offset = Math.max(offset, primaryCross);
                }
                if (primaryCross2 != Integer.MIN_VALUE) {
                    offset = Math.min(offset, primaryCross2 - offsetFor);
                }
                slot.reset();
                slot.place(offset, 0, i4, i5);
                arrayList2.add(slot);
            }
            return arrayList2;
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Trims the buffer in place first, so an empty holder is swapped for the shared EMPTY
     * instance, while a non-empty one keeps its trimmed buffer.
     */
    public static ListHolder ifNotEmpty(ListHolder listHolder) {
        SlotBuffer buffer = listHolder.buffer;
        buffer.trim();
        return buffer.size > 0 ? listHolder : ListHolder.EMPTY;
    }

    /**
     * Checks an element index: 0 to size-1 passes. Example: index 3 with size 3 fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            Errors.fail(StringFormatter.format(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Fails when the concrete class has a property with the same name as the class discriminator,
     * since both would be written to the same JSON key. The message describes the ALL_JSON_OBJECTS
     * case when the base and actual serial names match, and the base class otherwise.
     */
    public static final void checkDiscriminatorConflict(Json jsonFormatHolder, KSerializer kSerializer, KSerializer kSerializer2, String str) {
        SerialDescriptor descriptor = kSerializer2.getDescriptor();
        Objects.requireNonNull(descriptor);
        Objects.requireNonNull(jsonFormatHolder);
        DescriptorChecks.checkDescriptor(jsonFormatHolder, descriptor);
        if (DescriptorNames.namesOf(descriptor).contains(str)) {
            String baseDescriptor = kSerializer.getDescriptor().getSerialName();
            String str2 = kSerializer2.getDescriptor().getSerialName();
            String message = MessageBuilder.buildMessage(StringFormatter.join("Class '", str2, "' cannot be serialized ",
                    jsonFormatHolder.getConfiguration().getClassDiscriminatorMode() == ClassDiscriminatorMode.ALL_JSON_OBJECTS && MimeTypeHandler.equals(baseDescriptor, str2)
                            ? "in ALL_JSON_OBJECTS class discriminator mode"
                            : "as base class '" + baseDescriptor + "'",
                    " because it has property name that conflicts with JSON class discriminator '"), str, "'.");
            throw new SerializationError(message, "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Picks a message for enum, primitive and polymorphic kinds and passes it to CornerSpec.log.
     * Every other kind returns without doing anything.
     */
    public static final void checkPolymorphic(SerialKind themeAccess) {
        String str;
        Objects.requireNonNull(themeAccess);
        if (themeAccess instanceof SerialKind.ENUM) {
            str = "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead";
        } else if (themeAccess instanceof PrimitiveKind) {
            str = "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead";
        } else if (themeAccess instanceof PolymorphicKind) {
            str = "Actual serializer for polymorphic cannot be polymorphic itself";
        } else {
            return;
        }
        CornerSpec.log(str);
    }

    /**
     * Checks an insertion-style position, so index == size also passes. Example: index 3 with size
     * 3 is allowed here but not in checkIndex.
     */
    public static final void checkIndexInclusive(int i, int i2) {
        if (i < 0 || i > i2) {
            Errors.fail(StringFormatter.format(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order, so fromIndex 5, toIndex 10 with size 8 reports the bounds
     * problem even though the order is fine. Equal from and to describe an empty range and pass.
     */
    public static final void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            RangeErrors.fail(StringFormatter.formatRange(i, i2, "fromIndex: ", ", toIndex: ", ", size: "), i3);
            return;
        }
        if (i > i2) {
            CornerSpec.fail(StringFormatter.format(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * The first DiscriminatorAnnotation on the descriptor wins. Without one, the format's
     * configured discriminator is used.
     */
    public static final String getClassDiscriminator(Json jsonFormatHolder, SerialDescriptor elementDescriptor) {
        Objects.requireNonNull(elementDescriptor);
        Objects.requireNonNull(jsonFormatHolder);
        for (Annotation annotation : (List<Annotation>) elementDescriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return jsonFormatHolder.getConfiguration().getClassDiscriminator();
    }

    /**
     * Names and values share one flat list in order name, value, name, value. Only the value is
     * trimmed, and the name is stored as given.
     */
    public static final void addNameValue(HeaderBuilder headerBuilder, String str, String str2) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        ArrayList arrayList = headerBuilder.names;
        arrayList.add(str);
        arrayList.add(StringUtils.trim(str2).toString());
    }

    /**
     * The builder's flat list is copied into the array that HeaderList keeps, so adding to the
     * builder afterwards does not change the built list.
     */
    public static final HeaderList buildHeaders(HeaderBuilder headerBuilder) {
        Objects.requireNonNull(headerBuilder);
        return new HeaderList((String[]) headerBuilder.names.toArray(new String[0]));
    }

    /**
     * Pair i keeps its name at slot 2i. Example: i = 1 reads data[2]. A missing or null slot
     * throws IndexOutOfBoundsException naming the pair.
     */
    public static final String nameAt(HeaderList headerList, int i) {
        Objects.requireNonNull(headerList);
        String[] strArr = headerList.data;
        String str = (String) ArrayUtils.getOrNull(i << 1, strArr);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("name[" + i + ']');
    }

    /**
     * Copies the flat name/value array back into a new builder, so the list can be extended
     * without changing the original HeaderList.
     */
    public static final HeaderBuilder toBuilder(HeaderList headerList) {
        HeaderBuilder headerBuilder = new HeaderBuilder((byte) 0);
        String[] strArr = headerList.data;
        Objects.requireNonNull(strArr);
        List asList = Arrays.asList(strArr);
        asList.getClass();
        headerBuilder.names.addAll(asList);
        return headerBuilder;
    }

    /**
     * The value of pair i sits right after its name at slot 2i + 1. Example: i = 1 reads data[3].
     */
    public static final String valueAt(HeaderList headerList, int i) {
        Objects.requireNonNull(headerList);
        String[] strArr = headerList.data;
        String str = (String) ArrayUtils.getOrNull((i << 1) + 1, strArr);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("value[" + i + ']');
    }

    /**
     * Requires a public no-argument constructor. If the constructor is missing, or instantiation
     * or access fails, a warning is logged and null is returned. A non-public constructor throws
     * RuntimeException, and any other failure, such as an exception thrown by the constructor, is
     * rethrown unchanged through sneakyThrow by the outer catch.
     */
    public static ServiceInstance newInstanceOf(Class cls) {
        ServiceInstance serviceInstance = null;
        try {
            try {
                Constructor declaredConstructor = cls.getDeclaredConstructor(null);
                if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                    try {
                        Object newInstance = declaredConstructor.newInstance(null);
                        Objects.requireNonNull(newInstance);
                        serviceInstance = (ServiceInstance) newInstance;
                    } catch (InstantiationException e) {
                        ErrorLog.warn("Cannot create an instance of ", cls, e);
                    } catch (IllegalAccessException e2) {
                        ErrorLog.warn("Cannot create an instance of ", cls, e2);
                    }
                    return serviceInstance;
                }
                throw new RuntimeException("Cannot create an instance of " + cls);
            } catch (NoSuchMethodException e3) {
                ErrorLog.warn("Cannot create an instance of ", cls, e3);
                return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Approximates a cube root. The float's raw bit pattern is divided by three and offset to form
     * a first guess y, then two Newton steps for y³ = f refine it, each computing y − (y −
     * f/y²)/3. Example: a guess of exactly 2 for f = 8 stays 2, since 8/4 = 2.
     */
    public static final float cbrtApprox(float f) {
        float intBitsToFloat = Float.intBitsToFloat(((int) ((Float.floatToRawIntBits(f) & 8589934591L) / 3)) + 709952852);
        float f2 = intBitsToFloat - ((intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }

    /**
     * Lowercases the text, decomposes it with NFD and drops combining marks (type 6,
     * Character.NON_SPACING_MARK), so accents disappear. Every run of other non-alphanumeric
     * characters becomes one space. Example: "Café-Noir!" gives " cafe noir": the result keeps a
     * leading space, the trailing one is trimmed, and input with no letters or digits gives "".
     */
    public static String normalizeWords(String str) {
        str.getClass();
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int length2 = str.length();
        for (int i = 0; i < length2; i++) {
            char charAt = str.charAt(i);
            // 'I' and code points 304 and 305 all become plain 'i' instead of going through
            // toLowerCase.
            if (charAt != 304 && charAt != 'I' && charAt != 305) {
                charAt = Character.toLowerCase(charAt);
            } else {
                charAt = 'i';
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder(sb2.length() + 1);
        // The flag starts true after the leading space, so separators at the start add no second
        // space. Each letter or digit resets it, so a run of separators adds only one space.
        boolean z = true;
        sb3.append(' ');
        String normalize = Normalizer.normalize(sb2, Normalizer.Form.NFD);
        normalize.getClass();
        int length3 = normalize.length();
        for (int i2 = 0; i2 < length3; i2++) {
            char charAt2 = normalize.charAt(i2);
            if (Character.getType(charAt2) != 6) {
                if (Character.isLetterOrDigit(charAt2)) {
                    sb3.append(charAt2);
                    z = false;
                } else if (!z) {
                    sb3.append(' ');
                    z = true;
                }
            }
        }
        CharSequence sequence = "";
        int length4 = sb3.length() - 1;
        while (true) {
            if (length4 < 0) {
                break;
            }
            int i3 = length4 - 1;
            if (!Require.isWhitespace(sb3.charAt(length4))) {
                sequence = sb3.subSequence(0, length4 + 1);
                break;
            }
            length4 = i3;
        }
        return sequence.toString();
    }

    /**
     * Writes one two-byte table entry per byte of j, high byte first, starting at the byte 7 - i2
     * positions up from the lowest and stepping down to byte 8 - i3. Nothing is written when that
     * range is empty. Example: i2 = 0 and i3 = 8 cover bytes 7 down to 0, writing 16 bytes from
     * bArr[i].
     */
    public static final void packBytes(long j, byte[] bArr, int i, int i2, int i3) {
        int i4 = 7 - i2;
        int i5 = 8 - i3;
        if (i5 > i4) {
            return;
        }
        while (true) {
            int i6 = ByteTable.ENTRIES[(int) ((j >> (i4 << 3)) & 255)];
            int i7 = i + 1;
            bArr[i] = (byte) (i6 >> 8);
            i += 2;
            bArr[i7] = (byte) i6;
            if (i4 == i5) {
                return;
            } else {
                i4--;
            }
        }
    }

    /**
     * Formats a duration in nanoseconds with the unit picked by size, rounded half away from zero
     * and right-aligned to six characters. The cut-offs sit at half a unit below 1000, so 999,500
     * ns rounds up into ms instead of showing 1000 µs. Example: 1,500,000 gives "  2 ms", and
     * -1,500 gives "-2 µs".
     */
    public static final String formatDuration(long j) {
        long j2;
        String str;
        if (j <= -999500000) {
            j2 = (j - 500000000) / 1000000000;
            str = " s ";
        } else if (j <= -999500) {
            j2 = (j - 500000) / 1000000;
            str = " ms";
        } else if (j <= 0) {
            j2 = (j - 500) / 1000;
            str = " µs";
        } else if (j < 999500) {
            j2 = (j + 500) / 1000;
            str = " µs";
        } else if (j < 999500000) {
            j2 = (j + 500000) / 1000000;
            str = " ms";
        } else {
            j2 = (j + 500000000) / 1000000000;
            str = " s ";
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{j2 + str}, 1));
    }

    /**
     * Walks from the view up through its parents and returns the first ViewModelStoreOwner stored
     * under the view-tree tag. When a parent is not a View, or the walk reaches the root without
     * finding one, it returns null.
     */
    public static final ViewModelStoreOwner findViewModelOwner(View view) {
        Objects.requireNonNull(view);
        while (view != null) {
            ViewModelStoreOwner viewModelStoreOwner = null;
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner) {
                viewModelStoreOwner = (ViewModelStoreOwner) tag;
            }
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = ContextUtils.getParentView(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Chooses a container MIME type for a set of samples. Any video sample returns "video/mp4" at
     * once. Otherwise any audio sample gives "audio/mp4". Otherwise the last HEIC or AVIF image
     * decides, with HEIC reported as "image/heif". Anything else falls back to "application/mp4".
     */
    public static String pickContainerMimeType(ArrayList arrayList) {
        String str = null;
        boolean z = false;
        for (Object obj : arrayList) {
            String str2 = ((TrackSampleInfo) obj).sample.format.sampleMimeType;
            if (MimeTypeChecks.isVideo(str2)) {
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(str2)) {
                z = true;
            } else if (MimeTypeChecks.isImage(str2)) {
                if (Objects.equals(str2, "image/heic")) {
                    str = "image/heif";
                } else if (Objects.equals(str2, "image/avif")) {
                    str = "image/avif";
                }
            }
        }
        if (z) {
            return "audio/mp4";
        }
        return str != null ? str : "application/mp4";
    }

    /**
     * A track is hidden only when its extras carry a role whose code is 1. Missing extras or a
     * missing role keep it visible.
     */
    public static final boolean shouldShowTrack(TrackInfo trackInfo) {
        RoleValue roleValue;
        TrackRole trackRole;
        TrackExtras trackExtras = trackInfo.extras;
        boolean z = true;
        if (trackExtras == null || (trackRole = trackExtras.role) == null) {
            roleValue = null;
        } else {
            roleValue = new RoleValue(trackRole.code);
        }
        if (roleValue != null && roleValue.value == 1) {
            z = false;
        }
        return z;
    }

    /**
     * A header name must be non-empty and use only characters from '!' to '~', so spaces, control
     * characters and non-ASCII all fail. Example: a space at position 3 gives "Unexpected char
     * 0x20 at 3 in header name: ...".
     */
    public static final void checkHeaderName(String str) {
        str.getClass();
        if (str.length() <= 0) {
            CornerSpec.fail("name is empty");
            return;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('!' > charAt || charAt >= 127) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                Require.checkRadix(16);
                StringBuilder sb2 = new StringBuilder();
                String num = Integer.toString(charAt, 16);
                num.getClass();
                sb2.append(num);
                // Pads single-digit hex codes with a leading zero, so tab is reported as 0x09.
                if (sb2.length() < 2) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append('0');
                    sb3.append((Object) sb2);
                    sb2 = sb3;
                }
                sb.append(sb2.toString());
                sb.append(" at ");
                sb.append(i);
                sb.append(" in header name: ");
                sb.append(str);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    /**
     * Header values may contain tab and characters from space to '~'. The error names the header
     * and includes the value unless HeaderRedaction marks the name as sensitive, in which case the
     * value is left out of the message.
     */
    public static final void checkHeaderValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                Require.checkRadix(16);
                StringBuilder sb2 = new StringBuilder();
                String num = Integer.toString(charAt, 16);
                num.getClass();
                sb2.append(num);
                if (sb2.length() < 2) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append('0');
                    sb3.append((Object) sb2);
                    sb2 = sb3;
                }
                sb.append(sb2.toString());
                sb.append(" at ");
                sb.append(i);
                sb.append(" in ");
                sb.append(str2);
                sb.append(" value");
                if (HeaderRedaction.isSensitive(str2)) {
                    str = "";
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(": ");
                    sb4.append(str);
                    str = sb4.toString();
                }
                sb.append(str);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    /**
     * Logs at FINE level. The builder's initial capacity comes from frameMeta, and the label is
     * left-aligned and padded to 22 characters, so the content columns line up.
     */
    public static final void logFrame(Logger logger, Frame frame, FrameMeta frameMeta, String str) {
        logger.fine(new StringBuilder(frameMeta.capacity).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1))).append(": ").append(frame.content).toString());
    }

    /**
     * With z true the highest score wins. With z false a score replaces the best whenever it is
     * not greater, which picks the lowest and lets a later tie win. An empty array, or a final NaN
     * best, returns the fallback f.
     */
    public static final float findBestValue(ScoreFunction scoreFunction, boolean z, Candidate[] candidateArr, float f) {
        float f2 = Float.NaN;
        for (Candidate candidate : candidateArr) {
            float score = scoreFunction.score(candidate);
            if (Float.isNaN(f2) || z == score > f2) {
                f2 = score;
            }
        }
        return Float.isNaN(f2) ? f : f2;
    }

    /**
     * The cast to T is erased, so any Throwable, including a checked one, is thrown without being
     * wrapped or declared. The return type lets callers write "throw sneakyThrow(th)" to satisfy
     * flow analysis, although it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /** A snapshot state holding value, compared by equality. */
    public static final MutableState createMutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The string resource formatted with its arguments. */
    public static final String stringResource(int i, Object[] objArr, Composer composer) {
        return getFormattedString(i, objArr, composer);
    }
}
