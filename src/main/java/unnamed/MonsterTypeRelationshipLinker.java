package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterTypeRelashionshipBinaryData;

/**
 * Applies each monster type relationship record to the family manager.
 */
class MonsterTypeRelationshipLinker implements ParamBinaryHandler<MonsterTypeRelashionshipBinaryData>
{
    final MonsterFamilyManager monsterTypes;
    final MonsterFamilyRelationshipLoader relationships;

    MonsterTypeRelationshipLinker(final MonsterFamilyRelationshipLoader param, final MonsterFamilyManager param2) {
        super();
        this.relationships = param;
        this.monsterTypes = param2;
    }
    
    @Override
    public void handle(final MonsterTypeRelashionshipBinaryData param) {
        // For example, record (3, 7) adds 7 to family 3 and 3 to family 7.
        final int firstType = param.getFirstTypeId();
        final int secondType = param.getSecondTypeId();
        // the relationship is registered in both directions
        this.monsterTypes.getFamily(firstType).addRelatedFamily(secondType);
        this.monsterTypes.getFamily(secondType).addRelatedFamily(firstType);
    }
}
