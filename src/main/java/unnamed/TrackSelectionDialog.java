/*
 * The player controls with their settings sheet: the player they act on, the popup window the
 * sheet shows in (bottomSheet) with a RecyclerView as its content, the main list's adapter, the
 * speed and track option lists, the settings button the popup drops from (anchorView) and the
 * controls' expanded (full-screen) flag. select shows an option list in the popup under an anchor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public final class TrackSelectionDialog extends FrameLayout {
    /** The playback speeds the speed list offers, those of media3's player controls. */
    public static final float[] DEFAULT_FLOATS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public boolean expanded;
    public Player player;
    public TrackOptionsAdapter adapter;
    public PopupWindow bottomSheet;
    public View anchorView;
    public AutoSelectionItem autoOption;
    public TrackSelectionItem trackOption;

    public TrackSelectionDialog(Context context) {
        super(context);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void select(RecyclerView.Adapter<?> options, View anchor) {
        ((RecyclerView) bottomSheet.getContentView()).setAdapter(options);
        bottomSheet.dismiss();
        bottomSheet.showAsDropDown(anchor, getWidth() - bottomSheet.getWidth(), -bottomSheet.getHeight());
    }
}
