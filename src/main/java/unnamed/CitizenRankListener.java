/*
 * Binary-data handler that passes each citizen rank record's id, level, reward id, title, color
 * and ranks to the CitizenRankRegistry singleton.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CitizenRankBinaryData;

class CitizenRankListener implements ParamBinaryHandler<CitizenRankBinaryData> {
	
	final CitizenRankLoader loader;
	
	CitizenRankListener(CitizenRankLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public void handle(CitizenRankBinaryData data) {
		CitizenRankRegistry.getInstance().register(data.getId(), data.getRankLevel(), data.getRewardId(), data.getTitle(), data.getColor(), data.getRanks());
	}
}
