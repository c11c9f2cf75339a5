/*
 * Answers window-insets bounding-rect queries by turning the library inset type into the platform
 * type with WindowInsetsTypes.toAndroidType and asking the wrapped WindowInsets. Both queries
 * return the platform's list unchanged, and clearBoundingRects has no effect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectInsets extends InsetsBase {
	public BoundingRectInsets(InsetsHolder insetsHolder, WindowInsets windowInsets) {
		super(insetsHolder, windowInsets);
	}

	@Override
	public List<Rect> getBoundingRects(int i) {
		return this.insets.getBoundingRects(WindowInsetsTypes.toAndroidType(i));
	}

	@Override
	public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
		return this.insets.getBoundingRectsIgnoringVisibility(WindowInsetsTypes.toAndroidType(i));
	}

	@Override
	public void clearBoundingRects() {
	}

	/**
	 * Builds from another instance through the superclass, without reading a platform
	 * WindowInsets.
	 */
	public BoundingRectInsets(InsetsHolder insetsHolder, BoundingRectInsets other) {
		super(insetsHolder, other);
	}
}
