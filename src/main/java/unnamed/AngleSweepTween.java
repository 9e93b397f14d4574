/*
 * Animates a Float angle from start to end. On each update it writes the eased angle into the
 * owner's properties as horizontal or vertical rotation, according to owner.horizontal. The base
 * update runs first, and a false result from it ends the step. With no easing the step succeeds
 * without writing anything. refreshSwing skips easing and writes the end angle directly.
 */
package unnamed;

class AngleSweepTween extends WidgetTween<Float> {
	private int phase;
	final FlipAnimation owner;

	public AngleSweepTween(final FlipAnimation owner, final Float start, final Float end, final int delay, final int tab, final EasingFunction easing, final int addSide) {
		super(start, end, owner, delay, tab, easing);
		this.phase = 0;
		this.owner = owner;
		this.setSide(addSide);
		this.setRemovable(false);
	}

	@Override
	public boolean updateAngle(final int time) {
		if (!super.updateAngle(time)) {
			return false;
		}
		if (this.easing == null) {
			return true;
		}
		final float angle = this.easing.interpolate(this.startValue.floatValue(), this.endValue.floatValue(), this.elapsed, this.duration);
		final double threeHalfPi = 4.71238898038469;
		final double halfPi = 1.5707963267948966;
		// Notify the owner once each time the sweep passes a quarter turn
		if (this.phase == 0 && angle >= halfPi) {
			++this.phase;
			this.owner.onHalfTurn();
		} else if (this.phase == 1 && angle < halfPi) {
			this.phase = 0;
		}
		this.owner.properties.setValue(this.owner.horizontal ? ListenerState.HORIZONTAL_ROTATION : ListenerState.VERTICAL_ROTATION, angle);
		return true;
	}

	@Override
	public void refreshSwing() {
		super.refreshSwing();
		this.owner.properties.setValue(this.owner.horizontal ? ListenerState.HORIZONTAL_ROTATION : ListenerState.VERTICAL_ROTATION, this.endValue.floatValue());
	}
}
