/*
 * Tracks a button's hover, pressed and enabled flags and turns them into one of four named states,
 * re-applied through refreshState after each change. Instances come from a shared pool. The gap
 * and click-sound settings can be set from XML or property attributes, are copied by copyInto and
 * are restored by resetDefaults and reset. A click-sound id other than -3 is passed on to the
 * attached ButtonWidget.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ButtonAppearance extends AlignableAppearance {
	private static Logger LOG = Logger
			.getLogger(ButtonAppearance.class);

	public static final String TAG = "ButtonAppearance";

	public static final String DEFAULT = "default";
	public static final String STATE_DISABLED = "disabled";
	public static final String STATE_HOVER = "mouseHover";
	public static final String STATE_PRESSED = "pressed";

	private static final EffectAreaPool POOL = new NamedPool(
			new ButtonAppearanceFactory());

	protected int gap = 5;
	protected int clickSoundId = -3;

	protected boolean armed = false;
	protected boolean over = false;
	protected boolean enabled = true;

	/**
	 * Borrows from POOL and marks the instance as owned by it; if borrowing throws, a fresh
	 * instance with defaults is returned and its pool field is not set here.
	 */
	public static ButtonAppearance checkOut() {

		ButtonAppearance ba;

		try {
			// On récupère une nouvelle instance dans le pool.
			ba = (ButtonAppearance) POOL.borrow();

			ba.pool = POOL;
		}

		catch (Exception e) {

			// Dans certaines très rares situations on pourrait ne pas
			// parvenir à récupérer une instance du pool donc on
			// instanciera tout simplement un nouvel objet
			LOG.error("Problème au borrowObject.");
			ba = new ButtonAppearance();
			ba.resetDefaults();
		}

		return ba;
	}

	@Override
	public String getTag() {
		return TAG;
	}

	public int getGap() {
		return this.gap;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public int getClickSoundId() {
		return clickSoundId;
	}

	public void setClickSoundId(int clickSoundId) {
		this.clickSoundId = clickSoundId;
		// Casting null succeeds, so a missing button just skips the forward, while a widget that
		// is not a ButtonWidget throws ClassCastException.
		ButtonWidget b = (ButtonWidget) this.button;
		if (b != null && this.clickSoundId != -3) {
			b.setClickSoundId(this.clickSoundId);
		}
	}

	@Override
	public void setWidget(PlacedWidget widget) {
		super.setWidget(widget);
		// The cast happens before the check. When a sound id is set, super.setWidget must leave a
		// non-null ButtonWidget here, or the next call throws.
		final ButtonWidget b = (ButtonWidget) this.button;
		if (this.clickSoundId != -3) {
			b.setClickSoundId(this.clickSoundId);
		}
	}

	public boolean isOver() {
		return over;
	}

	public boolean isArmed() {
		return armed;
	}

	public void enter() {
		over = true;
		refreshState();
	}

	public void exit() {
		over = false;
		refreshState();
	}

	public void press() {
		armed = true;
		refreshState();
	}

	/**
	 * Only an armed button refreshes, so repeated releases do nothing; press has no such guard and
	 * refreshes every time.
	 */
	public void release() {
		if (armed) {
			armed = false;
			refreshState();
		}
	}

	public void disable() {
		if (enabled) {
			enabled = false;
			refreshState();
		}
	}

	public void enable() {
		if (!enabled) {
			enabled = true;
			refreshState();
		}
	}

	/**
	 * Clearing every state first lets applyStateStyle leave exactly the one state it enables
	 * active.
	 */
	protected void refreshState() {
		disableAll();
		applyStateStyle();
	}

	/**
	 * Disabled overrides everything, and pressed shows only while the pointer is also over the
	 * button: enabled, over false, armed true gives DEFAULT.
	 */
	protected void applyStateStyle() {
		if (enabled) {
			if (over) {
				if (armed) {
					setEnabled(STATE_PRESSED, true);
				} else {
					setEnabled(STATE_HOVER, true);
				}
			} else {
				setEnabled(DEFAULT, true);
			}
		} else {
			setEnabled(STATE_DISABLED, true);
		}
	}

	@Override
	public void copyInto(UiElement c) {
		// The cast runs before super.copyInto, so a target of another type throws before anything
		// is copied; the over, armed and enabled flags are not copied.
		ButtonAppearance dst = (ButtonAppearance) c;
		super.copyInto(c);
		dst.gap = gap;
		dst.clickSoundId = clickSoundId;
	}

	@Override
	public void resetDefaults() {
		super.resetDefaults();

		gap = 5;
		clickSoundId = -3;

		armed = false;
		over = false;
		enabled = true;
	}

	@Override
	public void reset() {
		super.reset();

		gap = 5;
		clickSoundId = -3;

		armed = false;
		over = false;
		enabled = true;
	}

	/**
	 * Attribute keys are compared as ints; this one is the String hash code of "gap".
	 */
	public static final int GAP_KEY = "gap".hashCode();

	@Override
	public boolean setXMLAttribute(int key, String value,
			XmlAttributeParser parser) {
		// Handled keys return true; any other key is passed to super and its answer returned.
		if (key == GAP_KEY) {
			this.setGap(NumberParser.toInt(value));
		} else if (key == ButtonWidget.CLICK_SOUND_KEY) {
			this.setClickSoundId(NumberParser.toInt(value));
		} else
			return super.setXMLAttribute(key, value, parser);

		return true;
	}

	@Override
	public boolean setPropertyAttribute(int key, Object value) {
		// Unlike setXMLAttribute, the click-sound key is not handled here and falls through to
		// super.
		if (key == GAP_KEY) {
			this.setGap(NumberParser.toInt(value));
		} else
			return super.setPropertyAttribute(key, value);

		return true;
	}
}
