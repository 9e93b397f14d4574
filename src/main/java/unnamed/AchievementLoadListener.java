package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AchievementBinaryData;

/**
 * Registers each achievement record with the shared achievement manager, under its category.
 * The record gives the id, category, hidden flag, description, level (taken as the difficulty),
 * repeat count (the limit count), global flag (shared between players) and active flag (enabled
 * by default). No record field gives the group and ordered flags, the name, the criterion, the
 * points, the icon, the reset-on-death, percentage and save flags, the limit bonus or reset type
 * or the completion points: they stay false, null or 0. Its criteria and zones carry none of the
 * goal or reward fields the manager takes, so they are not handed on.
 */
class AchievementLoadListener
implements ParamBinaryHandler<AchievementBinaryData> {
	final AchievementContentLoader owner;

	AchievementLoadListener(AchievementContentLoader achievementContentLoader) {
		this.owner = achievementContentLoader;
	}

	@Override
	public void handle(AchievementBinaryData data) {
		// The arguments are positional and must follow addAchievement's order. The level takes the
		// difficulty slot and the repeat count the limit count slot.
		AchievementManager.INSTANCE.addAchievement(data.getId(), data.getCategoryId(), false, data.isHidden(), null, data.getDescription(), null, 0, 0L, false, false, false, data.getLevel(), data.getRepeatCount(), data.isGlobal(), 0, null, null, data.isActive(), false, 0);
	}
}
