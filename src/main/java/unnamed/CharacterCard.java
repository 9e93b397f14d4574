/*
 * Card-type effect that carries a level and a ComponentDefinition label built from icon, asset,
 * group and category strings. The public constructor passes most arguments on to BombComboEffect
 * but stores timeEnd as the level. Copying starts from createEmpty's blank card and then copies
 * the level and label. The description is the name followed by the lines that
 * ServerContext.describeEffect returns. Triggering, initialization and name matching do nothing
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

public final class CharacterCard extends BombComboEffect implements ComponentSource, Configurable, Tagged {
    private int level;
    private final ComponentDefinition label;

    /**
     * Builds a label with none of the icon, asset, group or category values. Used by createEmpty,
     * so copyWith has a blank instance to fill.
     */
    private CharacterCard() {
        this.label = new DefinitionBuilder(this).build();
    }

    public CharacterCard(final int id,
                         final PathFinderBase pathFinder,
                         final BitSet bitsA,
                         final BitSet extraFlags,
                         final int timeStart,
                         final int timeEnd,
                         final int minHit,
                         final float[] primaryParams,
                         final String category,
                         final String groupId,
                         final String iconPath,
                         final String assetPath,
                         final float[] secondaryParams,
                         final boolean isPercent,
                         final boolean canCrit,
                         int seedOffset) {
        // timeEnd is not passed to the parent; it becomes this card's level instead.
        super(id, pathFinder, bitsA, extraFlags, timeStart, minHit, primaryParams, secondaryParams, isPercent, canCrit, seedOffset);
        this.level = timeEnd;
        this.label = new DefinitionBuilder(this)
                .withIcon(iconPath)
                .withAsset(assetPath)
                .withGroup(groupId)
                .withCategory(category)
                .build();
    }

    @Override
    protected BoardEffectArea createEmpty() {
        return new CharacterCard();
    }

    @Override
    public CharacterCard copyWith(CopyContext context) {
        // The cast requires super.copyWith to produce a CharacterCard, which this class's
        // createEmpty supplies.
        CharacterCard clone = (CharacterCard) super.copyWith(context);
        clone.level = this.level;
        // label is final, so the clone's existing label is overwritten in place instead of being
        // replaced.
        clone.label.copyFrom(this.label);
        clone.initialize();
        return clone;
    }

    @Override
    public void initialize() {}

    @Override
    public void trigger(int playerId, int targetId, short payload, ActiveEffect source) {
    }

    @Override
    public ComponentDefinition getLabel() {
        return this.label;
    }

    @Override
    public boolean acceptsName(String candidate) {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getName() {
        // Falls back to an empty string when there is no label.
        return (this.label != null) ? this.label.getName() : "";
    }

    @Override
    public String buildDescription() {
        MarkupBuilder builder = new MarkupBuilder();
        builder.appendText(this.getName());

        // Each line returned is cast to CharSequence and appended after a newline. A name "N" with
        // lines "A" and "B" gives N, newline, A, newline, B.
        ArrayList lines = ServerContext.describeEffect(
                new EffectOnlyAction(this, this.container, 0)
        );

        for (int i = 0; i < lines.size(); i++) {
            builder.appendNewline().appendText((CharSequence) lines.get(i));
        }

        return builder.finish();
    }

    @Override
    public Color2 getColor() {
        return Color2.WHITE;
    }

    @Override
    public int getLevel() {
        return this.level;
    }
}
