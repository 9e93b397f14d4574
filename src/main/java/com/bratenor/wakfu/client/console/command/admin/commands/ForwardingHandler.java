/*
 * Acceptor that hands every world action to its sink and then returns true, so it never reports an
 * action as refused.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.WorldAction;
import unnamed.ActionSink;
import unnamed.Acceptor;

final class ForwardingHandler
        implements Acceptor<WorldAction>
{
    final ActionSink forwardTarget;

    ForwardingHandler(ActionSink forwardTarget)
    {
        this.forwardTarget = forwardTarget;
    }

    @Override
    public boolean accept(WorldAction action)
    {
        this.forwardTarget.handle(action);
        return true;
    }
}
