package unnamed;

/**
 * The container of the AMBIENCE_ZONE_INFO messages (the name of the zone the player enters), the "ambienceZoneContainer" element: its text fades in and out
 * as MessageContainerWindow's does. It does not block: a newer message replaces the one shown.
 */
public class AmbienceZoneContainer extends BlockingMessageDisplay {
    public AmbienceZoneContainer() {
        // False makes this container non-blocking, so a newer message replaces the one shown. The
        // 10000 is passed as a short.
        super(MessageCategory.AMBIENCE_ZONE_INFO, false, "ambienceZoneContainer", (short) 10000);
    }

    @Override
    protected void setElementVisible(final boolean visible, final String elementName) {
        final ElementMap elementMap = Translator.getInstance().getElementRegistry().findElementMap(elementName);
        // No element map is registered under that name, so there is nothing to fade.
        if (elementMap == null) {
            return;
        }
        applyFade((PlacedWidget) elementMap.getElement(TEXT_KEY), visible);
    }

    /**
     * Nothing is removed: the element stays, and only its text fades.
     */
    @Override
    protected void removeElement(final String elementName) {
    }
}
