/*
 * Animates an effect sprite in two phases keyed on elapsed time. During the first growDuration it
 * grows to a 48 by 48 square while easing upward. After the halfway point it slides toward a
 * target tracked on screen and shrinks to nothing. updateTargetPosition recomputes the target in
 * camera space on every second-half call. The start offsets and size are captured once, on the
 * first such call, with -1 as the not-yet-set marker.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

public class SpriteFollowEffect implements EffectUpdater {

	private InteractiveScene viewport;
	private ScreenPositioned target;
	private float targetX;
	private float targetY;
	private float scale;
	private float startXOffset;
	private float startYOffset;
	/**
	 * A value of -1 means not captured yet; the first second-half call records the current value,
	 * and later calls interpolate from it.
	 */
	private int startWidth;
	private int startHeight;

	public SpriteFollowEffect(InteractiveScene spatial, ScreenPositioned entity) {
		this.startXOffset = -1F;
		this.startYOffset = -1F;
		this.startWidth = -1;
		this.startHeight = -1;
		this.viewport = spatial;
		this.target = entity;
	}

	private void updateTargetPosition() {
		Camera camera = this.viewport.getCamera();
		this.scale = camera.getZoomFactor();
		int cameraX = camera.getScreenX();
		int cameraY = camera.getScreenY();
		// Screen coordinates are divided by zoom and the camera origin is added; for example
		// target x 200 at zoom 2 with camera x 50 gives targetX 150.
		int relativeX = (int) ((float) this.target.getScreenX() / this.scale);
		int relativeY = (int) ((float) this.target.getScreenY() / this.scale);
		this.targetX = (float) (relativeX + cameraX);
		this.targetY = (float) (relativeY + cameraY);
	}

	public void onValue(EffectTarget effectTarget, int value) {
		int elapsed = effectTarget.getElapsedTime();
		int duration = effectTarget.getDuration();
		Entity3D entity = effectTarget.getEntity();
		GLGeometrySprite sprite = (GLGeometrySprite) entity.getGeometry(0);
		// Growth spans a quarter of the duration, capped at 250; for duration 2000, growDuration
		// is 250 and halfDuration 1000, so elapsed values from 250 to 1000 only reach applyOffset
		// and the colour reset.
		int growDuration = Math.min(250, duration / 4);
		int halfDuration = duration / 2;
		int height = sprite.getHeight();
		int width = sprite.getWidth();
		if (elapsed > halfDuration) {
			// second half: move towards the target and shrink
			this.updateTargetPosition();
			if (this.startXOffset == -1F) {
				this.startXOffset = (float) effectTarget.getXOffset();
			}

			if (this.startYOffset == -1F) {
				this.startYOffset = (float) effectTarget.getYOffset();
			}

			if (this.startWidth == -1) {
				this.startWidth = width;
			}

			if (this.startHeight == -1) {
				this.startHeight = height;
			}

			int moveElapsed = elapsed - halfDuration;
			int moveDuration = duration - halfDuration;
			int x = Math.round(effectTarget.getX());
			int y = Math.round(effectTarget.getY());
			// Measured from the sprite's position minus its current offset, so delta is the offset
			// that would place the base position on the target; it is passed to lerp with the
			// captured start offset.
			float deltaX = this.targetX - (x - effectTarget.getXOffset());
			float deltaY = this.targetY - (y - effectTarget.getYOffset());
			int xOffset = Math.round(EffectTarget.lerp((float) moveElapsed, this.startXOffset, deltaX, (float) moveDuration));
			int yOffset = Math.round(EffectTarget.lerp((float) moveElapsed, this.startYOffset, deltaY, (float) moveDuration));
			effectTarget.setXOffset(xOffset);
			effectTarget.setYOffset(yOffset);
			// Once either dimension reaches 0, the size stops being updated.
			if (width > 0 && height > 0) {
				// width minus (width minus v) reduces to v, so the size follows lerp from the
				// captured start size toward 0, truncated and clamped at 0.
				int newWidth = Math.max(0, (int) ((float) width - ((float) width - EffectTarget.lerp((float) moveElapsed, (float) this.startWidth, 0F, (float) moveDuration))));
				int newHeight = Math.max(0, (int) ((float) height - ((float) height - EffectTarget.lerp((float) moveElapsed, (float) this.startHeight, 0F, (float) moveDuration))));
				sprite.setSize(newWidth, newHeight);
			}
		} else if (elapsed < growDuration) {
			// The growth factor eases over growDuration and scales the 48-pixel square, while the
			// Y offset eases over the whole duration; X is set to minus half the width to centre
			// the sprite.
			float growth = EffectTarget.easeOutQuart((float) elapsed, 0F, 1F, (float) growDuration);
			sprite.setSize((int) (48F * growth), (int) (48F * growth));
			effectTarget.setYOffset((int) EffectTarget.easeOutQuart((float) elapsed, 60F, 60F, (float) duration));
			effectTarget.setXOffset(-sprite.getWidth() / 2);
		}

		// Runs on every call, including the idle middle phase, and resets the entity to opaque
		// white.
		effectTarget.applyOffset();
		entity.setColor(1F, 1F, 1F, 1F);
	}
}
