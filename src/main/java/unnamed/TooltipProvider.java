/*
 * Builds tooltip text for an effect that spawns a board area. The area is looked up from the
 * action id and the first argument. A markup builder then collects its shape, name, target,
 * duration and combined effects. The finished markup becomes the first argument when the target
 * specifier template is formatted.
 */
package unnamed;

import java.util.ArrayList;

public class TooltipProvider extends MessageFormatter
{
	@Override
	@SuppressWarnings("unchecked")
	protected String formatMessage(EffectDefinition effect, String targetSpecifier, Object[] args, boolean asTemplate, MessageContext ctx)
	{
		// Yields null for non-spawn action ids, leaving only the template formatting with empty
		// markup. For spawn ids, args must be non-null and args[0] a Number.
		BoardEffectArea<EffectDefinition, CopyContext> definition = lookupByType(effect.getActionId(), args);

		MarkupBuilder builder = ServerContext.markupFactory.createBuilder();
		short valueLevel = ctx.getLevel();

		String name;

		if (definition != null)
		{
			// Formatte l'effet
			final boolean format = !ctx.isShortForm() &&
				effect.getActionId() != ServerContext.LINKED_AREA_ACTION && effect.getActionId() != ServerContext.HIDDEN_AREA_ACTION;

			// Short-form contexts and linked or hidden areas skip the shape, name, target and
			// duration lines. Hidden areas still get their combined effects, and linked areas get
			// their glyph line.
			if (format)
			{
				builder.appendText(ServerContext.localizer.getStringForCount(ServerContext.AREA_SHAPE_KEY, (short)definition.getShapeId()));

				// The name is skipped when nameHidden is set or getEffectName returns null or an
				// empty string. name is reassigned later to the formatted result.
				if (!nameHidden && (name = ServerContext.getEffectName(effect)) != null && name.length() > 0)
				{
					builder.appendText(" ").appendText(name);
				}

				builder.appendText(describeTarget(effect));

				if (effect.getActionId() == Game.SPAWN_WALL.getId() || effect.getActionId() == Game.SPAWN_TIMED_AURA.getId())
				{
					// Duration grows linearly with level. For example, param 0 of 2, param 1 of 1
					// and level 3 give 2 + 1*3 = 5.
					final int displayedEndy = definition.getParam(0) + definition.getParam(1) * valueLevel;

					builder.appendText("\n").appendText(ServerContext.LIST_BULLET);

					if (effect.getActionId() == Game.SPAWN_TIMED_AURA.getId())
					{
						builder.appendText(ServerContext.localizer.getString(ServerContext.TIMED_AURA_DURATION_KEY, displayedEndy));
					}
					else
					{
						builder.appendText(ServerContext.localizer.getString(ServerContext.WALL_DURATION_KEY, displayedEndy));
					}
				}
			}

			// Zone liée : icône de glyphe puis description de la zone au niveau donné par le second paramètre
			if (effect.getActionId() == ServerContext.LINKED_AREA_ACTION)
			{
				builder.appendText(ServerContext.iconRenderer.appendIcon(ServerContext.markupFactory.createBuilder(), "glyph").finish()).appendText(" ");
				// Assumes a linked area's definition is an EffectArea and args[1] is a Number.
				// Either cast throws otherwise.
				builder.appendText(ServerContext.describeArea((EffectArea)definition, ((Number)args[1]).shortValue(), true));
			}
			else if (effect.getActionId() != ServerContext.SINGLE_AREA_ACTION)
			{
				ArrayList<BoardEffectArea<EffectDefinition, CopyContext>> combined =
					ServerContext.getCombinedEffects(new AreaEffectQuery(definition, valueLevel, ctx.getSource()));

				if (combined.size() != 0)
				{
					if (format)
					{
						// When formatting, the effects go on a new line, with the flag true only
						// if the target specifier has no line break. Without formatting they
						// follow directly, with the flag false.
						builder.appendText("\n").appendText(ServerContext.formatEffects(combined, !targetSpecifier.contains("\n")));
					}
					else
					{
						builder.appendText(ServerContext.formatEffects(combined, false));
					}
				}
			}
		}

		// le texte construit remplace le premier paramètre le temps du formatage
		if(args != null && args.length != 0)
		{
			final Object originalTargetSpecifier = args[0];
			args[0] = builder.finish();
			name = Formatter.format(targetSpecifier, args);
			// Restoring args[0] leaves the caller's array as it was, including the area id that
			// lookupByType read.
			args[0] = originalTargetSpecifier;
		}
		else name = Formatter.format(targetSpecifier, builder.finish());

		return name;
	}

	/**
	 * Récupère la zone d'effet correspondant au type d'action, à partir de l'identifiant passé en premier paramètre ; null si le type n'est pas géré.
	 */
	public static BoardEffectArea<EffectDefinition, CopyContext> lookupByType(int effectType, Object[] template)
	{
		// Each branch reads template[0] as the numeric area id. Four spawn types share the aura
		// lookup, two the beacon lookup and two the bomb lookup.
		if (effectType == Game.SPAWN_TRAP.getId())
		{
			return AreaEffectRegistry.getInstance().getTrap(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_GLYPH.getId())
		{
			return AreaEffectRegistry.getInstance().getGlyph(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_BOMB.getId() ||
			effectType == Game.SPAWN_CHAINED_BOMB.getId())
		{
			return AreaEffectRegistry.getInstance().getBomb(
				((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_AURA.getId())
		{
			return AreaEffectRegistry.getInstance().getAura(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_TIMED_AURA.getId())
		{
			return AreaEffectRegistry.getInstance().getAura(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_WALL.getId())
		{
			return AreaEffectRegistry.getInstance().getWall(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_BEACON.getId())
		{
			return AreaEffectRegistry.getInstance().getBeacon(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_TARGETED_BEACON.getId())
		{
			return AreaEffectRegistry.getInstance().getBeacon(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_TARGETED_AURA.getId())
		{
			return AreaEffectRegistry.getInstance().getAura(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_SELF_AURA.getId())
		{
			return AreaEffectRegistry.getInstance().getAura(((Number)template[0]).intValue());
		}
		else if (effectType == Game.SPAWN_ZONE.getId())
		{
			return AreaEffectRegistry.getInstance().getZone(((Number)template[0]).intValue());
		}

		return null;
	}
}
