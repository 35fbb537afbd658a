/*
 * Holds mail server, monitoring-centre contact, installer contact and device feature settings as
 * plain fields, each read and written through a getter and setter pair. Nothing here validates or
 * converts values: each setter stores exactly what it receives and each getter returns it
 * unchanged.
 */
package com.renvotra.gold.Models;

public class SettingsModel {

    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without the accessors; strings start null, the int fields start at 0 and booleans start
     * false until a setter runs.
     */
    String SMTPServerName;
    /**
     * No range check is made, so 0 stays the port until setSMTPPort is called, and negative or
     * out-of-range numbers are kept as given.
     */
    int SMTPPort;
    boolean UseTLS;
    String SMTPUserName;
    String SMTPUserPassword;
    String CMSEmailAddress;
    String CMSName;
    String CMSPhoneNumber;
    boolean PMHpolling;
    boolean EmailAlarmsToCMS;
    String InstallerEmailAddress;
    String InstallerPhoneNumber;
    String InstallerName;
    boolean CMSCanVODAfterAlarm;
    /**
     * Any int is accepted, including negatives; the unit of this value is not defined by this
     * class.
     */
    int InstallerAccessTimeLeft;
    boolean pushStatus;

    public boolean isRecordOnMotion() {
        return RecordOnMotion;
    }

    public void setRecordOnMotion(boolean recordOnMotion) {
        RecordOnMotion = recordOnMotion;
    }

    /**
     * Declared after its accessors, which Java allows, so this field is easy to miss when scanning
     * the field block above.
     */
    boolean RecordOnMotion;

    boolean VODLEDStatus;

    public boolean isVODLEDStatus()
    {
        return VODLEDStatus;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; removing it would assign the parameter to itself and leave the
     * field unchanged.
     */
    public void setVODLEDStatus(boolean VODLEDStatus) {
        this.VODLEDStatus = VODLEDStatus;
    }

    public int getInstallerAccessTimeLeft() {
        return InstallerAccessTimeLeft;

    }

    public void setInstallerAccessTimeLeft(int installerAccessTimeLeft) {
        // Here the parameter differs from the field only in the case of its first letter, so no
        // this. is needed; renaming the parameter to InstallerAccessTimeLeft would silently turn
        // this line into a self-assignment.
        InstallerAccessTimeLeft = installerAccessTimeLeft;
    }

    public boolean isPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(boolean pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getSMTPServerName() {
        return SMTPServerName;
    }

    public void setSMTPServerName(String SMTPServerName) {
        this.SMTPServerName = SMTPServerName;
    }

    public int getSMTPPort() {
        return SMTPPort;
    }

    public void setSMTPPort(int SMTPPort) {
        this.SMTPPort = SMTPPort;
    }

    public boolean isUseTLS() {
        return UseTLS;
    }

    /**
     * Same case-difference pattern as setInstallerAccessTimeLeft: useTLS is the parameter and
     * UseTLS is the field.
     */
    public void setUseTLS(boolean useTLS) {
        UseTLS = useTLS;
    }

    public String getSMTPUserName() {
        return SMTPUserName;
    }

    public void setSMTPUserName(String SMTPUserName) {
        this.SMTPUserName = SMTPUserName;
    }

    public String getSMTPUserPassword() {
        return SMTPUserPassword;
    }

    public void setSMTPUserPassword(String SMTPUserPassword) {
        this.SMTPUserPassword = SMTPUserPassword;
    }

    public String getCMSEmailAddress() {
        return CMSEmailAddress;
    }

    public void setCMSEmailAddress(String CMSEmailAddress) {
        this.CMSEmailAddress = CMSEmailAddress;
    }

    public boolean isPMHpolling() {
        return PMHpolling;
    }

    public void setPMHpolling(boolean PMHpolling) {
        this.PMHpolling = PMHpolling;
    }

    public String getCMSPhoneNumber() {
        return CMSPhoneNumber;
    }

    public void setCMSPhoneNumber(String CMSPhoneNumber) {
        this.CMSPhoneNumber = CMSPhoneNumber;
    }

    public String getCMSName() {
        return CMSName;
    }

    public void setCMSName(String CMSName) {
        this.CMSName = CMSName;
    }

    /**
     * Getter and setter follow the bean naming for booleans, is prefix for reading and set prefix
     * for writing, as every boolean field here does.
     */
    public boolean isEmailAlarmsToCMS() {
        return EmailAlarmsToCMS;
    }

    public void setEmailAlarmsToCMS(boolean emailAlarmsToCMS) {
        EmailAlarmsToCMS = emailAlarmsToCMS;
    }

    public String getInstallerEmailAddress() {
        return InstallerEmailAddress;
    }

    public void setInstallerEmailAddress(String installerEmailAddress) {
        InstallerEmailAddress = installerEmailAddress;
    }

    public String getInstallerPhoneNumber() {
        return InstallerPhoneNumber;
    }

    public void setInstallerPhoneNumber(String installerPhoneNumber) {
        InstallerPhoneNumber = installerPhoneNumber;
    }

    public String getInstallerName() {
        return InstallerName;
    }

    public void setInstallerName(String installerName) {
        InstallerName = installerName;
    }

    public boolean isCMSCanVODAfterAlarm() {
        return CMSCanVODAfterAlarm;
    }

    public void setCMSCanVODAfterAlarm(boolean CMSCanVODAfterAlarm) {
        this.CMSCanVODAfterAlarm = CMSCanVODAfterAlarm;
    }
}
