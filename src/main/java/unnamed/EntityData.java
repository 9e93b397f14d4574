/*
 * Immutable record of seven bytes followed by three ints, serialized as a fixed 19-byte block. It
 * can be written to a ByteBuffer or a ByteArrayBuilder and rebuilt by the static read, and all
 * three walk the fields in the same order. The positional getters return the raw fields, and the
 * named getters below map onto them one to one.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntityData
{
   /**
    * Field declaration order matches the serialized order, which makes the writers and read easy
    * to check against each other.
    */
   private final byte firstByte;
   private final byte secondByte;
   private final byte thirdByte;
   private final byte fourthByte;
   private final byte fifthByte;
   private final byte sixthByte;
   private final byte seventhByte;
   private final int firstInt;
   private final int secondInt;
   private final int thirdInt;

   public EntityData(final byte firstByte, final byte secondByte, final byte thirdByte, final byte fourthByte, final byte fifthByte, final byte sixthByte, final byte seventhByte, final int firstInt, final int secondInt, final int thirdInt)
   {
      this.firstByte = firstByte;
      this.secondByte = secondByte;
      this.thirdByte = thirdByte;
      this.fourthByte = fourthByte;
      this.fifthByte = fifthByte;
      this.sixthByte = sixthByte;
      this.seventhByte = seventhByte;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   /**
    * Writes the same 19-byte layout through ByteArrayBuilder. Keep the field order identical to the
    * other writeTo and to read.
    */
   public void writeTo(ByteArrayBuilder outBuffer)
   {
      outBuffer.putByte(firstByte);
      outBuffer.putByte(secondByte);
      outBuffer.putByte(thirdByte);
      outBuffer.putByte(fourthByte);
      outBuffer.putByte(fifthByte);
      outBuffer.putByte(sixthByte);
      outBuffer.putByte(seventhByte);
      // After seven single bytes, the ints start at offsets 7, 11 and 15, ending at 19; they are
      // not aligned to 4-byte boundaries.
      outBuffer.putInt(firstInt);
      outBuffer.putInt(secondInt);
      outBuffer.putInt(thirdInt);
   }

   /**
    * Writes the 19 bytes at the buffer's current position and advances it by 19. putInt follows
    * the buffer's byte order, big-endian unless changed, so the reading buffer must use the same
    * order. If fewer than 19 bytes remain, ByteBuffer throws BufferOverflowException.
    */
   public void writeTo(final ByteBuffer buffer)
   {
      buffer.put(firstByte);
      buffer.put(secondByte);
      buffer.put(thirdByte);
      buffer.put(fourthByte);
      buffer.put(fifthByte);
      buffer.put(sixthByte);
      buffer.put(seventhByte);
      buffer.putInt(firstInt);
      buffer.putInt(secondInt);
      buffer.putInt(thirdInt);
   }

   /**
    * Consumes exactly 19 bytes from the current position in write order. If fewer remain,
    * ByteBuffer throws BufferUnderflowException and the position may already have moved past the
    * bytes read so far. Mixing up a byte and an int read would shift every later field.
    */
   public static EntityData read(final ByteBuffer buffer)
   {
      byte byte1 = buffer.get();
      byte byte2 = buffer.get();
      byte byte3 = buffer.get();
      byte byte4 = buffer.get();
      byte byte5 = buffer.get();
      byte byte6 = buffer.get();
      byte byte7 = buffer.get();
      int int1 = buffer.getInt();
      int int2 = buffer.getInt();
      int int3 = buffer.getInt();
      return new EntityData(byte1,
                               byte2,
                               byte3,
                               byte4,
                               byte5,
                               byte6,
                               byte7,
                               int1,
                               int2,
                               int3);
   }

   /**
    * 7 fields × 1 byte + 3 fields × 4 bytes = 19. Update this whenever the field list changes, or
    * buffer sizing will disagree with writeTo.
    */
   public int serializedSize()
   {
      return 19;
   }

   /**
    * Alias of serializedSize, so both always report the same 19.
    */
   public int byteSize()
   {
      return serializedSize();
   }

   public byte getFirstByte()
   {
      return firstByte;
   }

   public byte getSecondByte()
   {
      return secondByte;
   }

   public byte getThirdByte()
   {
      return thirdByte;
   }

   public byte getFourthByte()
   {
      return fourthByte;
   }

   public byte getFifthByte()
   {
      return fifthByte;
   }

   public int getFirstInt()
   {
      return firstInt;
   }

   public int getSecondInt()
   {
      return secondInt;
   }

   public int getThirdInt()
   {
      return thirdInt;
   }

   public byte getSixthByte()
   {
      return sixthByte;
   }

   public byte getSeventhByte()
   {
      return seventhByte;
   }

   /*
    * The record is the look of a character (a statue's owner): the five colours, the two styles,
    * then the items worn on the head, the shoulders and the chest, in that order.
    */

   public byte getPrimaryColorA()
   {
      return getFirstByte();
   }

   public byte getPrimaryColorB()
   {
      return getSecondByte();
   }

   public byte getSecondaryColorA()
   {
      return getThirdByte();
   }

   public byte getSecondaryColorB()
   {
      return getFourthByte();
   }

   public byte getTertiaryColor()
   {
      return getFifthByte();
   }

   public byte getPrimaryStyle()
   {
      return getSixthByte();
   }

   public byte getSecondaryStyle()
   {
      return getSeventhByte();
   }

   public int getHeadItemId()
   {
      // Item ids are full 32-bit ints, unlike the byte-sized colour and style fields.
      return getFirstInt();
   }

   public int getShouldersItemId()
   {
      return getSecondInt();
   }

   public int getChestItemId()
   {
      return getThirdInt();
   }
}
