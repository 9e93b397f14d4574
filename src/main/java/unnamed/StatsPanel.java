/*
 * SWT composite that draws a skinned border. Eight ImageCanvas pieces form the corners and edges,
 * and a button uses the close images. All are built from the given BorderSkin and arranged by a
 * SkinLayout. setExpanded shows or hides every border piece and the button together, while the
 * content control is only stored here.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StatsPanel extends Composite{
	
	private BorderSkin settings;	
	/**
	 * Border pieces in order top-left, top, top-right, left, right, bottom-left, bottom,
	 * bottom-right, matching the skin getters used in the constructor.
	 */
	ImageCanvas bar1, bar2, bar3, bar4, bar5, bar6, bar7, bar8;	
	ImageButton pager;
	Control content;
	boolean expanded;

	public StatsPanel(Composite parent, int style, BorderSkin init) {
		super(parent, style);
		settings = init;
		pager = new ImageButton(this, SWT.NONE);
		pager.setNormalImage(init.getBtnCloseDefault());
		pager.setHoverImage(init.getBtnCloseOver());
		pager.setPressedImage(init.getBtnCloseOver());
		bar1 = new ImageCanvas(this, SWT.NONE, init.getTopLeft());
		bar2 = new ImageCanvas(this, SWT.NONE, init.getTop());
		bar3 = new ImageCanvas(this, SWT.NONE, init.getTopRight());
		bar4 = new ImageCanvas(this, SWT.NONE, init.getLeft());
		bar5 = new ImageCanvas(this, SWT.NONE, init.getRight());
		bar6 = new ImageCanvas(this, SWT.NONE, init.getBottomLeft());
		bar7 = new ImageCanvas(this, SWT.NONE, init.getBottom());
		bar8 = new ImageCanvas(this, SWT.NONE, init.getBottomRight());
		setLayout(new SkinLayout(this));
		expanded = true;
	}
	
	public void setContent(Control child) {
		this.content = child;
	}
	
	public void setExpanded(boolean state) {
		if(expanded == state) return;
		expanded = state;
		bar1.setVisible(state);
		bar2.setVisible(state);
		bar3.setVisible(state);
		bar4.setVisible(state);
		bar5.setVisible(state);
		bar6.setVisible(state);
		bar7.setVisible(state);
		bar8.setVisible(state);
		pager.setVisible(state);
	}
	
	/**
	 * @return the pager
	 */
	public ImageButton getPager() {
		return pager;
	}
	
}
