/*
 * A list item whose view an item animator moves; it is a RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
