/*
 * Board colour modifier with priority 700, hidden when the board's definition is missing or
 * disabled. transform darkens cells that are selected or outside the board, dims affected cells by
 * intensity, then brightens everything by the current music level.
 */
package unnamed;

@SuppressWarnings("all")
public class TintModifier extends TintFadeBase implements Boundable
{
   public static final float ZOOM_FACTOR = 1.5F;
   private static final float[] WHITE_RGB = {1.0F, 1.0F, 1.0F};
   private static final float[] GREY_RGB = {0.5F, 0.5F, 0.5F};
   private static final long DURATION_MS = 500L;
   private static final float BOOST_FACTOR = 1.4F;

   private final Board target;
   private float intensity = 1.0F;
   private final boolean enabled;
   private boolean highlighted;
   public TintModifier(final Board target)
   {
      super(WHITE_RGB, GREY_RGB, DURATION_MS);
      this.target = target;

      final AuctionData def = DefinitionRegistry.getInstance().getDefinition(target.getDefinitionId());
      enabled = def != null && !def.disabled;
   }

   public void setIntensity(final float intensity)
   {
      // Maps 0..1 onto 0.5..1, e.g. 0.4 becomes 0.7; the default 1.0 turns off the affected-cell
      // dimming.
      this.intensity = intensity * 0.5F + 0.5F;
   }

   @Override
   public int getPriority()
   {
      return 700;
   }

   @Override
   public boolean isHidden()
   {
      return !enabled;
   }

   @Override
   public void transform(final int x, final int y, final int width, final int height, final float[] rgb)
   {
      boolean selected = target.isSelected(x, y);
      if (selected || !target.contains(x, y))
      {
         // Selected cells get 0.9 unless highlighted, otherwise 0.5; unselected cells outside the
         // board get 0.5.
         multiply(rgb, !highlighted && selected ? 0.9F : 0.5F);
      }
      else
      {
         final float e = intensity;
         if (e != 1.0F && target.isAffected(x, y))
         {
            multiply(rgb, e);
         }
      }
      final float musicLevel = AudioManager.music.getLevel();
      // Above the threshold each channel scales by 1 + 0.9 × level, e.g. level 0.5 gives 1.45.
      if (musicLevel > 0.00390625F)
      {
         rgb[0] *= 1F + 0.9F * musicLevel;
         rgb[1] *= 1F + 0.9F * musicLevel;
         rgb[2] *= 1F + 0.9F * musicLevel;
      }
   }

   private void multiply(final float[] rgb, final float multiplier)
   {
      // The inherited baseColor tints each channel as it scales.
      rgb[0] *= multiplier * baseColor[0];
      rgb[1] *= multiplier * baseColor[1];
      rgb[2] *= multiplier * baseColor[2];
   }

   public void setHighlighted(final boolean highlighted)
   {
      this.highlighted = highlighted;
   }
}
