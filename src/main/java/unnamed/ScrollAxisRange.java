/*
 * Both values are fetched by calling get on each Action only inside toString, so the text shows
 * them as they are at that moment. reverseScrolling is always printed as false.
 */
package unnamed;

/**
 * [ScrollAxisRange] is a data class for holding information about the scrolling state of a
 * scrollable container.
 */
public final class ScrollAxisRange {

	/**
	 * The scroll value along an axis, for example, the current scrolled value of a scroll container.
	 */
	public final Action value;
	/**
	 * The maximum scroll value along an axis, for example, the maximum scrolled value of a scroll
	 * container.
	 */
	public final Action maxValue;

	public ScrollAxisRange(Action value, Action maxValue) {
		super();
		this.value = value;
		this.maxValue = maxValue;
	}

	@Override
	public final String toString() {
		return "ScrollAxisRange(value=" + value.get() + ", maxValue=" + maxValue.get() +
			", reverseScrolling=false)";
	}
}
