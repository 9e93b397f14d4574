package unnamed;

public abstract class WidgetTween<T> extends Tween<T> {
    protected int flags;

    public WidgetTween() {
    }

    /**
     * Delay is set from time; all fields go through setters so subclasses see the same path as the
     * empty constructor.
     */
    public WidgetTween(T begin, T end, Widget2 widget, int time, int duration, Bounds3 function) {
        setStart(begin);
        setEnd(end);
        setWidget(widget);
        setDelay(time);
        setDuration(duration);
        setTweenFunction(function);
    }

    /** The tween's flags, as its maker gives them (ScaleAnimation). */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Puts the widget back at the scale the tween leaves it at; a tween that scales its widget
     * (ScaleAnimation) says which. The others change no scale.
     */
    public void resetScale() {
    }

    public void setWidget(Widget2 widget) {
        target = widget;
    }

    /**
     * The cast assumes target was set through setWidget.
     */
    public Widget2 getWidget() {
        return (Widget2) target;
    }
}
