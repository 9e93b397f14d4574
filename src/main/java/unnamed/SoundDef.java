package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * son d'ambiance.
 */
public class SoundDef extends ElementDef {
   private static final Logger logger = Logger.getLogger(SoundDef.class);

   /**
    * Identifiant du son.
    */
   public int soundId;
   /**
    * Identifiant graphique du son.
    */
   public int gfxId;
   /**
    * Type de son.
    */
   public int type;
   /**
    * Direction.
    */
   public byte direction;
   public boolean occluder;
   /**
    * Hauteur du son.
    */
   public byte height;
   /**
    * Animation de base du son.
    */
   public String baseAnimation;
   /**
    * Paramètres particuliers du son.
    */
   public String params;

   /**   Creates a new instance of SoundDef. */
   public SoundDef() {
   }

   /**
    *   Crée une nouvelle instance de SoundDef basée sur toutes les caractéristiques d'un son.
    * @param id int
    * @param gfx int
    * @param type int
    * @param direction byte
    * @param x byte
    * @param y byte
    * @param z short
    * @param occluder boolean
    * @param height byte
    * @param prefix String
    * @param params String
    * */
   public SoundDef(int id, int gfx, int type, byte direction, byte x,
                   byte y, short z, boolean occluder, byte height,
                   String prefix, String params) {
      super(x, y, z);
      this.soundId = id;
      this.gfxId = gfx;
      this.type = type;
      this.direction = direction;
      this.occluder = occluder;
      this.height = height;
      this.baseAnimation = prefix;
      this.params = params;
   }

   /**
    * Lit les caractéristiques d'un son.
    * @param dis source des données
    */
   @Override
   public void onRequest(@NotNull ByteReader dis) {
      super.onRequest(dis);

      soundId = dis.readInt();
      gfxId = dis.readInt();
      // type is stored on 16 bits, so load yields -32768..32767. A type of 70000 is saved as 70000
      // - 65536 = 4464.
      type = dis.readShort();
      direction = dis.readByte();
      occluder = dis.readBoolean();
      height = dis.readByte();
      baseAnimation = dis.readString();
      params = dis.readString();
   }

   /**
    * Écrit les caractéristiques d'un son.
    * @param dos destination des données
    */
   @Override
   public void onResponse(@NotNull DataWriter dos) throws IOException {
      super.onResponse(dos);

      dos.writeInt(soundId);
      dos.writeInt(gfxId);
      // The cast drops the upper 16 bits of type. Anything outside the short range does not
      // round-trip.
      dos.writeShort((short) type);
      // direction and height take one byte each, as their byte types imply.
      dos.writeByte(direction);
      dos.writeBoolean(occluder);
      dos.writeByte(height);
      dos.writeString(baseAnimation);
      dos.writeString(params);
   }

   @Override
   public String toString() {
      return "SoundDef{" + "m_id=" + soundId + ", m_gfxId=" + gfxId + ", m_type=" +
             type + ", m_direction=" + direction + ", m_x=" + elementX + ", m_y=" +
             elementY + ", m_z=" + elementZ + ", m_occluder=" + occluder + ", m_height=" +
             height + ", m_baseAnimation=" + baseAnimation + ", m_params=" + params +
             '}';
   }

   /**
    *   Une copie de ces informations.
    * @return copy
    * */
   @Override
   public SoundDef copy() {
      // The position goes back through the full constructor. The two strings are shared, which is
      // harmless because Java strings are immutable.
      SoundDef dst = new SoundDef(this.soundId, this.gfxId, this.type, this.direction, this.elementX, this.elementY,
         this.elementZ, this.occluder, this.height, this.baseAnimation, this.params);
      return dst;
   }
}
