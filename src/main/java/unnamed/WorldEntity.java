package unnamed;

/**
 * Something of the world the mouse can be over, highlight and show a tooltip for: a mobile or an
 * element drawn in the world (ActionResult), or the local player (ActiveManager).
 */
public interface WorldEntity extends HighlightTarget, TooltipSource
{
}
