package unnamed;

class AnimationTickTask implements Runnable
{
	final RotatingPanel panel;
	
	AnimationTickTask(final RotatingPanel panel) {
		super();
		this.panel = panel;
	}
	
	@Override
	public void run() {
		// A disposed panel is left untouched by later ticks.
		if (this.panel.isDisposed()) {
			return;
		}
		// Advance one step and turn it into an angle on a full circle
		this.panel.currentStep = (this.panel.currentStep + 1) % this.panel.stepCount;
		// 6.2831855 is 2π as a float. With stepCount 8 and step 2, the angle is about 1.57
		// radians.
		this.panel.angle = 6.2831855f / this.panel.stepCount * this.panel.currentStep;
		this.panel.applyAngle(this.panel.spinTarget);
	}
}
