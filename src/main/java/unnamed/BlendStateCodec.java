/*
 * Serializes BlendState values as a flag, four float values and an easing ordinal through one
 * shared codec; writeDelta emits exactly the field order that read consumes.
 */
package unnamed;

import java.io.IOException;

public class BlendStateCodec extends Codec<BlendState> {
   /**
    * Single shared instance; the private constructor keeps callers on it.
    */
   public static final BlendStateCodec INSTANCE = new BlendStateCodec();

   private BlendStateCodec() {
      super();
   }

   @Override
   protected byte getFormatVersion() {
      return 1;
   }

   @Override
   public BlendState read(ByteReader res, float base) {
      // The flag tells readValue whether the four values were stored relative to base, mirroring
      // the flag writeDelta writes.
      boolean relativeValues = res.readBoolean();
      float a = readValue(res, relativeValues, base);
      float b = readValue(res, relativeValues, base);
      float c = readValue(res, relativeValues, base);
      float d = readValue(res, relativeValues, base);
      byte ordinal = res.readByte();
      // The byte indexes the enum's declaration order, so reordering EasingType constants changes
      // how stored bytes decode.
      EasingType type = EasingType.values()[ordinal];
      return new BlendState(a, type, b, c, d);
   }

   @Override
   protected void writeDelta(DataWriter out, BlendState previous, BlendState current) throws IOException {
      // The flag is set only when one of the four values differs; the easing takes no part in
      // equals.
      boolean relative = !this.equals(previous, current);
      out.writeBoolean(relative);
      out.beginBlock();
      writeValue(out, relative, previous.valueA, current.valueA);
      writeValue(out, relative, previous.valueB, current.valueB);
      writeValue(out, relative, previous.valueC, current.valueC);
      writeValue(out, relative, previous.valueD, current.valueD);
      out.writeByte((byte)previous.easing.ordinal());
   }

   @Override
   protected boolean equals(BlendState a, BlendState b) {
      return a.valueA == b.valueA && a.valueB == b.valueB && a.valueC == b.valueC && a.valueD == b.valueD;
   }
}
