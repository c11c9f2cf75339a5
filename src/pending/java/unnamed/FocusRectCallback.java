/*
 * Runs a focus-related callback for a FocusHost, with the byte id choosing the branch. For id 0 it
 * acts only when the host's view neither is focused nor holds a focused child. It then finds the
 * active focus target, turns its focus rect into the view's coordinates and, if
 * FocusUtils.isVisibleWithin rejects the result, marks the FlaggedInt consumed. Every other id
 * only looks up the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectCallback implements ResponseMapper {
	public final byte id;

	public final FocusHost owner;

	public FocusRectCallback(FocusHost focusInteractionNode, byte b) {
		this.id = b;
		this.owner = focusInteractionNode;
	}

	@Override
	public final Object invoke(Object flaggedInt) {
		byte id = this.id;
		Unit unit = Unit.INSTANCE;
		FocusHost focusInteractionNode = this.owner;
		FlaggedInt flaggedInt2 = (FlaggedInt) flaggedInt;
		switch (id) {
			case 0: {
				View view = Dispatch.getView(focusInteractionNode);
				if (!view.isFocused() && !view.hasFocus()) {
					FocusOwner focusOwner = ((Owner) Dispatch.getOwner(focusInteractionNode)).getFocusOwner();
					View rootView = Helpers.findRootView(focusInteractionNode);
					// The FlaggedInt value is turned into the direction passed to the visibility
					// check.
					Integer direction = FocusUtils.toId(flaggedInt2.value);
					int[] rootLocation = new int[2];
					// The screen positions of the root and the view give the offset between their
					// coordinate spaces.
					rootView.getLocationOnScreen(rootLocation);
					int[] viewLocation = new int[2];
					view.getLocationOnScreen(viewLocation);
					FocusTargetNode focused = FocusNodes.findActive(((FocusOwnerImpl) focusOwner).focusTarget);
					Rect rect = null;
					BoundsRect bounds;
					if (focused != null) {
						bounds = FocusNodes.focusRect(focused);
					} else {
						bounds = null;
					}
					// translate the focused bounds from root coordinates into this view's coordinates
					if (bounds != null) {
						int rootX = rootLocation[0];
						int viewX = viewLocation[0];
						int rootY = rootLocation[1];
						int viewY = viewLocation[1];
						// With root at y 100, view at y 300 and a focused top of 350, the top
						// becomes 350 + 100 - 300 = 150.
						rect = new Rect((int) bounds.left + rootX - viewX, (int) bounds.top + rootY - viewY,
								(int) bounds.right + rootX - viewX, (int) bounds.bottom + rootY - viewY);
					}
					// rect is null when nothing has focus, and the check then runs with no focused
					// bounds.
					if (!FocusUtils.isVisibleWithin(view, direction, rect)) {
						flaggedInt2.consumed = true;
					}
				}
				return unit;
			}
			default:
				Dispatch.getView(focusInteractionNode);
				return unit;
		}
	}
}
