/*
 * Decides whether a board target can see a cell at a given height. The start point is raised by
 * 0.8 times the viewer's height. The line is traced first to the cell's own z. If that is blocked,
 * a second trace aims at a point raised by 0.8 times the occupier's height, or by 6 when the cell
 * is empty. Every call reuses the two static scratch points.
 */
package unnamed;

public class LineOfSight {

    private static final CellPosition tmpPointA = new CellPosition();
    private static final CellPosition tmpPointB = new CellPosition();

    private static final int DEFAULT_COST = 6;

    public static boolean hasLineOfSight(BoardTarget character, BattleState state, int x, int y, short z) {
        Board board = state.getBoard();
        BoardTarget occupier = state.getCharacterAt(x, y);
        return isVisible(character, board, x, y, z, occupier);
    }

    /**
     * @return true ssi la ligne de vue vers la case et le z demandés est dégagée
     */
    public static boolean isVisible(BoardTarget toPlace, Board board,
                                         int toX, int toY, short toZ,
                                         BoardTarget occupier) {
        float pseudoWidth = 0.8f;

        short cost = DEFAULT_COST;
        // The product is truncated: a height of 10 gives 8, and a height of 7 gives 5 (5.6).
        final short sourceCost = (short) (pseudoWidth * toPlace.getHeight());

        if (occupier != null) {
            // An occupier shorter than 2 gives 0 (0.8 truncates to 0), and that cost rules out the
            // raised second trace.
            cost = (short) (pseudoWidth * occupier.getHeight());
        }

        // A negative source height returns true with no trace at all.
        if (sourceCost < 0) {
            return true;
        }

        tmpPointA.set(toPlace.getTileX(), toPlace.getTileY(), toPlace.getAltitudeCode());
        tmpPointA.setZ((short) (tmpPointA.getZ() + sourceCost));
        tmpPointB.set(toX, toY, toZ);
        tmpPointB.setZ((short) (tmpPointB.getZ() + cost));

        LineOfSightTest geometry = LineOfSightTest.checkOut();
        geometry.setBoard(board);
        geometry.setStart(tmpPointA.getX(), tmpPointA.getY(), tmpPointA.getZ());
        // The first trace aims at the unraised target z. tmpPointB is used only for the retry.
        geometry.setEnd(toX, toY, toZ);
        boolean hasLoS;
        if (toPlace instanceof Configurable) {
            // The viewer is excluded from the board during the first trace so it does not block
            // its own line.
            board.exclude((Configurable) toPlace);
        }

        hasLoS = geometry.hasLineOfSight();
        board.clearExclusions();
        if (!hasLoS) {
            if (cost == 0) {
                geometry.release();
                return false;
            } else {// nouvel essai vers le point surélevé de la case cible
                geometry.setEnd(tmpPointB.getX(), tmpPointB.getY(), tmpPointB.getZ());
                hasLoS = geometry.hasLineOfSight();
                if (!hasLoS) {
                    geometry.release();
                    return false;
                }
            }
        }
        // The pooled geometry is released on every return path once the trace is done.
        geometry.release();
        return true;
    }
}
