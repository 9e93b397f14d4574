package unnamed;

import java.nio.ByteBuffer;

public class OptionalSpawnedCharacter implements BufferDecoder
{
  /** Spawned character data. */
  public SpawnedCharacter spawnedCharacter;

  /** Constructor. */
  public OptionalSpawnedCharacter()
  {
    spawnedCharacter = null;
  }

  /**
   * Writes the {@code OptionalSpawnedCharacter} instance to the buffer.
   */
  @Override
  public boolean read(ByteBuffer buffer)
  {
    if (spawnedCharacter != null)
    {
      // The flag is put before the nested record, so if that record fails the buffer already holds
      // a 1 with a partial body.
      buffer.put((byte) (1));
      if (!spawnedCharacter.read(buffer))
      {
        return false;
      }
    }

    else
    {
      buffer.put((byte) (0));
    }

    return true;
  }

  /**
   * Reads the {@code OptionalSpawnedCharacter} instance from the buffer.
   */
  @Override
  public boolean write(ByteBuffer buffer)
  {
    // Any flag byte other than 1 counts as absent. The byte is consumed either way, so the buffer
    // position always advances by one.
    boolean hasStructField0 = buffer.get() == 1;
    if (hasStructField0)
    {
      // A fresh instance replaces any earlier value. If nested decoding fails, the field keeps the
      // partly filled object.
      spawnedCharacter = new SpawnedCharacter();
      if (!spawnedCharacter.write(buffer))
      {
        return false;
      }
    }

    else
    {
      spawnedCharacter = null;
    }

    return true;
  }

  /**
   * Clears the {@code OptionalSpawnedCharacter} instance fields.
   */
  @Override
  public void clear()
  {
    spawnedCharacter = null;
  }

  /**
   * Reads the instance from the buffer; versions below 1 go through a {@link ChunkReader}.
   */
  @Override
  public boolean decode(ByteBuffer buffer, int version)
  {
    // Versions 0 and below take the chunked path; 1 and above decode directly.
    if (version < 1)
    {
      ChunkReader reader = new ChunkReader(this);
      boolean success = reader.readStep(buffer, version);

      // Pending data is flushed only after a successful step.
      if (success)
      {
        reader.flushPending();
      }

      return success;
    }

    else
    {
      return write(buffer);
    }
  }

  /**
   * Returns total space used by this record.
   * Note: result can't be smaller than 1 (minimum fixed size defined by the record).
   */
  @Override
  public int size()
  {
    int size = 0;

    // The presence flag always takes one byte. An absent value gives 1, and a nested record of
    // size 20 gives 21.
    size += 1;
    if (spawnedCharacter != null)
    {
      size += spawnedCharacter.size();
    }

    return size;
  }

  /**
   * Returns a complete view of the record including recursive sub-records.
   */
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    appendTo(builder, "");
    return builder.toString();
  }

  /**
   * Appends the text to use in toString().
   */
  public final void appendTo(StringBuilder builder, String indent)
  {
    builder.append(indent).append("spawnedCharacter=");
    if (spawnedCharacter == null)
    {
      // An absent value prints as {} so it stays distinct from a nested record.
      builder.append("{}").append('\n');
    }

    else
    {
      builder.append("...\n");
      spawnedCharacter.appendTo(builder, indent + "  ");
    }
  }
}
