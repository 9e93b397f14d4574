package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class TerritoryMoodTest {

	@Test
	void satisfactionGivesTheProtectorsStateAndMood() {
		// (0, 0) gives undefined; a first value below the second gives unsatisfied; equal values
		// give satisfied.
		assertEquals(RenderState.UNDEFINED, RenderState.fromSatisfaction(0, 0));
		assertEquals(RenderState.UNSATISFIED, RenderState.fromSatisfaction(2, 5));
		assertEquals(RenderState.SATISFIED, RenderState.fromSatisfaction(5, 5));

		// Undefined maps to neutral, unsatisfied to angry, satisfied to happy.
		assertEquals(Mood.NEUTRAL, Mood.fromRenderState(RenderState.fromSatisfaction(0, 0)));
		assertEquals(Mood.ANGRY, Mood.fromRenderState(RenderState.fromSatisfaction(0, 3)));
		assertEquals(Mood.HAPPY, Mood.fromRenderState(RenderState.fromSatisfaction(3, 3)));
		assertEquals("AnimStatique-Neutre", Mood.NEUTRAL.getAnimationName());
	}

	@Test
	void buffListPutsTheSummaryFirstThenTheBuffsById() {
		final ElementGroup2 seven = new ElementGroup2(7, null, (byte) 0, new ArrayList<StaticEffectDefinition>());
		final ElementGroup2 three = new ElementGroup2(3, null, (byte) 0, new ArrayList<StaticEffectDefinition>());
		final ProtectorBuff summary = new ProtectorBuff(null, null, true);
		final ArrayList<ProtectorBuff> list = new ArrayList<ProtectorBuff>();
		list.add(new ProtectorBuff(seven, null));
		list.add(summary);
		list.add(new ProtectorBuff(three, null, false));

		// The summary sorts first whatever its place in the list, then buffs by id: 3 before 7.
		Collections.sort(list, BuffSorting.COMPARATOR);

		assertSame(summary, list.get(0));
		assertSame(three, list.get(1).getBuff());
		assertSame(seven, list.get(2).getBuff());
		// The buff built with false reports ENABLED false. The two-argument constructor gives
		// true.
		assertEquals(Boolean.FALSE, list.get(1).getFieldValue(ProtectorBuff.ENABLED));
		assertEquals(Boolean.TRUE, list.get(2).getFieldValue(ProtectorBuff.ENABLED));
	}
}
