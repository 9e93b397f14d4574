package unnamed;

/**
 * One carrousel of the market board: MarketBoardManager keeps the list of them, the highlighted
 * ones and the current one, and ItemListener5 receives them as a list.
 */
public class Carrousel
{
}
