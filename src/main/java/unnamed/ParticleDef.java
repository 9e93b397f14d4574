/*
 * Element definition that adds a particle system id, a level, three byte offsets and a lod value
 * to the parent's position. onRequest and onResponse handle the same fields in the same order
 * after the parent's fields, and copy rebuilds an instance from them.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.CellParticleSystem;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class ParticleDef extends ElementDef
{
   private static final Logger logger = Logger.getLogger(ParticleDef.class);

   /**
    * Neither read, written nor copied by this class.
    */
   CellParticleSystem particleSystem;

   int systemId = 0;
   byte level = 0;
   byte offsetX;
   byte offsetY;
   byte offsetZ;
   byte lod;

   public ParticleDef()
   {
      super();
   }

   /**
    * z is a short while x and y are bytes, matching the parent's constructor.
    */
   public ParticleDef(byte x, byte y, short z, int systemId, byte level, byte offsetX, byte offsetY, byte offsetZ, byte lod)
   {
      super(x, y, z);
      this.systemId = systemId;
      this.level = level;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
      this.lod = lod;
   }

   public void onRequest(@NotNull ByteReader is)
   {
      super.onRequest(is);
      // Must stay in step with onResponse: an int, then five bytes in this order, after whatever
      // the parent reads.
      systemId = is.readInt();
      level = is.readByte();
      offsetX = is.readByte();
      offsetY = is.readByte();
      offsetZ = is.readByte();
      lod = is.readByte();
   }

   public void onResponse(@NotNull DataWriter os) throws IOException
   {
      super.onResponse(os);
      os.writeInt(systemId);
      os.writeByte(level);
      os.writeByte(offsetX);
      os.writeByte(offsetY);
      os.writeByte(offsetZ);
      os.writeByte(lod);
   }

   public String toString()
   {
      return "ParticleDef{" +
            "m_systemId=" + systemId +
            ", m_level=" + level +
            "m_x=" + elementX +
            ", m_y=" + elementY +
            ", m_z=" + elementZ +
            ", m_offsetX=" + offsetX +
            ", m_offsetY=" + offsetY +
            ", m_offsetZ=" + offsetZ +
            ", m_lod=" + lod +
            '}';
   }

   public ParticleDef copy()
   {
      // The copy holds every serialized field but not particleSystem.
      return new ParticleDef(elementX, elementY, elementZ, systemId, level, offsetX,offsetY, offsetZ, lod);
   }
}
