package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Compiles the text of a criterion, as the game data writes it, into a CastCriteria.
 * <p>
 * Grammar, loosest first: {@code c ? a : b}; {@code ||} (also {@code |}, {@code or});
 * {@code &&} (also {@code &}, {@code and}); {@code !}; the comparisons {@code == = != < <= > >=};
 * {@code + -}; {@code / %}; the unary {@code -}; then the literals (integers, decimals, strings
 * between double or single quotes, {@code true}, {@code false}), the parentheses and the criterion
 * functions, {@code Name(arg, ...)} or {@code Name} alone. A function's name is its CriterionType
 * constant, read without letter case or underscores: GET_CHARACTERISTIC_PCT is written
 * getCharacteristicPct. Each function is the class named for its type in the table below, built
 * with the list of its arguments.
 * <p>
 * An empty or null text is no criterion: compile gives null. Any other fault (unknown function,
 * wrong arguments, syntax) throws FormulaException.
 */
public final class CriterionCompiler
{
	/**
	 * Only the types listed here compile. The values are simple class names, looked up in this
	 * package when a function is built.
	 */
	private static final EnumMap<CriterionType, String> CLASSES = new EnumMap<>(CriterionType.class);
	private static final HashMap<String, CriterionType> BY_NAME = new HashMap<>();

	static
	{
		CLASSES.put(CriterionType.AI_GET_SPELL_CAST_COUNT, "CombatHistoryCountFunction");
		CLASSES.put(CriterionType.AI_HAS_MOVED, "HasMovedCondition");
		CLASSES.put(CriterionType.CASTER_AND_TARGET_HAVE_SAME_ORIGINAL_CONTROLLER, "SameOriginalControllerCheck");
		CLASSES.put(CriterionType.CELL_CONTAINS_SPECIFIC_EFFECT_AREA, "CellEffectAreaCheck");
		CLASSES.put(CriterionType.DOUBLE_OR_QUITS_CRITERION, "DoubleOrQuitsCriterion");
		CLASSES.put(CriterionType.GETDESTRUCTIBLECOUNTINRANGE, "DestructibleCountFunction");
		CLASSES.put(CriterionType.GETDISTANCEBETWEENCASTERANDTARGET, "DistanceFunction");
		CLASSES.put(CriterionType.GETEFFECTCASTER, "EffectCasterCriterion");
		CLASSES.put(CriterionType.GETIEPOSITION, "IePositionFunction");
		CLASSES.put(CriterionType.GETINSTANCEID, "InstanceIdCriterion");
		CLASSES.put(CriterionType.GETNATIONALIGNMENT, "NationalAlignmentValue");
		CLASSES.put(CriterionType.GETNATIONID, "NationIdFunction");
		CLASSES.put(CriterionType.GETNATIVENATIONID, "NativeNationIdFunction");
		CLASSES.put(CriterionType.GETSKILLLEVEL, "SkillLevelCriterion");
		CLASSES.put(CriterionType.GETSPELLLEVEL, "SpellLevelCriterion");
		CLASSES.put(CriterionType.GET_ACTIVE_SPELL_ID, "ActiveSpellIdFunction");
		CLASSES.put(CriterionType.GET_BOOLEAN_VALUE, "BooleanExpression");
		CLASSES.put(CriterionType.GET_CONTROLLER_IN_SAME_TEAM_COUNT_IN_RANGE, "ControllerTeamCountFilter");
		CLASSES.put(CriterionType.GET_CRAFT_LEVEL, "CraftLevelCriterion");
		CLASSES.put(CriterionType.GET_ENEMIES_HUMAN_COUNT_IN_RANGE, "EnemyCountInRangeFunction");
		CLASSES.put(CriterionType.GET_FIGHTERS_CHARACTERISTIC_MAX_VALUE, "MaxFighterCharacteristic");
		CLASSES.put(CriterionType.GET_GUILD_LEVEL, "GuildLevelCriterion");
		CLASSES.put(CriterionType.GET_LAST_INSTANCE_ID, "RespawnPointCommand");
		CLASSES.put(CriterionType.GET_NEXT_FIGHTER_IN_TIMELINE, "NextFighterTimeline");
		CLASSES.put(CriterionType.GET_OWN_TEAM_STATE_COUNT_IN_RANGE, "TeamStateCountRangeList");
		CLASSES.put(CriterionType.GET_PARTITION_X, "TargetCriterion2");
		CLASSES.put(CriterionType.GET_PARTITION_Y, "TargetCriterion");
		CLASSES.put(CriterionType.GET_PLAYERS_MIN_LEVEL, "MonsterMinLevelFunction");
		CLASSES.put(CriterionType.GET_PROTECTOR_CHALLENGE_KAMA_AMOUNT, "ChallengeKamaAmountFunction");
		CLASSES.put(CriterionType.GET_SATISFACTION_LEVEL, "TargetSatisfaction");
		CLASSES.put(CriterionType.GET_STATE_COUNT_IN_RANGE, "AbstractStateList");
		CLASSES.put(CriterionType.GET_STATE_LEVEL, "TargetStateFunction");
		CLASSES.put(CriterionType.GET_TOTAL_HP_IN_PCT, "TotalHpPercentFunction");
		CLASSES.put(CriterionType.GET_TRIGGERING_ANCESTORS_COUNT, "TriggeringAncestorsCounter");
		CLASSES.put(CriterionType.GET_TRIGGERING_EFFECT_TARGET, "TriggerEffectTarget");
		CLASSES.put(CriterionType.GET_TRIGGERING_EFFECT_TARGET_BREED_ID, "TargetBreedIdGetter");
		CLASSES.put(CriterionType.GET_X, "XCoordinateFunction");
		CLASSES.put(CriterionType.GET_Y, "YCoordinateFunction");
		CLASSES.put(CriterionType.GET_Z, "ZCoordinateFunction");
		CLASSES.put(CriterionType.HASPVPRANK, "PvpRankCriterion");
		CLASSES.put(CriterionType.HAS_ANOTHER_SAME_EQUIPMENT, "AnotherSameEquipmentCondition");
		CLASSES.put(CriterionType.HAS_BEEN_RAISED_BY_EFFECT, "HasBeenRaisedCondition");
		CLASSES.put(CriterionType.HAS_CRAFT, "HasCraftCriterion");
		CLASSES.put(CriterionType.HAS_EFFECT_WITH_ACTION_ID, "HasEffectWithActionIdCondition");
		CLASSES.put(CriterionType.HAS_EFFECT_WITH_SPECIFIC_ID, "HasSpecificEffectCondition");
		CLASSES.put(CriterionType.HAS_EMOTE, "EmoteTargetCriterion");
		CLASSES.put(CriterionType.HAS_FECA_ARMOR, "FecaArmorCondition");
		CLASSES.put(CriterionType.HAS_FREE_SURROUNDING_CELL, "FreeSurroundingCellCheck");
		CLASSES.put(CriterionType.HAS_LINE_OF_SIGHT_TO_ENEMY, "LineOfSightCondition");
		CLASSES.put(CriterionType.HAS_LOOT, "HasLootCondition");
		CLASSES.put(CriterionType.HAS_NATION_JOB, "HasNationJobCriterion");
		CLASSES.put(CriterionType.HAS_STATE_FROM_USER, "ConditionEvaluator");
		CLASSES.put(CriterionType.HAS_SURROUNDING_CELL_WITH_OWN_BARREL, "BarrelAdjacencyCondition");
		CLASSES.put(CriterionType.HAS_UNLOCKED_COMPANION, "CompanionUnlockCondition");
		CLASSES.put(CriterionType.HAS_VALID_PATH_TO_TARGET, "ValidPathCondition");
		CLASSES.put(CriterionType.ISAFTER, "SyncThresholdCondition");
		CLASSES.put(CriterionType.ISBREEDFAMILY, "BreedFamilyCondition");
		CLASSES.put(CriterionType.ISCHALLENGEUSER, "ChallengeUserCondition");
		CLASSES.put(CriterionType.ISUNDERCONTROL, "SummonUnderControlCheck");
		CLASSES.put(CriterionType.IS_ABANDONNING, "AbandoningConditionFilter");
		CLASSES.put(CriterionType.IS_ACCOUNT_SUBSCRIBED, "SubscriptionCriterion");
		CLASSES.put(CriterionType.IS_ACHIEVEMENT_ACTIVE, "AchievementActiveCondition");
		CLASSES.put(CriterionType.IS_ACHIEVEMENT_FAILED, "ConditionEvaluator3");
		CLASSES.put(CriterionType.IS_ACTIVATED_BY_ELEMENT, "RequiredValueCondition");
		CLASSES.put(CriterionType.IS_CARRIED, "CarriedStatusCondition");
		CLASSES.put(CriterionType.IS_CASTER_FACING_FIGHTER, "CasterFacingCondition");
		CLASSES.put(CriterionType.IS_CELL_BEHIND_TARGET_FREE, "CellBehindTargetComparator");
		CLASSES.put(CriterionType.IS_CHALLENGER, "ChallengerCriterion");
		CLASSES.put(CriterionType.IS_CONTROLLED_BY_AI, "TargetCheckAction");
		CLASSES.put(CriterionType.IS_ENNEMY_NATION, "IsEnemyNationCriterion");
		CLASSES.put(CriterionType.IS_FACE_STABBED, "TargetFilter2");
		CLASSES.put(CriterionType.IS_FREE_CELL, "FreeCellCondition");
		CLASSES.put(CriterionType.IS_HOUR, "HourlySpan");
		CLASSES.put(CriterionType.IS_IN_ALIGNMENT, "AlignmentConstraint");
		CLASSES.put(CriterionType.IS_LOCKED, "LockCondition");
		CLASSES.put(CriterionType.IS_ON_SPECIFIC_EFFECT_AREA, "EffectAreaCondition");
		CLASSES.put(CriterionType.IS_OUT_OF_PLAY, "OutOfPlayCondition");
		CLASSES.put(CriterionType.IS_OWN_BEACON, "OwnBeaconCondition");
		CLASSES.put(CriterionType.IS_OWN_BOMB, "BombSkill");
		CLASSES.put(CriterionType.IS_OWN_SPECIFIC_AREA, "OwnAreaCondition");
		CLASSES.put(CriterionType.IS_PASSEPORT_ACTIVE, "PassportTargetInfo");
		CLASSES.put(CriterionType.IS_PLAYER, "PlayerCondition2");
		CLASSES.put(CriterionType.IS_PROTECTOR_IN_FIGHT, "ProtectorFightCondition");
		CLASSES.put(CriterionType.IS_PVP_STATE_ACTIVE, "PvpActiveStateCriterion");
		CLASSES.put(CriterionType.IS_SPECIFIC_AREA, "SpecificAreaCondition");
		CLASSES.put(CriterionType.IS_SPECIFIC_AREA_WITH_SPECIFIC_STATE, "SpecificAreaStateCondition");
		CLASSES.put(CriterionType.IS_SUMMON, "SummonConditionFilter");
		CLASSES.put(CriterionType.IS_SUMMON_FROM_SYMBIOT, "SymbiotSummonCheck");
		CLASSES.put(CriterionType.IS_TRIGGERED_BY_ZONE_EFFECT, "ZoneEffectCondition");
		CLASSES.put(CriterionType.IS_ZONE_IN_CHAOS, "ZoneChaosCondition");
		CLASSES.put(CriterionType.IsDay, "DayCondition");
		CLASSES.put(CriterionType.IsSeason, "SeasonCondition2");
		CLASSES.put(CriterionType.NB_ALL_AREAS, "GlyphAreaList");
		CLASSES.put(CriterionType.NB_FECA_GLYPH, "GlyphCriterion");
		CLASSES.put(CriterionType.NB_ROUBLABOT, "RoublabotStat");
		CLASSES.put(CriterionType.NB_STEAMBOTS, "SteamBotFighterFilter");
		// Every CriterionType gets a name, listed or not, so an unlisted one is found but has no
		// class. Two constants equal once underscores and case are dropped would share one key,
		// and the later one in values() wins.
		for (final CriterionType type : CriterionType.values())
			BY_NAME.put(normalize(type.name()), type);
	}

	private CriterionCompiler()
	{
	}

	public static CastCriteria compile(final String text)
	{
		// A blank text, spaces only, is no criterion rather than a syntax fault.
		if (text == null || text.trim().isEmpty())
			return null;
		final Parser parser = new Parser(text);
		final FormulaElement result = parser.parseExpression();
		// Rejects anything after a complete expression, e.g. the "< 3" left over by "a < b < 3".
		parser.expectEnd();
		// A value alone, e.g. "1 + 2", parses but is not a condition.
		if (!(result instanceof CastCriteria))
			throw new FormulaException("Le crit\u00e8re n'est pas une condition : " + text);
		return (CastCriteria) result;
	}

	/**
	 * The criterion function of the given name built with the given arguments.
	 */
	public static FormulaElement createFunction(final String name, final ArrayList<FormulaElement> arguments)
	{
		final CriterionType type = BY_NAME.get(normalize(name));
		final String className = type == null ? null : CLASSES.get(type);
		if (className == null)
			throw new FormulaException("Fonction de crit\u00e8re inconnue : " + name);
		try
		{
			// Looked up on every call, not cached. A class renamed or moved out of this package
			// fails only here, when a criterion using it is compiled.
			final Class<?> functionClass = Class.forName(CriterionCompiler.class.getPackage().getName() + '.' + className);
			Constructor<?> constructor;
			try
			{
				// The ArrayList constructor is preferred; a List one is the fallback.
				constructor = functionClass.getConstructor(ArrayList.class);
			}
			catch (final NoSuchMethodException e)
			{
				constructor = functionClass.getConstructor(List.class);
			}
			return (FormulaElement) constructor.newInstance(arguments);
		}
		catch (final InvocationTargetException e)
		{
			// The constructor itself threw, typically on arguments it rejects; its cause and
			// message are passed on.
			throw new FormulaException("Arguments invalides pour " + name + " : " + e.getCause().getMessage(), e.getCause());
		}
		catch (final ReflectiveOperationException | LinkageError | ClassCastException e)
		{
			// Covers a class that is missing, has neither constructor, fails to load or
			// initialize, or is not a FormulaElement.
			throw new FormulaException("Fonction de crit\u00e8re indisponible : " + name, e);
		}
	}

	public static boolean isFunction(final String name)
	{
		final CriterionType type = BY_NAME.get(normalize(name));
		// Tells only whether the table names a class; that class may still fail to load in
		// createFunction.
		return type != null && CLASSES.containsKey(type);
	}

	private static String normalize(final String name)
	{
		// Locale.ROOT keeps lowercasing the same under any default locale. GET_CHARACTERISTIC_PCT
		// and getCharacteristicPct both give getcharacteristicpct.
		return name.replace("_", "").toLowerCase(Locale.ROOT);
	}

	private static final class Parser
	{
		private final String text;
		private int pos;

		Parser(final String text)
		{
			this.text = text;
		}

		FormulaElement parseExpression()
		{
			final FormulaElement condition = this.parseOr();
			if (!this.accept("?"))
				return condition;
			// Both branches take a full expression, so "a ? b : c ? d : e" nests to the right as a
			// ? b : (c ? d : e).
			final FormulaElement whenTrue = this.parseExpression();
			this.expect(":");
			final FormulaElement whenFalse = this.parseExpression();
			// The condition must be a criterion and both branches values; anything else throws.
			if (!(condition instanceof CastCriteria) || !(whenTrue instanceof FormulaValue) || !(whenFalse instanceof FormulaValue))
				throw this.error("op\u00e9randes invalides pour ?:");
			return new ConditionalExpression((CastCriteria) condition, (FormulaValue) whenTrue, (FormulaValue) whenFalse);
		}

		private FormulaElement parseOr()
		{
			FormulaElement left = this.parseAnd();
			// Left-associative: a || b || c builds or(or(a, b), c). The word forms need a
			// boundary, so "order" or "or(" stays a name.
			while (this.accept("||") || this.accept("|") || this.acceptWord("or"))
				left = LogicalOrCondition.or(left, this.parseAnd());
			return left;
		}

		private FormulaElement parseAnd()
		{
			FormulaElement left = this.parseNot();
			while (this.accept("&&") || this.accept("&") || this.acceptWord("and"))
				left = LogicalAndCondition.and(left, this.parseNot());
			return left;
		}

		private FormulaElement parseNot()
		{
			// "!=" is not a negation; it is left to parseComparison, which takes it only after a
			// left operand.
			if (!this.peek("!="))
			{
				// Negation binds looser than comparisons: "!a == b" is not(a == b).
				if (this.accept("!") || this.acceptWord("not"))
					return NotCriterion.not(this.parseNot());
			}
			return this.parseComparison();
		}

		private FormulaElement parseComparison()
		{
			// One comparison at most; a chain like "a < b < c" leaves text over and fails in
			// expectEnd or expect.
			final FormulaElement left = this.parseAdditive();
			if (this.accept("=="))
				return EqualityExpression.create(left, this.parseAdditive());
			if (this.accept("!="))
				return EqualityOperation.create(left, this.parseAdditive());
			if (this.accept("<="))
				return LessOrEqualExpression.create(left, this.parseAdditive());
			// ">=" and ">" swap the operands: "a >= b" is built as b <= a, "a > b" as b < a.
			if (this.accept(">="))
				return LessOrEqualExpression.create(this.parseAdditive(), left);
			if (this.accept("<"))
				return ComparisonExpression.create(left, this.parseAdditive());
			if (this.accept(">"))
				return ComparisonExpression.create(this.parseAdditive(), left);
			// A single "=" is taken as "==".
			if (this.accept("="))
				return EqualityExpression.create(left, this.parseAdditive());
			return left;
		}

		private FormulaElement parseAdditive()
		{
			// Left-associative: "10 - 3 - 2" is (10 - 3) - 2 = 5.
			FormulaElement left = this.parseTerm();
			while (true)
			{
				if (this.accept("+"))
					left = AddExpression.add(left, this.parseTerm());
				else if (this.accept("-"))
					left = SubtractExpression.subtract(left, this.parseTerm());
				else
					return left;
			}
		}

		private FormulaElement parseTerm()
		{
			FormulaElement left = this.parseUnary();
			while (true)
			{
				if (this.accept("/"))
					left = DivisionOperation.create(left, this.parseUnary());
				else if (this.accept("%"))
					left = ModExpression.create(left, this.parseUnary());
				else
					return left;
			}
		}

		private FormulaElement parseUnary()
		{
			// Unary minus is 0 - x and binds tighter than / and %: "-6 / 2" is (0 - 6) / 2. A
			// literal "-5" is a subtraction, not an IntValue of -5, and "--5" is 0 - (0 - 5).
			if (this.accept("-"))
				return SubtractExpression.subtract(new IntValue(0L), this.parseUnary());
			return this.parsePrimary();
		}

		private FormulaElement parsePrimary()
		{
			this.skipSpaces();
			if (this.pos >= this.text.length())
				throw this.error("fin inattendue");
			final char c = this.text.charAt(this.pos);
			if (c == '(')
			{
				this.pos++;
				final FormulaElement inner = this.parseExpression();
				this.expect(")");
				return inner;
			}
			if (c == '"' || c == '\'')
				return new ParamValue(this.readString(c));
			// A number may start with a dot when a digit follows: ".5" is 0.5; a lone "." is an
			// unexpected character.
			if (Character.isDigit(c) || (c == '.' && this.pos + 1 < this.text.length() && Character.isDigit(this.text.charAt(this.pos + 1))))
				return this.readNumber();
			if (Character.isLetter(c) || c == '_')
			{
				final String name = this.readWord();
				// true and false in any case are literals, tested before the function lookup, so
				// no function can be called by those names.
				if (name.equalsIgnoreCase("true"))
					return new ConstantBool(true);
				if (name.equalsIgnoreCase("false"))
					return new ConstantBool(false);
				final ArrayList<FormulaElement> arguments = new ArrayList<>();
				// A name with no parentheses and one with empty ones both build the function with
				// an empty list. Each argument is a full expression, ternary included.
				if (this.accept("("))
				{
					if (!this.accept(")"))
					{
						do
							arguments.add(this.parseExpression());
						while (this.accept(","));
						this.expect(")");
					}
				}
				return createFunction(name, arguments);
			}
			throw this.error("caract\u00e8re inattendu '" + c + "'");
		}

		private String readString(final char quote)
		{
			final StringBuilder sb = new StringBuilder();
			this.pos++;
			while (this.pos < this.text.length())
			{
				final char c = this.text.charAt(this.pos++);
				if (c == quote)
					return sb.toString();
				// A backslash keeps the next character as is: \' gives ', \n gives n. A backslash
				// as the last character is kept.
				if (c == '\\' && this.pos < this.text.length())
					sb.append(this.text.charAt(this.pos++));
				else
					sb.append(c);
			}
			throw this.error("cha\u00eene non termin\u00e9e");
		}

		private FormulaElement readNumber()
		{
			final int start = this.pos;
			boolean decimal = false;
			while (this.pos < this.text.length())
			{
				final char c = this.text.charAt(this.pos);
				// Only the first dot counts: "1.2.3" reads 1.2 and leaves ".3", which fails as
				// extra text. "5." is the decimal 5.0.
				if (c == '.' && !decimal)
					decimal = true;
				else if (!Character.isDigit(c))
					break;
				this.pos++;
			}
			final String number = this.text.substring(start, this.pos);
			try
			{
				if (decimal)
					return new ConstantDouble(Double.parseDouble(number));
				// An integer beyond the long range fails Long.parseLong and is reported as an
				// invalid number.
				return new IntValue(Long.parseLong(number));
			}
			catch (final NumberFormatException e)
			{
				throw this.error("nombre invalide " + number);
			}
		}

		private String readWord()
		{
			final int start = this.pos;
			while (this.pos < this.text.length() && (Character.isLetterOrDigit(this.text.charAt(this.pos)) || this.text.charAt(this.pos) == '_'))
				this.pos++;
			return this.text.substring(start, this.pos);
		}

		private void skipSpaces()
		{
			while (this.pos < this.text.length() && Character.isWhitespace(this.text.charAt(this.pos)))
				this.pos++;
		}

		private boolean peek(final String symbol)
		{
			this.skipSpaces();
			// Skips spaces even when the symbol is absent; spaces carry no meaning, so this only
			// moves pos forward.
			return this.text.startsWith(symbol, this.pos);
		}

		/**
		 * Takes the symbol when it comes next; a one-character symbol is not taken from a longer
		 * one ("|" from "||", "<" from "<=", "=" from "==").
		 */
		private boolean accept(final String symbol)
		{
			if (!this.peek(symbol))
				return false;
			final int end = this.pos + symbol.length();
			// "-" has no such guard, so "--5" reads as two unary minuses.
			if (symbol.length() == 1 && end < this.text.length())
			{
				final char next = this.text.charAt(end);
				final char first = symbol.charAt(0);
				if ((first == '|' && next == '|') || (first == '&' && next == '&') || ("<>=!".indexOf(first) >= 0 && next == '='))
					return false;
			}
			this.pos = end;
			return true;
		}

		private boolean acceptWord(final String word)
		{
			this.skipSpaces();
			final int end = this.pos + word.length();
			if (!this.text.regionMatches(true, this.pos, word, 0, word.length()))
				return false;
			// A word followed by a letter, digit, underscore or "(" is a name: "android" does not
			// start with "and", and "not(x)" is read as a function named not.
			if (end < this.text.length() && (Character.isLetterOrDigit(this.text.charAt(end)) || this.text.charAt(end) == '_' || this.text.charAt(end) == '('))
				return false;
			this.pos = end;
			return true;
		}

		private void expect(final String symbol)
		{
			if (!this.accept(symbol))
				throw this.error("'" + symbol + "' attendu");
		}

		void expectEnd()
		{
			this.skipSpaces();
			if (this.pos < this.text.length())
				throw this.error("texte en trop");
		}

		private FormulaException error(final String message)
		{
			// pos is the 0-based character index where parsing stopped, after any spaces skipped.
			return new FormulaException("Crit\u00e8re invalide (" + message + ", position " + this.pos + ") : " + this.text);
		}
	}
}
