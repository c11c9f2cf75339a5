/*
 * Bundles several list and card UI bodies behind one three-argument callback, d(scope, composer,
 * changed). The byte kind picks the body, and the four captured objects are cast to the types that
 * body expects. Each body first checks the changed bitmask; when composer.S returns false it calls
 * composer.V and returns gf3.a. Objects that must persist between calls are read back from the
 * composer and rebuilt only when composer.f or composer.h reports a changed input, or when the
 * stored value equals uz.a. Layout nodes opened with d0 are closed with p(true) in reverse order.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;

import com.voliver.lunetplayer.direct.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentLambda implements ut0 {
    // selects which body d() runs
    public final byte kind;

    /**
     * What each captured value holds depends on kind; every body casts them to its own expected
     * types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Places state in fourth rather than in argument order. In kind 2 it arrives as the naming
     * state, and third holds the folder visibility state.
     */
    public ContentLambda(byte kind, MutableState state, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = state;
        this.third = third;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        // Every kind not matched by a case below falls to the default body, not only one specific
        // value.
        switch (kind) {
            default: {
                // "All channels" entry showing the number of channels outside the hidden groups
                LiveUiState state = (LiveUiState) first;
                lq0 focusRequester = (lq0) second;
                ft0 onSelect = (ft0) third;
                Map counts = (Map) fourth;
                qe1 itemScope = (qe1) scope;
                mu0 composer = (mu0) composerArg;
                int changedV = (Integer) changed;
                itemScope.getClass();
                // Example: changed 16 gives 16 & 0x11 = 16, so flag is false; changed 17 gives 17,
                // so flag is true.
                boolean flag = (changedV & 0x11) != 16;
                if (!composer.S(changedV & 1, flag)) {
                    composer.V();
                    return gf3.a;
                }
                String label = cb1.I(R.string.all_channels, composer);
                boolean isAllSelected = state.filter.equals(ChannelFilters.ALL);

                // This is the full playlist size; the locked groups' counts are subtracted below.
                // Example: 120 items, with locked group A at 30 in counts and group B absent,
                // gives 120 - 30 = 90, shown as "90".
                int totalUnlocked = state.playlist.items.size();
                int lockedTotal = 0;
                for (String lockedGroup : (Set<String>) state.lockedGroups) {
                    Integer count = (Integer) counts.get(lockedGroup);
                    // A locked group missing from counts adds 0 instead of failing on a null
                    // unboxing.
                    lockedTotal += count != null ? count.intValue() : 0;
                }
                String visibleCount = String.valueOf(totalUnlocked - lockedTotal);

                mv1 cardModifier = rn2.X(jv1.b, focusRequester);
                boolean changedCond = composer.f(onSelect);
                Object lambda = composer.P();
                // Rebuilt only when onSelect changes, so the card keeps one click handler across
                // calls.
                if (changedCond || lambda == uz.a) {
                    lambda = new ClickLambda(onSelect, (byte) 1);
                    composer.j0(lambda);
                }
                dt0 onClick = (dt0) lambda;

                ComponentsKt.StatusCard(label, isAllSelected,
                        onClick, cardModifier, visibleCount,
                        null, null, 0L, false, false, null, null, composer, 0, 0, 4064);

                return gf3.a;
            }
            case 0: {
                // Item content with optional prefetch scheduling
                nf1 prefetch = (nf1) first;
                mv1 modifier = (mv1) second;
                ff1 handler = (ff1) third;
                MutableState focused = (MutableState) fourth;
                cp2 item = (cp2) scope;
                mu0 composer = (mu0) composerArg;
                int mask = (Integer) changed;
                // Fills in the item's changed bits when the caller left bits 2 and 4 unset. Bit 8
                // picks composer.h over composer.f, and a true result adds 4, otherwise 2.
                // Example: mask 0 with f(item) true becomes 4.
                if ((mask & 6) == 0) {
                    mask |= ((mask & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
                }
                // Example: mask 4 gives 4 & 0x13 = 4, so flag is true; mask 18 gives 18, so flag
                // is false.
                boolean flag = (mask & 0x13) != 18;
                if (composer.S(mask & 1, flag)) {
                    Object onFocus = composer.P();
                    // Built once, while the slot still equals uz.a; later calls reuse it even when
                    // item differs.
                    if (onFocus == uz.a) {
                        qk block = new qk(focused, (byte) 3);
                        onFocus = new cf1(item, block);
                        composer.j0(onFocus);
                    }
                    cf1 itemCallback = (cf1) onFocus;
                    Object focus = composer.P();
                    // Also built once; it wraps itemCallback together with a new yx1 held in
                    // cfg.l.
                    if (focus == uz.a) {
                        fe1 cfg = new fe1();
                        cfg.k = itemCallback;
                        yx1 tasks = y12.a;
                        cfg.l = new yx1();
                        focus = new x23(cfg);
                        composer.j0(focus);
                    }
                    x23 focusRequester = (x23) focus;

                    // Scheduling is set up only when a prefetch object was passed. Each branch
                    // pairs its a0 marker with p(false), so the nesting stays balanced whichever
                    // branch runs.
                    if (prefetch != null) {
                        composer.a0(1743490539);
                        composer.a0(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        df2 scheduler0;
                        // When the fingerprint equals "robolectric", no View is consulted and one
                        // ef2 is kept in the composer instead.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.a0(1345548711);
                            Object scopeSlot = composer.P();
                            if (scopeSlot == uz.a) {
                                scopeSlot = new ef2();
                                composer.j0(scopeSlot);
                            }
                            scheduler0 = (ef2) scopeSlot;
                            composer.p(false);
                        } else {
                            composer.a0(1345729441);
                            View view = (View) composer.j(d6.f);
                            boolean viewChanged = composer.f(view);
                            Object scopeSlot2 = composer.P();
                            // The View's tag is looked up again only when the View itself changes.
                            if (viewChanged || scopeSlot2 == uz.a) {
                                // The scheduler lives in a tag on the View, so every item under
                                // that View shares one. A tag of any other type is ignored and
                                // replaced by a new f8.
                                Object localScope = view.getTag(R.id.compose_prefetch_scheduler);
                                if (!(localScope instanceof df2)) {
                                    localScope = null;
                                }
                                scopeSlot2 = (df2) localScope;
                                if (scopeSlot2 == null) {
                                    scopeSlot2 = new f8(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scopeSlot2);
                                }
                                composer.j0(scopeSlot2);
                            }
                            scheduler0 = (df2) scopeSlot2;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The mapper depends on all four inputs and is rebuilt when any of them
                        // changes; the yb0 wrapper below follows it.
                        boolean combine = composer.f(prefetch) | composer.h(itemCallback) | composer.h(focusRequester) | composer.h(scheduler0);
                        Object mapper = composer.P();
                        if (combine || mapper == uz.a) {
                            mapper = new m9(prefetch, itemCallback, focusRequester, scheduler0, (byte) 3);
                            composer.j0(mapper);
                        }
                        ft0 fetcher = (ft0) mapper;
                        boolean updated = composer.f(prefetch) | composer.f(itemCallback) | composer.f(focusRequester) | composer.f(scheduler0);
                        Object label = composer.P();
                        if (updated || label == uz.a) {
                            label = new yb0(fetcher);
                            composer.j0(label);
                        }
                        yb0 pipeline = (yb0) label;
                        composer.p(false);
                    } else {
                        composer.a0(1744076749);
                        composer.p(false);
                    }
                    mv1 baseModifier = modifier;

                    if (prefetch != null) {
                        // The base modifier is replaced only when chaining oa3(prefetch) returns a
                        // non-null result.
                        mv1 keyedModifier = baseModifier.c(new oa3(prefetch));
                        if (keyedModifier != null) {
                            baseModifier = keyedModifier;
                        }
                    }

                    // The content handler is rebuilt when either itemCallback or handler changes.
                    boolean decoded = composer.f(itemCallback) | composer.f(handler);
                    Object label2 = composer.P();
                    if (decoded || label2 == uz.a) {
                        label2 = new e6(itemCallback, handler, (byte) 16);
                        composer.j0(label2);
                    }
                    // Renders using the cached focusRequester, the possibly keyed modifier and the
                    // cached handler.
                    z71.l(focusRequester, baseModifier, (tt0) label2, composer, 8);
                } else {
                    composer.V();
                }
                return gf3.a;
            }
            case 1: {
                // Preview card: logo, optional image, title and category, optional progress bar
                kx boxScope = (kx) scope;
                // Order for this kind: title, poster URL, progress ratio and category. The last
                // three may be null, and each is checked before use.
                String title = (String) first;
                String posterUrl = (String) second;
                Float trailRatio = (Float) third;
                String category = (String) fourth;

                mu0 composer = (mu0) composerArg;
                int changedV = (Integer) changed;

                boxScope.getClass();
                boolean composerChanged = composer.S(changedV & 1, (changedV & 0x11) != 16);

                if (composerChanged) {
                    yn0 fillModifier = up3.m;
                    pj alignment = j4.l;
                    rr1 outerPolicy = ul.c(alignment, false);
                    // Opens the outer box node. The steps are d0, then k(qc1.c0) or m0() depending
                    // on composer.T, then policy, locals, hash and modifier in that order. The
                    // final p(true) of this body closes it.
                    int outerHash = Long.hashCode(composer.U);
                    o92 outerLocals = composer.l();
                    mv1 outerModifier = q10.C(composer, fillModifier);
                    oz.d.getClass();
                    composer.d0();
                    if (composer.T) {
                        composer.k(qc1.c0);
                    } else {
                        composer.m0();
                    }
                    mz setPolicy = j4.I;
                    v91.w(setPolicy, composer, outerPolicy);
                    mz setLocals = j4.H;
                    v91.w(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    mz setHash = j4.J;
                    v91.w(setHash, composer, outerHashValue);
                    v91.s(composer);
                    j9 setModifier = j4.G;
                    v91.w(setModifier, composer, outerModifier);
                    // The initials avatar is always emitted; the poster, when present, is emitted
                    // after it in the same box.
                    ThemeTokens.initialsAvatar(title, fillModifier, false, composer, 48, 4);

                    if (posterUrl != null) {
                        composer.a0(-1418008726);
                        l81.a(posterUrl, title, fillModifier, composer, 1573248, 1976);
                        composer.p(false);
                    } else {
                        composer.a0(-1417877596);
                        composer.p(false);
                    }

                    // Header with a vertical gradient behind the texts
                    pj headerAlignment = j4.s;
                    hm boxInstance = hm.a;
                    mv1 headerBase = up3.s(boxInstance.a(jv1.b, headerAlignment), 1.0f);
                    tw[] stops = new tw[2];
                    stops[0] = new tw(0L);
                    // The gradient runs from tw(0L) to this shade, which tw.b derives from the
                    // constant with 0.85.
                    long shade = tw.b(0.85f, -72057594037927936L);
                    stops[1] = new tw(shade);
                    List colors = g50.A(stops);
                    // Gradient background first, then padding of 10, 18, 10 and 10 from a81.K
                    // around the header texts.
                    mv1 headerModifier = a81.K(jf.j(headerBase, new ii1(colors, null, 0L, 2139095040L)), 10.0f, 18.0f, 10.0f, 10.0f);
                    rr1 headerPolicy = ul.c(alignment, false);
                    int headerHash = Long.hashCode(composer.U);
                    o92 headerLocals = composer.l();
                    mv1 headerMaterialized = q10.C(composer, headerModifier);
                    composer.d0();
                    if (composer.T) {
                        composer.k(qc1.c0);
                    } else {
                        composer.m0();
                    }
                    v91.w(setPolicy, composer, headerPolicy);
                    v91.w(setLocals, composer, headerLocals);
                    // on0.r writes the hash here, in place of the boxed Integer and setHash call
                    // used for the outer node.
                    on0.r(headerHash, composer, setHash, composer);
                    v91.w(setModifier, composer, headerMaterialized);
                    jx columnPolicy = hx.a(uc3.b, j4.x, composer, 0);
                    int columnHash = Long.hashCode(composer.U);
                    o92 columnLocals = composer.l();
                    mv1 columnModifier = q10.C(composer, jv1.b);
                    composer.d0();
                    if (composer.T) {
                        composer.k(qc1.c0);
                    } else {
                        composer.m0();
                    }
                    v91.w(setPolicy, composer, columnPolicy);
                    v91.w(setLocals, composer, columnLocals);
                    on0.r(columnHash, composer, setHash, composer);
                    v91.w(setModifier, composer, columnModifier);
                    ProvidableCompositionLocal typographyLocal = kd3.a;
                    x63.b(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            ((jd3) composer.j(typographyLocal)).m,
                            composer,
                            0,
                            3120,
                            55294
                    );

                    // The category line is optional; both branches end at the shared p(false)
                    // below.
                    if (category != null) {
                        composer.a0(841822158);
                        n73 categoryStyle = ((jd3) composer.j(typographyLocal)).o;
                        x63.b(
                                category,
                                null,
                                tw.b(0.75f, -4294967296L),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                1,
                                0,
                                null,
                                categoryStyle,
                                composer,
                                384,
                                3072,
                                57338
                        );
                    } else {
                        composer.a0(841931712);
                    }
                    composer.p(false);
                    // These two p(true) calls close the column and then the header node, the
                    // reverse of their opening order.
                    composer.p(true);
                    composer.p(true);

                    // Progress bar: full-width track plus the filled part
                    if (trailRatio != null) {
                        composer.a0(-1417153343);
                        pj barAlignment = j4.r;
                        // The track and the fill share alignment j4.r, height 3 and shape rn2.g.
                        // The fill passes trailRatio to up3.s where the track passes 1.0f.
                        mv1 timelineModifier = up3.C(
                                up3.s(
                                        boxInstance.a(jv1.b, barAlignment),
                                        1.0f
                                ),
                                3.0f
                        );
                        long trackColor = tw.b(0.25f, -4294967296L);
                        k01 barShape = rn2.g;
                        ul.a(jf.k(timelineModifier, trackColor, barShape), composer, 0);
                        ul.a(
                                jf.k(
                                        up3.C(
                                                up3.s(
                                                        boxInstance.a(jv1.b, barAlignment),
                                                        trailRatio
                                                ),
                                                3.0f
                                        ),
                                        -182287001976832L,
                                        barShape
                                ),
                                composer,
                                0
                        );
                        composer.p(false);
                    } else {
                        composer.a0(-1416904444);
                        composer.p(false);
                    }

                    // Closes the outer box opened at the start of this body.
                    composer.p(true);
                } else {
                    composer.V();
                }

                return gf3.a;
            }
            case 2: {
                // "New list" entry of the favorites
                MutableState isFolderVisible = (MutableState) third;
                MutableState naming = (MutableState) fourth;
                LiveUiState ui2 = (LiveUiState) first;
                lq0 focusRequester = (lq0) second;
                qe1 itemScope = (qe1) scope;
                mu0 composer = (mu0) composerArg;
                int key = (Integer) changed;
                itemScope.getClass();
                if (!composer.S(key & 1, (key & 0x11) != 16)) {
                    composer.V();
                } else {
                    String title = cb1.I(R.string.favorite_new_list, composer);
                    // Only when there are no favorite lists does this card get the modifier built
                    // from focusRequester; otherwise it uses the plain jv1.b.
                    mv1 itemModifier = ui2.favorites.items.isEmpty() ? rn2.X(jv1.b, focusRequester) : jv1.b;
                    // The click action is built once and captures naming and isFolderVisible.
                    Object action = composer.P();
                    if (action == uz.a) {
                        action = new StatePairLambda(naming, isFolderVisible, (byte) 1);
                        composer.j0(action);
                    }
                    dt0 onClick = (dt0) action;
                    wy content = SidebarLambdas.newListContent;
                    // The content is a static field shared by every instance, created on the first
                    // call and reused afterwards.
                    if (content == null) {
                        j9 body = new j9((byte) 16);
                        content = SidebarLambdas.newListContent = new wy(280933368, false, body);
                    }
                    ComponentsKt.StatusCard(title, false, onClick, itemModifier, null, null, null, 0L, false, false,
                            content, null, composer, 432, 6, 3056);
                }
                return gf3.a;
            }
            case 3: {
                // Time and date, offset by fractions of the free space
                jm constraintsScope = (jm) scope;
                // Order for this kind: first is the offset fraction, second the time formatter,
                // third the date formatter and fourth the time state.
                i62 offsetFraction = (i62) first;
                DateFormat formatterTime = (SimpleDateFormat) second;
                MutableState timeState = (MutableState) fourth;
                DateFormat formatterDate = (SimpleDateFormat) third;
                mu0 composer = (mu0) composerArg;
                int valve2 = (Integer) changed;
                constraintsScope.getClass();
                long constraints = constraintsScope.b;
                aa0 density2 = constraintsScope.a;
                // As in the item body, adds 4 or 2 from composer.f(constraintsScope) when the
                // caller left bits 2 and 4 unset.
                if ((valve2 & 6) == 0) {
                    valve2 |= composer.f(constraintsScope) ? 4 : 2;
                }
                boolean clickable = ((valve2 & 0x13) != 18);
                if (!composer.S(valve2 & 1, clickable)) {
                    composer.V();
                } else {
                    // Each bounded side is converted by density2.p0 and reduced by a constant, 320
                    // for width and 140 for height; an unbounded side gives positive infinity.
                    // Example: a converted width of 960 with offsetFraction.k at 0.5 gives (960 -
                    // 320) * 0.5 = 320. A height of 540 with offsetFraction.l at 0.25 gives (540 -
                    // 140) * 0.25 = 100.
                    float remainingWidth = (b20.d(constraints) ? density2.p0(b20.h(constraints)) : Float.POSITIVE_INFINITY) - 320.0f + 0.0f;
                    float offsetX = ((Number) offsetFraction.k).floatValue() * remainingWidth + 0.0f;
                    float remainingHeight = (b20.c(constraints) ? density2.p0(b20.g(constraints)) : Float.POSITIVE_INFINITY) - 140.0f + 0.0f;
                    // The two products become the offset passed to g50.I, and a81.H applies a
                    // further 16 around it.
                    mv1 offsetMargin = a81.H(
                            g50.I(offsetX, ((Number) offsetFraction.l).floatValue() * remainingHeight + 0.0f), 16.0f);
                    pe0 columnSpacing = new pe0((byte) 7);

                    jx columnPolicy = hx.a(new uc(4.0f, true, columnSpacing), j4.x, composer, 6);

                    int mc = Long.hashCode(composer.U);
                    o92 mi = composer.l();
                    mv1 modifier = q10.C(composer, offsetMargin);
                    oz.d.getClass();
                    composer.d0();

                    if (composer.T) {
                        composer.k(qc1.c0);
                    } else {
                        composer.m0();
                    }

                    mz setPolicy = j4.I;
                    v91.w(setPolicy, composer, columnPolicy);
                    mz setLocals = j4.H;
                    v91.w(setLocals, composer, mi);
                    Integer hashValue = mc;
                    mz setHash = j4.J;
                    v91.w(setHash, composer, hashValue);
                    v91.s(composer);
                    j9 setModifier = j4.G;
                    v91.w(setModifier, composer, modifier);

                    // The time state is read separately for the time text and the date text, so
                    // each uses its value at that point.
                    long millis = ((Number) timeState.getValue()).longValue();
                    String s = formatterTime.format(new Date(millis));
                    s.getClass();

                    // The time text uses size x81.v(64) and weight bs0.q; the date text below
                    // takes theme style h instead.
                    long fontSize = x81.v(64);
                    FontWeight weight = bs0.q;

                    x63.b(
                            s,
                            null,
                            tw.b(0.85f, -4294967296L),
                            fontSize,
                            weight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            200064,
                            0,
                            131026
                    );

                    oj alpha = j4.v;
                    pe0 rowSpacing = new pe0((byte) 7);
                    no2 bc = mo2.a(new uc(8.0f, true, rowSpacing), alpha, composer, 54);
                    int h3 = Long.hashCode(composer.U);
                    o92 mi1 = composer.l();
                    mv1 modifier1 = q10.C(composer, jv1.b);
                    composer.d0();

                    if (composer.T) {
                        composer.k(qc1.c0);
                    } else {
                        composer.m0();
                    }

                    v91.w(setPolicy, composer, bc);
                    v91.w(setLocals, composer, mi1);
                    on0.r(h3, composer, setHash, composer);
                    v91.w(setModifier, composer, modifier1);

                    // Small dot before the date
                    ul.a(jf.k(up3.Q(jv1.b, 7.0f), tw.b(0.8f, -182287001976832L), zn2.a), composer, 0);

                    millis = ((Number) timeState.getValue()).longValue();
                    s = formatterDate.format(new Date(millis));
                    s.getClass();

                    n73 textStyle = ((jd3) composer.j(kd3.a)).h;
                    RoundedCornerShape spacing = ComponentsKt.smallSpacing;
                    x63.b(
                            s, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 0, 0, 65530);
                    // Closes the row and then the column, the reverse of their opening order.
                    composer.p(true);
                    composer.p(true);
                }
                return gf3.a;
            }
        }
    }
}
