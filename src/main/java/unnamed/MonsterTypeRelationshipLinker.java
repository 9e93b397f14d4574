/*
 * Handles monster type relationship records by linking the families of the record's two type ids
 * to each other through the family manager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypeRelashionshipBinaryData;

class MonsterTypeRelationshipLinker implements ParamBinaryHandler<MonsterTypeRelashionshipBinaryData>
{
    final MonsterFamilyManager monsterTypes;
    final MonsterFamilyRelationshipLoader relationships;

    MonsterTypeRelationshipLinker(final MonsterFamilyRelationshipLoader relationships, final MonsterFamilyManager monsterTypes) {
        super();
        this.relationships = relationships;
        this.monsterTypes = monsterTypes;
    }
    
    @Override
    public void handle(final MonsterTypeRelashionshipBinaryData record) {
        final int firstType = record.getFirstTypeId();
        final int secondType = record.getSecondTypeId();
        // the relationship is registered in both directions
        this.monsterTypes.getFamily(firstType).addRelatedFamily(secondType);
        this.monsterTypes.getFamily(secondType).addRelatedFamily(firstType);
    }
}
