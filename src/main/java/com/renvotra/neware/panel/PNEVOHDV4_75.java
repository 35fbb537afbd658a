/*
 * Extends PNEVOHD with 32 PGM outputs, PGM timers and PGM labels. The constructor appends two PGM
 * status reads to the _mc buffer, and readSystemStatus adds reads for the second status block and
 * for changed labels. Setters build 19-byte on/off commands with prepare_EVO_4_ or EEPROM writes
 * with prepare_EVO_6_. In setPgmTimer, indexes above 31 refer to the IP module's PGMs, offset by
 * 32.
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

public class PNEVOHDV4_75 extends PNEVOHD {
    /**
     * Recomputed on every readSystemStatus call: it is set from PGMs 16-31 and cleared right after
     * use. As a result, the second status read is queued only while one of those PGMs is enabled.
     */
    boolean userHasMoreThan16PGMs = false;

    public PNEVOHDV4_75(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer,userIpAddress, ipRelayAddress, context, module);
        // Every PGM starts disabled with label block counter -1. readSystemStatus therefore
        // requests a label only after its PGM is enabled and the panel's block counter differs
        // from -1.
        for (Pgm pgm : _pgms) {
            pgm.config().setPGM(true);
            pgm.setEnabled(false); 
            pgm.config().setLabelBC(-1);
        }

        ByteArrayOutputStream moreThan16pgmRemote = new ByteArrayOutputStream();

        // The bytes already in _mc stay at the front and the two status reads follow; the combined
        // buffer then replaces _mc.
        moreThan16pgmRemote.write(_mc);
        // read PGM status for the first 16
        prepare_EVO_Read_PGMStatus().writeTo(moreThan16pgmRemote);

        // read PGM status for the second 16
        appendCommand(prepare_EVO_5_(58, 64, true, false))
                .writeTo(moreThan16pgmRemote);

        _mc = moreThan16pgmRemote.toByteArray();
    }

    @Override
    public int pgmCount() {
        return EVO_192_V7_PGM_16_31_COUNT;
    }

    @Override
    public boolean supportsPgmTimers() {
        return true;
    }

    /**
     * State 1 maps to action byte 0x03, and any other value maps to 0x01. True is returned even
     * when writing the stream throws IOException.
     */
    @Override
    public boolean setPgm(int pgmIndex, int pgmState, TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(wrapForMultiCMD(prepare_EVO_4_(_pgms.get(pgmIndex), (1 == pgmState) ? 0x03 : 0x01)));
            sendControlCommand(stream.toByteArray(), startingProgress, endingProgress);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Bytes 6-13 hold a 64-bit little-endian mask with only the PGM's bit set, byte 14 holds the
     * action, and byte 18 holds a checksum of bytes 0-17. For index 10 the mask is 0x400, so byte
     * 7 is 0x04. A null PGM gives null.
     */
    byte[] prepare_EVO_4_(Pgm pgm, int pgmState) {
        Log.d("", "[prepare_EVO_4_]");
        if (pgm == null) {
            Log.e("Error", "EVO_4_: Invalid pgm");
            return null;
        }
        int index = pgm.index();
        final int MY_COMMAND_LINE_SIZE = 19;
        final byte MY_COMMAND_IO_ZONES = (byte) 0x40;
        byte command[] = new byte[MY_COMMAND_LINE_SIZE];

        command[0] = MY_COMMAND_IO_ZONES;
        command[1] = MY_COMMAND_LINE_SIZE;
        command[2] = 0x06;

        // Java masks a long shift count to 0-63, so an index of 64 or more would set the bit for
        // index minus 64.
        long mask = 1L << index;
        for (int i = 0; i < 64 / Byte.SIZE; i++) {
            byte b = (byte) ((mask >> (i * Byte.SIZE) & 0xFF));
            command[i + 6] = b;
        }

        command[14] = (byte) pgmState;
        command[15] = (byte) 0x00;
        command[16] = (byte) 0x00;

        int checkSumPos = MY_COMMAND_LINE_SIZE - 1;
        command[checkSumPos] = PNPanel.checksum(ArraysEx.copyOfRange(command, 0, checkSumPos), checkSumPos);

        return command;
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_PGMStatus() throws Exception {
        ByteArrayOutputStream my_command = new ByteArrayOutputStream();

        ByteArrayOutputStream command = prepare_EVO_5_(57, 64, true, false);

        appendCommand(command).writeTo(my_command);
        Log.d("status_request", "pgm 1 - 21");
        return my_command;
    }

    /**
     * Returned by pgmCount, this bounds the PGM loops here and in PNEVOHDV6_90.
     */
    static final int EVO_192_V7_PGM_16_31_COUNT = 32;

    /**
     * Runs the parent status read first and stops if it fails. The extra reads then go out in one
     * genericMultiread call; on failure the module's error is copied and false is returned. With
     * nothing to send, the result is true.
     */
    @Override
    public boolean readSystemStatus() {
        try {
            if (!super.readSystemStatus()) {
                return false;
            }
            ByteArrayOutputStream _versionCMD = new ByteArrayOutputStream();

            if (!userHasMoreThan16PGMs) {
                for (int i = 16; i < pgmCount(); i++) {
                    userHasMoreThan16PGMs |= _pgms.get(i).isEnabled();
                }
            }
            if (userHasMoreThan16PGMs) {
                appendCommand(prepare_EVO_5_(58, 64, true, false)).writeTo(_versionCMD);
                userHasMoreThan16PGMs = false;
            }

            // read the labels of up to 10 pgm pairs whose block counter changed
            int pgmLabletCount = 0;

            int PGM_COUNT = pgmCount();
            for (int pgmIndex = 0; pgmIndex < PGM_COUNT; pgmIndex += 2) {
                // Only even indexes are tested, using that PGM's block counter, labelBC and
                // enabled flag. Pairs beyond the limit wait for a later call.
                if ((pgmLabletCount < 20) && pgmBlockCounter(pgmIndex) != _pgms.get(pgmIndex).labelBC() && _pgms.get(pgmIndex).isEnabled()) {
                    _prepare_EVO_Read_PgmData(pgmIndex).writeTo(_versionCMD);
                    pgmLabletCount += 2;
                }
            }

            if (_versionCMD.size() > 0 && !_module.genericMultiread(_versionCMD.toByteArray(), null, null)) {
                _error = _module._error;
                return false;
            }

            return true;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected int getPgmEeproAddress(int index) {
        // This is the same 32-byte stride from 28832 as PNEVOHD; index 5 gives 28992.
        return 28832 + index * 32;
    }

    public ByteArrayOutputStream _prepare_EVO_Read_PgmData(int pgmIndex) throws Exception 
    {
        Log.d("", "[prepare_EVO_Read_AreaPgmData");
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int pgmLabelEepromAddress = _pgms.get(pgmIndex).labelEepromAddress() ;
        ByteArrayOutputStream pgmCMD = prepare_EVO_5_(pgmLabelEepromAddress, 64, false, false);
        appendCommand(pgmCMD).writeTo(result);

        Log.d("PGM", "prepare_EVO_Read_PgmData: address = 0x" + Integer.toHexString(pgmLabelEepromAddress) + "Index = " + pgmIndex);

        return result;
    }

    /**
     * Concatenates one wrapped command per entry and sends them all in one asynchronous call, so
     * pgmsState must be at least as long as pgmsIndex. An IOException drops only that entry, and
     * true is returned regardless.
     */
    @Override
    public boolean setPgmMulti(int[] pgmsIndex, int pgmsState[], TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        ByteArrayOutputStream pgms = new ByteArrayOutputStream();
        for (int i = 0; i < pgmsIndex.length; i++) {
            try {
                Pgm pgm = _pgms.get(pgmsIndex[i]);
                pgms.write(wrapForMultiCMD(prepare_EVO_4_(pgm, (1 == pgmsState[i]) ? 0x03 : 0x01)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        _sendAsyncControlCommandEx(pgms.toByteArray(), startingProgress, endingProgress);
        return true;

    }

    /**
     * First calls the parent's setPgm with the same label, then writes the 16-byte space-padded
     * label at the PGM's label address plus 6. Always returns true.
     */
    @Override
    public boolean setPgm(int index, byte[] label, TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        super.setPgm(index, label, startingProgress, endingProgress);

        byte labelTemp[] = new byte[16];
        java.util.Arrays.fill(labelTemp, (byte) 0x20);    // clear label

        for (int i = 0; i < label.length && i < 16; ++i) {
            labelTemp[i] = label[i];
        }

        try {
            int addressOffset = 6;

            ByteArrayOutputStream areaCMD = prepare_EVO_6_(_pgms.get(index).labelEepromAddress() + addressOffset, false, labelTemp);
            sendControlCommand(wrapForMultiCMD(areaCMD.toByteArray()), startingProgress, endingProgress);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Writes two bytes at the PGM's label address plus 30: the delay, then the option byte that
     * PNEVOHDV6_90 reads back at plus 31. Returns false only when building or sending the write
     * throws, and the local model changes only after a send that did not throw.
     */
    @Override
    public boolean setPgmTimer(int pgmIndex,
                               boolean timerActive,
                               int delay,
                               boolean zoneReverse,
                               TAction<String> startingProgress,
                               TAction<String> endingProgress)
    {
        byte option;
        if(pgmIndex > 31)
        {
            option = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).getOptionByte();
        }
        else
        {
            option = _pgms.get(pgmIndex).getOptionByte();
        }

        final int MAX_BYTE_VALUE_FOR_DELAY = 255;
        final int MAX_DELAY_VALUE = 15300;

        // Clean
        byte mask = (byte) 0xFF;
        // Clears bits 7, 4, 1 and 0 (mask 0x6C) and keeps the option's other bits.
        byte[] bytesToRemove = {7, 4, 1, 0};
        for (byte removeBit : bytesToRemove) mask &= ~(1 << removeBit);
        option &= mask;

        // A delay of 600 sets bit 1, becomes 10 and uses pgmInMin. A delay of 20000 sets bits 1
        // and 4, becomes 5 (20000 / 3600) and uses pgmInHour. Up to 15300 the minute value fits
        // one byte, since 15300 / 60 is 255.
        int isMSEC = delay > MAX_BYTE_VALUE_FOR_DELAY ? 1 : 0;
        int isMin = delay > MAX_DELAY_VALUE ? 1 : 0;

        // Set bits
        int[] bits = {(timerActive ? 1 : 0), (isMSEC), (isMin), (zoneReverse ? 1 : 0)};
        byte[] positions = {0, 1, 4, 7};

        for (int i = 0; i < bits.length; i++)
            option = (byte) (option | (bits[i] << positions[i]));

        byte data[] = new byte[2];
        if(isMin == 1)
        {
            delay = (delay / 3600);
        }
        else if (isMSEC == 1)
        {
            delay = (delay / 60);
        }

        data[0] = (byte) delay;
        data[1] = option;

        try 
        {
            int addresse;
            if(pgmIndex > 31)
            {
                addresse = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32).labelEepromAddress();
            }
            else
            {
                addresse = _pgms.get(pgmIndex).labelEepromAddress();
            }
            int addr = addresse + 30;
            ByteArrayOutputStream autoArmCMD = prepare_EVO_6_(addr, false, data);
            sendControlCommand(wrapForMultiCMD(autoArmCMD.toByteArray()), new TAction[]{startingProgress}, new TAction[]{endingProgress});

        }catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        // For module PGMs only the reverse flag is stored locally; timer, delay and time base are
        // kept only for the panel's own PGMs.
        if(pgmIndex > 31)
        {
            Pgm pgm = _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32);
            pgm.setZoneReverseStatus(zoneReverse);
        }
        else
        {
            _pgms.get(pgmIndex).setTimerEnabled(timerActive);
            _pgms.get(pgmIndex).delay(data[0] & 0xFF);
            _pgms.get(pgmIndex).timeBase(isMin == 1 ? Pgm.PGMTimeBase.pgmInHour : (isMSEC == 1 ? Pgm.PGMTimeBase.pgmInMin : Pgm.PGMTimeBase.pgmInSec));
            _pgms.get(pgmIndex).setZoneReverseStatus(zoneReverse);

        }
        return true;
    }
}
