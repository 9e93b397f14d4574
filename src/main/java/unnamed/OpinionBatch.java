package unnamed;

import java.util.List;

/**
 * A set of decoded opinions of a nation (NationOpinionManager.addOpinions/applyOpinions): its
 * entries are the raw message's opinions, each an opinion id (OpinionEntry.topicId) and its count.
 */
public class OpinionBatch extends SetOpinionRaw {
	/**
	 * Taken when the batch is built: the same list as opinions at that time, not a copy.
	 */
	public final List<OpinionEntry> entries = this.opinions;
}
