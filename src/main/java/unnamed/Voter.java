package unnamed;

/**
 * A citizen as its nation's opinion count sees it (NationOpinionManager, which named it
 * PlayerState2; PlayerState2 stays the state its serializer writes): its opinion, the nations it
 * has given an opinion of (by id), and its nation.
 */
public interface Voter {
	Opinion getOpinion();

	void setOpinion(Opinion opinion);

	/**
	 * Ids of the nations this voter gave an opinion of.
	 */
	IdSet getVoteRecord();

	ClientNation getNation();
}
