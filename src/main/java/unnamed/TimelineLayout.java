/*
 * Lays out a popup whose content grows 40 pixels per row; both its minimum and preferred sizes are
 * the base size plus that row height. layoutContent computes target y positions for the current
 * indices. It then merges them with the previous indices to decide which separators move, fade in
 * or fade out. Finally it resizes the slot elements, index labels and header, and replaces any
 * running separation tween with a new one lasting 300.
 */
package unnamed;

import java.util.Arrays;

public class TimelineLayout extends ContentLayout {
	final PopupHost owner;

	public TimelineLayout(PopupHost popup) {
		super();
		this.owner = popup;
	}

	@Override
	public ExtendedDimension getContentMinSize(ContainerWidget c) {
		return this.getContentPreferedSize(c);
	}

	@Override
	public ExtendedDimension getContentPreferedSize(ContainerWidget c) {
		// For example, a base height of 60 with 3 rows gives 180.
		ExtendedDimension dim = this.owner.getBaseSize();
		dim.setHeight(dim.height + this.owner.rows.size() * 40);
		return dim;
	}

	@Override
	public void layoutContent(ContainerWidget c) {
		// While the owner has layout frozen, nothing is moved or resized.
		if (this.owner.layoutFrozen) {
			return;
		}

		ExtendedDimension dim = this.owner.getBaseSize();
		int remainingHeight = c.getAppearance().getContentHeight() - dim.height;
		int remainingWidth = c.getAppearance().getContentWidth();
		if (this.owner.currentIndices != null && this.owner.currentIndices.length != 0) {
			int[] pos = new int[this.owner.currentIndices.length];
			DecoratorMesh mesh = this.owner.getDecorator().getMesh();
			// Free height shared per row, rounded down: 250 left over 4 rows gives 62.
			int gap = (int) Math.floor((float) remainingHeight / this.owner.rows.size());
			int offset = mesh.getTopRow().getHeight();

			// Each position adds a separator height, plus the previous entry's span times the gap.
			// With a top row of 10, separator 2, gap 30 and spans [1, 2], this gives 12, 44 and
			// 106.
			for (int i = 0; i < this.owner.currentIndices.length; ++i) {
				offset = offset + mesh.getSeparator().getHeight();
				if (i != 0) {
					offset = offset + this.owner.rowSpans[i - 1] * gap;
				}

				pos[i] = offset;
			}

			int[] currentSeps = this.owner.getDecorator().getPixelSeparations();
			int[] actualSeps = new int[currentSeps.length];
			IntArrayList indices = new IntArrayList();
			IntArrayList sep = new IntArrayList();
			IntArrayList listY = new IntArrayList();
			FloatList startAlpha = new FloatList();
			FloatList endAlpha = new FloatList();
			float[] dstAlpha = new float[currentSeps.length];
			float[] end = new float[currentSeps.length];
			int currentIdx = 0;
			int entryIdx = 0;
			int posY = 0;
			int endY = this.owner.getAppearance().getContentHeight() + mesh.getSeparator().getHeight();
			// Pairs previous and current indices: kept ones move, new ones fade in, removed ones fade out
			while (this.owner.previousIndices.length > entryIdx || currentIdx < this.owner.currentIndices.length) {
				int entryPos = this.owner.previousIndices.length > entryIdx && entryIdx >= 0
						? this.owner.previousIndices[entryIdx]
						: 0;
				int droppedPos = this.owner.currentIndices.length > currentIdx && currentIdx >= 0
						? this.owner.currentIndices[currentIdx]
						: 0;
				// Merge step: a smaller current value is new and fades in, equal values pair up
				// and stay at alpha 1, and a smaller previous value fades out.
				if (currentIdx < this.owner.currentIndices.length
						&& (entryIdx >= this.owner.previousIndices.length || entryPos >= droppedPos)) {
					if (entryIdx < this.owner.previousIndices.length
							&& (currentIdx >= this.owner.currentIndices.length || entryPos <= droppedPos)) {
						// A kept entry moves its old separator to the new position at full alpha;
						// without an old separator for it, both indices simply advance.
						if (currentSeps.length > entryIdx && pos.length > currentIdx) {
							indices.add(droppedPos);
							sep.add(currentSeps[entryIdx]);
							listY.add(pos[currentIdx]);
							startAlpha.add(1.0F);
							endAlpha.add(1.0F);
							posY = pos[currentIdx];
							++entryIdx;
							++currentIdx;
						} else {
							++currentIdx;
							++entryIdx;
						}
					} else {
						if (pos.length <= currentIdx) {
							++currentIdx;
							continue;
						}

						// A new entry uses its target position as both its start separation and
						// its y, fading in from alpha 0.
						posY = pos[currentIdx];
						indices.add(droppedPos);
						sep.add(pos[currentIdx]);
						listY.add(pos[currentIdx]);
						startAlpha.add(0.0F);
						endAlpha.add(1.0F);
						++currentIdx;
					}
				} else {
					if (currentSeps.length <= entryIdx) {
						++entryIdx;
					} else {
						indices.add(entryPos);
						sep.add(currentSeps[entryIdx]);
						// A removed entry fades out at the y of the last placed entry, or 0 if
						// none has been placed yet.
						listY.add(posY);
						startAlpha.add(1.0F);
						endAlpha.add(0.0F);
						++entryIdx;
					}
				}
			}

			int[] sepArray = sep.toArray();
			int[] yArray = listY.toArray();
			float[] startAlphas = startAlpha.toArray();
			float[] endAlphas = endAlpha.toArray();

			int primaryCount = this.owner.primaryElements.size();
			for (int i = 0; i < primaryCount; ++i) {
				((HandSlotElement) this.owner.primaryElements.get(i)).setSizeToPrefSize();
			}

			int secondaryCount = this.owner.secondaryElements.size();
			for (int i = 0; i < secondaryCount; ++i) {
				((HandSlotElement) this.owner.secondaryElements.get(i)).setSizeToPrefSize();
			}

			for (int i = 0; i < this.owner.currentIndices.length; ++i) {
				BasicLabel label = (BasicLabel) this.owner.indexLabels.get(i);
				// Labels are 1-based, so index 0 shows "1".
				label.setText(String.valueOf(this.owner.currentIndices[i] + 1));
				label.setSizeToPrefSize();
			}

			this.owner.headerElement.setSizeToPrefSize();
			float[] dstGap = new float[pos.length];
			Arrays.fill(dstGap, 1.0F);
			// Dropping earlier separation tweens first leaves only the new tween driving the
			// separators.
			this.owner.removeTweensOfType(PixelSeparationTween.class);
			PixelSeparationTween countAnimation = new PixelSeparationTween(this.owner, sepArray, yArray, pos, startAlphas,
					endAlphas, dstGap, this.owner.currentIndices, indices.toArray(), this.owner, 0, 300, 1,
					TweenFunction.DEFAULT);
			this.owner.addTween(countAnimation);
		}
	}
}
