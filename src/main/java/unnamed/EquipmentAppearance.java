package unnamed;

import com.bratenor.framework.graphics.engine.Anm2.Anm;

import org.apache.log4j.Logger;

/**
 * Keeps the left and right equipment animations for one session and tints session frame-colour
 * slots 3 (left) and 4 (right). The animations stay registered with the session animator until
 * releaseAnims.
 */
public class EquipmentAppearance
{
   private static final Logger   LOGGER = Logger.getLogger(EquipmentAppearance.class);

   private final ActionResult           session;
   private final String          leftEquipmentId;
   private final String          rightEquipmentId;
   private Anm           leftAnim;
   private Anm           rightAnim;

   private EquipmentAppearance(final ActionResult pSession, final String pLeftEquipmentId, final String pRightEquipmentId)
   {
      this.session = pSession;
      this.leftEquipmentId = pLeftEquipmentId;
      this.rightEquipmentId = pRightEquipmentId;
   }

   /**
    * Undoes applyEquipment: clears both colour slots and removes both animations. Nulling the
    * fields makes the next applyEquipment load afresh instead of matching the old file name.
    */
   public void releaseAnims()
   {
      session.setFrameColor(3, null);
      session.setFrameColor(4, null);
      if(leftAnim != null)
      {
         session.getAnimator().removeAnimation(leftAnim);
         leftAnim = null;
      }
      if(rightAnim != null)
      {
         session.getAnimator().removeAnimation(rightAnim);
         rightAnim = null;
      }
   }

   /**
    * Both colours must be non-null. An index whose file is already loaded, is missing or fails to
    * load leaves that side's current animation in place.
    */
   public void applyEquipment(final Color2 leftColor, final Color2 rightColor, final byte leftAnimIndex, final byte rightAnimIndex)
   {
      session.setFrameColor(3, leftColor.toFloatArray());
      session.setFrameColor(4, rightColor.toFloatArray());
      
      boolean dirty = false;
      // loadAnim returns null both for "unchanged" and for "failed", so the field is only replaced
      // on a successful new load.
      final Anm newLeftAnim = loadAnim(leftEquipmentId, leftAnimIndex, leftAnim);
      if(newLeftAnim != null)
      {
         dirty = true;
         leftAnim = newLeftAnim;
      }
      final Anm newRightAnim = loadAnim(rightEquipmentId, rightAnimIndex, rightAnim);
      if(newRightAnim != null)
      {
         dirty = true;
         rightAnim = newRightAnim;
      }
      if(dirty)
      {
         session.markDirty();
      }
   }

   private Anm loadAnim(final String equipmentId, final int anmIndex, final Anm currentAnim)
   {
      if (equipmentId == null) return null;

      // The file id is the equipment id followed by the index in decimal, e.g. id "ab" and index 2
      // give "ab2".
      final String fileId = equipmentId + anmIndex;
      try
      {
         final String path = String.format(Messages.getInstance().getString("ANMEquipmentPath"), fileId);
         // Reload only when the wanted file differs from the one already shown. This avoids adding
         // a duplicate animation on every call.
         if((currentAnim == null) || !currentAnim.getFileName().equals(fileId))
         {
            final Anm newAnim = ActionResult.loadAnimation(path);
            if (newAnim != null)
            {
               session.getAnimator().addAnimation(newAnim);
               session.markDirty();
               return newAnim;
            }
            else
            {
               LOGGER.error("Pas de blason trouvé ID=" + fileId);
               return null;
            }
         }
      }
      catch (AnimationLoadException e)
      {
         LOGGER.error("", e);
      }

      return null;
   }

   public static EquipmentAppearance create(final ActionResult session, final Timer entityInfo,
           final String leftEquipmentId, final String rightEquipmentId)
   {
      return createFromId(session, entityInfo.getRegionId(), leftEquipmentId, rightEquipmentId);
   }

   public static EquipmentAppearance createFromId(final ActionResult session, final long blazonId,
           final String leftEquipmentId, final String rightEquipmentId)
   {
      // A blazon id of zero means no blazon: no appearance is built and the caller gets null.
      if (blazonId == 0) return null;
      try
      {
         final GuildBlazon blazon = new GuildBlazon(blazonId);
         final Color2 shapeColor = ColorTable.getInstance().getColor(blazon.getShapeColor());
         final Color2 symbolColor = ColorTable.getInstance().getColor(blazon.getSymbolColor());

         final EquipmentAppearance appearance = new EquipmentAppearance(session, leftEquipmentId, rightEquipmentId);

         appearance.applyEquipment(shapeColor, symbolColor, blazon.getShapeId(), blazon.getSymbolId());
         
         return appearance;
      }
      catch (Exception e)
      {
         LOGGER.error("", e);
      }

      return null;
   }
}
