/*
 * Coroutine body that summarizes ChannelCache's categories and fingerprints the summary with
 * SHA-256, returning an i62 of the list and its lower-case hex. Opcode 0 counts entries per
 * category across channels and extraChannels, and opcode 1 groups distinct channel names per
 * category. g() makes a fresh instance with the same cache and opcode through k() and runs
 * m(gf3.a) on it. Checked exceptions from m, such as NoSuchAlgorithmException from MessageDigest,
 * leave through rethrow.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FontHashCalculator extends p43 implements tt0 {
    public final byte opcode;
    public final ChannelCache cache;

    public FontHashCalculator(ChannelCache cache, kotlin.coroutines.Continuation completion, byte opcode) {
        super(2, completion);
        this.opcode = opcode;
        this.cache = cache;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        Object unit = gf3.a;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        switch (opcode) {
            case 0:
                // Both branches do the same: k() copies the opcode into the new instance, and m
                // then switches on it.
                return ((FontHashCalculator) k(completion, scope)).m(unit);
            default:
                return ((FontHashCalculator) k(completion, scope)).m(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        switch (opcode) {
            case 0:
                return new FontHashCalculator(this.cache, completion, (byte) 0);
            default:
                return new FontHashCalculator(this.cache, completion, (byte) 1);
        }
    }

    @Override
    public final Object m(Object result) {
        try {
            ChannelCache channelCache = this.cache;
            int i = 0;
            switch (opcode) {
                case 0: {
                    wa1.Q(result);
                    Integer one = 1;
                    // Number of entries per category across both lists.
                    HashMap counts = new HashMap<>();
                    Iterator iterator = channelCache.channels.iterator();
                    while (iterator.hasNext()) {
                        // merge adds one per entry; a category that is absent from categories is
                        // counted but never listed.
                        counts.merge(((ChannelData) iterator.next()).category, one, new CountMerger((byte) 0));
                    }
                    Iterator iterator1 = channelCache.extraChannels.iterator();
                    while (iterator1.hasNext()) {
                        counts.merge(((ChannelData) iterator1.next()).category, one, new CountMerger((byte) 1));
                    }
                    Iterable categories = channelCache.categories;
                    // One CategoryCount per category, in categories order, with 0 for a category
                    // without entries; categories [News, Film] with two News channels and one
                    // Sports channel give News 2 and Film 0.
                    ArrayList list = new ArrayList<>(nw.X(categories, 10));
                    for (String category : (Iterable<String>) categories) {
                        Integer count = (Integer) counts.get(category);
                        list.add(new CategoryCount(category, count != null ? count.intValue() : 0));
                    }
                    // The joined text, one line per item through ItemFormatter 18, is what gets
                    // hashed, so any change in order, count or formatting gives a different hex.
                    String text = mw.m0(list, "\n", null, null, new ItemFormatter((byte) 18), 30);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = text.getBytes(wu.a);
                    byte[] hash = digest.digest(bytes);
                    // Lower-case hex encoding of the SHA-256 digest.
                    char[] chars = new char[hash.length << 1];
                    int length = hash.length;
                    int j = 0;
                    while (i < length) {
                        byte b = hash[i];
                        int pos = j << 1;
                        char[] digits = dr1.s;
                        // The & 0xff keeps a negative byte from producing a negative index: byte
                        // -1 gives digits[15] twice; the 32-byte digest becomes 64 characters.
                        chars[pos] = digits[(b & 0xff) >>> 4];
                        chars[pos + 1] = digits[b & 0xf];
                        i++;
                        j++;
                    }
                    String hex = new String(chars);
                    return new kotlin.Pair(list, hex);
                }
                default: {
                    wa1.Q(result);
                    // Names per category, keeping the category order and dropping empty or over-long names.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    Iterator iterator = channelCache.categories.iterator();
                    while (iterator.hasNext()) {
                        // Seeding every category first fixes the output order and keeps categories
                        // without names, which end up as groups with an empty list.
                        groups.put((String) iterator.next(), new LinkedHashSet<>());
                    }
                    for (ChannelData channel : (List<ChannelData>) channelCache.channels) {
                        String name = channel.name;
                        // Only names of length 1 to 255 are kept; the set drops repeats within a
                        // category, and a category not seeded above is appended after the seeded
                        // ones.
                        if (name.length() > 0 && name.length() <= 255) {
                            String category = channel.category;
                            Object names = groups.get(category);
                            if (names == null) {
                                names = new LinkedHashSet<>();
                                groups.put(category, names);
                            }
                            ((LinkedHashSet) names).add(name);
                        }
                    }
                    ArrayList list = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String key = (String) entry.getKey();
                        LinkedHashSet value = (LinkedHashSet) entry.getValue();
                        CategoryChannels group;
                        // A group whose key is empty or longer than 255 characters is left out.
                        if (key.length() != 0 && key.length() <= 255) {
                            group = new CategoryChannels(key, mw.z0(value));
                        } else {
                            group = null;
                        }
                        if (group != null) {
                            list.add(group);
                        }
                    }
                    // Hashed the same way as in opcode 0, but each line is formatted through
                    // ItemFormatter 17.
                    String text = mw.m0(list, "\n", null, null, new ItemFormatter((byte) 17), 30);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = text.getBytes(wu.a);
                    byte[] hash = digest.digest(bytes);
                    // Lower-case hex encoding of the SHA-256 digest.
                    char[] chars = new char[hash.length << 1];
                    int length = hash.length;
                    int j = 0;
                    while (i < length) {
                        byte b = hash[i];
                        int pos = j << 1;
                        char[] digits = dr1.s;
                        chars[pos] = digits[(b & 0xff) >>> 4];
                        chars[pos + 1] = digits[b & 0xf];
                        i++;
                        j++;
                    }
                    String hex = new String(chars);
                    return new kotlin.Pair(list, hex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
