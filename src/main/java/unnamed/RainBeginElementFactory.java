/*
 * Factory returning a new RainBeginElement for WeatherType.RAIN_BEGIN on each call.
 */
package unnamed;

final class RainBeginElementFactory implements ConditionFactory
{
	@Override
	public Filter2 create()
	{
		return new RainBeginElement(WeatherType.RAIN_BEGIN);
	}
}
