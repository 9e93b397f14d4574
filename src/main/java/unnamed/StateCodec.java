/*
 * Shared codec for ParticleLayer values. writeDelta writes two flags, a difference flag and
 * nextState, then twenty field values; readValue reads the two flags and then the same twenty
 * fields in the same order. The difference flag is passed to every value read or write as its
 * extended argument. Any change to the field order must be made in both methods at once, or each
 * later field would be read into the wrong place.
 */
package unnamed;

import java.io.IOException;

public class StateCodec extends AbstractCodec<ParticleLayer>
{
   /**
    * The constructor is private, so this is the only instance.
    */
   public static final StateCodec INSTANCE = new StateCodec();

   private StateCodec()
   {
   }

   protected byte getTypeId()
   {
      return 1;
   }

   @Override
   protected boolean equals(ParticleLayer o1, ParticleLayer o2)
   {
      // Compares the twenty data fields but not nextState. Because floats are compared with ==, a
      // NaN in any field makes the layers unequal.
      return o1.blendSource == o2.blendSource 
            && o1.blendDest == o2.blendDest 
            && o1.alphaR == o2.alphaR 
            && o1.alphaV== o2.alphaV
            && o1.alphaB == o2.alphaB 
            && o1.alphaA == o2.alphaA 
            && o1.alphaDiffuse == o2.alphaDiffuse 
            && o1.fromBeta == o2.fromBeta 
            && o1.toBeta == o2.toBeta 
            && o1.sizeX == o2.sizeX 
            && o1.sizeY == o2.sizeY 
            && o1.spreadX == o2.spreadX
            && o1.spreadY == o2.spreadY 
            && o1.spreadZ == o2.spreadZ 
            && o1.angle == o2.angle 
            && o1.rotationSpeed == o2.rotationSpeed 
            && o1.rotationStart == o2.rotationStart 
            && o1.rotationSpread == o2.rotationSpread 
            && o1.gravityFactor == o2.gravityFactor 
            && o1.zSpeedProportion == o2.zSpeedProportion;
   }

   public ParticleLayer readValue(ByteReader is, float value)
   {
      // Flags come in the order writeDelta wrote them: the difference flag first, then nextState.
      boolean extended = is.readFlag();
      boolean nextState = is.readFlag();

      // blendSource and blendDest are the only int fields; the other eighteen are floats.
      int blendSource = readIntValue(is,extended, value);
      int blendDest = readIntValue(is,extended, value);

      float cAlphaR = readFloatValue(is, extended, value);
      float cAlphaV = readFloatValue(is, extended, value);
      float cAlphaB = readFloatValue(is, extended, value);
      float cAlphaA = readFloatValue(is, extended, value);
      float cAlphaDiffuse = readFloatValue(is, extended, value);

      float from_cBeta = readFloatValue(is, extended, value);
      float to_cBeta = readFloatValue(is, extended, value);

      float cSizeX = readFloatValue(is, extended, value);
      float cSizeY = readFloatValue(is, extended, value);
      float cSpreadX = readFloatValue(is, extended, value);
      float cSpreadY = readFloatValue(is, extended, value);

      float cSpreadZ = readFloatValue(is, extended, value);
      float angle = readFloatValue(is, extended, value);
      float rotationSpeed = readFloatValue(is, extended, value);
      float rotationStart = readFloatValue(is, extended, value);
      float rotationSpread = readFloatValue(is, extended, value);

      float gravityFactor = readFloatValue(is, extended, value);
      float zSpeedProportion = readFloatValue(is, extended, value);

      // The constructor takes gravityFactor and zSpeedProportion first and nextState last, unlike
      // the read order.
      return new ParticleLayer(gravityFactor,zSpeedProportion,blendSource, blendDest,cAlphaR, cAlphaB, cAlphaV, cAlphaA, cAlphaDiffuse,
                               from_cBeta,to_cBeta,cSizeX, cSizeY, cSpreadX, cSpreadY,cSpreadZ, angle,rotationSpeed, rotationStart,rotationSpread,
                               nextState);
   }

   protected void writeDelta(DataWriter os, ParticleLayer base, ParticleLayer value) throws IOException
   {
      // False when every compared field matches; it is written first and reaches readValue as its
      // extended flag.
      boolean hasDiff = !equals(base, value);
      os.writeFlag(hasDiff);
      // nextState is taken from base and becomes the read layer's nextState.
      os.writeFlag(base.nextState);
      // Flushes the two flags before any field values are written.
      os.flushFlags();

      // This order must match readValue exactly: two int fields, then the eighteen floats.
      writeValue(os, hasDiff, base.blendSource,value.blendSource);
      writeValue(os, hasDiff, base.blendDest, value.blendDest);
      writeValue(os, hasDiff, base.alphaR, value.alphaR);
      writeValue(os, hasDiff, base.alphaV, value.alphaV);
      writeValue(os, hasDiff, base.alphaB, value.alphaB);
      writeValue(os, hasDiff, base.alphaA, value.alphaA);
      writeValue(os, hasDiff, base.alphaDiffuse, value.alphaDiffuse);
      writeValue(os, hasDiff, base.fromBeta, value.fromBeta);
      writeValue(os, hasDiff, base.toBeta, value.toBeta);
      writeValue(os, hasDiff, base.sizeX, value.sizeX);
      writeValue(os, hasDiff, base.sizeY, value.sizeY);
      writeValue(os, hasDiff, base.spreadX, value.spreadX);
      writeValue(os, hasDiff, base.spreadY, value.spreadY);
      writeValue(os, hasDiff, base.spreadZ, value.spreadZ);
      writeValue(os, hasDiff, base.angle, value.angle);
      writeValue(os, hasDiff, base.rotationSpeed, value.rotationSpeed);
      writeValue(os, hasDiff, base.rotationStart, value.rotationStart);
      writeValue(os, hasDiff, base.rotationSpread, value.rotationSpread);
      writeValue(os, hasDiff, base.gravityFactor, value.gravityFactor);
      writeValue(os, hasDiff, base.zSpeedProportion,value.zSpeedProportion);
   }
}
