/*
 * Splits media names into a title, season, episode and trailing text, and derives a file extension
 * and an item id from URL-like strings. parse tries the episode patterns in list order, then the
 * special-episode pattern, and passes every title through extractTitle, which strips trailing
 * separators and falls back to a given default. extractItemId returns a numeric id from a
 * four-part movie or series path, or otherwise a "u" id built from hashString.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MediaNameParser {
    public static final List<Pattern2> episodePatterns;
    public static final Pattern2 specialEpisodePattern;
    public static final Pattern2 yearPattern;

    static {
        List<Pattern2> list;
        // Each pattern captures title, season, episode and remaining text as groups 1 to 4; for
        // "Show.S01E02.Pilot" the first yields "Show", 1, 2 and "Pilot". The first pattern in the
        // list that matches wins.
        list = Dispatch.listOf(new Pattern2[]{new Pattern2("^(.*?)[\\s._\\-|:]*\\bS(\\d{1,3})[\\s._\\-|:]*E(\\d{1,4})\\b[\\s._\\-|:]*(.*)$", 0), new Pattern2("^(.*?)[\\s._\\-|:]*\\b(\\d{1,2})x(\\d{1,3})\\b[\\s._\\-|:]*(.*)$", 0), new Pattern2("^(.*?)[\\s._\\-|:]*\\b(\\d{1,3})\\.?\\s*Sezon\\s*(\\d{1,4})\\.?\\s*B\u00f6l\u00fcm\\b[\\s._\\-|:]*(.*)$", 0)});
        episodePatterns = list;
        // Captures an episode number with no season, so parse sets the season to 1 and reads
        // groups 1 to 3 as title, episode and rest.
        Pattern2 pattern2 = new Pattern2("^(.*?)[\\s._\\-|:]*\\b(?:B\u00f6l\u00fcm|Episode|Ep\\.?)\\s*(\\d{1,4})\\b[\\s._\\-|:]*(.*)$", 0);
        specialEpisodePattern = pattern2;
        // Matches a year from 1900 to 2099 written in parentheses, in brackets, or after " - " at
        // the very end.
        Pattern2 pattern22 = new Pattern2("(?:\\((19\\d\\d|20\\d\\d)\\)|\\[(19\\d\\d|20\\d\\d)]|\\s-\\s(19\\d\\d|20\\d\\d)$)");
        yearPattern = pattern22;
    }

    public static ParsedMediaName parse(String str, String str2) {
        RegexMatchResult b;
        List<Pattern2> list = episodePatterns;
        for (Pattern2 pattern2 : list) {
            RegexMatchResult regexMatchResult = pattern2.match(d23.x0(str).toString());
            if (regexMatchResult != null) {
                // The regex allows only digits in the season and episode groups, and their length
                // limits keep Integer.parseInt within int range.
                return new ParsedMediaName(extractTitle((String) ((MatchGroupList) regexMatchResult.getMatches()).get(1), str2), Integer.parseInt((String) ((MatchGroupList) regexMatchResult.getMatches()).get(2)), Integer.parseInt((String) ((MatchGroupList) regexMatchResult.getMatches()).get(3)), d23.x0((String) ((MatchGroupList) regexMatchResult.getMatches()).get(4)).toString());
            }
        }
        String obj2 = d23.x0(str).toString();
        Pattern2 pattern22 = specialEpisodePattern;
        b = pattern22.match(obj2);
        if (b == null) {
            // With no match at all, the whole input becomes the title, the season is 1, the
            // episode null and the rest empty.
            return new ParsedMediaName(extractTitle(str, str2), 1, (Integer) null, "");
        }
        return new ParsedMediaName(extractTitle((String) ((MatchGroupList) b.getMatches()).get(1), str2), 1, Integer.valueOf(Integer.parseInt((String) ((MatchGroupList) b.getMatches()).get(2))), d23.x0((String) ((MatchGroupList) b.getMatches()).get(3)).toString());
    }

    public static String extractExtension(String str) {
        String t0 = d23.t0(d23.t0(str, '?'), '#');
        String lowerCase = d23.s0(d23.s0(t0, '/', t0), '.', "").toLowerCase(Locale.ROOT);
        // The candidate must be 1 to 5 characters, all letters or digits, or "mp4" is returned; a
        // six-character ending also falls back to "mp4".
        if (!(lowerCase.length() > 0) || lowerCase.length() > 5) {
            lowerCase = null;
        }
        if (lowerCase == null) {
            return "mp4";
        }
        int length = lowerCase.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            if (!Character.isLetterOrDigit(lowerCase.charAt(i))) {
                lowerCase = null;
                break;
            }
            i++;
        }
        return lowerCase == null ? "mp4" : lowerCase;
    }

    // 64-bit FNV-1a hash as hex
    public static String hashString(String str) {
        // Arithmetic wraps modulo 2^64, and each UTF-16 char value is XORed in whole;
        // Long.toHexString prints the result as unsigned, with no leading zeros.
        long j = -3750763034362895579L;
        for (int i = 0; i < str.length(); i++) {
            j = (j ^ str.charAt(i)) * 1099511628211L;
        }
        String l = Long.toHexString(j);
        return l;
    }

    public static String extractTitle(String str, String str2) {
        CharSequence charSequence;
        String trimmed = d23.x0(str).toString();
        // Trailing '-', '|', ':', '.' and '_' are dropped one at a time from the end, so "Show._"
        // becomes "Show"; input made only of these leaves nothing.
        char[] cArr = {'-', '|', ':', '.', '_'};
        int length = trimmed.length() - 1;
        while (true) {
            if (length < 0) {
                charSequence = "";
                break;
            }
            int i = length - 1;
            char charAt = trimmed.charAt(length);
            int i2 = -1;
            int i3 = 0;
            while (true) {
                if (i3 >= 5) {
                    break;
                }
                if (charAt == cArr[i3]) {
                    i2 = i3;
                    break;
                }
                i3++;
            }
            if (i2 < 0) {
                charSequence = trimmed.subSequence(0, length + 1);
                break;
            }
            length = i;
        }
        String obj = d23.x0(charSequence.toString()).toString();
        // An empty title falls back to str2, or to "?" when str2 is empty too.
        return obj.length() == 0 ? str2.length() == 0 ? "?" : str2 : obj;
    }

    public static String extractItemId(String str) {
        String t0 = d23.t0(d23.t0(str, '?'), '#');
        List p0 = d23.p0(d23.q0(d23.r0(t0, "://", t0), '/', ""), new char[]{'/'});
        // The numeric id is used only when the path has exactly four parts, the first is movie or
        // series in any case, and the text taken from the fourth part is non-empty and all digits.
        // Anything else gets "u" plus the hash of the full input.
        if (p0.size() == 4) {
            Set<String> c0 = hd.c0(new String[]{"movie", "series"});
            String lowerCase = ((String) p0.get(0)).toLowerCase(Locale.ROOT);
            if (c0.contains(lowerCase)) {
                String u0 = d23.u0((String) p0.get(3), '.');
                if (u0.length() > 0) {
                    int length = u0.length();
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            return u0;
                        }
                        if (!Character.isDigit(u0.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return "u".concat(hashString(str));
    }
}
