/*
 * Pairs a language, normalized through MimeTypes in the constructor, with a tag; two instances are
 * equal when both fields match. equals and hashCode agree, and hashCode needs a non-null tag while
 * lang may be null.
 */
package unnamed;

import java.util.Objects;

public final class LanguageTag {
    public final String lang;
    public final String tag;

    static {
        // reads the default to make sure MimeTypes is initialized
        String str = MimeTypes.DEFAULT_LANG;
    }

    public LanguageTag(String str, String str2) {
        this.lang = MimeTypes.normalize(str);
        this.tag = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LanguageTag.class != obj.getClass()) {
            return false;
        }
        LanguageTag languageTag = (LanguageTag) obj;
        return Objects.equals(this.lang, languageTag.lang) && Objects.equals(this.tag, languageTag.tag);
    }

    @Override
    public final int hashCode() {
        // The result is the tag's hash times 31 plus the hash of lang, or plus 0 when lang is
        // null.
        int hashCode = this.tag.hashCode() * 31;
        String str = this.lang;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(this.lang);
        sb.append(", '");
        return StringBuilders.finish(sb, this.tag, "' }");
    }
}
