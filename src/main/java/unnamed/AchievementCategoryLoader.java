/*
 * Registers each decoded achievement category record with the shared achievement manager, passing
 * its id and its parent id, with null as the third argument.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AchievementCategoryBinaryData;

class AchievementCategoryLoader
implements ParamBinaryHandler<AchievementCategoryBinaryData> {
	final AchievementContentLoader owner;

	AchievementCategoryLoader(AchievementContentLoader achievementContentLoader) {
		this.owner = achievementContentLoader;
	}

	@Override
	public void handle(AchievementCategoryBinaryData data) {
		AchievementManager.INSTANCE.addCategory(data.getId(), data.getParentId(), null);
	}
}
