package unnamed;

/**
 * 
 * Animation de scaling de la taille d'un objet
 */
public class ScaleAnimation extends WidgetTween<Float>
{
	private Vector3 colorTarget;
	
	public ScaleAnimation(final Float fromScale, final Float toScale, final PlacedWidget scaleTarget,
			final int firstFrame, final int nbFrames,
			final TweenFunction tweenFunction, final Vector3 targetColors, final int flags)
	{
		super(fromScale, toScale, scaleTarget, firstFrame, nbFrames, tweenFunction);
		this.colorTarget = targetColors;
		setFlags(flags);		
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.WidgetTween#applyFrame(int)
	 */
	@Override
	public boolean applyFrame(final int frameNumber)
	{
		if (! super.applyFrame(frameNumber))
		{
			return false;
		}
		// Without an interpolator the frame counts as applied but the target keeps its scale.
		if (interpolator == null)
		{
			return true;
		}
		
		final float scale = interpolator.interpolate(startValue.floatValue(), endValue.floatValue(), currentFrame, frameCount);
		// Only the first two components follow the tween; the third stays at 1.
		colorTarget.set(scale, scale, 1f);
		
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.WidgetTween#resetScale()
	 */
	@Override
	public void resetScale()
	{
		super.resetScale();
		// Resetting sets the first two components to the end value; the third goes back to 1.
		colorTarget.set(endValue.floatValue(), endValue.floatValue(), 1f);
	}
	
}
