package unnamed;

/**
 * The container of the FIGHT_INFO messages (the fight's messages), the "fightInfoContainer" element: its text fades in and out
 * as MessageContainerWindow's does.
 */
public class FightInfoContainer extends BlockingMessageDisplay {
    public FightInfoContainer() {
        // The values go to the base as given. 10000 fits in a short, so the cast loses nothing.
        super(MessageCategory.FIGHT_INFO, true, "fightInfoContainer", (short) 10000);
    }

    @Override
    protected void setElementVisible(final boolean visible, final String elementName) {
        final ElementMap elementMap = Translator.getInstance().getElementRegistry().findElementMap(elementName);
        // With no element map under this name, there is nothing to fade and the call does nothing.
        if (elementMap == null) {
            return;
        }
        applyFade((PlacedWidget) elementMap.getElement(TEXT_KEY), visible);
    }

    @Override
    protected void removeElement(final String elementName) {
    }
}
