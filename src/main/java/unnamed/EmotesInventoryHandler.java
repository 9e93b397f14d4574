/*
 * Reacts to clicks and hovers on emote entries. A button-1 click on an enabled emote sends a slot
 * message when shift is held. Otherwise, if the emote icons preference is on, it sends a message
 * carrying the emote's text. Hovering publishes the hovered value as a shared property.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

@ServerExposed
public class EmotesInventoryHandler
{
    public static final String PACKAGE = "wakfu.emotesInventory";

    public static void onClick(PooledLayer layer)
    {
        if (layer.getType() == DragType.ITEM_CLICK && layer.getButton() == 1)
        {
            EmoteView emote = (EmoteView) layer.getItemValue();
            if (!emote.isEnabled())
            {
                return;
            }
            if (layer.isShiftDown())
            {
                SlotData slotData = new SlotData();
                slotData.setItem(layer.getItemValue());
                slotData.setCount(-1);
                slotData.setPosition(-1);
                slotData.setActive(true);
                slotData.setMessageId(16700);
                EventBus.getInstance().send(slotData);
            }
            else
            {
                // The preference is checked only on the plain-click path, so a shift-click still
                // sends the slot message when emote icons are off.
                if (!WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ConfigKey.EMOTE_ICONS_ACTIVATED))
                {
                    return;
                }
                WeatherBoardMessage message = new WeatherBoardMessage();
                message.setMessage(emote.getText());
                EventBus.getInstance().send(message);
            }
        }
    }

    public static void overSmiley(PooledLayer layer)
    {
        PropertyBus.getInstance().setProperty("overSmiley", layer.getItemValue());
    }
}
