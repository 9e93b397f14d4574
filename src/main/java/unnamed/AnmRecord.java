package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

/**
 * One record of an AnimationTracker: the id it was made for (a slot, a template's source id, or 0
 * for a whole animation waiting to be ready), the animation, the template that fills the slot
 * (null while the animation is not ready) and the generation of the attachment that made it.
 */
final class AnmRecord {
	final int id;
	final Anm anm;
	final AnimationBase template;
	final int generation;

	AnmRecord(final int id, final Anm anm, final AnimationBase template, final int generation) {
		this.id = id;
		this.anm = anm;
		this.template = template;
		this.generation = generation;
	}

	/** A copy of the record (AnimationTracker.copy). */
	AnmRecord(final AnmRecord other) {
		// Shallow copy: the anm and template are shared with the original, not copied.
		this(other.id, other.anm, other.template, other.generation);
	}
}
