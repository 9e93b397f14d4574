package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class BoardLightTintTest {
    private static Board board() {
        final Board board = new Board((short) 1);
        // The board is 3 cells by 1. Any x from 3 up lies off it.
        board.setBounds(0, 0, 3, 1);
        // (0, 0) walkable, (1, 0) disabled, (2, 0) an obstacle (not walkable).
        board.placeCell((short) 0, (short) 0, (short) 0, Board.FLAG_WALKABLE, (short) 0, (short) 0);
        board.placeCell((short) 1, (short) 0, (short) 0, (short) (Board.FLAG_WALKABLE | Board.FLAG_DISABLED), (short) 0, (short) 0);
        board.placeCell((short) 2, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0);
        return board;
    }

    private static float[] lit(final TintModifier modifier, final int x, final int y) {
        // Starting from white means each channel ends up as the factor the modifier applies.
        final float[] rgb = {1.0F, 1.0F, 1.0F};
        modifier.transform(x, y, 0, 0, rgb);
        return rgb;
    }

    @Test
    void disabledCellsAreDimmedAndCellsOffTheBoardDarkened() {
        final TintModifier modifier = new TintModifier(board());
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, lit(modifier, 0, 0), 1e-6F);
        // A disabled cell is dimmed to 0.9.
        assertArrayEquals(new float[] {0.9F, 0.9F, 0.9F}, lit(modifier, 1, 0), 1e-6F);
        // x = 5 is off the board, so it is darkened to 0.5.
        assertArrayEquals(new float[] {0.5F, 0.5F, 0.5F}, lit(modifier, 5, 0), 1e-6F);
        modifier.setHighlighted(true);
        // With highlighting on, a disabled cell is darkened to 0.5 instead of 0.9.
        assertArrayEquals(new float[] {0.5F, 0.5F, 0.5F}, lit(modifier, 1, 0), 1e-6F);
    }

    @Test
    void obstaclesFollowTheIntensity() {
        final TintModifier modifier = new TintModifier(board());
        // At intensity 0.2 the obstacle gives 0.6, while the walkable cell stays at 1.0.
        modifier.setIntensity(0.2F);
        assertArrayEquals(new float[] {0.6F, 0.6F, 0.6F}, lit(modifier, 2, 0), 1e-6F);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, lit(modifier, 0, 0), 1e-6F);
    }
}
