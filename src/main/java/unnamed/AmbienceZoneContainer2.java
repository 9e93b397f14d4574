package unnamed;

/**
 * The container of the AMBIENCE_ZONE_INFO_2 messages (the second line of the zone the player enters), the "ambienceZoneContainer2" element: its text fades in and out
 * as MessageContainerWindow's does. It does not block: a newer message replaces the one shown.
 */
public class AmbienceZoneContainer2 extends BlockingMessageDisplay {
    public AmbienceZoneContainer2() {
        // False makes this container non-blocking, so a newer message replaces the one shown. The
        // 10000 is passed as a short.
        super(MessageCategory.AMBIENCE_ZONE_INFO_2, false, "ambienceZoneContainer2", (short) 10000);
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
