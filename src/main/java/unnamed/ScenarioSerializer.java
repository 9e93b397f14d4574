/*
 * Wraps one Scenario as a buffer codec, passing writing, reading, clearing and sizing straight to
 * it. Decoding with a pass below 1 goes through a LegacyScenarioDecoder built on this object, and
 * that decoder is finished only when its decode succeeds. Higher passes call readFrom directly.
 * toString renders the scenario under a header line, indented by two spaces.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ScenarioSerializer implements BufferDecoder {
  public final Scenario scenario = new Scenario();

  @Override
  public boolean writeTo(ByteBuffer buffer) {
    if (!this.scenario.writeTo(buffer)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean readFrom(ByteBuffer buffer) {
    if (!this.scenario.readFrom(buffer)) {
      return false;
    }
    return true;
  }

  @Override
  public void clear() {
    this.scenario.clear();
  }

  @Override
  public boolean decode(ByteBuffer buffer, int pass) {
    if (pass < 1) {
      LegacyScenarioDecoder reader;
      reader = new LegacyScenarioDecoder(this);
      if (reader.decode(buffer, pass)) {
        reader.finish();
        return true;
      }
      return false;
    } else {
      return this.readFrom(buffer);
    }
  }

  @Override
  public int getSerializedSize() {
    int size;
    size = 0;
    size += this.scenario.getSerializedSize();
    return size;
  }

  @Override
  public final String toString() {
    StringBuilder builder;
    builder = new StringBuilder();
    this.appendTo(builder, "");
    return builder.toString();
  }

  public final void appendTo(StringBuilder builder, String indent) {
    builder.append(indent).append("scenario=...\n");
    this.scenario.appendTo(builder, indent + "  ");
  }
}
