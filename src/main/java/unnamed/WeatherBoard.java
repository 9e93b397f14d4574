package unnamed;

/**
 * The weather board a weather message is shown on.
 */
public class WeatherBoard {
}
