/*
 * A text label widget placed at screen coordinates on a drawing layer, forwarding each selection
 * to a callback. setPosition stores x and y, moves and sizes the text entity, then
 * updateEntityPosition copies x and y into the entity's transformer. setX and setY only store
 * values, so the entity follows at the next such call. The static easing helpers use no instance
 * state.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.text.EntityText;
import com.bratenor.framework.graphics.engine.text.GeometryBackground;

public class PositionedWidget extends EntityWidget implements WidgetComponent {
	
	// Blends between both values, eased by the position of the step in the sequence
	static float easeBlend(float startValue, float endValue, int stepNumber, int lastStepNumber) {
		// t runs from 0 at step 0 to 0.5 at the last step, and the factor goes from 0 to 1; at the
		// middle step t is 0.25 and the factor is also 0.25, so the blend starts slowly.
		float t = (float) stepNumber / lastStepNumber / 2.0F;
		return startValue + (endValue - startValue) * ((t - (0.5F - t) * (1.0F - 2.0F * Math.abs(0.5F - t))) * 2.0F);
	}


	static float easeOutQuart(float t, float b, float c, float d) {
		// The inner assignment rescales t to t/d-1, giving b at t=0 and b+c at t=d.
		return -c * ((t = t / d - 1.0F) * t * t * t - 1.0F) + b;
	}
	
	
	static float lerp(float currentTick, float startPoint, float endPoint, float division) {
		// Tick 5 of division 10 between 0 and 20 gives 10.
		return (currentTick * (endPoint - startPoint) / division + startPoint);
	}

	
	private SlotCallback selectionListener = null;

	private float x;

	private float y;
	
	private int layer;
	
	private int id;


	public PositionedWidget(ClientFont font, String label) {
		this(font, label, -1);
	}

	
	public PositionedWidget(ClientFont font, String label, int maxWidth) {
		this(font, label, new DefaultSelectionListener(), maxWidth);
	}


	/** A label drawn at the offset from the point it follows, in the given layer (depth). */
	public PositionedWidget(ClientFont font, String label, ScreenOffset offset, int depth) {
		this(font, label, -1);
		this.setXOffset(offset.x);
		this.setYOffset(offset.y);
		this.layer = depth;
	}

	public PositionedWidget(ClientFont font, String label, SlotCallback selectionListener, int maxWidth) {
		super(font, label, maxWidth);
		// Layer 3 is the default; the offset constructor overwrites it with its depth afterwards.
		this.layer = 3;
		this.getEntity().setBackgroundGeometry((GeometryBackground) null);
		this.getEntity().setFont(font);
		this.selectionListener = selectionListener;
	}

	
	public SlotCallback getSelectionListener() {
		return this.selectionListener;
	}


	public void setSelectionListener(SlotCallback selectionListener) {
		this.selectionListener = selectionListener;
	}


	public float getLineSpacing() {
		return 2.0F;
	}


	private Vector4 transform = new Vector4();


	@Override
	public void setPosition(float x, float y, float w, float h) {
		// z is fixed at -1; w and h are truncated to ints.
		this.transform.setXyz(x, y, -1.0F);
		this.getEntity().setTranslation(this.transform);
		this.getEntity().setSize((int) w, (int) h);
		this.x = x;
		this.y = y;
		this.updateEntityPosition();
	}
		
	
	@Override
	public void onWidgetEvent(InteractiveScene camera, int event) {
		this.select(event);
	}
	
	
	@Override
	public void select(int index) {
		super.select(index);
		// A null listener, whether from the constructor or from setSelectionListener, makes this
		// throw NullPointerException after the base selection has run.
		this.getSelectionListener().onEvent(this, index);
	}
	
	
	@Override
	public int getId() {
		return id;
	}
	
	
	@Override
	public void setId(int id) {
		this.id = id;
	}
	
	
	@Override
	public int getLayer() {
		return this.layer;
	}
	
	@Override
	public void setLayer(int layer) {
		this.layer = layer;
	}
	
	
	@Override
	public EntityText getEntity() {
		return super.getEntity();
	}
	
	
	@Override
	public void cleanUp() {
		this.release();
	}
	
	
	final void updateEntityPosition() {
		this.getEntity().getTransformer().setTranslation(0, this.x, this.y);
	}
	
	
	public float getX() {
		return x;
	}


	public void setX(float x) {
		this.x = x;
	}

	
	public float getY() {
		return y;
	}


	public void setY(float y) {
		this.y = y;
	}
	
}
