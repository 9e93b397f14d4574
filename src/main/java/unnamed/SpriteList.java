/*
 * A sprite list whose clear releases each sprite's reference before emptying the list.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntitySprite;

import java.util.ArrayList;

class SpriteList
		extends ArrayList<EntitySprite> {
	@Override
	public void clear() {
		for (final EntitySprite sprite : this) {
			sprite.removeReference();
		}
		super.clear();
	}

	public void setAlpha(final float alpha) {
		for (final EntitySprite sprite : this) {
			// All four channels take the alpha value, so 0.5 gives (0.5, 0.5, 0.5, 0.5).
			sprite.setColor(alpha, alpha, alpha, alpha);
		}
	}
}
