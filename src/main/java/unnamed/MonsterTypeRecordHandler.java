package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypeBinaryData;

class MonsterTypeRecordHandler implements ParamBinaryHandler<MonsterTypeBinaryData> {
    final MonsterTypeLoader manager;

    MonsterTypeRecordHandler(MonsterTypeLoader manager) {
        this.manager = manager;
    }

    /**
     * The binary id becomes the family id, the type param the monster id, and the type byte the
     * element.
     */
    @Override
    public void handle(MonsterTypeBinaryData monsterTypeBinaryData) {
        int monsterFamily = monsterTypeBinaryData.getId();
        int monsterId = monsterTypeBinaryData.getTypeParam();
        byte element = monsterTypeBinaryData.getType();
        // Each record makes a new family with no pests or related families; registerFamily
        // receives it.
        MonsterFamily mm = new MonsterFamily(monsterFamily, monsterId, ElementTypes.fromId(element));
        MonsterFamilyManager.getInstance().registerFamily(mm);
    }
}
