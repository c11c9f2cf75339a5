/*
 * Draws the live TV guide: a now/next card, a focusable channel panel, a channel logo box, a
 * programme details header, a small preview card and a channel list screen. ChannelList places
 * ProgramDetails above two lists. ProgramDetails and NowNextCard both embed ChannelLogo. Every
 * method follows the same pattern. It packs per-parameter bits into a dirty mask, builds its nodes
 * only when the guard passed to composer.S is true, and finally stores an object holding its
 * arguments in the restart scope. The static gradient tables and formatTime are the only state
 * shared across methods.
 */
package unnamed;

import android.content.Context;

import com.voliver.lunetplayer.direct.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static members, and the class is abstract, so it cannot be instantiated itself; callers
 * use the static methods directly.
 */
public abstract class LiveGuideComposables
{
    /**
     * Six colour pairs. ChannelLogo indexes this list by the channel name's hash, fills the box
     * with the pair's k colour while no logo is loaded, and draws the initials in the pair's l
     * colour.
     */
    public static final List logoGradients;
    /**
     * Three colour stops at 0, 0.35 and 1 in ascending order; ChannelList passes them to jf.j to
     * paint its full-size background.
     */
    public static final ii1 gradientStops;
    
    /**
     * Runs once when the class is initialised, so both tables exist before any method here reads
     * them.
     */
    static
    {
         // The list size is the modulus in ChannelLogo. Adding, removing or reordering pairs
         // changes which pair every existing channel name gets.
         logoGradients = g50.A(new i62[] 
         {
                new i62(new tw(-66623489745879040L), new tw(-28720463488221184L)),
                new i62(new tw(-63548980356710400L), new tw(-18053989518016512L)),
                new i62(new tw(-50632970020585472L), new tw(-9615237774835712L)),
                new i62(new tw(-38222258291867648L), new tw(-590944550256640L)),
                new i62(new tw(-36278261604417536L), new tw(-339981021216768L)),
                new i62(new tw(-54255100624896000L), new tw(-7629618559320064L))    
         });
         
         gradientStops = tj.v(new i62[]
         {
                new i62(Float.valueOf(0f), new tw(0L)),
                new i62(Float.valueOf(0.35f), new tw(-1872084546774630400L)),
                new i62(Float.valueOf(1f), new tw(-647105448129855488L))
         });             
    }
    
    /**
     * Card for one channel: a header row with logo, name and number/group line, then an optional
     * error line, then the current programme block with badge, time range, minutes left, title,
     * progress and description, and finally a boxed "next" row. Every branch between composer.a0
     * and composer.p(false) has its own key, so each side of a conditional leaves the same group
     * nesting.
     */
    public static final void NowNextCard(final ChannelInfo channelInfo, final boolean isFavorite, final NowNextState nowNext, final long playerPositionMs, final boolean status, final mv1 modifier, final wy actions, final mu0 composer, final int changed)
    {
        composer.b0(-722334018);
        // Each parameter gets its own bit slot. A true check sets the higher bit (4, 32, 256, …)
        // and a false check sets the lower bit (2, 16, 128, …). The modifier slot is fixed at
        // 0x30000 with both bits set. Example: only nowNext differs, so slot 2 contributes 256 and
        // every other slot its low bit.
        final int dirty = changed | (composer.f(channelInfo) ? 4 : 2) | (composer.g(isFavorite) ? 32 : 16) | (composer.f(nowNext) ? 256 : 128) | (composer.e(playerPositionMs) ? 2048 : 1024)
                | (composer.g(status) ? 16384 : 8192) | 0x30000 | (composer.h(actions) ? 1048576 : 524288);
        mv1 usedModifier;
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots; 599186 is 0x92492,
        // every low bit set and bit 0 clear. The second argument is therefore false only when
        // every slot took its false branch and changed had bit 0 clear. A single true check, such
        // as 256 for nowNext, makes it true.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            final uc columnSpacing = new uc(10.0f, true, new pe0((byte) 7));
            final nj start = j4.x;
            final jx columnPolicy = hx.a(columnSpacing, start, composer, 6);
            // compoundHash, localMap and the materialized modifier are gathered before composer.d0
            // and written through the j4 setters afterwards. The same sequence repeats for every
            // nested column, row and box below.
            final int compoundHash = Long.hashCode(composer.U);
            final o92 localMap = composer.l();
            final jv1 companion = jv1.b;
            final mv1 materialized = q10.C(composer, companion);
            composer.d0();
            final boolean inserting = composer.T;
            final dx0 nodeFactory = qc1.c0;
            // composer.T chooses between composer.k(nodeFactory) and composer.m0(); every node in
            // this file makes the same choice.
            if (inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            final mz setMeasurePolicy = j4.I;
            v91.w(setMeasurePolicy, composer, columnPolicy);
            final mz setLocalMap = j4.H;
            v91.w(setLocalMap, composer, localMap);
            final Integer hashValue = compoundHash;
            final mz setCompositeHash = j4.J;
            v91.w(setCompositeHash, composer, hashValue);
            v91.s(composer);
            final j9 setModifier = j4.G;
            v91.w(setModifier, composer, materialized);
            final oj centerVertically = j4.v;
            final no2 headerRowPolicy = mo2.a(new uc(12.0f, true, new pe0((byte) 7)), centerVertically, composer, 54);
            final int compoundHash2 = Long.hashCode(composer.U);
            final o92 localMap2 = composer.l();
            final mv1 materialized2 = q10.C(composer, companion);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            v91.w(setMeasurePolicy, composer, headerRowPolicy);
            v91.w(setLocalMap, composer, localMap2);
            on0.r(compoundHash2, composer, setCompositeHash, composer);
            v91.w(setModifier, composer, materialized2);
            // 0x30 sets both bits of ChannelLogo's second slot, so ChannelLogo skips its own
            // modifier check. dirty & 0xE hands over this method's channelInfo bits unchanged as
            // ChannelLogo's first slot.
            ChannelLogo(channelInfo, up3.R(companion, 56.0f, 40.0f), composer, 0x30 | (dirty & 0xE));
            final mv1 weighted = oo2.a();
            final jx titlePolicy = hx.a(uc3.b, start, composer, 0);
            final int compoundHash3 = Long.hashCode(composer.U);
            final o92 localMap3 = composer.l();
            final mv1 materialized3 = q10.C(composer, weighted);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            v91.w(setMeasurePolicy, composer, titlePolicy);
            v91.w(setLocalMap, composer, localMap3);
            on0.r(compoundHash3, composer, setCompositeHash, composer);
            v91.w(setModifier, composer, materialized3);
            final String name = channelInfo.name;
            final n73 titleStyle = ya1.D(composer).h;
            final androidx.compose.ui.text.font.FontWeight titleWeight = bs0.q;
            x63.b(name, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
            // Formats live_channel_meta with the channel number and group as its two arguments.
            final String meta = cb1.J(R.string.live_channel_meta, new Object[]{ channelInfo.number, channelInfo.group }, composer);
            final n73 bodyStyle = ya1.D(composer).l;
            x63.b(meta, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
            composer.p(true);
            composer.p(true);
            // The player_error line appears only when isFavorite and status are both true. Every
            // other combination opens and closes an empty group instead.
            if (isFavorite && status) {
                composer.a0(-1527489756);
                x63.b(cb1.I(R.string.player_error, composer), null, -943771818655744L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).l, composer, 384, 0, 65530);
                composer.p(false);
            }
            else {
                composer.a0(-1527357138);
                composer.p(false);
            }
            // current is null both when nowNext is null and when nowNext has no now entry; the
            // else-if below tells those two cases apart.
            final EpgEvent current = (nowNext == null) ? null : nowNext.now;
            if (current != null) {
                final long endMs = current.endMs;
                composer.a0(-1527241353);
                final jx currentPolicy = hx.a(new uc(6.0f, true, new pe0((byte) 7)), start, composer, 6);
                final int compoundHash4 = Long.hashCode(composer.U);
                final o92 localMap4 = composer.l();
                final mv1 materialized4 = q10.C(composer, companion);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.m0();
                }
                v91.w(setMeasurePolicy, composer, currentPolicy);
                v91.w(setLocalMap, composer, localMap4);
                on0.r(compoundHash4, composer, setCompositeHash, composer);
                v91.w(setModifier, composer, materialized4);
                final no2 onNowRowPolicy = mo2.a(new uc(8.0f, true, new pe0((byte) 7)), centerVertically, composer, 54);
                final int compoundHash5 = Long.hashCode(composer.U);
                final o92 localMap5 = composer.l();
                final mv1 materialized5 = q10.C(composer, companion);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.m0();
                }
                v91.w(setMeasurePolicy, composer, onNowRowPolicy);
                v91.w(setLocalMap, composer, localMap5);
                on0.r(compoundHash5, composer, setCompositeHash, composer);
                v91.w(setModifier, composer, materialized5);
                ComponentsKt.Badge(cb1.I(R.string.guide_on_now, composer), -146939421130752L, 2665948692401356800L, null, composer, 0, 8);
                // Integer division truncates toward zero. Example: endMs 10:30:00 and
                // playerPositionMs 10:04:30 differ by 1,530,000 ms, which gives 25 minutes. A
                // position past the end gives a negative value, clamped to 0 on the next line.
                // playerPositionMs must be on the same clock as the programme times.
                final long minutes = (endMs - playerPositionMs) / 60000L;
                final long minutesLeft = (minutes < 0L) ? 0L : minutes;
                // Builds text such as "20:00 – 21:30 · " followed by the localized minutes-left
                // string. Both times go through formatTime, so they follow the device's default
                // locale and time zone.
                final String timeRange = formatTime(current.startMs) + " \u2013 " + formatTime(endMs) + " \u00b7 " + cb1.J(R.string.live_minutes_left, new Object[] { minutesLeft }, composer);
                final n73 timeStyle = ya1.D(composer).l;
                x63.b(timeRange, oo2.a(), -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, timeStyle, composer, 0, 3072, 57336);
                if (actions == null) {
                    composer.a0(-354278061);
                }
                else {
                    composer.a0(-1535448978);
                    // actions sits at bits 19–20 of dirty. Shifting right by 18 moves 1048576 to
                    // 4, and & 0xE keeps it as the first slot of the call it receives.
                    actions.g(composer, (dirty >> 18) & 0xE);
                }
                composer.p(false);
                composer.p(true);
                x63.b(current.title, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, ya1.D(composer).h, composer, 196608, 3120, 55262);
                // Progress is computed by current.progressAt from the same playerPositionMs used
                // for the minutes-left value, so the two stay consistent.
                ComponentsKt.ProgressBar(current.progressAt(playerPositionMs), up3.s(companion, 1.0f), 0L, composer, 48, 4);
                String description = current.description;
                // A blank description is treated as missing
                if (description == null || d23.g0(description)) {
                    description = null;
                }
                // The keys 2069362488 and 2069362489 keep the empty branch and the description
                // branch in distinct groups.
                if (description == null) {
                    composer.a0(2069362488);
                    composer.p(false);
                }
                else {
                    composer.a0(2069362489);
                    x63.b(description, null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, ya1.D(composer).l, composer, 0, 3120, 55290);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            else if (nowNext != null) {
                composer.a0(-1525803449);
                x63.b(cb1.I(R.string.guide_no_info, composer), null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).l, composer, 0, 0, 65530);
                composer.p(false);
            }
            else {
                composer.a0(1197710392);
                composer.p(false);
            }
            // Read independently of current, so the next row can appear even when the
            // guide_no_info text was shown above it.
            final EpgEvent next = (nowNext == null) ? null : nowNext.next;
            if (next == null) {
                composer.a0(-1525622751);
                composer.p(false);
            }
            else {
                composer.a0(-1525622750);
                final mv1 nextModifier = a81.I(g50.h(jf.k(up3.s(companion, 1.0f), -66406001191944192L, zn2.a(10.0f)), 1.0f, -62167310852423680L, zn2.a(10.0f)), 12.0f, 8.0f);
                final no2 nextRowPolicy = mo2.a(new uc(10.0f, true, new pe0((byte) 7)), centerVertically, composer, 54);
                final int compoundHash6 = Long.hashCode(composer.U);
                final o92 localMap6 = composer.l();
                final mv1 materialized6 = q10.C(composer, nextModifier);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.m0();
                }
                v91.w(setMeasurePolicy, composer, nextRowPolicy);
                v91.w(setLocalMap, composer, localMap6);
                on0.r(compoundHash6, composer, setCompositeHash, composer);
                v91.w(setModifier, composer, materialized6);
                x63.b(cb1.I(R.string.live_next, composer), null, -32779104503726080L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).o, composer, 196608, 0, 65498);
                // Start time and title are separated by two spaces, e.g. "21:30  Film".
                final String nextLine = formatTime(next.startMs) + "  " + next.title;
                final n73 nextStyle = ya1.D(composer).l;
                x63.b(nextLine, null, 0L, 0L, bs0.p, null, 0L, null, null, 0L, 2, false, 1, 0, null, nextStyle, composer, 196608, 3120, 55262);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            // The restart scope below receives jv1.b after this branch runs and the caller's
            // modifier when the else branch runs.
            usedModifier = companion;
        }
        else {
            composer.V();
            usedModifier = modifier;
        }
        // When composer.t returns a pi2, its d field receives an lj1 built from the same arguments
        // and the original changed value, not dirty.
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new lj1(channelInfo, isFavorite, nowNext, playerPositionMs, status, usedModifier, actions, changed);
        }
    }

    /**
     * Clickable, focusable card for one channel row. It remembers a focus flag across compositions
     * and hands it, with the channel data, to the oj1 content built through jf.b0.
     */
    public static final void ChannelPanel(final ChannelInfo channelInfo, final boolean isFavorite, final boolean status, final EpgEvent currentProgram, final long playerPositionMs, final boolean isLocked, final dt0 onClick, final dt0 onLongClick, final dt0 onFocused, final mv1 modifier, final mu0 composer, final int changed)
    {
        composer.b0(-1272912548);
        // Nine slots at 3-bit spacing. isLocked sits at 131072/65536, onClick at 1048576/524288,
        // onLongClick at 8388608/4194304 and onFocused at 67108864/33554432.
        final int dirty = changed | (composer.f(channelInfo) ? 4 : 2) | (composer.g(isFavorite) ? 32 : 16) | (composer.g(status) ? 256 : 128) | (composer.f(currentProgram) ? 2048 : 1024)
                | (composer.e(playerPositionMs) ? 16384 : 8192) | (composer.g(isLocked) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288)
                | (composer.h(onLongClick) ? 8388608 : 4194304) | (composer.h(onFocused) ? 67108864 : 33554432);
        // The modifier takes the tenth slot at bits 28–29 (536870912 when its check is true).
        final int dirtyAll = (composer.f(modifier) ? 536870912 : 268435456) | dirty;
        // 306783378 is 0x12492492, every slot's low bit set with bit 0 clear. Any true check or
        // bit 0 of changed makes the guard argument true.
        if (composer.S(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            // The focus flag starts as cb1.A(Boolean.FALSE) only when the slot still holds uz.a.
            // Later compositions reuse the stored object, so its value outlives each call.
            Object focusedSlot = composer.P();
            final tj empty = uz.a;
            if (focusedSlot == empty) {
                focusedSlot = cb1.A(Boolean.FALSE);
                composer.j0(focusedSlot);
            }
            final androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) focusedSlot;
            final mv1 clickableModifier = up3.s(ya1.a0(modifier, onClick, onLongClick, false, 4), 1.0f);
            // Tests for exactly the true value of onFocused's slot. Bits 25–27 equal 67108864 only
            // when composer.h(onFocused) returned true.
            final boolean onFocusedChanged = (dirtyAll & 0xE000000) == 67108864;
            Object focusHandler = composer.P();
            if (onFocusedChanged || focusHandler == empty) {
                // The handler i combines onFocused with focusedState. It is rebuilt only when
                // onFocused's slot changed or no handler exists yet.
                focusHandler = new i(onFocused, focusedState, (byte) 21);
                composer.j0(focusHandler);
            }
            final mv1 cardModifier = a81.F(clickableModifier, (ft0) focusHandler);
            final yn2 shape = ComponentsKt.cardShape;
            final uv cardShapes = new uv(shape, shape, shape, shape, shape);
            // isFavorite selects a non-zero first colour; non-favourites pass 0L for it.
            final rv cardColors = j4.d(isFavorite ? -66406001191944192L : 0L, -4294967296L, -62167310852423680L, -4294967296L, 0L, composer, 100666416, 240);
            final qv cardBorder = ComponentsKt.cardBorder(shape, composer);
            // (dirtyAll >> 18) & 0xE moves onClick's bits (1048576 → 4) into the first slot.
            // (dirtyAll >> 15) & 0x380 moves onLongClick's (8388608 → 256) into the third,
            // matching the argument order onClick, cardModifier, onLongClick.
            v91.f(onClick, cardModifier, onLongClick, false, cardShapes, cardColors, new tv(1.0f), cardBorder, null,
                    jf.b0(-1337796741, new oj1(channelInfo, isFavorite, status, isLocked, currentProgram, playerPositionMs, focusedState), composer),
                    composer, ((dirtyAll >> 18) & 0xE) | ((dirtyAll >> 15) & 0x380), 48, 1560);
        }
        else {
            composer.V();
        }
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new pj1(channelInfo, isFavorite, status, currentProgram, playerPositionMs, isLocked, onClick, onLongClick, onFocused, modifier, changed);
        }
    }

    /**
     * Rounded box showing a coloured initials fallback chosen by channel name, with the logo image
     * requested on top whenever a URL exists. The logoLoaded flag decides the background colour
     * and whether initials are drawn.
     */
    public static final void ChannelLogo(final ChannelInfo channelInfo, final mv1 additionalModifier, final mu0 composer, final int changed)
    {
        // channelInfo is dereferenced here before anything else, so a null channelInfo throws
        // NullPointerException immediately.
        final pj center = j4.p;
        final String name = channelInfo.name;
        final String logoUrl = channelInfo.logoUrl;
        composer.b0(-1620143652);
        int dirty;
        // When the caller already supplied bits in 6, they are kept as is. Otherwise bit 8 of
        // changed picks composer.h over composer.f for channelInfo's check.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(channelInfo) : composer.h(channelInfo)) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        // Callers in this file pass 0x30, so this check only runs for callers that leave the slot
        // empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(additionalModifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of both slots; 18 is both low bits with bit 0 clear. A
        // true check for channelInfo or the modifier, or bit 0 of changed, makes the argument
        // true.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The flag is recreated as FALSE whenever composer.f(logoUrl) is true, so a channel
            // with a different URL starts again from the initials view.
            final boolean logoUrlChanged = composer.f(logoUrl);
            Object loadedSlot = composer.P();
            final tj empty = uz.a;
            if (logoUrlChanged || loadedSlot == empty) {
                loadedSlot = cb1.A(Boolean.FALSE);
                composer.j0(loadedSlot);
            }
            final androidx.compose.runtime.MutableState logoLoaded = (androidx.compose.runtime.MutableState) loadedSlot;
            final boolean nameChanged = composer.f(name);
            Object gradientSlot = composer.P();
            if (nameChanged || gradientSlot == empty) {
                // Pick a stable gradient per channel name
                final int nameHash = name.hashCode();
                final List gradients = LiveGuideComposables.logoGradients;
                // floorMod keeps the index in 0..size-1 even for negative hash codes. A hash of -7
                // with six pairs gives 5, where -7 % 6 would give -1 and throw. The pair is cached
                // in the slot and recomputed only when name changes.
                gradientSlot = (i62) gradients.get(Math.floorMod(nameHash, gradients.size()));
                composer.j0(gradientSlot);
            }
            final i62 gradient = (i62) gradientSlot;
            long background;
            // Once the logo has loaded, the gradient colour is replaced by a fixed background
            // behind the image.
            if ((Boolean) logoLoaded.getValue()) {
                background = -64710524197142528L;
            }
            else {
                background = ((tw) gradient.k).a;
            }
            // Paints the chosen colour behind additionalModifier's content using zn2.a(8.0f).
            final mv1 boxModifier = jf.k(additionalModifier, background, zn2.a(8.0f));
            final rr1 boxPolicy = ul.c(center, false);
            final int compoundHash = Long.hashCode(composer.U);
            final o92 localMap = composer.l();
            final mv1 materialized = q10.C(composer, boxModifier);
            composer.d0();
            if (composer.T) {
                composer.k(qc1.c0);
            }
            else {
                composer.m0();
            }
            v91.w(j4.I, composer, boxPolicy);
            v91.w(j4.H, composer, localMap);
            final Integer hashValue = compoundHash;
            v91.w(j4.J, composer, hashValue);
            v91.s(composer);
            v91.w(j4.G, composer, materialized);
            // Initials are built and drawn only while logoLoaded is false.
            if (!(Boolean) logoLoaded.getValue()) {
                composer.a0(144859516);
                // Drop a leading country prefix such as "UK:" or "FR |"
                final Pattern prefixPattern = Pattern.compile("^[A-Z]{2,3}\\s*[:|]\\s*");
                // Only two or three uppercase ASCII letters at the very start followed by ':' or
                // '|' are removed. "UK: Sky News" becomes "Sky News", while "uk: x" or "ABCD: x"
                // stay untouched.
                final String stripped = prefixPattern.matcher(name).replaceAll("");
                // Any run of characters that is neither a letter nor a digit counts as one
                // separator, so spaces, dots and dashes all split words.
                final Pattern separatorPattern = Pattern.compile("[^\\p{L}\\p{N}]+");
                final Matcher matcher = separatorPattern.matcher(stripped);
                Iterable parts;
                // Without any separator the whole stripped name is wrapped as the only part
                // through g50.z.
                if (!matcher.find()) {
                    parts = g50.z(stripped.toString());
                }
                else {
                    // Text before the first separator, between separators and after the last one
                    // is collected. A leading or trailing separator yields empty pieces. "(BBC)"
                    // gives "", "BBC" and "".
                    final ArrayList split = new ArrayList<>(10);
                    int partStart = 0;
                    do {
                        split.add(stripped.subSequence(partStart, matcher.start()).toString());
                        partStart = matcher.end();
                    } while (matcher.find());
                    split.add(stripped.subSequence(partStart, stripped.length()).toString());
                    parts = split;
                }
                final ArrayList words = new ArrayList<>();
                for (Object part : parts) {
                    // Dropping empty pieces matters for the digit search: an empty string would
                    // pass the all-digits loop with no iterations and be taken as a number.
                    if (((String) part).length() > 0) {
                        words.add(part);
                    }
                }
                // Look for a word made only of digits
                final Iterator iterator = mw.f0(words).iterator();
                Object numberWord;
                // The labelled continue abandons a word at its first non-digit character. The
                // plain break keeps the current word as numberWord. Exhausting the iterator leaves
                // null.
                search:
                while (true) {
                    if (!iterator.hasNext()) {
                        numberWord = null;
                        break;
                    }
                    numberWord = iterator.next();
                    final String word = (String) numberWord;
                    for (int index = 0; index < word.length(); index++) {
                        if (!Character.isDigit(word.charAt(index))) {
                            continue search;
                        }
                    }
                    break;
                }
                final String digits = (String) numberWord;
                String initials;
                if (digits != null) {
                    // Used when an all-digit word exists, e.g. "Channel 4" gives words "Channel"
                    // and "4" with digits "4". Locale.ROOT keeps uppercasing independent of the
                    // device language.
                    initials = d23.w0((String) mw.h0(words), 1).concat(d23.w0(digits, 3)).toUpperCase(Locale.ROOT);
                }
                else {
                    // Without a number word, mw.m0 joins what mw.u0(words, 2) returns with an
                    // empty separator and me1. A name made only of symbols, such as "+++", leaves
                    // no words and falls back to "TV".
                    initials = mw.m0(mw.u0(words, 2), "", null, null, new me1((byte) 4), 30).toUpperCase(Locale.ROOT);
                    if (initials.length() == 0) {
                        initials = "TV";
                    }
                }
                final n73 initialsStyle = ((jd3) composer.j(kd3.a)).n;
                final androidx.compose.ui.text.font.FontWeight initialsWeight = bs0.q;
                // The initials use the l colour of the same pair whose k colour fills the
                // background, so each channel's text and background come from one entry.
                x63.b(initials, null, ((tw) gradient.l).a, 0L, initialsWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, initialsStyle, composer, 196608, 3072, 57306);
                composer.p(false);
            }
            else {
                composer.a0(145007820);
                composer.p(false);
            }
            // The image is requested whenever logoUrl is non-null, independent of logoLoaded.
            // Before loading finishes, initials and image node are both present in the box.
            if (logoUrl != null) {
                composer.a0(145064705);
                final mv1 imageModifier = a81.H(up3.m, 4.0f);
                // logoLoaded reaches the image call only through the rk stored here. It is rebuilt
                // when composer.f(logoLoaded) is true or the slot is empty.
                final boolean loadedChanged = composer.f(logoLoaded);
                Object successSlot = composer.P();
                if (loadedChanged || successSlot == empty) {
                    successSlot = new rk(logoLoaded, (byte) 4);
                    composer.j0(successSlot);
                }
                final ft0 onSuccess = (ft0) successSlot;
                // The image loader is built from the Context returned by composer.j(d6.b), and the
                // request from logoUrl, composer.j(dn1.a) and that loader.
                final di2 imageLoader = hw2.a((Context) composer.j(d6.b));
                final fe imageRequest = new fe(logoUrl, (ud) composer.j(dn1.a), imageLoader);
                final vv0 onState = (onSuccess == null) ? null : new vv0(onSuccess, (byte) 6);
                q10.a(imageRequest, null, imageModifier, ce.E, onState, center, v20.b, composer, 1573296, 0);
                composer.p(false);
            }
            else {
                composer.a0(145331212);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.V();
        }
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new up(channelInfo, additionalModifier, changed);
        }
    }

    /**
     * Header row for the selected channel: a large ChannelLogo, then a column with number, name
     * and group, current programme title, start/progress/end row, optional next programme and an
     * archive badge. defaults marks parameters the caller left out.
     */
    public static final void ProgramDetails(final ChannelInfo channelInfo, final boolean isFavorite, final NowNextState nowNext, final long playerPositionMs, final mv1 modifier, final mu0 composer, final int changed, final int defaults) {
        composer.b0(944669275);
        int dirty = (composer.f(channelInfo) ? 4 : 2) | changed | (composer.g(isFavorite) ? 32 : 16) | (composer.f(nowNext) ? 256 : 128) | (composer.e(playerPositionMs) ? 2048 : 1024);
        // Bit 4 of defaults belongs to the fifth parameter, modifier. ChannelList passes 16, so
        // the modifier slot is forced to 0x6000 and jv1.b replaces it below.
        final int modifierDefault = defaults & 0x10;
        mv1 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            usedModifier = modifier;
        }
        else if ((changed & 0x6000) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        else {
            usedModifier = modifier;
        }
        // 9362 is 0x2492, the low bits of the five slots with bit 0 clear; a true check in any
        // slot or bit 0 of changed makes the argument true.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            final jv1 companion = jv1.b;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            final oj top = j4.w;
            final no2 rowPolicy = mo2.a(new uc(18.0f, true, new pe0((byte) 7)), top, composer, 54);
            final int compoundHash = Long.hashCode(composer.U);
            final o92 localMap = composer.l();
            final mv1 materialized = q10.C(composer, usedModifier);
            composer.d0();
            final boolean inserting = composer.T;
            final dx0 nodeFactory = qc1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            final mz setMeasurePolicy = j4.I;
            v91.w(setMeasurePolicy, composer, rowPolicy);
            final mz setLocalMap = j4.H;
            v91.w(setLocalMap, composer, localMap);
            final Integer hashValue = compoundHash;
            final mz setCompositeHash = j4.J;
            v91.w(setCompositeHash, composer, hashValue);
            v91.s(composer);
            final j9 setModifier = j4.G;
            v91.w(setModifier, composer, materialized);
            // Same 0x30 | (dirty & 0xE) hand-over as in NowNextCard, with larger size values of
            // 84.0f and 56.0f for the logo.
            ChannelLogo(channelInfo, up3.R(companion, 84.0f, 56.0f), composer, 0x30 | (dirty & 0xE));
            final mv1 weighted = oo2.a();
            final jx columnPolicy = hx.a(new uc(5.0f, true, new pe0((byte) 7)), j4.x, composer, 6);
            final int compoundHash2 = Long.hashCode(composer.U);
            final o92 localMap2 = composer.l();
            final mv1 materialized2 = q10.C(composer, weighted);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            v91.w(setMeasurePolicy, composer, columnPolicy);
            v91.w(setLocalMap, composer, localMap2);
            on0.r(compoundHash2, composer, setCompositeHash, composer);
            v91.w(setModifier, composer, materialized2);
            final oj centerVertically = j4.v;
            final no2 headerRowPolicy = mo2.a(new uc(8.0f, true, new pe0((byte) 7)), centerVertically, composer, 54);
            final int compoundHash3 = Long.hashCode(composer.U);
            final o92 localMap3 = composer.l();
            final mv1 materialized3 = q10.C(composer, companion);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            v91.w(setMeasurePolicy, composer, headerRowPolicy);
            v91.w(setLocalMap, composer, localMap3);
            on0.r(compoundHash3, composer, setCompositeHash, composer);
            v91.w(setModifier, composer, materialized3);
            final String number = String.valueOf(channelInfo.number);
            final n73 headerStyle = ya1.D(composer).m;
            final androidx.compose.ui.text.font.FontWeight numberWeight = bs0.q;
            x63.b(number, null, -146939421130752L, 0L, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196608, 0, 65498);
            final String name = channelInfo.name;
            final n73 nameStyle = ya1.D(composer).m;
            final androidx.compose.ui.text.font.FontWeight nameWeight = bs0.p;
            x63.b(name, new gd1(1.0f, false), -12150874797244416L, 0L, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 196608, 3120, 55256);
            // Plain concatenation, so a null group prints as "· null".
            final String group = "\u00b7 " + channelInfo.group;
            final n73 groupStyle = ya1.D(composer).m;
            x63.b(group, new gd1(1.0f, false), -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, groupStyle, composer, 0, 3120, 55288);
            String title = null;
            if (isFavorite) {
                composer.a0(1426983587);
                ComponentsKt.FavoriteIcon(null, composer, 0);
            }
            else {
                composer.a0(1286827849);
            }
            composer.p(false);
            composer.p(true);
            final EpgEvent current = (nowNext == null) ? null : nowNext.now;
            if (current != null) {
                title = current.title;
            }
            // When there is no current programme, the localized guide_no_info text replaces the
            // title. Its colour on the next line switches as well.
            if (title == null) {
                title = on0.j(composer, -409517253, R.string.guide_no_info, composer, false);
            }
            else {
                composer.a0(-409517687);
                composer.p(false);
            }
            x63.b(title, null, (current != null) ? -4294967296L : -32779104503726080L, 0L, numberWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, ya1.D(composer).f, composer, 196608, 3120, 55258);
            if (current != null) {
                composer.a0(190251075);
                final no2 progressRowPolicy = mo2.a(new uc(10.0f, true, new pe0((byte) 7)), centerVertically, composer, 54);
                final int compoundHash4 = Long.hashCode(composer.U);
                final o92 localMap4 = composer.l();
                final mv1 materialized4 = q10.C(composer, companion);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.m0();
                }
                v91.w(setMeasurePolicy, composer, progressRowPolicy);
                v91.w(setLocalMap, composer, localMap4);
                on0.r(compoundHash4, composer, setCompositeHash, composer);
                v91.w(setModifier, composer, materialized4);
                x63.b(formatTime(current.startMs), null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).l, composer, 0, 0, 65530);
                ComponentsKt.ProgressBar(current.progressAt(playerPositionMs), up3.V(companion, 260.0f), 0L, composer, 48, 4);
                x63.b(formatTime(current.endMs), null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).l, composer, 0, 0, 65530);
                // nowNext cannot be null here, because current was taken from it and is non-null
                // in this branch.
                final EpgEvent next = nowNext.next;
                if (next == null) {
                    composer.a0(263003970);
                    composer.p(false);
                }
                else {
                    composer.a0(263003971);
                    o81.d(composer, up3.V(companion, 8.0f));
                    x63.b(cb1.I(R.string.live_next, composer), null, -32779104503726080L, 0L, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ya1.D(composer).o, composer, 196608, 0, 65498);
                    x63.b(formatTime(next.startMs) + "  " + next.title, null, -12150874797244416L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ya1.D(composer).l, composer, 0, 3120, 55290);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.a0(191104877);
                composer.p(false);
            }
            composer.p(true);
            // A channel with archive info gets a badge whose text is the live_archive_days plural
            // chosen by days, with days also as the format argument.
            final ArchiveInfo archive = channelInfo.archive;
            if (archive == null) {
                composer.a0(-1783015293);
                composer.p(false);
            }
            else {
                composer.a0(-1783015292);
                final Object[] formatArgs = new Object[1];
                final int days = archive.days;
                formatArgs[0] = days;
                ComponentsKt.Badge(cb1.C(R.plurals.live_archive_days, days, formatArgs, composer), -12150874797244416L, -2801486203721875456L, null, composer, 384, 8);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.V();
        }
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new sj1(channelInfo, isFavorite, nowNext, playerPositionMs, usedModifier, changed, defaults);
        }
    }

    /**
     * Fixed-size clickable preview card for one channel. Its colours depend on isFavorite, and its
     * mj1 content gets the channel, the current programme and playerPositionMs.
     */
    public static final void ProgramPreview(final ChannelInfo channelInfo, final boolean isFavorite, final EpgEvent currentProgram, final long playerPositionMs, final dt0 onClick, final mv1 modifier, final mu0 composer, final int changed) {
        composer.b0(5964092);
        final int dirty = changed | (composer.f(channelInfo) ? 4 : 2) | (composer.g(isFavorite) ? 32 : 16) | (composer.f(currentProgram) ? 256 : 128) | (composer.e(playerPositionMs) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        final int dirtyAll = (composer.f(modifier) ? 131072 : 65536) | dirty;
        // 74898 is 0x12492, the six low bits with bit 0 clear; the modifier occupies bits 16–17
        // through dirtyAll.
        if (composer.S(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            final mv1 cardModifier = up3.V(ya1.a0(modifier, onClick, null, false, 6), 176.0f);
            final yn2 shape = ComponentsKt.cardShape;
            final uv cardShapes = new uv(shape, shape, shape, shape, shape);
            final rv cardColors = j4.d(isFavorite ? -1143031221421342720L : -1867845852140142592L, -4294967296L, -62167310852423680L, -4294967296L, 0L, composer, 100666416, 240);
            final qv cardBorder = ComponentsKt.cardBorder(shape, composer);
            // (dirtyAll >> 12) & 0xE moves onClick's true bit 16384 down to 4, the first slot of
            // v91.f.
            v91.f(onClick, cardModifier, null, false, cardShapes, cardColors, new tv(1.0f), cardBorder, null, jf.b0(911785563, new mj1(channelInfo, currentProgram, playerPositionMs, isFavorite), composer),
                    composer, (dirtyAll >> 12) & 0xE, 48, 1564);
        }
        else {
            composer.V();
        }
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new nj1(channelInfo, isFavorite, currentProgram, playerPositionMs, onClick, modifier, changed);
        }
    }

    /**
     * Full guide screen: ProgramDetails for the current channel above a list built by gr and a
     * channel list built by qj1, all on the gradientStops background. Two side effects keep
     * scrolling in step with the panel state, search request and current channel.
     */
    public static final void ChannelList(final ChannelInfo channelInfo, final List channels, final ChannelPanelState channelPanelState, final ChannelFilter channelSearchRequest, final Set favorites, final ft0 getNowNextForChannel, final long playerPositionMs, final ft0 formatTimeRange, final ft0 isFavoriteChannel, final ft0 toggleFavoriteChannel, final mv1 modifier, final dt0 onPrimaryAction, final dt0 onSecondaryAction, final mu0 composer, final int changed) {
        composer.b0(1217530503);
        final int dirtyBase = changed | (composer.f(channelInfo) ? 4 : 2);
        final int dirty = dirtyBase | (composer.f(channels) ? 32 : 16) | (composer.f(channelPanelState) ? 256 : 128) | (composer.f(channelSearchRequest) ? 2048 : 1024)
                | (composer.f(favorites) ? 16384 : 8192) | (composer.h(getNowNextForChannel) ? 131072 : 65536) | (composer.e(playerPositionMs) ? 1048576 : 524288)
                | (composer.h(formatTimeRange) ? 8388608 : 4194304) | (composer.h(isFavoriteChannel) ? 67108864 : 33554432)
                | (composer.h(toggleFavoriteChannel) ? 536870912 : 268435456);
        // A second mask for the three trailing parameters. 0x180 fixes both bits of
        // onSecondaryAction's slot, so only modifier and onPrimaryAction are checked.
        final int dirtyExtra = 0x180 | (composer.f(modifier) ? 4 : 2) | (composer.h(onPrimaryAction) ? 32 : 16);
        // The guard argument is true if either mask shows a change; 146 is 0x92, both checked low
        // bits plus the fixed bit 7.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            final Object scopeSlot = composer.P();
            final tj empty = uz.a;
            final lq0 scope = (lq0) (scopeSlot == empty ? on0.d(composer) : scopeSlot);
            // Both list states start at index 0; headerListState drives the gr list and
            // channelListState the channel list.
            final ig1 channelListState = jg1.a(0, composer, 3);
            final ig1 headerListState = jg1.a(0, composer, 3);
            // Position of the current channel in the list, 0 when it is missing
            final Iterator iterator = channels.iterator();
            // Channels are matched by number, not id, and the first match wins. Numbers 101, 102,
            // 105 with current 105 give index 2; a current number 999 gives -1, replaced by 0
            // below.
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((ChannelInfo) iterator.next()).number == channelInfo.number) {
                    break;
                }
                currentIndex++;
            }
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            final int panelStateBits = dirty & 0x380;
            final int searchRequestBits = dirty & 0x1c00;
            // Uses non-short-circuit |, so all the composer checks run on every composition
            // whatever the earlier results.
            final boolean headerKeysChanged = panelStateBits == 256 | searchRequestBits == 2048 | composer.f(headerListState);
            final int channelsBits = dirty & 0x70;
            // The scroll effect's inputs include everything in headerKeysChanged plus channels,
            // channelListState and currentIndex, so switching channel rebuilds tj1 with the new
            // index.
            final boolean scrollKeysChanged = headerKeysChanged | channelsBits == 32 | composer.f(channelListState) | composer.d(currentIndex);
            Object scrollEffect = composer.P();
            if (scrollKeysChanged || scrollEffect == empty) {
                final tj1 effect = new tj1(channelPanelState, headerListState, channels, channelListState, currentIndex, channelSearchRequest, scope, null);
                composer.j0(effect);
                scrollEffect = effect;
            }
            // The tj1 is handed to jf.e with gf3.a as its key argument.
            jf.e((tt0) scrollEffect, composer, gf3.a);
            // The second effect depends on channelListState, toggleFavoriteChannel (bits 28–30
            // equal 536870912) and channels.
            final boolean listEffectChanged = composer.f(channelListState) | (dirty & 0x70000000) == 536870912 | channelsBits == 32;
            Object listEffect = composer.P();
            if (listEffectChanged || listEffect == empty) {
                final l effect = new l(channelListState, toggleFavoriteChannel, channels, null, (byte) 11);
                composer.j0(effect);
                listEffect = effect;
            }
            // Unlike the first effect, this one passes channels as its key argument.
            jf.e((tt0) listEffect, composer, channels);
            final mv1 backgroundModifier = jf.j(up3.s(modifier, 1.0f), gradientStops);
            final rr1 boxPolicy = ul.c(j4.l, false);
            final int compoundHash = Long.hashCode(composer.U);
            final o92 localMap = composer.l();
            final mv1 materialized = q10.C(composer, backgroundModifier);
            composer.d0();
            final boolean inserting = composer.T;
            final dx0 nodeFactory = qc1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            final mz setMeasurePolicy = j4.I;
            v91.w(setMeasurePolicy, composer, boxPolicy);
            final mz setLocalMap = j4.H;
            v91.w(setLocalMap, composer, localMap);
            final Integer hashValue = compoundHash;
            final mz setCompositeHash = j4.J;
            v91.w(setCompositeHash, composer, hashValue);
            v91.s(composer);
            final j9 setModifier = j4.G;
            v91.w(setModifier, composer, materialized);
            final mv1 contentModifier = a81.K(up3.s(jv1.b, 1.0f), 40.0f, 120.0f, 40.0f, 24.0f);
            final jx columnPolicy = hx.a(new uc(14.0f, true, new pe0((byte) 7)), j4.x, composer, 6);
            final int compoundHash2 = Long.hashCode(composer.U);
            final o92 localMap2 = composer.l();
            final mv1 materialized2 = q10.C(composer, contentModifier);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            }
            else {
                composer.m0();
            }
            v91.w(setMeasurePolicy, composer, columnPolicy);
            v91.w(setLocalMap, composer, localMap2);
            on0.r(compoundHash2, composer, setCompositeHash, composer);
            v91.w(setModifier, composer, materialized2);
            // Favourite status for the details header comes from favorites by id, while rows use
            // the isFavoriteChannel callback inside qj1.
            final boolean contains = favorites.contains(channelInfo.id);
            final NowNextState nowNext = (NowNextState) getNowNextForChannel.a(channelInfo);
            final int channelBits = dirty & 0xe;
            // dirty >> 9 moves playerPositionMs's true bit 1048576 to 2048, ProgramDetails' fourth
            // slot; its isFavorite and nowNext slots stay empty. 16 marks the modifier as
            // defaulted, which is why null is passed.
            ProgramDetails(channelInfo, contains, nowNext, playerPositionMs, null, composer, channelBits | ((dirty >> 9) & 0x1C00), 16);
            final uc headerSpacing = new uc(8.0f, true, new pe0((byte) 7));
            // Rebuilt for onPrimaryAction, channelPanelState, channelSearchRequest or
            // formatTimeRange (bits 22–24 equal 8388608).
            final boolean headerContentChanged = (dirtyExtra & 0x70) == 32 | panelStateBits == 256 | searchRequestBits == 2048
                    | (dirty & 0x1c00000) == 8388608;
            Object headerContent = composer.P();
            if (headerContentChanged || headerContent == empty) {
                headerContent = new gr(onPrimaryAction, onSecondaryAction, channelPanelState, channelSearchRequest, formatTimeRange, (byte) 3);
                composer.j0(headerContent);
            }
            ab1.c(null, headerListState, null, headerSpacing, null, null, false, null, null, (ft0) headerContent, composer, 24576, 1005);
            final uc listSpacing = new uc(10.0f, true, new pe0((byte) 7));
            final c62 listPadding = a81.j(1);
            // Rebuilt when channels, channelInfo, getNowNextForChannel, playerPositionMs or
            // isFavoriteChannel change, or when composer.d(currentIndex) is true.
            final boolean listContentChanged = channelsBits == 32 | channelBits == 4 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty & 0xe000000) == 67108864 | composer.d(currentIndex);
            Object listContent = composer.P();
            if (listContentChanged || listContent == empty) {
                listContent = new qj1(channels, channelInfo, getNowNextForChannel, playerPositionMs, isFavoriteChannel, currentIndex, scope);
                composer.j0(listContent);
            }
            ab1.c(null, channelListState, listPadding, listSpacing, null, null, false, null, null, (ft0) listContent, composer, 24960, 1001);
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.V();
        }
        final pi2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new rj1(channelInfo, channels, channelPanelState, channelSearchRequest, favorites, getNowNextForChannel, playerPositionMs, formatTimeRange, isFavoriteChannel, toggleFavoriteChannel, modifier, onPrimaryAction, onSecondaryAction, changed);
        }
    }

    /**
     * Formats epoch milliseconds as 24-hour "HH:mm" in the default locale and default time zone.
     * Each call makes its own SimpleDateFormat, so no formatter state is shared between calls.
     */
    public static final String formatTime(final long date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(date));
    }

}
