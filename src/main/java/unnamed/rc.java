/*
 * Computes start offsets for items placed one after another along an axis, either from the start
 * or packed so that the last item ends at totalSize. toString names the chosen layout.
 */
package unnamed;

final public class rc implements ArrangementStrategy {

   final public byte variant;

   /**
    * variant is final and only ever set to 1 here, so instances always take the default branch and
    * report "Arrangement#Top".
    */
   public rc() {
      this.variant = 1;
   }

   @Override
   public final void computePositions(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
      byte verticalArrangement = this.variant;
      int index = 0;
      switch (verticalArrangement) {
         case 0:
            {
               // Bottom: the items are packed against the end of the available space
               int occupied = 0;
               for (int size : sizes) {
                  occupied += size;
               }

               int count = sizes.length;
               // For sizes {10, 20} and totalSize 100, occupied is 30, giving positions 70 and 90.
               // This start becomes negative when the items exceed totalSize.
               int position = totalSize - occupied;
               int outIndex = 0;
               while (index < count) {
                  int size = sizes[index];
                  outPositions[outIndex] = position;
                  position += size;
                  ++index;
                  ++outIndex;
               }
               return;
            }
         default:
            {
               int count = sizes.length;
               int outIndex = 0;
               int currentSize = 0;
               while (index < count) {
                  int size = sizes[index];
                  // Each position is the sum of the sizes before it: {10, 20} gives 0 and 10.
                  // outPositions needs at least sizes.length slots.
                  outPositions[outIndex] = currentSize;
                  currentSize += size;
                  ++index;
                  ++outIndex;
               }
               return;
            }
      }
   }

   @Override
   public final String toString() {
      switch (this.variant) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
