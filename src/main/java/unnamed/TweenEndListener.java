/*
 * When a tween ends, clears the shared ToggleState.animating flag, deselects the checkbox and
 * stops listening; every other tween event is ignored.
 */
package unnamed;

final class TweenEndListener implements TweenListener 
{
    final CheckBox toggle;
    final Tween tween;
    
    TweenEndListener(final CheckBox toggle, final Tween tween) {
        this.toggle = toggle;
        this.tween = tween;
    }
    
    @Override
    public void onTweenEvent(final Tween tween, final TweenEvent tweenEvent) {
        switch (tweenEvent) {
            case TWEEN_ENDED:
            	ToggleState.animating = false;
                this.toggle.setSelected(false);
                // This removes the listener from the tween stored at construction, not from the
                // tween passed to this call.
                this.tween.removeTweenListener(this);
        }
    }
}
