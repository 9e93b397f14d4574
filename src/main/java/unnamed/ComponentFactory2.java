package unnamed;

public class ComponentFactory2 {

    private ComponentFactory2() {

    }

    /**
     * Static factory only. The shorter overloads default haven to null and weight to 0.
     */
    public static Payload create(HavenBuildingDefinition itemDefinition) {
        return create(itemDefinition, null);
    }

    public static Payload create(HavenBuildingDefinition itemDefinition, Haven haven) {
        return create(itemDefinition, haven, 0);
    }

    public static Payload create(HavenBuildingDefinition itemDefinition, Haven haven, int weight) {
        ItemModel itemRecord = new ItemModel(itemDefinition);
        itemRecord.setHaven(haven);
        itemRecord.setWeight(weight);
        return itemRecord;
    }

}
