/*
 * A row of the settings sheet's main list. owner is the sheet; adapter and recyclerView are the
 * adapter that bound the row and the list that shows it, from which a click finds the row's
 * position in the list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TrackSelectionDialog owner;
    public hj2 adapter;
    public RecyclerView recyclerView;

    public ItemViewHolder(View itemView, TrackSelectionDialog owner) {
        super(itemView);
        this.owner = owner;
    }
}
