/*
 * Describes a multi-sprite animation loaded as three tables plus a transform stream. Per frame,
 * frameIndices holds a stream offset, an index into frameData and, when frameLinks exists, an
 * index into frameLinks. frameData and frameLinks store groups: a count followed by that many
 * entries. beginFrame positions the reader and returns the sprite count. Each nextSprite then
 * moves to the next sprite id, which applyNextTransform returns after applying one stream
 * instruction.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class AnmSpriteDefinitionMulti extends AnimationBase
{
  private static final Logger LOGGER = Logger.getLogger(AnmSpriteDefinitionMulti.class);

  private final ActionList2 spriteSet;

  private int[] frameIndices;

  private InputReader reader;

  private short[] frameData;

  private short[] frameLinks;
  protected int currentIndex = -1;


  public AnmSpriteDefinitionMulti(ActionList2 set)
  {
    this.spriteSet = set;
  }


  @Override
  public final int getFrameCount()
  {
    // The stride is 3 when frameLinks was loaded and 2 otherwise, so 12 entries with links give 4
    // frames.
    return this.frameIndices.length / ((this.frameLinks == null) ? 2 : 3);
  }


  @Override
  public int getTotalSpriteCount()
  {
    // Adds each group's count and jumps over its entries: for frameData {2, a, b, 1, c} it adds 2,
    // jumps to 3, adds 1 and stops at 5, giving 3.
    int total = 0;
    // each group is a count followed by that many entries
    for (int i = 0; i < this.frameData.length; total += this.frameData[i], i += this.frameData[i], i++)
    {

    }
    return total;
  }


  @Override
  public int getSingleSpriteCount()
  {
    return 0;
  }


  @Override
  public void load(ByteReader word)
  {
    super.load(word);

    // Each table length is read as an unsigned 16-bit count.
    int longueur = word.readShort() & 0xFFFF;
    this.frameIndices = word.readInts(longueur);

    longueur = word.readShort() & 0xFFFF;
    this.frameData = word.readShorts(longueur);

    longueur = word.readShort() & 0xFFFF;
    // An empty links table is kept as null, which switches the frame stride to 2 and makes
    // collectActions add nothing.
    this.frameLinks = (longueur == 0) ? null : word.readShorts(longueur);

    this.reader = InputReader.create(word);

    // Visits only the count heading each group and keeps the largest as maxSpritesPerFrame.
    for (int j = 0; j < this.frameData.length; j += this.frameData[j], j++)
    {
      if (this.frameData[j] > this.maxSpritesPerFrame)
      {
        this.maxSpritesPerFrame = this.frameData[j];
      }
    }
  }


  @Override
  public void collectActions(int frame, ArrayList<FrameAction> actions)
  {
    if (this.frameLinks == null)
    {
      return;
    }

    // The third slot points at a count in frameLinks; for {2, 5, 7} at index 0, actions 5 and 7
    // are added.
    int index = this.frameIndices[frame * 3 + 2];
    int count = this.frameLinks[index];
    if (count == 0)
    {
      return;
    }

    FrameAction[] availableActions = this.spriteSet.actions;
    // index is bumped before the bound is computed, so entries index+1 through index+count are
    // read.
    for (int i = ++index; i < index + count; i++)
    {
      FrameAction action = availableActions[this.frameLinks[i]];
      // Shared FrameAction objects are stamped with this frame before being added.
      action.setFrame(frame);
      actions.add(action);
    }
  }


  @Override
  public short[] getSpriteIds(int frame)
  {
    int index = this.frameIndices[frame * ((this.frameLinks == null) ? 2 : 3) + 1];
    short[] result = new short[this.frameData[index]];

    index++;
    for (int i = 0; i < result.length; i++)
    {
      result[i] = this.frameData[index + i];
    }
    return result;
  }


  @Override
  public final boolean isSingle()
  {
    return false;
  }


  @Override
  public final short getSingleSpriteId()
  {
    throw new UnsupportedOperationException("devrait etre du type AnmSpriteDefinitionSingle");
  }


  @Override
  public final void nextSprite()
  {
    this.currentIndex++;
  }


  @Override
  public final int beginFrame(int frame)
  {
    int index = frame * ((this.frameLinks == null) ? 2 : 3);

    this.reader.begin(this.frameIndices[index++]);
    // currentIndex now points at the group count, not at a sprite id.
    this.currentIndex = this.frameIndices[index];

    return this.frameData[this.currentIndex];
  }


  @Override
  public final short applyNextTransform(TransformState geo, TransformState sm)
  {
    TransformInstruction.fromId(this.reader.read()).apply(this.reader, this.spriteSet, geo, sm);

    // This still yields the count until nextSprite has moved past it.
    return this.frameData[this.currentIndex];
  }
}
