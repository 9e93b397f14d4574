/*
 * Builds tooltip text for an item's enhancement effects, keeping either only harmful or only
 * beneficial ones according to the config. addTooltipLines walks the enhancement chains of a meta
 * item, renders each chain's first effect with a pooled markup builder and this builder, and adds
 * the finished string to the list. formatTooltipLine appends to an effect line a parenthesized
 * number: the attribute's current value, or the change against the item in the matching equip
 * slot. currentEnhancement holds the chain's last effect while each render runs, and a second
 * figure is shown only while it is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class EnhancementTooltip extends TooltipLineBuilder<SizedIterable<EffectDefinition>>
{
    private ItemBase item;
    private ItemInstance parent;
    private SocketMap socketMap;
    private AttributeFormatter<ValueStyle> formatter;
    private EffectDefinition currentEnhancement;
    private boolean harmfulOnly;
    
    public EnhancementTooltip(final ItemBase item, final ItemInstance parent, final AttributeFormatter<ValueStyle> formatter, final SocketMap socketMap, final EnhancementConfig enhancementConfig) {
        // The level comes from the concrete instance when there is one, otherwise from the base
        // item.
        this(item, parent, (parent != null) ? parent.getLevel() : item.getLevel(), formatter, socketMap, enhancementConfig);
    }
    
    public EnhancementTooltip(final ItemBase item, final ItemInstance parent, final short level, final AttributeFormatter<ValueStyle> formatter, final SocketMap socketMap, final EnhancementConfig enhancementConfig) {
        super(enhancementConfig.getEffects(item, parent), 0, level, true, null, null, enhancementConfig.getDisplayOrder(), 0);
        this.item = item;
        this.parent = parent;
        this.formatter = formatter;
        this.socketMap = socketMap;
        // With harmfulOnly true only non-beneficial effects are kept; with false only beneficial
        // ones.
        this.harmfulOnly = enhancementConfig.isHarmfulOnly();
    }
    
    @Override
    public void addTooltipLines(@NotNull final ArrayList<String> list) {
        // Only META_ITEM kinds are walked; any other kind adds no lines, but currentEnhancement is
        // still cleared below.
        if (this.item.getKind() == ReferenceItemKind.META_ITEM) {
            final Iterator iterator = ((IdentifiedCollection)this.item).iterator();
            while (iterator.hasNext()) {
                final EnhancementChain enhancementChain = (EnhancementChain)iterator.next();
                // The chain's first effect decides the filter and is rendered, while its last
                // effect becomes currentEnhancement; for a one-effect chain they are the same
                // effect.
                final EffectDefinition effect = enhancementChain.getEffect(0);
                if ((this.harmfulOnly && effect.isBeneficial()) || (!this.harmfulOnly && !effect.isBeneficial())) {
                    continue;
                }
                final TooltipRenderer renderer = ServerContext.getRenderer(effect.getActionId());
                final MarkupBuilder markup = ServerContext.markupPool.checkOut();
                this.currentEnhancement = enhancementChain.getEffect(enhancementChain.getEffectCount() - 1);
                renderer.render(markup, effect, this);
                list.add(markup.finish());
            }
        }
        // Cleared so that a formatTooltipLine call outside this loop shows a single figure.
        this.currentEnhancement = null;
    }
    
    @Override
    public String formatTooltipLine(@NotNull final String s, @NotNull final EffectDefinition itemEffect) {
        // A filtered-out effect yields an empty string rather than s, so its whole line
        // disappears.
        if ((this.harmfulOnly && itemEffect.isBeneficial()) || (!this.harmfulOnly && !itemEffect.isBeneficial())) {
            return "";
        }
        final short level = (this.parent != null) ? this.parent.getLevel() : this.item.getLevel();
        // The attribute is taken from whichever of the four action types matches; any other action
        // leaves it null, and s is returned unchanged at the check below.
        final EffectAction action = Game.getInstance().getAction(itemEffect.getActionId());
        Attribute attribute = null;
        if (action instanceof CharacteristicGain) {
            attribute = ((CharacteristicGain)action).getAttribute();
        }
        else if (action instanceof PointsLossEffect) {
            attribute = ((PointsLossEffect)action).getAttribute();
        }
        else if (action instanceof CharacteristicEffect) {
            attribute = ((CharacteristicEffect)action).getAttribute();
        }
        else if (action instanceof AttributeValueEffect) {
            attribute = ((AttributeValueEffect)action).getAttribute();
        }
        boolean alreadyEquipped = false;
        ItemInstance matchingItem = null;
        // Equip slots come from the item type's categories; when an instance is given, the check
        // below looks for its uid in any of those slots to see if it is worn already.
        final EquipSlot[] slots = (this.parent == null) ? this.item.getItemType().getCategories() : this.parent.getReferenceItem().getItemType().getCategories();
        int i = 0;
        final int length = slots.length;
        if (this.parent != null && this.socketMap != null) {
            while (i < length && !alreadyEquipped) {
                final EquipSlot equipSlot = slots[i];
                final ItemInstance slotItem = this.socketMap.getItemAt(equipSlot.getPosition());
                if (slotItem != null && slotItem.getUid() == this.parent.getUid()) {
                    alreadyEquipped = true;
                    matchingItem = slotItem;
                }
                ++i;
            }
        }
        // This check comes after the equip scan; without an attribute, socket map or formatter the
        // line gets nothing appended.
        if (attribute == null || this.socketMap == null || this.formatter == null) {
            return s;
        }
        int currentDiff = 0;
        int maxDiff = 0;
        // Differences are computed only for an item that is not worn and has at least one slot;
        // otherwise both stay 0 and the plain value is shown.
        if (!alreadyEquipped && slots.length > 0) {
            currentDiff = itemEffect.computeValue(0, level, RandomizationMode.LIKE_PREVIOUS_LEVEL);
            if (this.currentEnhancement != null) {
                maxDiff = this.currentEnhancement.computeValue(0, level, RandomizationMode.LIKE_PREVIOUS_LEVEL);
            }
            int j;
            // The slot to compare against is the first empty slot; if every slot is filled, the
            // first one holding an item with this item's reference id; failing both, slot 0. For
            // example, with two ring slots where only the second is empty, j is 1, the socket item
            // is null and the full value of the effect is shown.
            for (j = 0; j < length; ++j) {
                if (this.socketMap.getItemAt(slots[j].getPosition()) == null) {
                    break;
                }
            }
            if (j == slots.length) {
                for (j = 0; j < length; ++j) {
                    final ItemInstance slotItem = this.socketMap.getItemAt(slots[j].getPosition());
                    if (slotItem != null && slotItem.getReferenceId() == this.item.getId()) {
                        break;
                    }
                }
            }
            if (j == slots.length) {
                j = 0;
            }
            ItemInstance socketItem;
            if (alreadyEquipped) {
                socketItem = matchingItem;
            }
            else {
                final EquipSlot equipSlot2 = slots[j];
                socketItem = this.socketMap.getItemAt(equipSlot2.getPosition());
            }
            if (socketItem != null) {
                final short socketLevel = socketItem.getLevel();
                for (final Object next : socketItem) {
                    // Subtracts the worn item's effects that share this action id and whose level
                    // range includes the worn item's level. For example, a new value of 30 against
                    // a worn 20 gives +10, and a last-chain value of 45 against the same 20 gives
                    // a max of +25.
                    if (((EffectDefinition)next).getActionId() == itemEffect.getActionId() && ((EffectDefinition)next).getMinLevel() <= socketLevel && ((EffectDefinition)next).getMaxLevel() >= socketLevel) {
                        currentDiff -= ((EffectDefinition)next).computeValue(0, socketLevel, RandomizationMode.LIKE_PREVIOUS_LEVEL);
                        if (this.currentEnhancement == null) {
                            continue;
                        }
                        maxDiff -= ((EffectDefinition)next).computeValue(0, socketLevel, RandomizationMode.LIKE_PREVIOUS_LEVEL);
                    }
                }
            }
        }
        // Flips the sign when the attribute's negative flag disagrees with the action's sign, e.g.
        // a NEGATIVE action on an ordinary attribute turns a computed 10 into -10.
        if (attribute.isNegative() != (action.getSign() == EffectSign.NEGATIVE)) {
            currentDiff = -currentDiff;
            if (this.currentEnhancement != null) {
                maxDiff = -maxDiff;
            }
        }
        final MarkupBuilder markup = ServerContext.markupPool.checkOut();
        // With no difference the formatter's current value is shown instead, e.g. " (120)", using
        // the expanded form for expandable attributes.
        if (currentDiff == 0 && maxDiff == 0) {
            markup.appendText(" (").appendInt(attribute.isExpandable() ? this.formatter.formatExpanded(attribute) : this.formatter.format(attribute)).appendText(")");
        }
        else {
            markup.appendText(" (");
            markup.openBold();
            // Green for gains, white for zero and red for losses, and only gains get a "+", so the
            // output looks like " (+10/+25)" or " (-5)".
            markup.color((currentDiff > 0) ? "00b400" : ((currentDiff == 0) ? "ffffff" : "b40000"));
            if (currentDiff > 0) {
                markup.appendText("+");
            }
            markup.appendInt(currentDiff).closeBold();
            if (this.currentEnhancement != null) {
                markup.appendText("/").openBold();
                markup.color((maxDiff > 0) ? "00b400" : ((maxDiff == 0) ? "ffffff" : "b40000"));
                if (maxDiff > 0) {
                    markup.appendText("+");
                }
                markup.appendInt(maxDiff).closeBold();
            }
            markup.appendText(")");
            // The finalizer runs only for the two-figure form.
            if (this.currentEnhancement != null) {
                ServerContext.markupFinalizer.apply(markup);
            }
        }
        return s + markup.finish();
    }
    
    public ItemInstance getParent() {
        return this.parent;
    }
}
