/*
 * Plain data holder for one user's account record: numeric ids, a label, contact details, and
 * flags for alarm, code, login notification, blocked and CMS status. The no-argument constructor
 * leaves ints at 0, Strings null and booleans false, so values come from the setters. The full
 * constructor fills every field at once.
 */
package com.renvotra.gold.Models;

public class UsersModel
{


    private boolean AlarmEnabled;

    private int CPUserID;

    private String CPUserLabel;

    private boolean CodeEnabled;

    private String Email;

    private boolean NotifyMasterOnLogin;

    private String PhoneNo;

    private int ServerUserProfileID;

    private boolean UserBlocked;
    /**
     * No setter exists for this flag, so only the full constructor can make it true; an instance
     * built with the no-argument constructor always reports false.
     */
    private boolean CMSUser;

    private int UserID;

    private String UserName;


    public UsersModel() {}


    /**
     * Field names are capitalised, so most assignments need no "this."; the three parameters with
     * the same name as their field (CPUserID, CPUserLabel, CMSUser) do, or they would assign the
     * parameter to itself.
     */
    public UsersModel(boolean alarmEnabled, int CPUserID, String CPUserLabel, boolean codeEnabled, String email, boolean notifyMasterOnLogin, String phoneNo, int serverUserProfileID, boolean userBlocked, boolean CMSUser, int userID, String userName) {
        AlarmEnabled = alarmEnabled;
        this.CPUserID = CPUserID;
        this.CPUserLabel = CPUserLabel;
        CodeEnabled = codeEnabled;
        Email = email;
        NotifyMasterOnLogin = notifyMasterOnLogin;
        PhoneNo = phoneNo;
        ServerUserProfileID = serverUserProfileID;
        UserBlocked = userBlocked;
        this.CMSUser = CMSUser;
        UserID = userID;
        UserName = userName;
    }


    public boolean isAlarmEnabled() {
        return this.AlarmEnabled;
    }

    public void setAlarmEnabled(boolean value) {
        this.AlarmEnabled = value;
    }

    public int getCPUserID() {
        return this.CPUserID;
    }

    public void setCPUserID(int value) {
        this.CPUserID = value;
    }

    public String getCPUserLabel() {
        return this.CPUserLabel;
    }

    public void setCPUserLabel(String value) {
        this.CPUserLabel = value;
    }

    public boolean isCodeEnabled() {
        return this.CodeEnabled;
    }

    public void setCodeEnabled(boolean value) {
        this.CodeEnabled = value;
    }

    public String getEmail() {
        return this.Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public boolean isNotifyMasterOnLogin() {
        return this.NotifyMasterOnLogin;
    }

    public void setNotifyMasterOnLogin(boolean value) {
        this.NotifyMasterOnLogin = value;
    }

    public String getPhoneNo() {
        return this.PhoneNo;
    }

    public void setPhoneNo(String value) {
        this.PhoneNo = value;
    }

    public int getServerUserProfileID() {
        return this.ServerUserProfileID;
    }

    public void setServerUserProfileID(int value) {
        this.ServerUserProfileID = value;
    }

    /**
     * Read-only accessor: unlike the other flags, this one has no matching setter.
     */
    public boolean isCMSUser() {
        return this.CMSUser;
    }

    public boolean isUserBlocked() {
        return this.UserBlocked;
    }

    public void setUserBlocked(boolean value) {
        this.UserBlocked = value;
    }

    public int getUserID() {
        return this.UserID;
    }

    public void setUserID(int value) {
        this.UserID = value;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }
}
