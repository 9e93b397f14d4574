/*
 * Builds a localized description from the item in equipment slot 2107 of the local player: it
 * takes the level-scaled value of that item's first sacrifice-recharge effect, multiplies it by
 * Bot.value(), and inserts both numbers, trimmed and highlighted, into the
 * "sacrierChrageDescription" template.
 */
package unnamed;

import java.util.Iterator;

public class SacrificeChargeDescription extends ProgressBarWidget
{
    public static final int SACRIFICE_SLOT_ID = 2107;

    public SacrificeChargeDescription(Characteristic characteristic, GameCharacter character)
    {
        super(characteristic, character, (byte)10);
    }

    @Override
    public String getDescription()
    {
        // Stays 0 when no effect matches, so both numbers then print as "0".
        float sacrificeItemsBuff = 0.0F;
        // An empty slot gives an empty description.
        Item9 currentSacrificeItems = GameContext.getInstance().getLocalPlayer().getEquipment().getFromPosition((short) SACRIFICE_SLOT_ID);
        if(currentSacrificeItems == null)
            return "";
        for(Iterator<EffectDefinition> iterator = currentSacrificeItems.iterator(); iterator.hasNext();)
        {
            EffectDefinition effect = iterator.next();
            // Only the first matching effect counts; the break ignores any later ones.
            if(effect.getEffectId() == Game.OBJECT_SACRIFICE_RECHARGE.getId())
            {
                sacrificeItemsBuff = effect.computeValue(0, currentSacrificeItems.getLevel());
                break;
            }
        }

        float oPBuffValue = Bot.value() * sacrificeItemsBuff;
        String cooldownDuration = ValueHighlighter.format(formatNumber(sacrificeItemsBuff));
        String oPBuffDuration = ValueHighlighter.format(formatNumber(oPBuffValue));
        return LocalizationManager.getInstance().getString("sacrierChrageDescription", cooldownDuration, oPBuffDuration);
    }

    private String formatNumber(float number)
    {
        // Also catches -0.0F, since it compares equal to 0.0F.
        if(number == 0.0F)
            return "0";
        String str = String.format("%.2f", new Object[] {
            Float.valueOf(number)
        });
        // "%.2f" follows the default locale; where it writes a comma, no '.' is found and the
        // two-decimal text is returned unchanged.
        if(str.indexOf('.') != -1)
        {
            // strip trailing zeros, and the dot if nothing remains after it
            int endIndex = str.length();
            // e.g. "1.50" drops the '0' and stops at '5', giving "1.5"; "3.00" drops both zeros
            // and breaks at the dot, giving "3".
            for(int i = str.length() - 1; i >= 0 && (str.charAt(i) == '0' || str.charAt(i) == '.'); i--)
            {
                endIndex = i;
                if(str.charAt(i) == '.')
                    break;
            }

            return str.substring(0, endIndex);
        } else
        {
            return str;
        }
    }
}
