/*
 * Describes a button's normal, focused and pressed glow, all three read from GlowSpec.DEFAULT. The
 * class has no fields, so equals, hashCode and toString depend only on that shared spec and never
 * on the instance.
 */
package unnamed;

public final class ButtonGlow {
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj != null) {
				Class class1 = obj.getClass();
				// The exact-class test needs no subclass handling, because the class is final.
				if (ButtonGlow.class == class1) {
					ButtonGlow buttonGlow = (ButtonGlow) obj;
					GlowSpec glow = GlowSpec.DEFAULT;
					if (glow.equals(glow) && glow.equals(glow) && glow.equals(glow)) {
						return true;
					}
					return false;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash stays consistent with equals, since no instance state feeds into either.
		return 0;
	}

	@Override
	public final String toString() {
		GlowSpec glow = GlowSpec.DEFAULT;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ButtonGlow(glow=");
		stringBuilder.append(glow);
		stringBuilder.append(", focusedGlow=");
		stringBuilder.append(glow);
		stringBuilder.append(", pressedGlow=");
		stringBuilder.append(glow);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
