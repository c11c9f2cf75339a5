/*
 * Keeps integer values per line for one ViewNode and tracks the nearest node with pending layout
 * work. In mode 0 values and offsets are read from each e12 itself; any other mode reads them from
 * what its getCoordinator returns. snapshot rebuilds the map from the root, and recordMeasure adds
 * one value translated up the parent chain. invalidate and updateCachedParent pass dirtiness and
 * the nearest changed node along the parents' ChildMeasurement objects.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final public class ChildMeasurement {
   /**
    * True until snapshot finishes; invalidate sets it again on this node and every ancestor.
    */
   public boolean dirty;
   final public byte mode;
   final public ViewNode view;
   public ViewNode cachedParent;
   public final HashMap measuredValues;
   public boolean needsLayout;
   public boolean needsInvalidate;

   public ChildMeasurement(ViewNode view, byte mode) {
      this.mode = mode;
      this.view = view;
      this.dirty = true;
      this.measuredValues = new HashMap();
   }

   // Moves the value up through the parents until the root is reached, then merges it into the recorded values
   public final void recordMeasure(h01 line, int value, e12 coordinator) {
      float start = (float) value;
      // The raw float bits of the value are stored in both 32-bit halves, so for 5 each half holds
      // 5.0f and either half can be read at the end.
      long position = (long) Float.floatToRawIntBits(start) << 32 | (long) Float.floatToRawIntBits(start) & 4294967295L;

      while (true) {
         switch (this.mode) {
            case 0:
               {
                  t52 layer = coordinator.transformLayer;
                  if (layer != null) {
                     LookaheadModifier father = (LookaheadModifier) layer;
                     float[] matrix = father.transformValues();
                     if (!father.identity) {
                        position = PackedOps.mapPoint(position, matrix);
                     }
                  }
                  position = PackedMath.plusOffset(position, coordinator.positionOffset);
                  break;
               }
            default:
               {
                  yo1 layoutCoordinate = coordinator.getCoordinator();
                  layoutCoordinate.getClass();
                  long offset = layoutCoordinate.lookaheadOffset;
                  // The offset's integer x and y are widened to floats and repacked before being
                  // combined with position.
                  position = HandoffChannel.addOffsets((long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | (long) Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L, position);
                  break;
               }
         }

         // The loop stops when the next parent equals the root, so the root's own offset is never
         // applied. A null parent before the root is reached makes getClass throw
         // NullPointerException.
         coordinator = coordinator.parent;
         coordinator.getClass();
         if (coordinator.equals(this.view.getRoot())) {
            break;
         }

         // If an ancestor already holds a value for this line, that value replaces the accumulated
         // position in both halves, and translation continues from there.
         if (this.getValueMap(coordinator).containsKey(line)) {
            float parentValue = (float) this.getValue(coordinator, line);
            position = (long) Float.floatToRawIntBits(parentValue) << 32 | (long) Float.floatToRawIntBits(parentValue) & 4294967295L;
         }
      }

      // Math.round takes the nearest int, so 7.5f is recorded as 8.
      int recordedValue = Math.round(line instanceof h01 ? Float.intBitsToFloat((int) (position & 4294967295L)) : Float.intBitsToFloat((int) (position >> 32)));
      HashMap values = this.measuredValues;
      // A line that was already recorded is merged with its earlier value through line.merge
      // rather than overwritten.
      if (values.containsKey(line)) {
         int previous = ((Number) uq1.S(line, values)).intValue();
         h01 defaultLine = MergeStrategy.defaultMerge;
         recordedValue = ((Number) line.merge.combine(previous, recordedValue)).intValue();
      }

      values.put(line, recordedValue);
   }

   public final Map getValueMap(e12 coordinator) {
      switch (this.mode) {
         case 0:
            return coordinator.getAlignmentLines().getMap();
         default:
            {
               yo1 layoutCoordinate = coordinator.getCoordinator();
               layoutCoordinate.getClass();
               return layoutCoordinate.getAlignmentLines().getMap();
            }
      }
   }

   public final int getValue(e12 coordinator, h01 line) {
      switch (this.mode) {
         case 0:
            return coordinator.getAlignmentLine(line);
         default:
            {
               wo1 layoutCoordinate = coordinator.getCoordinator();
               layoutCoordinate.getClass();
               return layoutCoordinate.getAlignmentLine(line);
            }
      }
   }

   public final boolean hasChanges() {
      boolean var1;
      if (!this.needsInvalidate && !this.needsLayout) {
         var1 = false;
      } else {
         var1 = true;
      }

      return var1;
   }

   public final boolean hasCachedParent() {
      this.updateCachedParent();
      return this.cachedParent != null;
   }

   public final void invalidate() {
      this.dirty = true;
      ViewNode view = this.view;
      ViewNode parent = view.getParentNode();
      // A node without a parent only gets dirty set. Every other node runs the pending requests
      // and then recurses, marking each ancestor dirty.
      if (parent == null) {
         return;
      }

      if (this.needsInvalidate) {
         view.invalidateMeasurement();
      }

      if (this.needsLayout) {
         view.requestLayout();
      }

      parent.getChildMeasurement().invalidate();
   }

   public final void snapshot() {
      HashMap values = this.measuredValues;
      // Clearing first ensures that keys not reported again do not survive. The root's map is
      // added last, so its entries overwrite any matching keys the observer added.
      values.clear();
      MeasurementAction action = new MeasurementAction(this, (byte) 3);
      ViewNode view = this.view;
      view.observeMeasurements(action);
      values.putAll(this.getValueMap(view.getRoot()));
      this.dirty = false;
   }

   public final void updateCachedParent() {
      boolean changed = this.hasChanges();
      ViewNode candidate = this.view;
      // A node with pending changes becomes its own cachedParent. Otherwise it takes its parent's
      // cachedParent, provided that one still has changes.
      if (!changed) {
         ViewNode parent = candidate.getParentNode();
         if (parent == null) {
            return;
         }

         candidate = parent.getChildMeasurement().cachedParent;
         if (candidate == null || !candidate.getChildMeasurement().hasChanges()) {
            ViewNode previous = this.cachedParent;
            // An existing cachedParent that still has changes is kept. A stale one is replaced by
            // its parent's cachedParent after that parent has refreshed, or by null.
            if (previous == null || previous.getChildMeasurement().hasChanges()) {
               return;
            }

            ViewNode previousParent = previous.getParentNode();
            if (previousParent != null) {
               ChildMeasurement measurement = previousParent.getChildMeasurement();
               if (measurement != null) {
                  measurement.updateCachedParent();
               }
            }

            ViewNode currentParent = previous.getParentNode();
            if (currentParent != null) {
               ChildMeasurement measurement = currentParent.getChildMeasurement();
               if (measurement != null) {
                  candidate = measurement.cachedParent;
               } else {
                  candidate = null;
               }
            } else {
               candidate = null;
            }
         }
      }

      this.cachedParent = candidate;
   }
}
