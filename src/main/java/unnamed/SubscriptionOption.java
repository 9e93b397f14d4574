/*
 * Interaction on a distribution machine target. It is enabled only when the machine is unlocked
 * for the current active manager, and its label can gain cost and subscription lines.
 */
package unnamed;

				public final class SubscriptionOption extends InteractiveAction {

					@Override
					public SubscriptionOption copy() {
						return new SubscriptionOption();
					}

					@Override
					public boolean isEnabled() {
						ActiveManager ci = GameContext.getCurrent().getActiveManager();
						return ((DistributionMachine) this.target).isUnlocked(ci) && super.isEnabled();
					}

					@Override
					public String getLabel() {
						String label = super.getLabel();
						DistributionMachine machine = (DistributionMachine) this.target;
						String s = machine.getCost();
						ActiveManager ci = GameContext.getCurrent().getActiveManager();
						// With no cost (null or empty), the plain label is returned; otherwise the
						// cost line is added unless the definition's access type is
						// NON_ABO_FREE_ACCESS.
						if(s != null && !s.isEmpty()) {
							MarkupBuilder mw1 = new MarkupBuilder().appendText(label);
							if(DefinitionRegistry.getInstance().find(machine.getDefinitionId()).accessType != AccessType.NON_ABO_FREE_ACCESS)
									mw1.appendNewline().appendText(LocalizationManager.getInstance().getString("desc.cost", s));
							DistributionMachine machine1 = (DistributionMachine) this.target;
							SubscriptionState access = SubscriptionRules.of(machine1.getSubscriptionId()).checkAccess(ci, machine1, -1L);
							// The not-subscribed warning is added only when the access check
							// returns NOT_SUBSCRIBER.
							if(access == SubscriptionState.NOT_SUBSCRIBER)
								mw1.appendNewline().color(Separator).appendText(LocalizationManager.getInstance().getString("error.playerNotSubscribed"));
							return mw1.finish();
						}
						return label;
					}
				}
