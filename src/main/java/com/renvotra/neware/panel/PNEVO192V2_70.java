package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IUtilityKey;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;

import java.io.IOException;

/**
 * EVO192 from firmware 2.70: after its PGMs come the utility keys, kept in the PGM list as
 * entries that are not PGMs; a utility key is pulsed, not set.
 */
public class PNEVO192V2_70 extends PNEVO192 implements IUtilityKey {

    public static final int ACTION_UTILITY_KEY = 0x87;

    public PNEVO192V2_70(String serialNo, String siteUserId, String siteEmail, Context context, PNNeware_BASE module) throws Exception {
        super(serialNo, siteUserId, siteEmail, context, module);
        for (int i = pgmCount() - utilityKeyCount(); i < pgmCount() && i < _pgms.size(); i++) {
            _pgms.get(i).config().setPGM(false);
        }
    }

    @Override
    public int pgmCount() {
        return super.pgmCount() + utilityKeyCount();
    }

    @Override
    public int utilityKeyCount() {
        return 16;
    }

    /**
     * Utility key n is the PGM entry pgmCount() - utilityKeyCount() + n.
     */
    @Override
    public boolean pulseUtilityKey(Pgm utilityKey, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        int key = utilityKey.index() - (pgmCount() - utilityKeyCount());
        byte[] cmd = new byte[16];
        cmd[0] = 0x40;
        cmd[1] = (byte) cmd.length;
        cmd[2] = (byte) ACTION_UTILITY_KEY;
        cmd[6] = (byte) (key & 0xFF);
        cmd[7] = (byte) (_userId & 0xFF);
        cmd[8] = (byte) ((_userId >> 8) & 0xFF);
        cmd[15] = checksum(cmd, 15);
        try {
            return sendControlCommandEx(wrapForMultiCMD(cmd), mOnSuccess, mOnError);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
