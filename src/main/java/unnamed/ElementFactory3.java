/*
 * Builds UI components from an element definition for one frame or a frame range.
 */
package unnamed;

public interface ElementFactory3 {
    UiComponent createSprite( ElementDefinition pElige, int pFrame );

    UiComponent createSpriteRange( ElementDefinition pElige, int pStartFrame, int pEndFrame );
}
