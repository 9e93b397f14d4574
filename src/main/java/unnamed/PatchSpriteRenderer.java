/*
 * Draws patch and building textures as sprites into an EntityGroup, using two texture caches whose
 * sources are set by setSources. Each draw converts grid coordinates to isometric screen values
 * and adds the group's screen offset, the height and a per-sprite offset. It then builds a sprite
 * from the texture and adds it to the group. A missing texture or offset throws
 * NullPointerException in drawSprite, which each draw method catches and logs, so that draw is
 * skipped.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;
import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public class PatchSpriteRenderer {
   private static final Logger LOGGER = Logger.getLogger(PatchSpriteRenderer.class);
   public static final float TILE_SCALE_X = 4.0F;
   public static final float TILE_SCALE_Y = 4.0F;
   /**
    * Shared by every call; setSources sets the source each cache reads from.
    */
   private static final TgaTextureType PATCH_CACHE = new TgaTextureType();
   private static final TgaTextureType BUILDING_CACHE = new TgaTextureType();

   public static void setSources(String patchSource, String buildingSource) {
      PATCH_CACHE.setSource(patchSource);
      BUILDING_CACHE.setSource(buildingSource);
   }

   public static void drawPatch(EntityGroup group, int patchId, int x, int y, float heightOffset, Point2i offset) {
      Node texture = PATCH_CACHE.getTexture(patchId);
      float screenX = toScreenX((float)x, (float)y);
      // Patches are also shifted by a quarter of the tile height.
      float screenY = toScreenY((float)x, (float)y) - (float) WakfuClientInstance.getInstance().getScreenInfo().getTileHeight() / 4.0F;

      try {
         drawSprite(group, texture, screenX, screenY, heightOffset, offset);
      } catch (NullPointerException e) {
         LOGGER.error("problème avec le patch " + patchId, e);
      }

   }

   static void drawBuilding(EntityGroup group, int buildingId, int x, int y, float heightOffset, Point2i offset) {
      Node texture = BUILDING_CACHE.getTexture(buildingId);
      // Building coordinates are divided by 9 to get cell units, so x=18, y=9 becomes 2, 1.
      // Buildings get no quarter-tile shift.
      float cellX = (float)x / 9.0F;
      float cellY = (float)y / 9.0F;
      float screenX = toScreenX(cellX, cellY);
      float screenY = toScreenY(cellX, cellY);

      try {
         drawSprite(group, texture, screenX, screenY, heightOffset, offset);
      } catch (NullPointerException e) {
         LOGGER.error("problème avec le building " + buildingId, e);
      }

   }

   /**
    * Gives the value drawSprite uses horizontally, for left and right: (x - y) times half the tile
    * width over 4. For example, tile width 86 gives factor 10.75, so x=3, y=1 maps to 21.5.
    */
   private static float toScreenY(float x, float y) {
      return (x - y) * getTileWidthFactor();
   }

   /**
    * Gives the value drawSprite uses vertically, for top and bottom: -(x + y) times half the tile
    * height over 4, plus half a tile height. For example, tile height 43 with x=3, y=1 gives
    * -4*5.375 + 21.5 = 0.
    */
   private static float toScreenX(float x, float y) {
      return -(x + y) * getTileHeightFactor() + (float) WakfuClientInstance.getInstance().getScreenInfo().getTileHeight() * 0.5F;
   }

   private static void drawSprite(EntityGroup group, Node texture, float screenX, float screenY, float heightOffset, Point2i offset) {
      if (texture != null && offset != null) {
         ScreenInfo screen = WakfuClientInstance.getInstance().getScreenInfo();
         screenY += screen.getScreenOffsetY(group.worldX, group.worldY);
         // The height offset goes on the vertical value, alongside the screen offset X.
         screenX += screen.getScreenOffsetX(group.worldX, group.worldY) + heightOffset;
         // The point offset is applied crosswise, X to screenY and Y to screenX, each divided by
         // 36. For example, offset (72, 36) adds 2 and 1.
         screenY += (float)offset.getX() / 4.0F / 9.0F;
         screenX += (float)offset.getY() / 4.0F / 9.0F;
         Point2i size = texture.getImageSize();
         EntitySprite sprite = createSprite(texture);
         // The bounding box is one pixel larger than the image in each dimension.
         sprite.setBoundingBox(screenX, screenY, size.getX() + 1, size.getY() + 1);
         sprite.left = MathUtil.floorToInt(screenY);
         sprite.top = MathUtil.floorToInt(screenX);
         sprite.right = MathUtil.ceilToInt(screenY + (float)size.getX());
         // bottom is top minus the image height, so the vertical value grows upward here.
         sprite.bottom = MathUtil.ceilToInt(screenX - (float)size.getY());
         group.addChild(sprite);
         // Releases the reference obtained from createSprite once the group holds the sprite.
         sprite.removeReference();
      } else {
         // Thrown on purpose so that the calling draw method logs the failing id.
         throw new NullPointerException();
      }
   }

   private static EntitySprite createSprite(Node texture) {
      Point2i imageSize = texture.getImageSize();
      Point2i textureSize = texture.getTextureSize();
      GLGeometrySprite geometry = GLGeometrySprite.FACTORY.newInstance();
      // Premultiplied-alpha blending: the source is weighted by one and the destination by inverse
      // source alpha.
      geometry.setBlendFactors(BlendFactor.One, BlendFactor.InvSrcAlpha);
      geometry.setBounds(0.0F, 0.0F, imageSize.getX(), imageSize.getY());
      // Texture coordinates cover only the image part of the texture, with the Y ratio passed
      // before the X ratio. For example, a 60x30 image in a 64x32 texture gives 30/32, then 60/64.
      geometry.setTexCoords(0.0F, 0.0F, (float)imageSize.getY() / (float)textureSize.getY(), (float)imageSize.getX() / (float)textureSize.getX());
      EntitySprite sprite = EntitySprite.FACTORY.newInstance();
      sprite.setGeometry(geometry);
      sprite.setTexture(texture);
      sprite.refreshTexture();
      // Tints at half intensity with full opacity.
      sprite.setColor(0.5F, 0.5F, 0.5F, 1.0F);
      geometry.removeReference();
      return sprite;
   }

   private static float getTileWidthFactor() {
      return 0.5F * (float) WakfuClientInstance.getInstance().getScreenInfo().getTileWidth() / 4.0F;
   }

   private static float getTileHeightFactor() {
      return 0.5F * (float) WakfuClientInstance.getInstance().getScreenInfo().getTileHeight() / 4.0F;
   }
}
