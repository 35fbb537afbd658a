/*
 * Contract for opening a connection, connecting to a panel and disconnecting. The panel-connect
 * and disconnect messages have prepare and process pairs, and IsConnnected queries the link state.
 */
package com.renvotra.neware.interfaces;

import android.content.Context;

import com.renvotra.neware.model.SitesFromDbModel;

public interface IConnections {
    boolean connect()  throws Exception;

    boolean connectToPanel() throws Exception;

    boolean _prepareConnectToPanel(byte[] panelID, int maxConnectTime, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    void _processConnectToPanel(byte[] cmd);

    boolean _prepareDisconnect();

    void _processDisconnect(byte[] cmd);

    boolean disconnect(SitesFromDbModel site, Context context);

    boolean IsConnnected();
}
