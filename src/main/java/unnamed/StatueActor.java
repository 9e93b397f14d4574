/*
 * Displays an entity as a statue actor. Calling refreshFromEntity copies the entity's flags, kind
 * and type name, along with the owner's colors, styles and head, shoulder and chest equipment,
 * onto the actor, then sets a localized name.
 */
package unnamed;

class StatueActor extends CharacterData {


    private final EntryBase entity;

    StatueActor(EntryBase entity) {
        this.entity = entity;
        setActorSettings(StatueSettings.getInstance());
    }

    @Override
    public ActorModel getActorModel() {
        // The StatueModel is created lazily on first access and then reused.
        if (this.actorModel == null) {
            setActorModel(new StatueModel(this));
        }

        return this.actorModel;
    }

    public EntryBase getStatueEntity() {
        return entity;
    }

    public void refreshFromEntity() {
        setActorDescriptor(ActorBuilder.create().withFlags(this.entity.getFlags()).build());
        setKind(this.entity.getKind());

        if (this.entity instanceof CreatureEntity) {
            getProperties().set(LocaleKey.DEFAULT.forId(((CreatureEntity) this.entity).getTypeId()));
        }

        final EntityData owner = this.entity.getOwner();

        setPrimaryColors(owner.getPrimaryColorA(), owner.getPrimaryColorB(), true);
        setSecondaryColors(owner.getSecondaryColorA(), owner.getSecondaryColorB(), true);
        setTertiaryColor(owner.getTertiaryColor(), true);
        // All colors are set first and then applied in one step; styles follow the same pattern
        // below.
        applyColors();

        setPrimaryStyle(owner.getPrimaryStyle(), true);
        setSecondaryStyle(owner.getSecondaryStyle(), true);
        applyStyles();

        final ItemBase headItem = EntityRegistry.getInstance().getById(owner.getHeadItemId());
        final ItemBase shouldersItem = EntityRegistry.getInstance().getById(owner.getShouldersItemId());
        final ItemBase chestItem = EntityRegistry.getInstance().getById(owner.getChestItemId());

        // This cast relies on getActorModel having created a StatueModel. An actor model of
        // another type set elsewhere would throw ClassCastException here.
        final StatueModel statueModel = (StatueModel) this.getActorModel();
        // An id the registry does not resolve returns null, and that slot is left unequipped.
        if (headItem != null) {
            statueModel.equip(headItem, (short) EquipSlot.HEAD.id);
        }
        if (shouldersItem != null) {
            statueModel.equip(shouldersItem, (short) EquipSlot.SHOULDERS.id);
        }
        if (chestItem != null) {
            statueModel.equip(chestItem, (short) EquipSlot.CHEST.id);
        }

        // The entity name is passed as the argument of the localized ie.statue string.
        setName(LocalizationManager.getInstance().getString("ie.statue", this.entity.getName()));
    }

    @Override
    public ContextMenuAction[] getActions() {
        // Returns no context menu actions for statues.
        return ContextMenuAction.EMPTY;
    }

}
