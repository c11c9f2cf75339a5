/*
 * Reads bits and exp-Golomb codes from a byte range of a NAL unit, skipping emulation prevention
 * bytes so reads see the unescaped payload. position is the current byte and bitOffset the next
 * bit in it, counted from the most significant bit. Every move ends in assertValidPosition, while
 * canReadBits and canReadExpGolomb check ahead without moving the cursor.
 */
package unnamed;

public final class NalBitReader {
   public Object data;
   public int start;
   public int position;
   public int limit;
   public int bitOffset;

   /**
    * Computes where a read of readCount bits would end, adding a byte for each emulation
    * prevention byte crossed. Offset 6 plus 10 bits moves 2 bytes ahead to offset 0, which is
    * allowed even when it lands exactly on limit.
    */
   public final boolean canReadBits(int readCount) {
      int current = this.position;
      int byteCount = readCount / 8;
      int newPosition = current + byteCount;
      int newOffset = this.bitOffset + readCount - (byteCount << 3);
      if (newOffset > 7) {
         ++newPosition;
         newOffset -= 8;
      }

      while (++current <= newPosition && newPosition <= this.limit) {
         if (this.isEmulationPreventionByte(current)) {
            ++newPosition;
            current += 2;
         }
      }

      int limit = this.limit;
      return newPosition < limit || newPosition == limit && newOffset == 0;
   }

   /**
    * Counts leading zero bits, then restores the cursor. A code with n zeros needs 2n+1 bits from
    * the start, so 3 zeros need 7.
    */
   public final boolean canReadExpGolomb() {
      int initialPosition = this.position;
      int initialOffset = this.bitOffset;

      int zeros = 0;
      while (this.position < this.limit && !this.readBit()) {
         ++zeros;
      }

      boolean reachedLimit = this.position == this.limit;
      this.position = initialPosition;
      this.bitOffset = initialOffset;
      return !reachedLimit && this.canReadBits((zeros << 1) + 1);
   }

   public final void advanceBit() {
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         int current = this.position;
         // Leaving a byte also skips the next one when it is an emulation prevention byte.
         this.position = current + (this.isEmulationPreventionByte(current + 1) ? 2 : 1);
      }

      this.assertValidPosition();
   }

   public final boolean readBit() {
      // The mask 128 >> bitOffset selects the bit, most significant first.
      boolean bit = (((byte[]) this.data)[this.position] & 128 >> this.bitOffset) != 0;
      this.advanceBit();
      return bit;
   }

   public final int readBits(int length) {
      // With offset 4 and length 6, bitOffset becomes 10. The loop takes the current byte shifted
      // left by 2, and the final step adds the top 2 bits of the next byte, masked to 6 bits.
      this.bitOffset += length;
      int value = 0;
      int offset;
      while (true) {
         offset = this.bitOffset;
         if (offset <= 8) {
            break;
         }

         offset -= 8;
         this.bitOffset = offset;
         byte[] bytes = (byte[]) this.data;
         int current = this.position;
         value |= (bytes[current] & 0xff) << offset;
         this.position = current + (this.isEmulationPreventionByte(current + 1) ? 2 : 1);
      }

      byte[] bytes = (byte[]) this.data;
      int current = this.position;
      int result = (value | (bytes[current] & 0xff) >> 8 - offset) & -1 >>> 32 - length;
      // Ending exactly on a byte boundary moves to the next byte so bitOffset stays below 8.
      if (offset == 8) {
         this.bitOffset = 0;
         this.position = current + (this.isEmulationPreventionByte(current + 1) ? 2 : 1);
      }

      this.assertValidPosition();
      return result;
   }

   public final void skipBits(int count) {
      int current = this.position;
      int byteCount = count / 8;
      int newPosition = current + byteCount;
      this.position = newPosition;
      int newOffset = count - (byteCount << 3) + this.bitOffset;
      this.bitOffset = newOffset;
      if (newOffset > 7) {
         newPosition++;
         this.position = newPosition;
         newOffset -= 8;
         this.bitOffset = newOffset;
      }

      // Walks the crossed bytes and pushes the target one byte further for each emulation
      // prevention byte found.
      while (++current <= this.position) {
         if (this.isEmulationPreventionByte(current)) {
            ++this.position;
            current += 2;
         }
      }

      this.assertValidPosition();
   }

   public final int readUnsignedExpGolomb() {
      int leadingZeros = 0;
      while (!this.readBit()) {
         ++leadingZeros;
      }

      // The value is 2^n - 1 plus the n bits after the marker bit, so 00101 has n = 2 and suffix
      // 01, giving 3 + 1 = 4.
      return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? this.readBits(leadingZeros) : 0);
   }

   public final int readSignedExpGolomb() {
      int codeNum = this.readUnsignedExpGolomb();
      // Maps code numbers 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
      int sign = codeNum % 2 == 0 ? -1 : 1;
      return (codeNum + 1) / 2 * sign;
   }

   // Reads the fields as a ring buffer of longs: position is the size, limit the head and bitOffset the index mask.
   public final long removeFirst() {
      int size = this.position;
      if (size != 0) {
         long[] values = (long[]) this.data;
         int head = this.limit;
         long value = values[head];
         // The head advances and wraps through the mask, so with mask 7 a head of 7 becomes 0.
         this.limit = head + 1 & this.bitOffset;
         size--;
         this.position = size;
         return value;
      }

      Failures.noSuchElement();
      return 0L;
   }

   // An emulation prevention byte is a 0x03 that follows two zero bytes.
   public final boolean isEmulationPreventionByte(int position) {
      int start = this.start;
      int twoBefore = position - 2;
      // A position fewer than two bytes past start, or at or past the limit, never counts.
      if (start <= twoBefore && position < this.limit) {
         byte[] bytes = (byte[]) this.data;
         if (bytes[position] == 3 && bytes[twoBefore] == 0 && bytes[position - 1] == 0) {
            return true;
         }
      }

      return false;
   }

   public final void assertValidPosition() {
      int position = this.position;
      boolean valid;
      if (position >= 0) {
         int limit = this.limit;
         // At limit only a byte boundary is valid, so a reader that consumed everything passes
         // while one partway into that byte does not.
         valid = position < limit || position == limit && this.bitOffset == 0;
      } else {
         valid = false;
      }

      Checks.checkState(valid);
   }

   public NalBitReader(byte[] data, int start, int limit) {
      this.data = data;
      this.start = start;
      // Reading begins at start, on its first bit.
      this.position = start;
      this.limit = limit;
      this.bitOffset = 0;
      this.assertValidPosition();
   }

   public NalBitReader() {
   }
}
