package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * An HP loss takes what its description says off its target's HP, once its steps are applied.
 */
class FightHpLossTest {

	@Test
	void theTargetLosesTheDescribedHpWhenTheStepsAreApplied() {
		final Action target = new Action();
		final Characteristic hp = new Characteristic(FighterCharacteristic.HP, 0, 50);
		hp.setMax(50);
		hp.set(40);
		target.setStat(FighterCharacteristic.HP, hp);
		final EffectDefinition rules = new EffectDefinition() {
			{
				// With these parameters the loss comes to 7: 40 - 7 = 33.
				this.params = new float[] { 1f, 0f, 7f, 0f };
			}
		};

		final HpLossBuilder builder = HpLossBuilder.create(null, GuildStatus.FIRE, ExecutionMode.CLASSIC, null, target);
		builder.setRules(rules);
		builder.addStep((byte) 1);
		// flush after step 1 leaves HP at 40. Only dispatch after step 2 takes the loss off.
		builder.flush();
		assertEquals(40, target.getStat(FighterCharacteristic.HP).value());
		builder.addStep((byte) 2);
		builder.dispatch(null, false);

		assertEquals(7, builder.getLoss());
		assertEquals(33, target.getStat(FighterCharacteristic.HP).value());
	}
}
