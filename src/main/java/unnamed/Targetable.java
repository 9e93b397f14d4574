package unnamed;

/**
 * What a cell check can aim at: a character or a cell position.
 */
public interface Targetable
{
}
