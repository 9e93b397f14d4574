/*
 * Response listener that calls close on its session owner only when the initiator is 8, ignoring
 * the id string.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.ResponseListener;

class SessionCloseListener
        implements ResponseListener
{
    final SessionOwner owner;

    SessionCloseListener(SessionOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResponse(int initiator, String idString)
    {
        if (initiator == 8)
            this.owner.close();
    }
}
