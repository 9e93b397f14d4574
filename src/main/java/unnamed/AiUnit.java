package unnamed;

/**
 * One unit the AI drives; AiUnitFactory makes a new one each time it is asked.
 */
public class AiUnit {
}
