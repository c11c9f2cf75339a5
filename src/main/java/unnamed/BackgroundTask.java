/*
 * Bundles many unrelated zero-argument actions into one dt0. The constructor fixes a target and an
 * opcode, and b() switches on the opcode, casts the target to the type that case expects and runs
 * one short action, returning gf3.a, a flag or a built value. Any opcode outside 0 to 17 falls
 * through to running lq0.a on the target, with its failures swallowed. Every other throwable,
 * checked ones included, leaves through the outer catch and is rethrown unchanged via rethrow, so
 * callers see exceptions such as IOException from the classpath scan without b() declaring them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public final /* synthetic */ class BackgroundTask implements dt0 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ byte opcode;

    /**
     * A target whose runtime type does not match its opcode's case fails with ClassCastException
     * only when b() runs, not here.
     */
    public /* synthetic */ BackgroundTask(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object b() {
        try {
            switch (opcode) {
                case 17: {
                    ih3 holder = (ih3) this.target;
                    Object unit = gf3.a;
                    // Publishes gf3.a into holder.s through setValue and returns that same value.
                    holder.s.setValue(unit);
                    return unit;
                }
                case 16: {
                    v22 builder = ((IptvApiClient) this.target).httpClient.a();
                    // Takes a builder from the client through a(), replaces its x setting with
                    // zp3.b(60L), and builds a separate w22 from it.
                    builder.x = zp3.b(60L);
                    return new w22(builder);
                }
                case 15: {
                    m73 node = (m73) this.target;
                    // Clears J before handing the node to the three helpers in this order; the
                    // case always reports TRUE.
                    node.J = null;
                    o81.t(node);
                    wa1.u(node);
                    rn2.a0(node);
                    return Boolean.TRUE;
                }
                case 14: {
                    u63 input = (u63) this.target;
                    // false is BaseInputConnection's fullEditor argument, so the connection over
                    // input.a does not act as a full editor.
                    return new BaseInputConnection(input.a, false);
                }
                case 13: {
                    j63 node = (j63) this.target;
                    // Same steps as the m73 case but clears K; it always reports TRUE.
                    node.K = null;
                    o81.t(node);
                    wa1.u(node);
                    rn2.a0(node);
                    return Boolean.TRUE;
                }
                case 12: {
                    ed1 state = ((x23) this.target).a();
                    qc1 node = state.k;
                    int count = ((ly1) node.n()).k.m;
                    // Runs only when the stored x differs from the current count read through
                    // node.n(); when they match, the case only returns gf3.a.
                    if (state.x != count) {
                        fy1 entries = state.p;
                        Object[] values = entries.c;
                        long[] metadata = entries.a;
                        // lastGroup is the index of the last metadata word scanned, so the final
                        // word of the array is never read; with four words, lastGroup is 2 and
                        // words 0, 1 and 2 are scanned.
                        int lastGroup = metadata.length - 2;
                        // Scans the control bytes in groups of eight; a byte below 0x80 marks an occupied slot.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word that fails this test is skipped whole without looking at
                                // its bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slots is 8 for every group before lastGroup and 7 on
                                    // lastGroup, since ~(group - lastGroup) is non-negative while
                                    // group is smaller and -1 when they are equal; lastGroup 1
                                    // gives 8 slots for group 0 and 7 for group 1.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The value for a slot sits at index group*8 + slot, so
                                        // group 2, slot 3 is values[19].
                                        if ((word & 0xffL) < 128L) {
                                            ((wc1) values[(group << 3) + slot]).d = true;
                                        }
                                        // Shifts the next slot's control byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // A short group means lastGroup was just scanned, so the scan
                                    // stops here.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // After marking, asks for an update on node: through S when node.s is set
                        // and node.Q.e is false, otherwise through U when node.p() is false.
                        if (node.s != null) {
                            if (!node.Q.e) {
                                qc1.S(node, false, 7);
                            }
                        } else if (!node.p()) {
                            qc1.U(node, false, 7);
                        }
                    }
                    return gf3.a;
                }
                case 11: {
                    yx2 observer = (yx2) this.target;
                    // The do-while makes at least one pass and repeats it for as long as
                    // observer.a() returns true afterwards.
                    do {
                        synchronized (observer.g) {
                            // The lock on g is reentrant, so c is what stops a nested call on the
                            // same thread from starting a second pass; such a call skips the body
                            // and only checks observer.a().
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    oy1 scopes = observer.f;
                                    Object[] items = scopes.k;
                                    int size = scopes.m;
                                    for (int i = 0; i < size; i++) {
                                        xx2 entry = (xx2) items[i];
                                        gy1 pending = entry.h;
                                        ft0 callback = entry.a;
                                        Object[] elements = pending.b;
                                        long[] metadata = pending.a;
                                        int lastGroup = metadata.length - 2;
                                        // Same group scan as above: hands every occupied slot to the callback.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Each occupied element of the entry's pending set
                                                            // goes to that entry's callback, in slot order.
                                                            callback.a(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // pending.b() runs once all of that entry's elements are
                                        // delivered, before the next entry is handled.
                                        pending.b();
                                    }
                                } finally {
                                    // Reset in finally so a callback that throws does not leave c
                                    // set and block every later pass.
                                    observer.c = false;
                                }
                            }
                        }
                    } while (observer.a());
                    return gf3.a;
                }
                case 10: {
                    bv2 span = (bv2) this.target;
                    m72 size = span.m;
                    // Returns span.k.F0 of the packed value a only when a differs from that
                    // constant and ow2.c(a) is false, otherwise null; getValue() is read again for
                    // each use.
                    return ((ow2) size.getValue()).a != 9205357640488583168L && !ow2.c(((ow2) size.getValue()).a) ? span.k.F0(((ow2) size.getValue()).a) : null;
                }
                case 9: {
                    zt2 source = (zt2) this.target;
                    Iterable iterable = source.b;
                    // Collects each item's c from source.b into one new list through rw.a0, in
                    // iteration order.
                    ArrayList arrayList = new ArrayList();
                    for (zr2 item : (Iterable<zr2>) iterable) {
                        rw.a0(item.c, arrayList);
                    }
                    return arrayList;
                }
                case 8: {
                    vt2 node = (vt2) this.target;
                    return xa1.n(node, node.j);
                }
                case 7: {
                    // Returns the target itself, seen as a ViewParent.
                    return (ViewParent) this.target;
                }
                case 6: {
                    VodSearchModel vodSearchModel = (VodSearchModel) this.target;
                    vodSearchModel.scheduleRefresh(true);
                    return gf3.a;
                }
                case 5: {
                    yq2 node = (yq2) this.target;
                    // Reads a c7 through g50.m for s52.a; K keeps it, L gets a new b7 built from
                    // its a, b and c, and both become null when the read gives null.
                    c7 value = (c7) g50.m(node, s52.a);
                    node.K = value;
                    b7 copy = value != null ? new b7(value.a, value.b, value.c) : null;
                    node.L = copy;
                    return gf3.a;
                }
                case 4: {
                    mh1 owner = (rp2) this.target;
                    // Registers a fresh OwnerObserver with opcode 0 on owner.g().
                    owner.g().a(new OwnerObserver(owner, (byte) 0));
                    return gf3.a;
                }
                case 3: {
                    fe1 registry = ((ip2) this.target).m;
                    if (registry != null) {
                        // Starts from a bundle made from no pairs, lets the registry fill it
                        // through l0, and returns null rather than an empty bundle; with no
                        // registry the result is null as well.
                        Bundle bundle = fi.f(Arrays.copyOf(new i62[0], 0));
                        registry.l0(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }
                case 2: {
                    bp2 holder = (bp2) this.target;
                    up2 owner = holder.k;
                    Object value = holder.n;
                    // A null n goes to pe0.h with a message instead of to owner.V; if pe0.h
                    // returns, the case yields null.
                    if (value != null) {
                        return owner.V(holder, value);
                    }
                    pe0.h("Value should be initialized");
                    return null;
                }
                case 1: {
                    jm2 fileSystem = (jm2) this.target;
                    ClassLoader classLoader = fileSystem.m;
                    pn0 systemFileSystem = fileSystem.n;
                    // Roots come from two scans: entries named by getResources("") and jars found
                    // through their manifests; the result lists the directory roots first, then
                    // the jar roots, via mw.q0.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList urls = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList<>();
                    int size = urls.size();
                    int i = 0;
                    while (i < size) {
                        Object element = urls.get(i);
                        i++;
                        URL url = (URL) element;
                        i62 root;
                        // Only file-protocol URLs become roots, each a path on systemFileSystem;
                        // other protocols are dropped, and a URISyntaxException from toURI is
                        // rethrown by the outer catch.
                        if (!a81.p(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String path = new File(url.toURI()).toString();
                            l82 rootPath = zf0.x(path);
                            root = new i62(systemFileSystem, rootPath);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestUrls = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int j = 0;
                    while (j < manifestCount) {
                        Object element = manifestUrls.get(j);
                        j++;
                        URL url = (URL) element;
                        String text = url.toString();
                        i62 root;
                        int separatorIndex;
                        // "jar:file:<path>!/..." points into a jar that is opened as a zip file system.
                        if (k23.U(text, "jar:file:", false) && (separatorIndex = d23.h0(6, text, "!")) != -1) {
                            // substring(4, separatorIndex) drops the leading jar: and everything
                            // from the !, so jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives the
                            // URI file:/lib/a.jar and the path /lib/a.jar.
                            String jarPath = new File(URI.create(text.substring(4, separatorIndex))).toString();
                            // Each jar is opened through ya1.K with an EntryPredicate of opcode
                            // 16, and its root is jm2.p inside that zip file system.
                            rp3 zipFileSystem = ya1.K(zf0.x(jarPath), systemFileSystem, new EntryPredicate((byte) 16));
                            l82 rootPath = jm2.p;
                            root = new i62(zipFileSystem, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    return mw.q0(directoryRoots, jarRoots);
                }
                case 0: {
                    ej2 dispatcher = (ej2) this.target;
                    // Clears dispatcher.i first, so any value a() stores in it during the dispatch
                    // is kept.
                    dispatcher.i = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.a();
                    }
                    finally {
                        // endSection in finally keeps the trace sections balanced when a() throws.
                        Trace.endSection();
                    }
                    return gf3.a;
                }
            }
            // Any opcode without a case, such as 18 or a negative value, ends here.
            lq0 task = (lq0) this.target;
            try {
                // A throwable from lq0.a is caught and discarded, so this path always returns
                // gf3.a instead of reaching the outer rethrow.
                lq0.a(task);
            }
            catch (Throwable ignored) {
                // failures are deliberately ignored
            }
            return gf3.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
