package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

/**
 * One slot an AnimationTracker fills (AnimationTracker.getResults): the slot, the animation and the
 * template of it placed there.
 */
public final class AnimationSlot {
	private final int slotId;
	private final Anm animation;
	private final AnimationBase template;

	/**
	 * Package-private: slots are only made inside the package, for example by AnmResultCollector.
	 */
	AnimationSlot(final int slotId, final Anm animation, final AnimationBase template) {
		this.slotId = slotId;
		this.animation = animation;
		this.template = template;
	}

	public int getSlotId() {
		return this.slotId;
	}

	public Anm getAnimation() {
		return this.animation;
	}

	public AnimationBase getTemplate() {
		return this.template;
	}
}
