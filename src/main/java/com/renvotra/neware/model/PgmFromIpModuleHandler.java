/*
 * Keeps two Pgm objects for the outputs of an IP module, builds raw command frames for it, and
 * parses its replies back into those objects. The constructor fills the list through
 * allocPgmsArray, taking labels from the data source and EEPROM addresses chosen by panel type.
 * Commands are sent through the module's asyncGenericRawCommand. Replies come in at
 * processCommandForIO, which passes IO configuration to _process_0x0000; that method splits on a
 * sub-command byte into label/timer parsing or state parsing. Parsed labels and delays are saved
 * through the data source, and the caller's success or error action runs at the end.
 */
package com.renvotra.neware.model;

import android.content.Context;
import android.util.Log;

import com.google.common.primitives.Bytes;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.PNDataSource;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.panel.PNEVO;
import com.renvotra.neware.panel.PNEVO192;
import com.renvotra.neware.panel.PNEVOHD;
import com.renvotra.neware.panel.PNEVOHDPlus;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class PgmFromIpModuleHandler {
    /**
     * The order matters, because the reply parsers match blocks to list positions 0 and 1.
     */
    private CopyOnWriteArrayList<Pgm> arrayOfPgmsFromModule = new CopyOnWriteArrayList<>();
    protected PNDataSource dataSource;
    private PNNeware module;


    public PgmFromIpModuleHandler(Context context, PNNeware module, PNDataSource dataSource) {
        this.module = module;

        this.dataSource = dataSource;
        // Must run after module and dataSource are set, since allocPgmsArray reads the panel, the
        // site and the data source.
        allocPgmsArray();
    }

    public void prepareSetPgmOnIpModule(int pgmNumber, TAction<String>[] onSuccessActions, TAction<String>[] onErrorActions) {
        // Sub-command byte 0x02 sits at index 5 and the output number in the last byte; casting
        // the number to a byte keeps only its low eight bits.
        byte commandArray[] = {(byte) 0xDD, 0x00, 0x06, (byte) 0x05, 0x00, (byte) 0x02, (byte) pgmNumber};
        module.asyncGenericRawCommand(commandArray, onSuccessActions, onErrorActions);
    }

    //DD 00 06 04 00 04

    public void prepareGetConfigurationRequest(TAction<String>[] onSuccessActions, TAction<String>[] onErrorActions) {
        byte commandArray[] = {(byte) 0xDD, 0x00, 0x06, (byte) 0x04, 0x00, (byte) 0x04};

        module.asyncGenericRawCommand(commandArray, onSuccessActions, onErrorActions);
    }

    /**
     * Hours, minutes and seconds are split from totalSeconds, so 3725 gives 1, 2 and 5; each is
     * cast to a byte, so only its low eight bits are sent.
     */
    public void prepareSetIoConfiguration(int pgm, String label, int totalSeconds, boolean isTimeEnable, TAction<String>[] onSuccessActions, TAction<String>[] onErrorActions) {
        int hour = totalSeconds / 3600;
        int minute = (totalSeconds / 60) % 60;
        int second = totalSeconds % 60;

        byte[] commandArray = new byte[17];

        byte[] labelBytes = PNLanguageUtil.GetBytes(label);
        commandArray[0] = (byte) 0xDD;
        commandArray[1] = 0x00;
        commandArray[2] = 0x06;
        commandArray[3] = 0x00;
        commandArray[4] = 0x00;
        commandArray[5] = 0x01;
        commandArray[6] = (byte) pgm;
        commandArray[7] = 0x01;
        commandArray[8] = 0x00; //UNKNOWN
        // The timer flag is set only when timing is enabled and the total is above zero; with
        // timing off, the three time bytes below are also sent as zero.
        commandArray[9] = (isTimeEnable && (hour + minute + second) > 0) ? (byte) 0x01 : 0x00;
        commandArray[10] = 0x00; //Unknown
        commandArray[11] = 0x00;
        commandArray[12] = 0x00;
        commandArray[13] = isTimeEnable ? (byte) hour : 0x00;
        commandArray[14] = isTimeEnable ? (byte) minute : 0x00;
        commandArray[15] = isTimeEnable ? (byte) second : 0x00;
        commandArray[16] = (byte) label.length();

        // The label bytes follow the 17-byte header, so the length must be written after this
        // concatenation; for a label encoded as 4 bytes the frame is 21 bytes, and bytes 3 and 4
        // become 0x12 and 0x00.
        commandArray = Bytes.concat(commandArray, labelBytes);
        // Length of the payload after the 3-byte header, low byte then high byte
        commandArray[3] = (byte) (((byte) (commandArray.length - 3)) & 0x00FF);
        commandArray[4] = (byte) (((commandArray.length - 3) & 0xFF00) >> 8);

        module.asyncGenericRawCommand(commandArray, onSuccessActions, onErrorActions);
    }

    /**
     * Parses one block per stored Pgm in list order: byte 0 is not read, byte 1 is the label
     * length, and the label and time data follow. An empty response returns without calling either
     * action. Any exception, such as an index past the end of a short response, calls the error
     * action once, and the outputs handled before it stay updated and saved.
     */
    public void processResponseForIoConfiguration(byte[] response, TAction<String> onSuccessActions, TAction<String> onErrorActions) {

        if (response.length == 0) return;
        try {

            int index;
            for (index = 0; index < arrayOfPgmsFromModule.size(); index++) {

                Pgm pgm = arrayOfPgmsFromModule.get(index);
                byte[] labelBytes = new byte[]{};
                if (response[1] > 0)
                    labelBytes = Arrays.copyOfRange(response, 2, 2 + response[1]);
                // Indexes 5 to 7 of bytes are read as hours, minutes and seconds, and index 8
                // feeds the skip to the next block.
                byte[] bytes = Arrays.copyOfRange(response, response[1] + 2, response.length);
                String label = PNLanguageUtil.GetString(labelBytes);

                pgm.setLabel(PNLanguageUtil.GetBytes(label));

                pgm.timeBase(Pgm.PGMTimeBase.pgmInSec);

                // Delays are stored as a count of seconds under the seconds time base; e.g. bytes
                // 0, 1, 30 give 90 and enable the timer, while three zeros disable it.
                int totalSec = bytes[5] * 60 * 60 + bytes[6] * 60 + bytes[7];

                pgm.delay(totalSec);
                pgm.setTimerEnabled(totalSec > 0);
                // After saving, the response is cut to start at label length + 11 + bytes[8],
                // which is 9 + bytes[8] bytes past the end of the label, so the next pass reads
                // its length at index 1 of the next block.
                dataSource.updatePgm(pgm, module._site);

                // Move on to the next PGM block
                response = Arrays.copyOfRange(response, response[1] + 11 + bytes[8], response.length);

            }
        } catch (Exception e) {
            if (onErrorActions != null) {
                onErrorActions.execute("");
            }
            return;
        }
        if (onSuccessActions != null) onSuccessActions.execute("");
    }

    /**
     * Reads two fixed 6-byte blocks, one per output: enabled flag, state flag, an unread byte,
     * then hours, minutes and seconds left. Input that is too short, or a list with fewer than two
     * outputs, returns without calling either action, and the error action is never used here.
     */
    public void processPgmToggleFromIpModule(byte[] response, TAction<String> onSuccessActions, TAction<String> onErrorActions) {
        //DD 00 02 02 00 00 01 00 00 00 00 00 00 00 00 00 01

        if (response.length < 12 || arrayOfPgmsFromModule.size() < 2) return;

        Pgm pgm1 = arrayOfPgmsFromModule.get(0);
        pgm1.setEnabled(response[0] == 1);
        pgm1.state(response[1] == 1 ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF);

        // Bytes 0, 2, 5 at indexes 3 to 5 give 125 seconds left; Java bytes are signed, so values
        // above 127 read as negative.
        pgm1.setTimeLeft(response[3] * 60 * 60 + response[4] * 60 + response[5], false, null);


        Pgm pgm2 = arrayOfPgmsFromModule.get(1);
        pgm2.setEnabled(response[6] == 1);
        pgm2.state(response[7] == 1 ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF);

        pgm2.setTimeLeft(response[9] * 60 * 60 + response[10] * 60 + response[11], false, null);

        if (onSuccessActions != null) onSuccessActions.execute("");
    }

    private void _process_0x0000(byte[] response, TAction<String> onSuccessActions, TAction<String> onErrorActions) {
        Log.d("parsing", "pgm control for ip module");
        // The response here has already lost the 0xDD and command bytes; input shorter than 4
        // bytes returns without any callback.
        if (response.length < 4) return;

        // Masking with 0x00FF reads the sub-command at index 3 as unsigned, and everything from
        // index 4 on is passed as payload; 0x03 and unknown values produce no parsing and no
        // callback.
        switch (0x00FF & response[3]) {
            case 0x01:  // pgm label / timer configuration
            case 0x04:
                processResponseForIoConfiguration(Arrays.copyOfRange(response, 4, response.length), onSuccessActions, onErrorActions);
                break;

            case 0x02:  // toggle state
                processPgmToggleFromIpModule(Arrays.copyOfRange(response, 4, response.length), onSuccessActions, onErrorActions);
                break;
            case 0x03:  // set zone
                break;
        }
    }

    public void processCommandForIO(byte[] response, TAction<String> onSuccessActions, TAction<String> onErrorActions) {
        Log.d("parsing", "pgm control for ip module");

        // Frames must start with 0xDD and hold at least a command byte; anything else, null
        // included, is dropped without calling either action.
        if (response == null || response.length < 2 || response[0] != (byte) 0xDD) return;

        byte command = response[1];
        byte[] bytes = Arrays.copyOfRange(response, 2, response.length);

        // Only command 0x00 is parsed; 0x02, 0x04 and any other command are ignored.
        switch (0x00FF & command) {
            case 0x00: // IO configuration
                _process_0x0000(bytes, onSuccessActions, onErrorActions);
                break;

            case 0x02:
                break;
            case 0x04:

                break;
        }
    }

    /**
     * Builds outputs 32 and 33 in that order, so list position 0 is output 32. A failure while
     * loading a label or addresses is printed and the Pgm is still added, which keeps the list at
     * two entries.
     */
    void allocPgmsArray() {
        for (int index = 0; index < 2; index++) {
            int pgmIndex = index + 32;
            Pgm pgm = new Pgm(module._panel, pgmIndex, getPgmEeproAddress(pgmIndex), true);
            try {
                // If a label is stored for this site, user and index, it replaces the new Pgm's
                // label; the lookup is made once for the check and again for the value.
                if (dataSource.getPgmForSiteAndIndex(module._site.getSiteUserId(), module._site.getSiteEmailId(), pgmIndex) != null)
                    pgm.setLabel(PNLanguageUtil.GetBytes(dataSource.getPgmForSiteAndIndex(module._site.getSiteUserId(), module._site.getSiteEmailId(), pgmIndex).getLabel()));
                // The zone assignment and fail-delay addresses use slot 32 or 33 on PNEVO panels
                // and slot 16 or 17 on other panels.
                pgm.setZoneAssignedEepromAddress(((IPanel) module._panel).getPgmZoneAssignmentFromEepromAddress((module._panel instanceof PNEVO ? 32 : 16) + index));
                pgm.setZoneFailDelayAddress(((IPanel) module._panel).getPgmZoneAssignmentFailDelay((module._panel instanceof PNEVO ? 32 : 16) + index));
            } catch (Exception e) {
                e.printStackTrace();
            }
            arrayOfPgmsFromModule.add(pgm);
        }
    }

    /**
     * Panel types with their own base use a 32-byte stride, so on PNEVOHD index 32 gives 28832 +
     * 1024 = 29856. Other panels use 528 plus 32 for each pair of indexes, so 32 and 33 both give
     * 528 + 16 * 32 = 1040. PNEVOHDPlus is tested before PNEVOHD, so a panel matching both gets
     * 28840.
     */
    private int getPgmEeproAddress(int index) {

        int baseAddress = 528;
        if (module._panel instanceof PNEVOHDPlus) {

            baseAddress = 28840;

        } else if (module._panel instanceof PNEVOHD) {
            baseAddress = 28832;

        } else if (module._panel instanceof PNEVO192) {
            baseAddress = 28796;
        }

        if (module._panel instanceof PNEVOHDPlus || module._panel instanceof PNEVOHD || module._panel instanceof PNEVO192)
            return baseAddress + 32 * index;

        baseAddress = index / 2 * 32;
        return baseAddress + 528;
    }

    public CopyOnWriteArrayList<Pgm> getArrayOfPgmsFromModule() {
        return arrayOfPgmsFromModule;
    }

    public void setArrayOfPgmsFromModule(CopyOnWriteArrayList<Pgm> arrayOfPgmsFromModule) {
        this.arrayOfPgmsFromModule = arrayOfPgmsFromModule;
    }
}
