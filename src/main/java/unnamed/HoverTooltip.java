package unnamed;

/**
 * A {@link HoverListener} that shows a tooltip on the target {@link WorldEntity} with the {@link EffectArea}'s amount
 * (and its HP value, where the stat is HP based) while hovered, and removes the highlight when hovering ends.
 */
class HoverTooltip implements HoverListener {

    /**
     * The {@link EffectArea} to display
     */
    final EffectArea sourceUnit;
    /**
     * The {@link WorldEntity} the tooltip is shown on
     */
    final WorldEntity targetEntity;
    /**
     * The {@link Caster} this listener was created for
     */
    final Caster owner;

    /**
     * Constructs a new {@link HoverTooltip}
     * @param owner the {@link Caster} this listener was created for
     * @param sourceUnit  the {@link EffectArea} to display
     * @param targetEntity the {@link WorldEntity} the tooltip is shown on
     */
    HoverTooltip(Caster owner, EffectArea sourceUnit, WorldEntity targetEntity) {
        this.owner = owner;
        this.sourceUnit = sourceUnit;
        this.targetEntity = targetEntity;
    }

    @Override
    public void onHover(WorldEntity unit, boolean hovering) {
        if (hovering) {
            PlacedWidget mouseOver = InterfaceRoot.getInstance().getMouseOver();
            // Only show the tooltip when nothing is under the mouse or the game itself is.
            // Hovering over any other widget suppresses it.
            if (mouseOver != null && mouseOver != InterfaceRoot.getInstance()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            BoardTarget c = sourceUnit.getCombatant();
            if (c != null) {
                // The name is only added when a combatant exists; the cast assumes every
                // BoardTarget here is an Action.
                sb.append(" [")
                        .append(((Action)c).getName())
                        .append("] ");
            }
            // The cast truncates toward zero, so an amount of 12.7 shows as 12.
            sb.append(LocalizationManager.getInstance().formatNumber(6, (int) sourceUnit.getAmount()));
            StatAttribute attribute = sourceUnit.getStat().getAttribute();
            // Only HP-based stats get the extra value, with a separate text key for area HP.
            if (attribute == FighterCharacteristic.AREA_HP || attribute == FighterCharacteristic.HP) {
                String locString = attribute == FighterCharacteristic.AREA_HP ? "hp.var.area" : "hp.var";
                sb.append(" (")
                        .append(LocalizationManager.getInstance().getString(locString, sourceUnit.getValue(attribute)))
                        .append(")");
            }

            // The tooltip is posted for the target entity, not the hovered unit, and is built
            // again on every hover.
            TooltipMessage message = new TooltipMessage(targetEntity, 0);
            message.addLine(sb.toString(), null);
            EventBus.getInstance().post(message);
        } else {
            // Unhighlight only when no longer hovered.
            HighlightManager.getInstance().unhighlight(targetEntity);
        }
    }
}
