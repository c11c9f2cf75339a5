/*
 * Handles clicks for a track-selection sheet and an overflow control in one listener class, where
 * the mode byte picks both the action and the expected type of target. Modes 0 to 3 reach a
 * TrackSelectionDialog, either directly or through an item's or view holder's owner, and then
 * toggle it, apply new player track parameters, or send a row tap to one of its two options. Any
 * other mode treats the target as an OverflowController.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.recyclerview.widget.RecyclerView;

import com.voliver.lunetplayer.direct.R;

final public class ClickActionListener implements android.view.View.OnClickListener {

   /**
    * Fixed at construction; it must agree with the runtime type of target, because each branch
    * casts without checking and a mismatch throws ClassCastException.
    */
   final public byte mode;
   final public Object target;

   public ClickActionListener(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      byte mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0:
            {
               TrackSelectionDialog d = (TrackSelectionDialog) target;
               // The flag is read before setExpanded, so the new state is always the inverse of
               // the current one.
               boolean isExp = d.expanded;
               TrackSelectionDialog fun = d;
               fun.setExpanded(!isExp);
               return;
            }
         case 1:
            {
               TrackSelectionItem item = (TrackSelectionItem) target;
               TrackSelectionDialog dialog = item.owner;
               Player p = dialog.player;
               // A null player, or u(29) returning false, makes the click do nothing and leaves
               // the sheet open.
               if (p != null && p.isCommandAvailable(29)) {
                  TrackSelectionParameters tsp = dialog.player.getTrackSelectionParameters();
                  Player player = dialog.player;
                  String mime = qg3.defaultType;
                  TrackSelectionParameters holder = tsp;
                  // getClass() dereferences holder, so a null parameter object throws
                  // NullPointerException before the builder is created.
                  holder.getClass();
                  RawTrackFormat builder = new RawTrackFormat(holder);
                  builder.setTrackType(1);
                  builder.k(1, false);
                  TrackSelectionParameters params = builder.build();
                  player.setTrackSelectionParameters(params);
                  TrackOptionsAdapter tooa = dialog.adapter;
                  // The label at index 1 is changed only after the parameters reach Q, and the
                  // sheet is dismissed last.
                  String dialogSel = dialog.getResources().getString(R.string.exo_track_selection_auto);
                  tooa.dialogSel[1] = dialogSel;
                  dialog.bottomSheet.dismiss();
               }
               return;
            }
         case 2:
            {
               ItemViewHolder vh = (ItemViewHolder) target;
               TrackSelectionDialog dialog = vh.owner;
               hj2 ownAdapter = vh.adapter;
               // Stays -1 unless the holder has an adapter and a RecyclerView, that view's adapter
               // is the same instance, and D does not return -1.
               int pos = -1;
               if (ownAdapter != null) {
                  RecyclerView rv = vh.recyclerView;
                  if (rv != null) {
                     RecyclerView.Adapter<?> tsia = rv.getAdapter();
                     if (tsia != null) {
                        int absItemIndex = vh.recyclerView.getChildAdapterPosition(vh.itemView);
                        if (absItemIndex != -1 && vh.adapter == tsia) {
                           pos = absItemIndex;
                        }
                     }
                  }
               }
               float[] defaults = TrackSelectionDialog.DEFAULT_FLOATS;
               View anchor = dialog.anchorView;
               if (pos == 0) {
                  AutoSelectionItem auto = dialog.autoOption;
                  anchor.getClass();
                  dialog.select(auto, anchor);
               } else if (pos == 1) {
                  TrackSelectionItem ts = dialog.trackOption;
                  anchor.getClass();
                  dialog.select(ts, anchor);
               } else {
                  // Rows past the first two, and an unresolved position of -1, just close the
                  // sheet.
                  dialog.bottomSheet.dismiss();
               }
               return;
            }
         case 3:
            {
               TrackSelectionItem item = (TrackSelectionItem) target;
               TrackSelectionDialog dialog = item.owner;
               Player p = dialog.player;
               if (p != null && p.isCommandAvailable(29)) {
                  TrackSelectionParameters params = dialog.player.getTrackSelectionParameters();
                  Player player = dialog.player;
                  TrackSelectionParameters holder = params;
                  holder.getClass();
                  RawTrackFormat builder = new RawTrackFormat(holder);
                  builder.setTrackType(3);
                  builder.setUnlimited();
                  builder.setOverrides(null);
                  builder.clearDisabled();
                  TrackSelectionParameters trackSelectionParams = builder.build();
                  player.setTrackSelectionParameters(trackSelectionParams);
                  dialog.bottomSheet.dismiss();
               }
               return;
            }
         default:
            {
               OverflowController c = (OverflowController) target;
               // Runs on every click in this mode, even when the id matches neither button and no
               // animator starts.
               c.resetState();
               if (view.getId() == R.id.exo_overflow_show) {
                  c.showAnimator.start();
               } else if (view.getId() == R.id.exo_overflow_hide) {
                  c.hideAnimator.start();
               }
               return;
            }
      }
   }

}
