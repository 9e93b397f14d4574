/*
 * Picks the FightType of an interaction: two FightSource parties go to the PvP resolver, a non-NPC
 * sender against a FightSource receiver gives PVE, and any other case is decided by the sender
 * alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class ActionResolver
{
	public static FightType resolveInteraction(@NotNull TeamMember sender, @NotNull Player receiver)
	{
		if (sender instanceof FightSource && receiver instanceof FightSource)
		{
			return PvpTypeResolver.getPvpType(sender, receiver);
		}
		else if (!(sender instanceof NonPlayerCharacter) && receiver instanceof FightSource)
		{
			return FightType.PVE;
		}
		else
		{
			return PvpTypeResolver.getFightType(sender);
		}
	}
}
