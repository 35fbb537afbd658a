/*
 * SP7000 variant with pgm timers. prepareSystemStatusCommandArray adds two reads to the status
 * list whenever the block counter has changed since the last call. Those reads use the 0x08C0 and
 * 0x0884 blocks that setPgmTimer rewrites. setPgmTimer updates the local pgm and starts two
 * independent threads. One rewrites the option byte block and one rewrites the timer block, each
 * by reading, patching one byte and writing back with prepare_MGSP_4_80_. Only the timer thread
 * reports to the caller.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNSP7000V6_50 extends PNSP7000V5_20
{
    public PNSP7000V6_50(String dealerPin, Context context, PNNeware_BASE neware) throws IOException {
        super(dealerPin, context, neware);
    }

    /**
     * Last block counter seen. It is updated on every call, so the longer list is sent once per
     * change.
     */
    int bcValue;
    @Override
    byte[] prepareSystemStatusCommandArray()
    {
        byte[] statusCommands;
        // The longer list adds two entries, carrying addresses 0x08C0 and 0x0884, before the final
        // command.
        if(bcValue != blockCounterValue(0))
            statusCommands = new byte[] { 0x20, (byte)0x80, (byte)0x07, 0x20, (byte)0x80, (byte)0x00,
                                          0x20, (byte)0x80, (byte)0x01, 0x20, (byte)0x80, (byte)0x02,
                                          0x10, 0x08, (byte)0xc0,0x10, 0x08, (byte)0x84,
                                          0x20, (byte)0x80, (byte)0x08};
        else
            statusCommands = new byte[]{0x20, (byte)0x80, (byte)0x07, 0x20, (byte)0x80, (byte)0x00,
                    0x20, (byte)0x80, (byte)0x01, 0x20, (byte)0x80, (byte)0x02, 0x20, (byte)0x80, (byte)0x08};
        bcValue = blockCounterValue(0);
        return statusCommands;
    }
    @Override
    public boolean setPgmTimer(final int pgmIndex, final boolean isPgmTimerEnabled, int timerInSeconds, final boolean sendNewSystemStatusCommand, final TAction<String> goodResponse, final TAction<String> badResponse)
    {

        // Indexes above 15 write no timer. They only send the new control command.
        if(pgmIndex > 15)
        {
            // Returns true without touching option or timer bytes.
            sendNewControlCommandFor6_90_Panels(pgmIndex, sendNewSystemStatusCommand);
            return true;
        }


        // The request is 0x20 plus address 0x0884, the option byte block indexed by pgm number.
        final ByteArrayOutputStream multiReadPgmOptStream = new ByteArrayOutputStream();
        multiReadPgmOptStream.write(0x20);
        multiReadPgmOptStream.write(0x08);
        multiReadPgmOptStream.write(0x84);

        byte optionByte;
        if(pgmIndex > 15) // Pgm on the IP module
            optionByte  = (_module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex - 32)).getOptionByte();
        else
            optionByte = _pgms.get(pgmIndex).getOptionByte();

        // Timer values above 255 seconds are stored in minutes, flagged by bit 0 of the option byte
        final byte firstOptionByte;
        // For example, 300 s sets bit 0 and becomes 5, because 300/60 = 5. The division is
        // integer, so 299 s stays in seconds and 330 s becomes 5.
        if(timerInSeconds > 255)
            { firstOptionByte = (byte)(optionByte | 0x01);
              timerInSeconds /= 60;
            }
        else
            { firstOptionByte = (byte)(optionByte & ~0x01); }



        TAction<Object> []goodReadOptions = new TAction[]
                {
                        new TAction<Object>()
                        {
                            @Override
                            public void execute(Object responseData) {
                                if (responseData instanceof byte[])
                                {

                                    ((byte[]) responseData)[pgmIndex] = firstOptionByte;

                                    try {
                                        // The patched option block is written back at 0x0884. A
                                        // write error is only printed and does not reach the
                                        // callbacks.
                                        byte[] bufToComputeOptionAddress = prepare_MGSP_6_((short) 0x0884, (byte[]) responseData);
                                        byte[] bufToComputeOptionAddressCmd  = prepare_MGSP_4_80_();

                                        byte[] cmdStream = new byte[wrapForMultiCMD(bufToComputeOptionAddress).length +
                                                                    wrapForMultiCMD(bufToComputeOptionAddressCmd).length];

                                        System.arraycopy(wrapForMultiCMD(bufToComputeOptionAddress), 0, cmdStream, 0, wrapForMultiCMD(bufToComputeOptionAddress).length);
                                        System.arraycopy(wrapForMultiCMD(bufToComputeOptionAddressCmd), 0, cmdStream, (wrapForMultiCMD(bufToComputeOptionAddress).length), wrapForMultiCMD(bufToComputeOptionAddressCmd).length);

                                        sendControlCommand(cmdStream, null, null);

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } };
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A failed option read is not reported to the caller. It only copies the module
                // error into _error.
                if(!_module.mgspMultiread(multiReadPgmOptStream.toByteArray(),goodReadOptions,null))
                    _error = _module._error;
            }
        }).start();

        // The request is 0x20 plus address 0x08C0, the timer block indexed by pgm number.
        final ByteArrayOutputStream multiReadPgmStataicConfigurationStream = new ByteArrayOutputStream();
        multiReadPgmStataicConfigurationStream.write(0x20);
        multiReadPgmStataicConfigurationStream.write(0x08);
        multiReadPgmStataicConfigurationStream.write(0xC0);
        // The local pgm gets the converted value, which is minutes when the input was over 255
        // seconds.
        _pgms.get(pgmIndex).delay(timerInSeconds);
        _pgms.get(pgmIndex).setTimerEnabled(isPgmTimerEnabled);
        // Resetting the stored block counter value is meant to make the next status request differ
        // from bcValue, so it rereads the two blocks.
        setBlockCounterValue(-1, 0);
        final int finalTime = timerInSeconds;
        // A one-element array lets the callback report a failed write to the thread that decides
        // which callback runs.
        final boolean[] timerWriteFailed = new boolean[1];


        TAction<Object>   []goodReadTimers = new TAction[]{
                        new TAction<Object>()
                        {
                            @Override
                            public void execute(Object responseData)
                            {
                                if (responseData instanceof byte[])
                                {
                                    // A disabled timer writes 0 for this pgm instead of the
                                    // converted value.
                                    try {
                                    ((byte[]) responseData)[pgmIndex] = (byte) (isPgmTimerEnabled ? finalTime : 0);

                                    byte[] bufToComputeTimerAddress = prepare_MGSP_6_((short) 0x08C0, (byte[]) responseData);
                                    byte[] bufToComputerTimerAddressCmd = prepare_MGSP_4_80_();
                                    byte[] cmdStream = new byte[wrapForMultiCMD(bufToComputeTimerAddress).length +
                                                                wrapForMultiCMD(bufToComputerTimerAddressCmd).length];

                                    System.arraycopy(wrapForMultiCMD(bufToComputeTimerAddress), 0, cmdStream, 0, wrapForMultiCMD(bufToComputeTimerAddress).length);
                                    System.arraycopy(wrapForMultiCMD(bufToComputerTimerAddressCmd), 0, cmdStream, (wrapForMultiCMD(bufToComputeTimerAddress).length), wrapForMultiCMD(bufToComputerTimerAddressCmd).length);

                                    sendControlCommand(cmdStream, null, null);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    timerWriteFailed[0] = true;
                                }

                            }
                            }
                        }};

        // Runs independently of the option write thread, so the two writes may reach the panel in
        // either order. Only this read and its write drive the callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A failed read sends badResponse, as does a failed write flagged by the callback.
                // Otherwise goodResponse runs.
                if (!_module.mgspMultiread(multiReadPgmStataicConfigurationStream.toByteArray(), goodReadTimers, null))
                {
                    _error = _module._error;
                    badResponse.execute("");
                }
                else if (timerWriteFailed[0])
                    badResponse.execute("");
                else
                    goodResponse.execute("");
            }
        }).start();
        return true;
    }

    @Override
    public boolean supportsPgmTimers()
    {
        return true;
    }
    @Override
    public int pgmCount()
    {
        // Same count as PNSP7000V5_20.
        return 16; }
    }
