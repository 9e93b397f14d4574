/*
 * Provider that parses a float field named duration and a spline field named spline;
 * createInstance builds a DurationSpline tied to this provider.
 */
package unnamed;

public class DurationSplineProvider extends AbstractProviderBase<DurationSpline>
{
	public DurationSplineProvider(int nFields)
	{
		super(nFields, new FloatValueParser("duration"), new SplineValueParser("spline"));
	}

	@Override
	public final DurationSpline createInstance()
	{
		return new DurationSpline(this);
	}
}
