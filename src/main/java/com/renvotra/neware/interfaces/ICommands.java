/*
 * Declares the protocol's command and sub-command byte codes and the contract for building
 * outgoing commands and handling replies. Interface fields are implicitly public static final, so
 * callers read them as compile-time constants. Prepare methods build a command and return a
 * boolean. Process methods take received bytes. Both report through arrays of success and failure
 * callbacks.
 */
package com.renvotra.neware.interfaces;

import com.renvotra.neware.PNNewareCommand;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ICommands {
    /**
     * Main command codes are 0x00 and 0x01, then 0xF0 through 0xFF, with each of the sixteen high
     * values used once.
     */
    public int NEIP_cmdPassThru = 0x00;
    public int NEIP_cmdUNDisconnect = 0x01;
    public int NEIP_cmdConnect = 0xF0;
    public int NEIP_cmdSendUserLabel = 0xF1;
    public int NEIP_cmdKeepAliveRequest = 0xF2;
    public int NEIP_cmdUpploadDownloadConnection = 0xF3;
    public int NEIP_cmdUploadDownloadDisconnection = 0xF4;
    public int NEIP_cmdWebPageConnect = 0xF6;
    public int NEIP_cmdWebPageDisconnect = 0xF7;
    public int NEIP_cmdToggleKeepAlive = 0xF8;
    public int NEIP_cmdReset = 0xF9;
    public int NEIP_cmdSetBaudRate = 0xFA;
    public int NEIP_cmdMulticmd = 0xFB;
    public int NEIP_Cmd_Single_Panel = 0xFC;
    public int NEIP_cmdUnsuppRequest = 0xFD;
    public int NEIP_cmdBootIP = 0xFE;
    public int NEIP_cmdDisconnect = 0xFF;
    /**
     * Though declared out of order, this takes 0xF5, the one slot between 0xF4 and 0xF6.
     */
    public int NEIP_cmdBootLoader = 0xF5;
    /**
     * Sub-command values repeat across groups: 0x00 and 0x01 each appear three times in this
     * block, and 0xDD twice below. A value alone doesn't tell which sub-command it is.
     */
    public int NEIP_scGenericMulticmd = 0x00;
    public int NEIP_scMGSPMultiread = 0x01;
    public int NEIP_scConnectToModule = 0x00;
    public int NEIP_scEnableIO = 0x01;
    public int NEIP_scStartKeepAlive = 0x00;
    public int NEIP_scStopKeepAlive = 0x01;
    public int NEIP_scConnectToPanel = 0x03;
    public int NEIP_scConnectToUnPanel = 0x04;
    public int NEIP_scUNIFIEDsinglepid = 0xDD;
    public int NEIP_scUNIFIEDMultiread = 0xDD;
    public int NEIP_scUNIFIEDMultipid = 0x2F;
    public int NEIP_rawDataSendFromApp = 0x33;
    public int IO_CONTROL_Status_SubCMD = 0x01;
    public  int IO_CONTROL_config_SubCMD = 0x02;

    /**
     * Each response code is its request code with the high bit set, for example 0x09 | 0x80 = 0x89
     * and 0x0D | 0x80 = 0x8D.
     */
    public int IO_CONTROL_SMTP_Config_CMD_Req = 0x09;
    public int IO_CONTROL_SMTP_Config_CMD_Res = 0x89;

    public int IO_CONTROL_EmailAccount_Config_CMD_Req = 0x0A;
    public int IO_CONTROL_EmailAccount_Config_CMD_Res = 0x8A;

    public int IO_CONTROL_IPReceiver_Config_CMD_Req = 0x0B;
    public int IO_CONTROL_IPReceiver_Config_CMD_Res = 0x8B;

    public int IO_CONTROL_IPModule_Config_CMD_Req = 0x0C;
    public int IO_CONTROL_IPModule_Config_CMD_Res = 0x8C;

    public int IO_CONTROL_DNS_Config_CMD_Req = 0x0D;
    public int IO_CONTROL_DNS_Config_CMD_Res = 0x8D;


    public boolean prepareMGSPMultiread(byte[] data, TAction<String>[] actions, TAction<String>[] actions1);

    /**
     * Implementations can fail with an IOException while preparing the command, as well as by
     * returning false.
     */
    public boolean prepareCommand(PNNewareCommand command, int flags, TAction<String>[] success, TAction<String>[] onFail) throws IOException;

    /**
     * This handler takes a ByteBuffer where the handlers below take byte arrays, and it may throw
     * any Exception.
     */
    public void processCommand(ByteBuffer data,TAction<String>[] mOnSuccess, TAction<String>[] mOnFail) throws Exception;

    public void _processGenericMulticmd(byte[] data, TAction<String>[] mOnSuccess, TAction<String>[] mOnFail);

    public void _processMGSPMultiread(byte[] data, TAction<String>[] mOnSuccess, TAction<String>[] mOnFail);
    public boolean prepareGenericMulticmd(byte[] cmd, int pageRead,TAction<String>[] mOnSuccess,TAction<String>[] mOnError);
    public boolean _prepareMulticmd(byte[] cmd, int mode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    void _processMulticmd(byte[] cmd, int mode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

}
