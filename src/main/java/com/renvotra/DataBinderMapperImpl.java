package com.renvotra;

import androidx.databinding.DataBinderMapper;

// Integer ids that identify the data binding layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids start at 1, not 0, and each constant is exactly one more than the one before it. The block
   * therefore covers 1 through 255 with no gaps and no repeated values. Each id is a private
   * static final int set from a literal, so it is a compile-time constant that can serve as a case
   * label. Two constants with the same value could not both label cases in one switch, so a new
   * layout needs a number not already used here. Because every constant is private, renumbering
   * them changes nothing outside this class at the source level.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICLOGIN = 1;

  private static final int LAYOUT_ACTIVITYCREATESWANSITE = 2;

  private static final int LAYOUT_ACTIVITYDOORBELLCALL = 3;

  /**
   * LAYOUT_APPBARLOGO (14), LAYOUT_APPBARLOGOCALLDARK (15) and LAYOUT_APPBARLOGODARK (16) differ
   * only by a suffix, but each keeps its own id. Merging or reusing one of these numbers would
   * make two layouts indistinguishable by id.
   */
  private static final int LAYOUT_ACTIVITYGDPR = 4;

  private static final int LAYOUT_ACTIVITYINPUTWIFI = 5;

  private static final int LAYOUT_ACTIVITYINSTALLERADDPANELACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYINSTALLERDOORBELL = 7;

  private static final int LAYOUT_ACTIVITYINSTALLERMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYMANDATORYUPDATE = 9;

  private static final int LAYOUT_ACTIVITYSCANCODE = 10;

  private static final int LAYOUT_ACTIVITYSITEMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYSPLASHNEW = 12;

  private static final int LAYOUT_ACTIVITYWIFISELECTION = 13;

  private static final int LAYOUT_APPBARLOGO = 14;

  private static final int LAYOUT_APPBARLOGOCALLDARK = 15;

  private static final int LAYOUT_APPBARLOGODARK = 16;

  private static final int LAYOUT_AREADASHBOARDFRAGMENT = 17;

  private static final int LAYOUT_AREADASHBOARDHOSTFRAGMENT = 18;

  private static final int LAYOUT_AREAIMAGECONTAINER = 19;

  private static final int LAYOUT_DIALOGADDDOORBELL = 20;

  private static final int LAYOUT_DIALOGALARMINMEMORY = 21;

  private static final int LAYOUT_DIALOGASSIGNOUTPUT = 22;

  private static final int LAYOUT_DIALOGCONFIRMATION = 23;

  private static final int LAYOUT_DIALOGDATEPICKERBOTTOMSHEET = 24;

  private static final int LAYOUT_DIALOGDISPLAYSITEIMAGE = 25;

  private static final int LAYOUT_DIALOGDOORBELLBLOCKED = 26;

  private static final int LAYOUT_DIALOGDOORBELLPRICE = 27;

  private static final int LAYOUT_DIALOGEVENTSFILTERPICKERBOTTOMSHEET = 28;

  private static final int LAYOUT_DIALOGEVENTSFILTERPICKERBOTTOMSHEETLISTITEM = 29;

  private static final int LAYOUT_DIALOGINPUT = 30;

  private static final int LAYOUT_DIALOGINPUTNETWORK = 31;

  private static final int LAYOUT_DIALOGITEMPARADOXLOG = 32;

  private static final int LAYOUT_DIALOGLISTPICKER = 33;

  private static final int LAYOUT_DIALOGLOADINGSCREEN = 34;

  private static final int LAYOUT_DIALOGOPENDOORCONFIRMATION = 35;

  private static final int LAYOUT_DIALOGPANICNOTCONFIGURED = 36;

  private static final int LAYOUT_DIALOGPARADOXLOG = 37;

  private static final int LAYOUT_DIALOGPLANINFO = 38;

  private static final int LAYOUT_DIALOGSWANSERVICE = 39;

  private static final int LAYOUT_DIALOGTIMEPICKER = 40;

  private static final int LAYOUT_DIALOGVALIDATING = 41;

  private static final int LAYOUT_DIALOGZONEBYPASS = 42;

  private static final int LAYOUT_DOORBELLALREADYASSIGNEDDIALOG = 43;

  private static final int LAYOUT_FRAGMENTABOUT = 44;

  private static final int LAYOUT_FRAGMENTADDDOORBELLMANUALLY = 45;

  private static final int LAYOUT_FRAGMENTADDSITECREDENTIALS = 46;

  private static final int LAYOUT_FRAGMENTADDSITESTATICIP = 47;

  private static final int LAYOUT_FRAGMENTADDSITETOKEN = 48;

  private static final int LAYOUT_FRAGMENTADDUSER = 49;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGES = 50;

  private static final int LAYOUT_FRAGMENTAREACONFIG = 51;

  private static final int LAYOUT_FRAGMENTASSIGNOUTPUT = 52;

  private static final int LAYOUT_FRAGMENTASSIGNSHORTCUT = 53;

  private static final int LAYOUT_FRAGMENTAUDIOSOURCEDIALOG = 54;

  private static final int LAYOUT_FRAGMENTBILLING = 55;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 56;

  private static final int LAYOUT_FRAGMENTBILLINGRESULT = 57;

  private static final int LAYOUT_FRAGMENTBILLINGSUMMARY = 58;

  private static final int LAYOUT_FRAGMENTBIOMETRICSETTINGS = 59;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 60;

  /**
   * The shimmer variant has its own id (129), one above its base item (128), rather than sharing
   * the base item's value. The same holds for the control tab list items at 172/173 and 174/175.
   */
  private static final int LAYOUT_FRAGMENTDEFINEZONE = 61;

  private static final int LAYOUT_FRAGMENTDEVICESPICKER = 62;

  private static final int LAYOUT_FRAGMENTDOORBELLCONFIG = 63;

  private static final int LAYOUT_FRAGMENTDOORBELLDETAILS = 64;

  private static final int LAYOUT_FRAGMENTDOORBELLLIVE = 65;

  private static final int LAYOUT_FRAGMENTDOORBELLNETWORK = 66;

  private static final int LAYOUT_FRAGMENTDOORBELLPROMOTION = 67;

  private static final int LAYOUT_FRAGMENTDOORBELLQRCODE = 68;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGLIST = 69;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGPLAYBACK = 70;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSPREVIEWITEM = 71;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSPREVIEWLIST = 72;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSTRASH = 73;

  private static final int LAYOUT_FRAGMENTDOORBELLUPGRADE = 74;

  private static final int LAYOUT_FRAGMENTEDITPGM = 75;

  private static final int LAYOUT_FRAGMENTEDITSITE = 76;

  private static final int LAYOUT_FRAGMENTEDITUSER = 77;

  private static final int LAYOUT_FRAGMENTEVENTSPLAYBACK = 78;

  private static final int LAYOUT_FRAGMENTFORCEIP = 79;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 80;

  private static final int LAYOUT_FRAGMENTGENERALSOUND = 81;

  private static final int LAYOUT_FRAGMENTIMAGEEVENT = 82;

  private static final int LAYOUT_FRAGMENTINSTALLERACCESSMODULECONFIGURATION = 83;

  private static final int LAYOUT_FRAGMENTINSTALLERDETAILS = 84;

  private static final int LAYOUT_FRAGMENTINSTALLERDOORBELLLIST = 85;

  private static final int LAYOUT_FRAGMENTINSTALLERLOGIN = 86;

  private static final int LAYOUT_FRAGMENTINSTALLEROBJECTEDIT = 87;

  private static final int LAYOUT_FRAGMENTINSTALLERSITELISTTAB = 88;

  private static final int LAYOUT_FRAGMENTINSTALLERSITELISTTABS = 89;

  private static final int LAYOUT_FRAGMENTINVOICES = 90;

  private static final int LAYOUT_FRAGMENTIPUPGRADE = 91;

  private static final int LAYOUT_FRAGMENTLOCATEDEVICES = 92;

  private static final int LAYOUT_FRAGMENTLOSTCONNECTION = 93;

  private static final int LAYOUT_FRAGMENTNEWSITE = 94;

  private static final int LAYOUT_FRAGMENTNEWSITECONFIRMATION = 95;

  /**
   * The ids follow the order of declaration, not a strict alphabetical order of the constant
   * names. Right after LAYOUT_VIEWDOORBELLTOGGLEBTN (198), the sequence goes back to names such as
   * LAYOUT_VIEWDOORBELLCOFIGFREEREC (199) and LAYOUT_VIEWDOORBELLCONFIGMENU (201). Sorting this
   * block by name and renumbering it would therefore change ids from 199 upward.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS = 96;

  private static final int LAYOUT_FRAGMENTPANELLANGUAGES = 97;

  private static final int LAYOUT_FRAGMENTPANELUSERS = 98;

  private static final int LAYOUT_FRAGMENTPANICTUTORIAL = 99;

  private static final int LAYOUT_FRAGMENTPANICV3 = 100;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 101;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 102;

  private static final int LAYOUT_FRAGMENTSELECTUSERS = 103;

  private static final int LAYOUT_FRAGMENTSETTINGS = 104;

  private static final int LAYOUT_FRAGMENTSHORTCUT = 105;

  private static final int LAYOUT_FRAGMENTSITECONTROLTAB = 106;

  private static final int LAYOUT_FRAGMENTSITEDETAILS = 107;

  private static final int LAYOUT_FRAGMENTSITEDOORBELLTAB = 108;

  private static final int LAYOUT_FRAGMENTSITEEVENTSFILTERS = 109;

  private static final int LAYOUT_FRAGMENTSITEEVENTSTAB = 110;

  private static final int LAYOUT_FRAGMENTSITEINFO = 111;

  private static final int LAYOUT_FRAGMENTSITELIST = 112;

  private static final int LAYOUT_FRAGMENTSITELISTMENU = 113;

  private static final int LAYOUT_FRAGMENTSITELOGIN = 114;

  private static final int LAYOUT_FRAGMENTSITEMENU = 115;

  private static final int LAYOUT_FRAGMENTSITEPLANS = 116;

  private static final int LAYOUT_FRAGMENTSITESECURITYTAB = 117;

  private static final int LAYOUT_FRAGMENTSITESOUND = 118;

  private static final int LAYOUT_FRAGMENTSOUNDSELECTOR = 119;

  private static final int LAYOUT_FRAGMENTSTORAGEMANAGEMENT = 120;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG = 121;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 122;

  private static final int LAYOUT_FRAGMENTTROUBLES = 123;

  private static final int LAYOUT_FRAGMENTUSERPREMIUM = 124;

  private static final int LAYOUT_FRAGMENTWIFISELECTION = 125;

  private static final int LAYOUT_ITEMAREAIMAGELIST = 126;

  private static final int LAYOUT_ITEMDOORBELLTABLIST = 127;

  private static final int LAYOUT_ITEMSECURITYTABGRID = 128;

  private static final int LAYOUT_ITEMSECURITYTABGRIDSHIMMER = 129;

  private static final int LAYOUT_ITEMSITEDETAILSLIST = 130;

  private static final int LAYOUT_ITEMSITEIMAGELIST = 131;

  private static final int LAYOUT_LISTITEMHEADER = 132;

  private static final int LAYOUT_LISTITEMWITHTEXTANDICONLAYOUT = 133;

  private static final int LAYOUT_LISTITEMWITHTEXTANDSECONDARYTEXTLAYOUT = 134;

  private static final int LAYOUT_LISTITEMWITHTEXTLAYOUT = 135;

  private static final int LAYOUT_ROWCATEGORY = 136;

  private static final int LAYOUT_ROWGENERIC = 137;

  private static final int LAYOUT_ROWNEWSITECONFIRMATION = 138;

  private static final int LAYOUT_SECURITYTABHEADER = 139;

  private static final int LAYOUT_SITELISTAREAITEMNOCAMERAS = 140;

  private static final int LAYOUT_SITELISTMAINADAPTERITEM = 141;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEARM = 142;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEBOXALL = 143;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEBOXNOSLEEP = 144;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEDISARM = 145;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEHORIZONTALALL = 146;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEHORIZONTALNOSLEEP = 147;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATESLEEP = 148;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATESTAY = 149;

  private static final int LAYOUT_TABBEDSCREENHOSTFRAGMENT = 150;

  private static final int LAYOUT_VIEWADDSITEMENU = 151;

  private static final int LAYOUT_VIEWALARMINMEMORYLISTITEM = 152;

  private static final int LAYOUT_VIEWAPPLANGUGEMENU = 153;

  private static final int LAYOUT_VIEWAREAARMINGBUTTON = 154;

  private static final int LAYOUT_VIEWAREACONFIGDEVICES = 155;

  private static final int LAYOUT_VIEWAREADASHBOARDMENU = 156;

  private static final int LAYOUT_VIEWAREAIMAGECIRCULAR = 157;

  private static final int LAYOUT_VIEWAREAITEMDEVICE = 158;

  private static final int LAYOUT_VIEWASSIGNSHORTCUTMENU = 159;

  private static final int LAYOUT_VIEWBILLINGPLANDESCRIPTION = 160;

  private static final int LAYOUT_VIEWBILLINGRESULTFAILED = 161;

  private static final int LAYOUT_VIEWBILLINGRESULTSUCCESS = 162;

  private static final int LAYOUT_VIEWBIOMETRICSETTINGSITEM = 163;

  private static final int LAYOUT_VIEWBOXEDITTEXT = 164;

  private static final int LAYOUT_VIEWBUTTONSHEETLISTITEM = 165;

  private static final int LAYOUT_VIEWBYPASSDIALOGZONE = 166;

  private static final int LAYOUT_VIEWCHANGEMASTEREMAILDIALOG = 167;

  private static final int LAYOUT_VIEWCHANGESWANIDDIALOG = 168;

  private static final int LAYOUT_VIEWCONNECTINGPLACEHOLDER = 169;

  private static final int LAYOUT_VIEWCONNECTIONTYPE = 170;

  private static final int LAYOUT_VIEWCONTROLPOPUP = 171;

  private static final int LAYOUT_VIEWCONTROLTABLISTCATEGORYITEM = 172;

  private static final int LAYOUT_VIEWCONTROLTABLISTCATEGORYITEMSHIMMER = 173;

  private static final int LAYOUT_VIEWCONTROLTABLISTITEM = 174;

  private static final int LAYOUT_VIEWCONTROLTABLISTITEMSHIMMER = 175;

  private static final int LAYOUT_VIEWCREATESITEMODULELISTITEM = 176;

  private static final int LAYOUT_VIEWCUSTOMTOAST = 177;

  private static final int LAYOUT_VIEWDASHBOARDADDDEVICE = 178;

  private static final int LAYOUT_VIEWDIALOGASSIGNOUTPUTLISTITEM = 179;

  private static final int LAYOUT_VIEWDIALOGLISTPICKERLISTITEM = 180;

  private static final int LAYOUT_VIEWDOORBELLACTIONBUTTONITEM = 181;

  private static final int LAYOUT_VIEWDOORBELLACTIONBUTTONS = 182;

  private static final int LAYOUT_VIEWDOORBELLCONFIGACTION = 183;

  private static final int LAYOUT_VIEWDOORBELLCONFIGDETAILES = 184;

  private static final int LAYOUT_VIEWDOORBELLCONFIGMOTIONSEGMENT = 185;

  private static final int LAYOUT_VIEWDOORBELLCONFIGOTHER = 186;

  private static final int LAYOUT_VIEWDOORBELLCONFIGRECORDSECTION = 187;

  private static final int LAYOUT_VIEWDOORBELLCONFIGSEGMENT = 188;

  private static final int LAYOUT_VIEWDOORBELLCONFIGSWITCH = 189;

  private static final int LAYOUT_VIEWDOORBELLCONFIGTITLE = 190;

  private static final int LAYOUT_VIEWDOORBELLCONFIGWIFI = 191;

  private static final int LAYOUT_VIEWDOORBELLCONNECTIVITY = 192;

  private static final int LAYOUT_VIEWDOORBELLCUSTOMSEGMENT = 193;

  private static final int LAYOUT_VIEWDOORBELLDETAILSINFO = 194;

  private static final int LAYOUT_VIEWDOORBELLEDIT = 195;

  private static final int LAYOUT_VIEWDOORBELLIRCUSTOMSEGMENT = 196;

  private static final int LAYOUT_VIEWDOORBELLLISTSELECTION = 197;

  private static final int LAYOUT_VIEWDOORBELLTOGGLEBTN = 198;

  private static final int LAYOUT_VIEWDOORBELLCOFIGFREEREC = 199;

  private static final int LAYOUT_VIEWDOORBELLCOFIGFREERECINDICATOR = 200;

  /**
   * LAYOUT_VIEWDOORBELLCONFIGMENU (201) sits apart from the other LAYOUT_VIEWDOORBELLCONFIG
   * constants at 183 to 191. Do not assume that ids for related names are contiguous.
   */
  private static final int LAYOUT_VIEWDOORBELLCONFIGMENU = 201;

  private static final int LAYOUT_VIEWDOORBELLCONFIGPREMIUMPROMOTION = 202;

  private static final int LAYOUT_VIEWDOORBELLDETAILSMENU = 203;

  private static final int LAYOUT_VIEWDOORBELLLIVEMENU = 204;

  private static final int LAYOUT_VIEWDOORBELLNETWORKLISTITEM = 205;

  private static final int LAYOUT_VIEWDOORBELLPREMIUMPROMOTION = 206;

  private static final int LAYOUT_VIEWDOORBELLPREMIUMPROMOTIONDIALOG = 207;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTDATESLISTITEM = 208;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTFILTERSLISTITEM = 209;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTITEM = 210;

  private static final int LAYOUT_VIEWDOORBELLSOUND = 211;

  private static final int LAYOUT_VIEWDOORBELLUPGRADELISTITEM = 212;

  private static final int LAYOUT_VIEWEDITPGMMENU = 213;

  private static final int LAYOUT_VIEWEDITUSERMENU = 214;

  private static final int LAYOUT_VIEWEVENTSLISTCATEGORYITEM = 215;

  private static final int LAYOUT_VIEWEVENTSLISTFILTERITEM = 216;

  private static final int LAYOUT_VIEWEVENTSLISTITEM = 217;

  private static final int LAYOUT_VIEWFEEDBACKDIALOG = 218;

  private static final int LAYOUT_VIEWFREETRIALDIALOG = 219;

  private static final int LAYOUT_VIEWGENERALSETTINGSITEM = 220;

  private static final int LAYOUT_VIEWINCOMINGCALL = 221;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONACCOUNT = 222;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONACCOUNTLIST = 223;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONDNS = 224;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONDNSROW = 225;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONEMAIL = 226;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONHEADER = 227;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONNETWORK = 228;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONRECEIVERITEM = 229;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONRECEIVERLIST = 230;

  private static final int LAYOUT_VIEWINSTALLERACCESSSITEOPTIONLISTITEM = 231;

  private static final int LAYOUT_VIEWINSTALLERADDDOORBELL = 232;

  private static final int LAYOUT_VIEWINSTALLERDETAILSLISTITEM = 233;

  private static final int LAYOUT_VIEWINSTALLERDOORBELLLISTITEM = 234;

  /**
   * LAYOUT_VIEWINSTALLERDOORBELLLISTITEMP (235) is a separate constant from
   * LAYOUT_VIEWINSTALLERDOORBELLLISTITEM (234). The two names differ only by the trailing letter,
   * so check which one a reference means.
   */
  private static final int LAYOUT_VIEWINSTALLERDOORBELLLISTITEMP = 235;

  private static final int LAYOUT_VIEWINVOICESCATEGORYITEM = 236;

  private static final int LAYOUT_VIEWINVOICESLISTITEM = 237;

  private static final int LAYOUT_VIEWIPUPGRADEITEM = 238;

  private static final int LAYOUT_VIEWITEMAPPLANGUAGE = 239;

  private static final int LAYOUT_VIEWITEMASSIGNOUTPUT = 240;

  private static final int LAYOUT_VIEWITEMBILLINGSUMMARY = 241;

  private static final int LAYOUT_VIEWITEMCOUNTRYLIST = 242;

  private static final int LAYOUT_VIEWITEMDEVICESPICKER = 243;

  private static final int LAYOUT_VIEWITEMPANELLANGUAGE = 244;

  private static final int LAYOUT_VIEWITEMPURCHASEHISTORY = 245;

  private static final int LAYOUT_VIEWITEMSHORTCUT = 246;

  private static final int LAYOUT_VIEWITEMSITEPLAN = 247;

  private static final int LAYOUT_VIEWLOCATEDEVICEMENUBUTTON = 248;

  private static final int LAYOUT_VIEWLOCATEDEVICESLISTITEM = 249;

  private static final int LAYOUT_VIEWMAINTABITEM = 250;

  private static final int LAYOUT_VIEWMENUOPTIONTROUBLES = 251;

  private static final int LAYOUT_VIEWNOTIFICATIONMENU = 252;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGSITEM = 253;

  private static final int LAYOUT_VIEWNUMBERPICKER = 254;

  /**
   * The last id is 255, which also equals the number of constants declared here. Adding a layout
   * at the end gives it 256. Inserting one in the middle while keeping the sequence gap-free means
   * renumbering every constant after it; for example, an insert before 100 would move 100 through
   * 255 up to 101 through 256.
   */
  private static final int LAYOUT_VIEWPANICFABSETTINGS = 255;

}
