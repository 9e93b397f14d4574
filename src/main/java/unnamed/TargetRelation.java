/*
 * Chooses a color for how a controlled entity stands toward a nation: red for an enemy, green for
 * its own controller or an ally, and yellow otherwise.
 */
package unnamed;

public final class TargetRelation
{
    private TargetRelation()
    {

    }

    public static Color2 resolveRelation(final ControlledEntity checker, final ClientNation target)
    {
        // The enemy test runs first, so it wins even when the green conditions also hold.
        if (LocaleKey.INSTANCE.getById(checker.getId()).getRelations()
                .getRelationTo(target.getId()) == Relation.ENEMY) {
            return ColorPalette.RED;
        } else if (checker.getController() == target
                || target.getRelations().getRelationTo(checker.getController().getId()) == Relation.ALLIED) {
            return ColorPalette.GREEN;
        }
        return ColorPalette.YELLOW;
    }
}
