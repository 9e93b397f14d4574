/*
 * Response listener that closes its connection owner only when the response's initiator is 8; the
 * id string is ignored.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.ResponseListener;

class ConnectionCloseListener
        implements ResponseListener
{
    final ConnectionOwner owner;

    ConnectionCloseListener(ConnectionOwner owner)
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
