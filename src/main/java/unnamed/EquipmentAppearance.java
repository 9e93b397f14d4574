/*
 * Derives equipment visuals from a guild blazon. createFromId reads the blazon's shape and symbol
 * colours and ids, then applyEquipment tints the two frame-colour slots and loads one animation
 * per side. Each animation path is built from the equipment id followed by the blazon's shape or
 * symbol id. loadAnim skips loading when the current animation already has that file name, and it
 * registers each newly loaded animation with the element's animator.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import org.apache.log4j.Logger;

/**
 * Keeps the left and right equipment animations for one element and tints its frame-colour
 * slots 3 (left) and 4 (right). The animations stay registered with the element's animator until
 * releaseAnims.
 */
public class EquipmentAppearance
{
   private static final Logger   LOGGER = Logger.getLogger(EquipmentAppearance.class);

   private final ActionResult           element;
   private final String          leftEquipmentId;
   private final String          rightEquipmentId;
   /**
    * These stay null until a load succeeds, and become null again after releaseAnims. loadAnim
    * compares their file names to decide whether to load again.
    */
   private Anm           leftAnim;
   private Anm           rightAnim;

   private EquipmentAppearance(final ActionResult pElement, final String pLeftEquipmentId, final String pRightEquipmentId)
   {
      this.element = pElement;
      this.leftEquipmentId = pLeftEquipmentId;
      this.rightEquipmentId = pRightEquipmentId;
   }

   public void releaseAnims()
   {
      // Passing null clears both slot tints before the animations are removed.
      element.setFrameColor(3, null);
      element.setFrameColor(4, null);
      if(leftAnim != null)
      {
         element.getAnimator().removeAnimation(leftAnim);
         leftAnim = null;
      }
      if(rightAnim != null)
      {
         element.getAnimator().removeAnimation(rightAnim);
         rightAnim = null;
      }
   }

   /**
    * The colours are applied every time. A side's animation is replaced only when loadAnim returns
    * a new one, so a null return keeps the previous animation. That happens with no id, the same
    * file, a failed load or an exception.
    */
   public void applyEquipment(final Color2 leftColor, final Color2 rightColor, final byte leftAnimIndex, final byte rightAnimIndex)
   {
      element.setFrameColor(3, leftColor.toFloatArray());
      element.setFrameColor(4, rightColor.toFloatArray());
      
      boolean dirty = false;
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
      // markDirty runs here only when at least one side received a new animation.
      if(dirty)
      {
         element.markDirty();
      }
   }

   /**
    * Returns a freshly loaded and registered animation, or null otherwise. For example, id "abc"
    * with index 2 gives the file id "abc2", which is formatted into the ANMEquipmentPath string.
    * The byte index is widened to int, so -1 gives "abc-1".
    */
   private Anm loadAnim(final String equipmentId, final int anmIndex, final Anm currentAnim)
   {
      if (equipmentId == null) return null;

      final String fileId = equipmentId + anmIndex;
      try
      {
         final String path = String.format(Messages.getInstance().getString("ANMEquipmentPath"), fileId);
         // The load is skipped only when the current animation's file name equals fileId itself,
         // not the formatted path.
         if((currentAnim == null) || !currentAnim.getFileName().equals(fileId))
         {
            final Anm newAnim = ActionResult.loadAnimation(path);
            if (newAnim != null)
            {
               element.getAnimator().addAnimation(newAnim);
               element.markDirty();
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

   /**
    * The blazon id is taken from entityInfo.getRegionId().
    */
   public static EquipmentAppearance create(final ActionResult element, final Timer entityInfo,
           final String leftEquipmentId, final String rightEquipmentId)
   {
      return createFromId(element, entityInfo.getRegionId(), leftEquipmentId, rightEquipmentId);
   }

   public static EquipmentAppearance createFromId(final ActionResult element, final long blazonId,
           final String leftEquipmentId, final String rightEquipmentId)
   {
      // A zero id means there is no blazon, so null is returned without touching the element.
      if (blazonId == 0) return null;
      try
      {
         final GuildBlazon blazon = new GuildBlazon(blazonId);
         final Color2 shapeColor = ColorTable.getInstance().getColor(blazon.getShapeColor());
         final Color2 symbolColor = ColorTable.getInstance().getColor(blazon.getSymbolColor());

         final EquipmentAppearance appearance = new EquipmentAppearance(element, leftEquipmentId, rightEquipmentId);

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
