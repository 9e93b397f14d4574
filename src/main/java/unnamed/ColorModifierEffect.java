/*
 * Reads an offset plus four signed tint bytes from an event, then copies a transform state while
 * adding that offset and scaling each colour channel.
 */
package unnamed;

public class ColorModifierEffect extends ScaledOffsetModifier {
   /**
    * A channel byte is multiplied by a fixed factor, so the default 127 gives about 1.0, a neutral
    * tint; 0 gives 0 and negative bytes give negative factors.
    */
   byte redScale = 127;
   byte greenScale = 127;
   byte blueScale = 127;
   byte alphaScale = 127;

   @Override
   public void onEvent(ByteReader reader) {
      super.onEvent(reader);
      // The superclass data is read first, then red, green, blue and alpha in that order, which
      // must match the stream layout.
      this.redScale = reader.readByte();
      this.greenScale = reader.readByte();
      this.blueScale = reader.readByte();
      this.alphaScale = reader.readByte();
   }

   @Override
   public final float getTintR() {
      return (float)this.redScale * 0.007874016F;
   }

   @Override
   public final float getTintG() {
      return (float)this.greenScale * 0.007874016F;
   }

   @Override
   public final float getTintB() {
      return (float)this.blueScale * 0.007874016F;
   }

   @Override
   public final float getTintA() {
      return (float)this.alphaScale * 0.007874016F;
   }

   @Override
   public void copyInto(TransformState source, TransformState target) {
      target.matrixIdentity = source.matrixIdentity;
      target.m00 = source.m00;
      target.m01 = source.m01;
      target.m10 = source.m10;
      target.m11 = source.m11;
      target.translationIdentity = false;
      // Offsets are in sixteenths: an offsetX of 32 moves by 2.0.
      float offX = (float)this.offsetX / 16.0F;
      float offY = (float)this.offsetY / 16.0F;
      if (source.matrixIdentity) {
         target.translateX = offX + source.translateX;
         target.translateY = offY + source.translateY;
      } else {
         target.translateX = offX * source.m00 + offY * source.m01 + source.translateX;
         target.translateY = offX * source.m10 + offY * source.m11 + source.translateY;
      }

      target.red = source.red * this.getTintR();
      target.green = source.green * this.getTintG();
      target.blue = source.blue * this.getTintB();
      target.alpha = source.alpha * this.getTintA();
   }
}
