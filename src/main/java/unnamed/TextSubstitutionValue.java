/*
 * Tracks a text together with its substitution, a flag for whether the substitution is currently
 * shown, and an optional cached layout; equality covers all four fields.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSubstitutionValue {
    public final AnnotatedString original;
    public AnnotatedString substitution;
    public boolean isShowingSubstitution = false;
    public MultiParagraphLayoutCache layoutCache = null;

    public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
        this.original = original;
        this.substitution = substitution;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) other;
        return HandlerFactory.valuesEqual(this.original, textSubstitutionValue.original) && HandlerFactory.valuesEqual(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && HandlerFactory.valuesEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    /**
     * Unlike equals, hashCode calls hashCode on original and substitution directly, so both must
     * be non-null here; only layoutCache may be null.
     */
    public final int hashCode() {
        int i = this.original.hashCode() * 31;
        int combined = HashUtils.combineBoolean((this.substitution.hashCode() + i) * 31, 31, this.isShowingSubstitution);
        MultiParagraphLayoutCache layoutCache = this.layoutCache;
        return combined + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
