/*
 * Handles an xp gain: it runs the base handling and then sends a level-4 chat notice. The
 * localized message gives the item name, the xp gained since the previous total, the xp left until
 * the next width and the width gained.
 */
package unnamed;

import org.apache.log4j.Logger;

public class XpGainPopup extends ItemXpController {
    private static final Logger LOGGER = Logger.getLogger(XpGainPopup.class);

    public XpGainPopup(StatusSource owner) {
        super(owner);
    }

    @Override
    public void onGain(long xp) {
        final StatusSource owner = this.getOwner();

        // Without an owner, the gain is logged and dropped, and the base onGain is not run.
        if (owner == null) {
            LOGGER.error("Propriétaire d'un item à xp inconnu !");
            return;
        }

        final Combatant player = owner.getSource();
        // The previous total and width are read before super.onGain, so the differences reflect
        // its effect; e.g. width 3 before and 4 after gives a gain of 1.
        final long lastTotalXp = player.getTimestamp();
        final short oldWidth = player.getWidth();

        super.onGain(xp);

        final long currentTotalXp = xp;
        final long xpUntilNextWidth = player
                .getLocation()
                .getXpForLevel(player.getWidth() + 1)
                - currentTotalXp;

        final String name = ((Item9) getOwner()).getTemplate().getName();
        final long totalXpFromLastWidth = currentTotalXp - lastTotalXp;
        final long lastXpUntilNextWidth = xpUntilNextWidth;
        final int widthGain = player.getWidth() - oldWidth;
        final String message = LocalizationManager.getInstance()
                .getString("infoPop.xpGain", name, totalXpFromLastWidth,
                        lastXpUntilNextWidth, InfoPopup.XP_ICON, widthGain);

        final Notice notice = new Notice(message);
        notice.setLevel(4);
        ChatCommandManager.getInstance().send(notice);
    }
}
