package unnamed;

/**
 * A sound of the ambiance played once each time its interval comes round.
 */
public class SampleSound extends Stoppable {
}
