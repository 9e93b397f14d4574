package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AchievementVariableBinaryData;

class AchievementVariableLoader
implements ParamBinaryHandler<AchievementVariableBinaryData> {
	final AchievementContentLoader owner;

	AchievementVariableLoader(AchievementContentLoader achievementContentLoader) {
		this.owner = achievementContentLoader;
	}

	@Override
	public void handle(AchievementVariableBinaryData data) {
		// Registers each variable with its id, name and persistence flag in the shared manager.
		AchievementManager.INSTANCE.addVariable(data.getId(), data.getName(), data.isPersistent());
	}
}
