package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AchievementListBinaryData;

import java.util.Arrays;

class AchievementListLoader
implements ParamBinaryHandler<AchievementListBinaryData> {
	final AchievementContentLoader owner;

	AchievementListLoader(AchievementContentLoader achievementContentLoader) {
		this.owner = achievementContentLoader;
	}

	@Override
	public void handle(AchievementListBinaryData data) {
		int listId = data.getId();
		AchievementEntry[] entries = data.getAchievements();
		// The sort runs on a copy, so the array returned by the record keeps its original order.
		AchievementEntry[] sortedEntries = new AchievementEntry[entries.length];
		System.arraycopy(entries, 0, sortedEntries, 0, entries.length);
		Arrays.sort(sortedEntries, EntryOrder.COMPARATOR);
		int[] ids = new int[sortedEntries.length];
		int i = 0;
		int entryCount = sortedEntries.length;
		while (i < entryCount) {
			AchievementEntry entry = sortedEntries[i];
			ids[i] = entry.getId();
			++i;
		}
		// All ids go into a single row, and a list with no entries still registers a row with no
		// ids.
		IdIntRows idIntRows = new IdIntRows(listId);
		idIntRows.addRow(ids);
		Services.achievements.register(idIntRows);
	}
}
