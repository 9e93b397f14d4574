package unnamed;

/**
 * The state a nation's vote channel keeps its candidates in (NationCandidateController): a
 * weighted list of the candidates.
 */
public class CandidateState extends WeightedItemList {
}
