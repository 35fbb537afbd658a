/*
 * Drives a panel with 32 PGM outputs on top of the PNEVO192V2_80 driver, adding PGM status reads,
 * PGM on/off control, label writes and timer writes. The constructor marks every PGM as a disabled
 * PGM with an unknown label block counter, then appends two status reads to the initial command
 * buffer `_mc`. After the parent's status read, readSystemStatus queues an extra status read and
 * label reads for enabled PGMs whose block counter changed. It sends them in one genericMultiread
 * call. The setters build frames, wrap them for multi-command transport and send them.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.Pgm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class PNEVO192V4_75 extends PNEVO192V2_80 {

    /**
     * Recomputed on each readSystemStatus call while false, from the enabled flags of PGMs 16 to
     * 31; when true it queues the 0x3A status read and is reset to false in the same call.
     */
    boolean userHasMoreZan21PGMs = false;

    public PNEVO192V4_75(String ip, String port, String serialNum, Context context, PNNeware_BASE module) throws Exception {
        super(ip, port, serialNum, context, module);
//      reflect PGM as PGM
        for (Pgm pgm : _pgms) {
            pgm.config().setPGM(true);
            pgm.setEnabled(false);
            // -1 is the cached label block counter that readSystemStatus compares with
            // pgmBlockCounter to decide whether a label must be read.
            pgm.config().setLabelBC(-1);
        }
        // append the PGM status reads to the initial command list
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The existing `_mc` bytes are written first, so the PGM status reads run after the
        // parent's initial commands.
        bos.write(_mc);
        this.prepare_EVO_Read_PGMStatus().writeTo(bos);
        // This is the same 0x3A read that readSystemStatus adds later when a PGM from index 16
        // upward is enabled.
        byte[] cmp = prepare_EVO_5_(0x3A, 0x40, true, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        _mc = bos.toByteArray();
    }

    /**
     * Builds a 19-byte PGM control frame and returns null for a null PGM. Bytes 6 to 13 carry a
     * 64-bit little-endian mask with only the PGM's bit set, and byte 14 carries the status. Bytes
     * 3 to 5 and 17 stay zero. For PGM index 10 the mask is 0x400, so only cmp[7] is 0x04.
     */
    byte[] prepare_EVO_4_(Pgm pgm, int status) {
        if (pgm == null) {
            Log.e("Error", "EVO_4_: Invalid pgm");
            return null;
        }
        byte[] cmp = new byte[19];
        cmp[0] = 0x40;
        cmp[1] = 0x13;
        cmp[2] = 0x06;
        // A long shift uses only the low six bits of the count, so the index must be below 64;
        // with 32 PGMs the bit falls in bytes 6 to 9.
        long pgmBitField = 1l << pgm.index();
        for (int i = 0; i < 8; ++i) {
            cmp[i + 6] = (byte) ((pgmBitField >> (8 * i)) & 0xFF);
        }
        cmp[14] = (byte) status;
        cmp[15] = 0;
        cmp[16] = 0;
        // The checksum covers bytes 0 to 17 and goes in the last byte.
        cmp[18] = checksum(ArraysEx.copyOfRange(cmp, 0, 18), 18);
        return cmp;
    }


    /**
     * Reads 0x40 bytes starting at the PGM's label EEPROM address; the index must be valid for
     * `_pgms`.
     */
    public ByteArrayOutputStream _prepare_EVO_Read_PgmData(int index) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] cmp = prepare_EVO_5_(_pgms.get(index).labelEepromAddress(), 0x40, false, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_PGMStatus() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Replaces the parent's status read with a 0x40-byte read at 0x39.
        byte[] cmp = prepare_EVO_5_(0x39, 0x40, true, false).toByteArray();
        appendCommand(cmp).writeTo(bos);
        return bos;
    }

    @Override
    public boolean readSystemStatus() {
        try {
            if (!super.readSystemStatus())
                return false;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The scan covers indices 16 up to pgmCount(), so any enabled PGM in that range turns
            // the flag on.
            if (!userHasMoreZan21PGMs) {
                for (int i = 16; i < pgmCount(); ++i) {
                    userHasMoreZan21PGMs |= _pgms.get(i).isEnabled();
                }
            }

            if (userHasMoreZan21PGMs) {
                byte[] cmp = prepare_EVO_5_(0x3A, 0x40, true, false).toByteArray();
                this.appendCommand(cmp).writeTo(bos);
                // Clearing it here makes the next call scan again instead of repeating the read
                // forever.
                userHasMoreZan21PGMs = false;
            }

            int cnt = 0;
            // Only even indices are checked, and cnt rises by 2 per queued read. The loop
            // therefore stops after ten label reads in one call.
            for(int i = 0; i < pgmCount() && cnt < 20; i +=2){
                // skip PGMs whose label block is unchanged
                if (pgmBlockCounter(i) == _pgms.get(i).labelBC()){
                    continue;
                }
                if((_pgms.get(i).isEnabled())){
                    _prepare_EVO_Read_PgmData(i).writeTo(bos);
                    cnt+=2;
                }
            }
            // Nothing is sent when no read was queued; on failure the module's error is copied
            // into `_error`.
            if(bos.size() > 0 && !_module.genericMultiread(bos.toByteArray(), null, null)){
                _error = _module._error;
                return false;
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Status 1 becomes 0x3 and any other value becomes 0x01 in the frame. The method returns true
     * even when an IOException is caught.
     */
    @Override
    public boolean setPgm(int index, int status, TAction<String>[] success, TAction<String>[] error) {
        try {
            Pgm pgm = _pgms.get(index);
            if (status == 1)
                status = 0x3;
            else
                status = 0x01;
            byte[] mc = prepare_EVO_4_(pgm, status);
            sendControlCommand(wrapForMultiCMD(mc), success, error);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean setPgmMulti(int[] index, int[] status, TAction<String>[] success, TAction<String>[] error) {
        // The index and status arrays are read pair by pair, so status must be at least as long as
        // index. All wrapped frames are concatenated and sent in one asynchronous call.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int i = 0; i < index.length; ++i) {
            try {
                Pgm pgm = _pgms.get(index[i]);
                bos.write(wrapForMultiCMD(prepare_EVO_4_(pgm, (status[i] == 1 ? 0x3 : 0x1))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        _sendAsyncControlCommandEx(bos.toByteArray(), success, error);
        return true;
    }

    @Override
    public boolean setPgm(int index, byte[] status, TAction<String>[] success, TAction<String>[] error) {
        // The parent's setPgm runs first with null callbacks; only the label write below reports
        // to success and error.
        super.setPgm(index, status, null, null);
        byte data[] = new byte[16];
        // The label is padded with spaces (0x20) to 16 bytes, and longer input is cut at 16. For
        // example, "Gate" becomes those four bytes followed by twelve spaces.
        Arrays.fill(data, (byte) 0x20);
        for (int i = 0; i < status.length; ++i) {
            if (i >= 16)
                break;
            data[i] = status[i];
        }
        try {
            Pgm pgm = _pgms.get(index);
            // The label text is written 6 bytes into the PGM's label block.
            ByteArrayOutputStream bos = prepare_EVO_6_(pgm.labelEepromAddress() + 6, false, data);
            byte[] cmp = bos.toByteArray();
            cmp = wrapForMultiCMD(cmp);
            sendControlCommand(cmp, success, error);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public boolean setPgmTimer(int pgmIndex, boolean enable, int timeInSec, boolean invert, TAction<String> success, TAction<String> error) {
        byte optionByte;
        // Indices above 31 address I/O module PGMs at position pgmIndex - 32 in the module's list.
        if(pgmIndex > 31) {
            Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            optionByte = pgm.getOptionByte();
        }else {
            optionByte = _pgms.get(pgmIndex).getOptionByte();
        }
        // The time base follows the size of the value. Up to 255 s it is counted in seconds, above
        // that in minutes, and above 15300 s (3600 * 255 / 60) in hours.
        int max255Sec = (timeInSec > 255) ? 1 : 0;
        int max3Hour = (timeInSec > 3600 * 255 / 60) ? 1 : 0;
        // 0x93 clears bits 0, 1, 4 and 7, the bits set below, and keeps the other option bits.
        optionByte &= ~0x93;
        optionByte |= enable ? 0x01 : 0x00;  //bit 0 state
        optionByte |= max255Sec << 1;        //bit 1
        optionByte |= max3Hour << 4;         //bit 4
        optionByte |= invert ? (0x1 << 7) : 0;
        // For 600 s: max255Sec = 1 and max3Hour = 0, so value = 10 minutes and only bit 1 is set.
        // For 20000 s both flags are 1, so value = 5 hours and bits 1 and 4 are set.
        int value = max3Hour != 0 ? timeInSec / 3600 : max255Sec != 0 ? timeInSec / 60 : timeInSec;
        byte data[] = new byte[]{(byte) value, optionByte};
        try {
            Pgm pgm;
            int optionByteAddress;
            if(pgmIndex > 31) {
                pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
                optionByteAddress = pgm.labelEepromAddress()+30;
            }else {
                pgm = _pgms.get(pgmIndex);
                optionByteAddress = pgm.labelEepromAddress() + 30;
            }

            // The two bytes land at label address + 30 (value) and + 31 (option byte).
            ByteArrayOutputStream bos = prepare_EVO_6_(optionByteAddress, false, data);
            byte[] cmp = bos.toByteArray();
            cmp = wrapForMultiCMD(cmp);
            sendControlCommand(cmp, new TAction[]{success}, new TAction[]{error});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The cache is updated once the write is sent; module PGMs only get the invert flag.
        if(pgmIndex > 31){
            Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            pgm.setZoneReverseStatus(invert);
        }else {
            _pgms.get(pgmIndex).setTimerEnabled(enable);
            // The delay is taken from the byte actually written, read as unsigned.
            _pgms.get(pgmIndex).delay((data[0] & 0xFF));
            // Hours take precedence over minutes, matching the value chosen above.
            Pgm.PGMTimeBase base =  Pgm.PGMTimeBase.pgmInSec;
            if (max3Hour != 0) {
                base = Pgm.PGMTimeBase.pgmInHour;
            } else if (max255Sec != 0) {
                base = Pgm.PGMTimeBase.pgmInMin;
            }
            _pgms.get(pgmIndex).timeBase(base);
            _pgms.get(pgmIndex).setZoneReverseStatus(invert);
        }
        return true;
    }

    @Override
    protected int getPgmEeproAddress(int pgmIndex) {
        // PGM blocks are 32 bytes apart from 0x707C; for example, index 2 gives 0x70BC.
        return pgmIndex * 32 + 0x707C;
    }

    @Override
    public int pgmCount() {
        return 32;
    }

    @Override
    public boolean supportsPgmTimers() {
        return true;
    }

}
