/*
 * Lays out a bar view's slots down the right edge of the parent, with an extra pivot slot placed
 * right after the slot at owner.pivotIndex. A pass runs only when the owner's dirty or
 * forceRefresh flag is set, and it works under owner.lock. Normally each slot is placed at once
 * from a fixed table of starting sizes. Under forceRefresh, slots that already have a width get
 * target geometry instead, and the pass queues a BarLayoutItem with the old and new geometry on
 * the owner, plus a SlotBorder for the slots in the last positions.
 */
package unnamed;

import java.util.ArrayList;

public class BarContentLayout extends ContentLayout
{
    /**
     * The bar view whose flags, lock, slot lists, close button and item lists this layout reads
     * and updates.
     */
    final BarView owner;

    public BarContentLayout(BarView bw)
    {
        owner = bw;
    }

    @Override
    public ExtendedDimension getContentPreferedSize(ContainerWidget parent)
    {
        // The preferred content size is an empty ExtendedDimension; only the minimum size comes
        // from the owner.
        return new ExtendedDimension();
    }

    @Override
    public ExtendedDimension getContentMinSize(ContainerWidget parent)
    {
        return owner.getPrefSize();
    }

    @Override
    public void layoutContent(ContainerWidget parent)
    {
        // This exit runs without the lock; forceRefresh is read again under the lock before both
        // flags are cleared.
        if (!owner.dirty && !owner.forceRefresh)
            return;

        synchronized (owner.lock)
        {
            // forceRefresh is captured before both flags are cleared. They are cleared even when
            // slots turns out null, so such a pass still consumes them.
            boolean forceRefresh = owner.forceRefresh;
            owner.dirty = false;
            owner.forceRefresh = false;

            // We will update child size and  positions
            if (owner.slots == null)
                return;

            int parentWidth = parent.getAppearance().getContentWidth();
            int parentHeight = parent.getAppearance().getContentHeight();

            // Positionner le bouton fermeture
            if (owner.closeButton != null)
            {
                owner.closeButton.setSizeToPrefSize();
                // The button is right-aligned 54 pixels in from the content edge, at the top: with
                // parentWidth 400 and a 20-wide button, x is 326.
                owner.closeButton.setPosition(parentWidth - owner.closeButton.getWidth() - 54, 0);
            }

            // Création des tableaux de calcul pour la géométrie
            int[] newPositions = new int[(owner.slots.size() + 1) * 2];
            // Each array holds two ints per entry, x then y or width then height, and one entry
            // per slot plus the pivot: 3 slots give 8 ints.
            int[] newSizes = new int[(owner.slots.size() + 1) * 2];
            int[] oldPositions = new int[(owner.slots.size() + 1) * 2];
            int[] oldSizes = new int[(owner.slots.size() + 1) * 2];

            int layoutY = 5;

            boolean forceAnim = false;
            SlotBorder border = null;

            // slots.size() + 1 : le pivot n'est pas dans la liste des slots
            int nbSlots = owner.slots.size() + 1;
            for (int slotIndex = 0; slotIndex < nbSlots; slotIndex++) {
                // Loop indexes past the pivot step back one in the slot list: with pivotIndex 1
                // the pivot sits at index 2, and index 3 reads slots.get(2).
                int slotToRetrieve = slotIndex;

                // Tester si on est sur le pivot
                boolean pivot = (slotIndex == (owner.pivotIndex + 1));
                if (slotIndex > (owner.pivotIndex + 1))
                    slotToRetrieve--;

                // Géométrie des slots au-delà du troisième
                int slotEnd = 7;
                int slotOtherEnd = 7;
                int slotWidthFinal = 91;
                int slotHeightFinal = 26;
                int slotWidthFirst = 91;
                int slotHeightFirst = 26;
                // y steps by 26 from 125 for the default case: index 3 gives 151, index 4 gives
                // 177.
                int slotY = 125 + (26 * (slotIndex - 2));

                // Starting sizes shrink over the first three indexes, 113x47, 101x35 and 96x31,
                // and each target size is the next smaller one.
                switch (slotIndex)
                {
                    case 0:
                        slotEnd = 5;
                        slotOtherEnd = 7;
                        slotY = 59;
                        slotWidthFinal = 101;
                        slotHeightFinal = 35;
                        slotWidthFirst = 113;
                        slotHeightFirst = 47;
                        break;
                    case 1:
                        slotEnd = 7;
                        slotOtherEnd = 7;
                        slotY = 94;
                        slotWidthFinal = 96;
                        slotHeightFinal = 31;
                        slotWidthFirst = 101;
                        slotHeightFirst = 35;
                        break;
                    case 2:
                        slotEnd = 7;
                        slotOtherEnd = 7;
                        slotY = 125;
                        slotWidthFinal = 91;
                        slotHeightFinal = 26;
                        slotWidthFirst = 96;
                        slotHeightFirst = 31;
                        break;
                }

                // Géométrie finale du dernier slot non pivot
                if (((slotIndex == (nbSlots - 2) && (slotIndex == owner.pivotIndex)) || ((slotIndex == (nbSlots - 1)
                        && !pivot)))) {
                    // Both cases pick the last slot that is not the pivot. With 3 slots (nbSlots
                    // 4) and pivotIndex 2, the pivot is at index 3 and index 2 matches the first
                    // case. That slot takes index 0's target size at y 5.
                    slotOtherEnd = 5;
                    slotY = 5;

                    slotWidthFinal = 113;
                    slotHeightFinal = 47;
                }

                // Géométrie finale du pivot lorsqu'il est en dernière position
                if ((slotIndex == (nbSlots - 1) && pivot)) {
                    // A pivot in the last position takes index 1's target size at y 59.
                    slotOtherEnd = 7;
                    slotY = 59;

                    slotWidthFinal = 101;
                    slotHeightFinal = 35;
                }

                // x offsets are negative and measured back from the right edge: index 0 gives 5 -
                // 113 = -108, which is applied as parentWidth - 108.
                int slotX = slotEnd - slotWidthFirst;
                HandSlotElement slotToLayout = null;
                if (!pivot) {
                    slotToLayout = owner.slots.get(slotToRetrieve).getRenderable();
                }
                else {
                    slotToLayout = owner.pivotSlot.getRenderable();
                }

                // The old arrays always hold the starting geometry, with y taken from the running
                // layoutY rather than from slotY.
                oldPositions[slotIndex * 2] = slotX;
                oldPositions[slotIndex * 2 + 1] = layoutY;

                oldSizes[slotIndex * 2] = slotWidthFirst;
                oldSizes[slotIndex * 2 + 1] = slotHeightFirst;

                boolean willAnimate = false;

                // Assigner la géométrie
                if (forceRefresh && slotToLayout.getWidth() != 0) {
                    // Slots that already have a width get target geometry that is only stored in
                    // the new arrays, not applied here; forceAnim records that at least one slot
                    // has it.
                    newPositions[slotIndex * 2] = slotOtherEnd - slotWidthFinal;
                    newPositions[slotIndex * 2 + 1] = slotY;
                    newSizes[slotIndex * 2] = slotWidthFinal;
                    newSizes[slotIndex * 2 + 1] = slotHeightFinal;
                    forceAnim = willAnimate = true;
                }
                else {
                    // Otherwise new equals old and the slot is moved and sized right away, so a
                    // pass without forceRefresh creates no animation objects.
                    newPositions[slotIndex * 2] = oldPositions[slotIndex * 2];
                    newPositions[slotIndex * 2 + 1] = oldPositions[slotIndex * 2 + 1];
                    newSizes[slotIndex * 2] = oldSizes[slotIndex * 2];
                    newSizes[slotIndex * 2 + 1] = oldSizes[slotIndex * 2 + 1];
                    slotToLayout.setPosition(parentWidth + newPositions[slotIndex * 2],
                            newPositions[slotIndex * 2 + 1]);
                    slotToLayout.setSize(newSizes[slotIndex * 2], newSizes[slotIndex * 2 + 1]);
                }

                // Running y is 5 + 47 + 7 = 59 before index 1, 59 + 35 = 94 before index 2, and 94
                // + 31 = 125 before index 3.
                layoutY += slotHeightFirst;
                if (slotIndex == 0)
                    layoutY += 7;

                // These are the same last-slot cases as above, limited to slots given target
                // geometry. The border path starts at x -108 at the target y, moves 100 to the
                // right, then goes down to the bottom: parentHeight 300 and a 26-high start give
                // endY 274.
                if (willAnimate && ((slotIndex == (nbSlots - 2) && (slotIndex == owner.pivotIndex))
                        || ((slotIndex == (nbSlots - 1) && !pivot)) || ((slotIndex == (nbSlots - 1) && pivot)))) {
                    int startX = -108;
                    int startY = slotY;
                    int finalX = startX + 100;
                    int finalY = startY;
                    int endX = finalX;
                    int endY = parentHeight - slotHeightFirst;
                    int savedX = oldPositions[slotIndex * 2];
                    int savedY = endY;
                    int savedWidth = oldSizes[slotIndex * 2];
                    int savedHeight = oldSizes[slotIndex * 2 + 1];

                    // One SlotBorder is created per pass and shared when both the last slot and
                    // the pivot animate.
                    if (border == null)
                        border = new SlotBorder(owner, TweenFunction.DEFAULT_BOUNDS);

                    if (pivot)
                        border.animatePivot(slotToLayout, startX, startY, finalX, finalY, endX, endY, savedX, savedY, savedWidth, savedHeight);
                    else
                        border.animateSlot(slotToLayout, startX, startY, finalX, finalY, endX, endY, savedX, savedY, savedWidth, savedHeight);

                    // These slots end at the border path's end point with their starting size,
                    // replacing the target geometry set earlier.
                    newPositions[slotIndex * 2] = endX;
                    newPositions[slotIndex * 2 + 1] = endY;
                    newSizes[slotIndex * 2] = savedWidth;
                    newSizes[slotIndex * 2 + 1] = savedHeight;
                }
            }

            // When no slot was given target geometry, the direct placement already done is final.
            if (!forceAnim)
                return;

            if (border != null && border.isInit())
            {
                // If a SlotBorder child already exists, the new one goes to lateItems rather than
                // becoming a second child; the BarLayoutItem below follows the same rule with
                // items.
                if (owner.hasChild(SlotBorder.class))
                    owner.lateItems.add(border);
                else
                    owner.addChild(border);
            }

            // Création de la liste des slots, le pivot placé après le slot pivotIndex
            final ArrayList<HandSlotElement> renderables = new ArrayList<HandSlotElement>(owner.slots.size() + 1);
            // Same order as the loop, so renderables.get(i) matches array index i. A pivotIndex of
            // -1 puts the pivot first.
            int i;
            // i is declared outside the loops so that the second loop resumes at pivotIndex + 1.
            for (i = 0; i <= owner.pivotIndex; i++)
                renderables.add(owner.slots.get(i).getRenderable());
            renderables.add(owner.pivotSlot.getRenderable());
            for (; i < owner.slots.size(); i++)
                renderables.add(owner.slots.get(i).getRenderable());

            // The renderables and the four arrays share indexes, so entry i pairs with the
            // geometry at 2i and 2i+1.
            final BarLayoutItem layoutItem = new BarLayoutItem(owner, renderables, newPositions, oldPositions, newSizes,
                    oldSizes, TweenFunction.DEFAULT_BOUNDS);
            if (owner.hasChild(BarLayoutItem.class))
                owner.items.add(layoutItem);
            else
                owner.addChild(layoutItem);
        }
    }
}
