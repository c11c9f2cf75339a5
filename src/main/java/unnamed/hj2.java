/*
 * A RecyclerView adapter of the player controls' settings sheet: the settings list and its option
 * lists are adapters of this kind, and a settings row's holder records the one that bound it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class hj2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
