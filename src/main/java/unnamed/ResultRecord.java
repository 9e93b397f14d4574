package unnamed;

/**
 * A record of the shop home's answer: one carrousel (the home's carrousels, or its highlights).
 */
public class ResultRecord extends Carrousel {
}
