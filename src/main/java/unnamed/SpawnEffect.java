/*
 * A Command that, when applied to an actor, builds an effect at the stored offset with a velocity
 * of 0.2 on the third axis and the stored scale, then plays it through AudioManager. A one-shot
 * effect has shutdown(500) called on it at once; any other keeps its id in lastId. copy shares the
 * same offset array with the original. equals and hashCode add the offset contents, scale and
 * oneShot to the superclass's checks.
 */
package unnamed;

import java.util.Arrays;

public class SpawnEffect extends Command {

	public final float[] offset;
	public final float scale;
	public final boolean oneShot;

	int lastId;

	public SpawnEffect(EffectHolder controller, final float[] offset, final float scale, final boolean oneShot) {
		super(controller);
		this.offset = offset;
		this.scale = scale;
		this.oneShot = oneShot;
	}

	private SpawnEffect(SpawnEffect copy) {
		// lastId is not carried over, so a copy starts with 0.
		super(copy.source);
		this.offset = copy.offset;
		this.scale = copy.scale;
		this.oneShot = copy.oneShot;
	}

	@Override
	public SpawnEffect copy() {
		return new SpawnEffect(this);
	}

	@Override
	public void apply(ActorModel actor) {
		EffectBuilder builder = (EffectBuilder) LightEngine.instance.createEffectBuilder();
		builder.setTarget(actor);
		builder.setOrigin(0, 0, 0);
		// offset must hold at least three values; only indices 0 to 2 are read.
		builder.setPosition(offset[0], offset[1], offset[2]);
		builder.setVelocity(0, 0, 0.2f);
		builder.setScale(scale);
		AudioManager.instance.play(builder);

		// Only effects that are not one-shot record their id, so lastId keeps its earlier value
		// after a one-shot apply.
		if (oneShot)
			builder.shutdown(500);
		else
			lastId = builder.getId();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		final SpawnEffect that = (SpawnEffect) o;

		if (oneShot != that.oneShot) return false;
		if (Float.compare(that.scale, scale) != 0) return false;
		if (!Arrays.equals(offset, that.offset)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (offset != null ? Arrays.hashCode(offset) : 0);
		// A scale of +0 or -0 adds 0 here, because both compare equal to +0.0f with !=.
		result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
		result = 31 * result + (oneShot ? 1 : 0);
		return result;
	}
}
