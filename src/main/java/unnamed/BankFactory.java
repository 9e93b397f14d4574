package unnamed;

/**
 * Makes a new WeatherBoardWindow on every call.
 */
final class BankFactory extends Factory3<WeatherBoardWindow>
{
  public WeatherBoardWindow create()
  {
    return new WeatherBoardWindow();
  }
}
