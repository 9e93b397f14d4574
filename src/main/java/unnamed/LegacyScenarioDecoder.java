package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a ScenarioSerializer's scenario stored before the first version (pass 0) into a scenario
 * of its own, and gives it to the serializer (finish) only once the whole read has succeeded.
 * <p>
 * No file gives an older layout than the current one, so that one (Scenario) is read for pass 0
 * (a guess); a negative pass fails.
 */
final class LegacyScenarioDecoder {

	final ScenarioSerializer owner;
	private final Scenario scenario = new Scenario();

	LegacyScenarioDecoder(final ScenarioSerializer owner) {
		this.owner = owner;
	}

	public boolean decode(final ByteBuffer buffer, final int pass) {
		if (pass < 0 || pass >= 1) {
			return false;
		}
		return this.scenario.readFrom(buffer);
	}

	/** Copies what decode read into the serializer's scenario. */
	public void finish() {
		this.owner.scenario.scenarioId = this.scenario.scenarioId;
		this.owner.scenario.status = this.scenario.status;
		this.owner.scenario.deadline = this.scenario.deadline;
	}
}
