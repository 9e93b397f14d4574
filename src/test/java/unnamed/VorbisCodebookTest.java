package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.BitSet;

import org.junit.jupiter.api.Test;

class VorbisCodebookTest {

   private static CodebookInfo book(int dimension, int... lengths) {
      CodebookInfo info = new CodebookInfo();
      info.dimension = dimension;
      // The entry count always equals the number of lengths given.
      info.entries = lengths.length;
      info.lengths = lengths;
      return info;
   }

   private static String codeword(int[] codes, int[] lengths, int entry) {
      StringBuilder sb = new StringBuilder();
      for (int bit = 0; bit < lengths[entry]; bit++) {
         // The codeword is read lowest bit first: bit 0 of the code is the first bit of the
         // stream.
         sb.append((codes[entry] >>> bit) & 1);
      }
      return sb.toString();
   }

   @Test
   void entriesTakeTheLowestFreeCodewordOfTheirLength() {
      int[] lengths = { 2, 4, 4, 4, 4, 2, 3, 3 };
      // These lengths fill the code tree exactly: 2/4 + 4/16 + 2/8 = 1.
      int[] codes = RuntimeCodebook.assignCodewords(lengths);
      String[] expected = { "00", "0100", "0101", "0110", "0111", "10", "110", "111" };
      for (int entry = 0; entry < lengths.length; entry++) {
         assertEquals(expected[entry], codeword(codes, lengths, entry));
      }
   }

   @Test
   void lengthsAskingForTooManyCodewordsAreRefused() {
      // Three 1-bit codewords need 3/2 of the tree, so the lengths are refused with null.
      assertNull(RuntimeCodebook.assignCodewords(new int[] { 1, 1, 1 }));
   }

   @Test
   void decoderReadsBackTheEntriesOfABitstream() {
      CodebookInfo info = book(1, 2, 4, 4, 4, 4, 2, 3, 3);
      int[] codes = RuntimeCodebook.assignCodewords(info.lengths);
      int[] sequence = { 6, 0, 3, 7, 5, 1, 2, 4 };
      BitSet bits = new BitSet();
      int position = 0;
      for (int entry : sequence) {
         for (int bit = 0; bit < info.lengths[entry]; bit++, position++) {
            if (((codes[entry] >>> bit) & 1) != 0) {
               bits.set(position);
            }
         }
      }
      // 26 bits pack into 4 bytes, lowest bit first as BitSet stores them. Padding to 8 bytes
      // gives the reader zero bytes past the stream.
      byte[] data = Arrays.copyOf(bits.toByteArray(), 8);
      BitReader reader = new BitReader();
      reader.setBuffer(data, 0, data.length);

      CodebookDecoder decoder = new CodebookDecoder(info);
      int[] read = new int[sequence.length];
      for (int i = 0; i < read.length; i++) {
         read[i] = decoder.readEntry(reader);
      }
      assertArrayEquals(sequence, read);
   }

   @Test
   void latticeLookupSpreadsTheMultiplicandsOverEachDimension() {
      CodebookInfo info = book(2, 2, 2, 2, 2);
      info.lookupType = 1;
      info.minValue = -1.0f;
      info.deltaValue = 1.0f;
      info.multiplicands = new int[] { 0, 2 };
      // Lookup type 1 with 4 entries in 2 dimensions gives 2 values per dimension, since 2 * 2 =
      // 4.
      assertEquals(2, info.getLookupValueCount());
      // Entry e takes multiplicand (e / 2^d) % 2 in dimension d, times delta plus the minimum.
      // Entry 1 gives (2 - 1, 0 - 1) = (1, -1).
      assertArrayEquals(new float[] { -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f }, info.getValues());
   }
}
