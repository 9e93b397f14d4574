/*
 * Handles a binary pest record by adding its pest value to the monster family whose id is held in
 * the record's pest level field; an unknown family id is logged as an error and the record is
 * skipped.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypePestBinaryData;

class PestFamilyAssigner
implements ParamBinaryHandler<MonsterTypePestBinaryData> {

	final MonsterFamilyPestLoader registry;

	PestFamilyAssigner(MonsterFamilyPestLoader registry) {
		this.registry = registry;
	}

	@Override
	public void handle(MonsterTypePestBinaryData data) {
		int familyId = data.getPestLevel();
		int pestValue = data.getPestValue();

		MonsterFamily directoryMonsterFamily = MonsterFamilyManager.getInstance().getFamily(familyId);

		if (directoryMonsterFamily == null) {
			MonsterFamilyPestLoader.LOG.error("On ajoute un nuisible \u00e0 une famille de monstre inconnue : familyId=" + familyId);
			return;
		}
		directoryMonsterFamily.addPest(pestValue);
	}
}
