/*
 * Pool factory that builds each fresh WeatherBoardWindow for PooledInstanceFactory.
 */
package unnamed;

final class BankFactory extends PooledInstanceFactory<WeatherBoardWindow>
{
  public WeatherBoardWindow create()
  {
    return new WeatherBoardWindow();
  }
}
