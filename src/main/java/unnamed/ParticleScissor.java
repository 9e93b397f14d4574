package unnamed;

/**
 * The scissor of a particle element's entity group (FileImage): with useParentScissor the
 * particles are cut to the clip in force where they draw (the top of the ScissorStack, pushed by
 * the widgets above them); without it, or with no clip pushed, they draw unclipped.
 */
public class ParticleScissor extends GlRenderState {
	private boolean useParentScissor;

	public void setUseParentScissor(final boolean useParentScissor) {
		this.useParentScissor = useParentScissor;
	}

	@Override
	public void apply(final DeviceRenderer renderer) {
		// peek gives null when no clip is pushed, and the particles then draw unclipped.
		final Rectangle2 clip = useParentScissor ? ScissorStack.getInstance().peek() : null;
		final GlStateCache states = GlStateCache.getInstance();
		if (clip != null) {
			states.setScissorEnable(true);
			states.setScissor(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());
		} else {
			// Disabled explicitly, so a clip set in the cache for an earlier draw is not kept.
			states.setScissorEnable(false);
		}
		states.apply(renderer);
	}
}
