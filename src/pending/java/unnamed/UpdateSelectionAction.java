/*
 * An action that writes a stored start and end into a node's selection, clears its changed flag,
 * and then notifies the owner's current mapper.
 */
package unnamed;

public final class UpdateSelectionAction implements Action {
	public final Node $selectionOwner;

	public final long end;

	public final SelectionOwner owner;

	public final long start;

	public UpdateSelectionAction(Node node, long j, long j2, SelectionOwner selectionOwner) {
		this.$selectionOwner = node;
		this.start = j;
		this.end = j2;
		this.owner = selectionOwner;
	}

	@Override
	public final Object get() {
		Node target = this.$selectionOwner;
		// The flag is cleared and both bounds are set before the mapper runs, so the mapper sees
		// the finished range.
		target.getSelection().changed = false;
		target.getSelection().start = this.start;
		target.getSelection().end = this.end;
		ResponseMapper mapper = this.owner.mapperState.getMapper();
		// With no mapper the selection is still updated; only the notification is skipped.
		if (mapper != null) {
            mapper.invoke(target.getSelection());
        }
		return Unit.INSTANCE;
	}
}
