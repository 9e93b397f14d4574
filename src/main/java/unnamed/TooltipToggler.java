/*
 * Shows or clears a tooltip as the mouse moves onto or off a world entity. On hover-in, it posts a
 * tooltip message for the target with one line built from the hovered area. On hover-out, it
 * clears the target's highlight. The area's hovered flag is set last in both cases.
 */
package unnamed;

class TooltipToggler implements HoverListener

{
    final WorldEntity target;
    final EffectArea hoverTarget;
    final DefaultListener tooltipBuilder;
    
   
    
    TooltipToggler(DefaultListener tooltipBuilder, WorldEntity target, EffectArea hoverTarget)

    
     {
        this.tooltipBuilder = tooltipBuilder;
        this.target = target;
        this.hoverTarget = hoverTarget;
     }
    
    @Override
    public void onHoverChanged(WorldEntity sourceEntity, boolean isHover) 

 
    
    {
        if (isHover) {
            PlacedWidget mouseOver = InterfaceRoot.getInstance().getMouseOver();
            // Only show the tooltip when nothing else but the root is under the mouse
            boolean shouldCreateTooltip = mouseOver == null || mouseOver == InterfaceRoot.getInstance();
            // When a widget other than the root is under the mouse, the method returns here. No
            // tooltip is posted and the hovered flag is left unchanged.
            if (!shouldCreateTooltip) {
                return;
            }
            final TooltipMessage tooltipMessage = new TooltipMessage(this.target, 0);
            tooltipMessage.addLine(tooltipBuilder.buildTooltip(hoverTarget), null);
            EventBus.getInstance().post(tooltipMessage);
        }
        else
            HighlightManager.getInstance().clear(this.target);
        
        // Only reached on hover-out or on a hover-in that posted a tooltip.
        hoverTarget.setHovered(isHover);
    }
}
