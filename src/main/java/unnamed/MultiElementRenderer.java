/*
 * Draws pieces as building sprites on a screen, skipping any piece whose patch lies outside the
 * screen's visible window. accept always returns true. Each piece's bounds are turned into patch
 * coordinates and checked against the window. A piece that passes is drawn at its position
 * relative to the window origin, with the stored scale.
 */
package unnamed;

import com.bratenor.wakfu.client.alea.graphics.havenWorldMini.DisplayedScreenMultiElement;

public class MultiElementRenderer implements Acceptor<Piece>
{
    final DisplayedScreenMultiElement screen;
    final float scale;

    public MultiElementRenderer(final DisplayedScreenMultiElement screen, final float scale) {
        super();
        this.screen = screen;
        this.scale = scale;
    }

    @Override
    public boolean accept(final Piece multiElement) {
        this.drawElementAt(multiElement);
        return true;
    }

    // Draws the element only when it lies inside the area shown by the screen
    private void drawElementAt(final Piece multiElement) {
        final CellRect bounds = multiElement.getBounds();
        // The x test uses the bounds' minimum x and the y test its maximum y; a patch is visible
        // when origin <= value < origin + size. Example: originX 4 and width 3 draw x 4 to 6 and
        // skip 7.
        final int x = TileCatalog.toPatchX(bounds.getMinX());
        if (x < DisplayedScreenMultiElement.getOriginX(this.screen) || x >= DisplayedScreenMultiElement.getOriginX(this.screen) + DisplayedScreenMultiElement.getWidth(this.screen)) {
            return;
        }
        final int y = TileCatalog.toPatchY(bounds.getMaxY());
        if (y < DisplayedScreenMultiElement.getOriginY(this.screen) || y >= DisplayedScreenMultiElement.getOriginY(this.screen) + DisplayedScreenMultiElement.getHeight(this.screen)) {
            return;
        }
        final int type = multiElement.getType();
        // The draw position is the piece's coordinate minus the origin times 9; for example x 40
        // with originX 4 gives 4. The sprite is chosen from the screen's tile set by the piece
        // type.
        PatchSpriteRenderer.drawBuilding(DisplayedScreenMultiElement.getEntityGroup(this.screen), type, multiElement.getX() - DisplayedScreenMultiElement.getOriginX(this.screen) * 9, multiElement.getY() - DisplayedScreenMultiElement.getOriginY(this.screen) * 9, this.scale, DisplayedScreenMultiElement.getTileSet(this.screen).getSprite(type));
    }
}
