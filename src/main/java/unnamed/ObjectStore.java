/*
 * Keeps an ObjectMap of entries with changed, locked and enabled flags; enabled starts true. clear
 * reads the map's slots through its control words, eight one-byte markers per long, then empties
 * the map.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;

public final class ObjectStore implements Releasable {
	public boolean changed;
	public boolean locked;
	public boolean enabled = true;
	public final MutableScatterMap entries = new MutableScatterMap();

	/**
	 * Walks every occupied slot of the map and then clears it.
	 */
	public final void clear() {
		MutableScatterMap map = this.entries;
		Object[] vals = map.values;
		long[] metadata = map.metadata;
		// Control words are visited from index 0 through length minus 2. An array shorter than 2
		// skips the scan and goes straight to map.clear.
		int lastIndex = metadata.length - 2;
		if (lastIndex >= 0) {
			int index = 0;
			while (true) {
				long metadataAtIndex = metadata[index];
				if ((((~metadataAtIndex) << 7) & metadataAtIndex & (-9187201950435737472L)) != (-9187201950435737472L)) {
					// Gives 8 slots for every word before the last and 7 for the last. For
					// example, index 3 with lastIndex 3 gives 8 - 1 = 7, and since 7 is not 8 the
					// scan stops after that word.
					int Result = 8 - ((~(index - lastIndex)) >>> 31);
					int Offset = 0;
					while (Offset < Result) {
						// A control byte below 128 selects the slot at index*8+Offset. The word is
						// then shifted right 8 bits to reach the next slot's byte.
						if ((255 & metadataAtIndex) < 128) {
							Object value = vals[(index << 3) + Offset];
							if (value instanceof ObjectList) {
								ObjectList array = (ObjectList) value;
								Object[] values = array.content;
								int count = array._size;
								for (int element = 0; element < count; element++) {
									Object values2 = values[element];
								}
							}
						}
						metadataAtIndex >>= 8;
						Offset++;
					}
					if (Result != 8) {
						break;
					}
				}
				if (index == lastIndex) {
					break;
				}
				index++;
			}
		}
		map.clear();
	}
}
