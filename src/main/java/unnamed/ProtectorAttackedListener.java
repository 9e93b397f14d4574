/*
 * Singleton handler for protector events. It maps an entity's id to an event type and, for a
 * protector attack, may ask the active character to join the fight. The prompt appears only when
 * the character is not in a fight, belongs to the attacked protector's nation and holds the
 * soldier role. The dialog's events go to a listener built from this handler and the attacked
 * character.
 */
package unnamed;

public final class ProtectorAttackedListener implements ActionHandler3<BaseEntity>
{
    public static ProtectorAttackedListener INSTANCE;
    
    private ProtectorAttackedListener() {
        super();
    }
    
    @Override
    public void handle(final BaseEntity context) {
        final ProtectorEventType message = ProtectorEventType.fromId(context.getId());
        // Event types other than PROTECTOR_ATTACKED match no case and do nothing.
        switch (message) {
            case PROTECTOR_ATTACKED: {
                this.onProtectorAttacked(context);
                break;
            }
        }
    }
    
    // Offers soldiers of the protector's nation to join the fight, unless already fighting
    private void onProtectorAttacked(final BaseEntity context) {
        final CharacterEntity attacked = context.getCharacter();
        final ActiveManager activeCharacterInfo = GameContext.getInstance().getActiveManager();
        if (activeCharacterInfo.getCurrentFight() != null) {
            return;
        }
        if (activeCharacterInfo.getNationInfo().getNationId() != attacked.getOwnerNationId()) {
            return;
        }
        if (!activeCharacterInfo.getNationInfo().hasRole(UnitRole.SOLDIER)) {
            return;
        }
        final String text = LocalizationManager.getInstance().getString("attacked.protector.joinInFight", String.format("<b>%s</b>", attacked.getName()));
        final DialogInstance window = Translator.getInstance().showMessageBox(text, MessageBoxIcons.getIconPath(5), 2073L, 102, 1);
        window.addEventListener(new AutoLockFightsHandler(this, attacked));
    }
    
    static {
        ProtectorAttackedListener.INSTANCE = new ProtectorAttackedListener();
    }
}
