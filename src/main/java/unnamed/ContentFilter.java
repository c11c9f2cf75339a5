/*
 * Helpers for content IDs tagged by type and for titles checked against a case-insensitive adult
 * pattern. prefixWithType tags an ID, extractTypedIds strips the tag for one type, and filterAdult
 * scans the strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class ContentFilter {
    public static final Pattern2 ADULT_PATTERN = new Pattern2("(?iu)(\\bxxx|\\badults?\\b|18\\s*\\+|\\+\\s*18|porn|\\berot|yeti[sş]kin|\\bsex|for adults)");

    public static String prefixWithType(ContentType type, String id) {
        // Every type other than MOVIE gets the series: prefix.
        return (type == ContentType.MOVIE ? "movie:" : "series:").concat(id);
    }

    public static HashSet extractTypedIds(Collection collection, ContentType type) {
        String str = type == ContentType.MOVIE ? "movie:" : "series:";
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (NumberParser.startsWith((String) obj, str, false)) {
                arrayList.add(obj);
            }
        }
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // Results go into a HashSet, so duplicates collapse; for example, movie:12, series:12
            // and movie:7 with MOVIE give {12, 7}.
            hashSet.add(StringUtils.removePrefix(str2, str));
        }
        return hashSet;
    }

    public static ArrayList<String> filterAdult(List<String> list) {
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            String str = (String) obj;
            Pattern2 pattern2 = ADULT_PATTERN;
            pattern2.getClass();
            // find accepts a match anywhere in the string, and matching strings are kept rather
            // than removed.
            if (pattern2.pattern.matcher(str).find()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
