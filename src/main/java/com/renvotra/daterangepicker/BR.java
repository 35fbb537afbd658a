/*
 * Maps each of 681 names to a fixed int, from 0 for _all up to 680 for zoneTimerText, with no gaps
 * and no repeats. Values follow the ASCII order of the names, so uppercase letters sort before
 * lowercase ones, and a name that is a prefix of another comes before it. The class holds only
 * public static final int fields, so it shares no mutable state, has no methods and needs no call
 * order. Because each value occurs once, an int taken from here maps back to exactly one name.
 */
package com.renvotra.daterangepicker;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * nothing: every field is static and is read through the class, as BR.zoneList yields 678.
 */
public class BR {
  /**
   * _all takes 0 because '_' (95) sorts after every uppercase letter and before every lowercase
   * one in ASCII. No other name here starts with an uppercase letter or '_', so _all comes first,
   * ahead of accessDevices at 1.
   */
  public static final int _all = 0;

  /**
   * From here on each value is the one above plus one, so a value equals the count of names that
   * sort before it: accessDevices has only _all ahead of it, so it holds 1. Adding a name shifts
   * every later value up by one, and removing a name shifts them down.
   */
  public static final int accessDevices = 1;

  /**
   * Each field is a compile-time constant, so Java copies its number into every class that reads
   * it. A reader built before a renumbering keeps the old number, for example 2 for accountLabel,
   * until it is built again against this class.
   */
  public static final int accountLabel = 2;

  public static final int accountList = 3;

  public static final int actionText = 4;

  public static final int activityViewModel = 5;

  public static final int addBtnEnable = 6;

  public static final int addressOne = 7;

  public static final int addressTwo = 8;

  public static final int alarmDelegate = 9;

  public static final int alpha = 10;

  public static final int animation = 11;

  public static final int animationFile = 12;

  public static final int animationVisible = 13;

  public static final int appLanguages = 14;

  public static final int appStorageSettingsProgress = 15;

  public static final int applyAboveDelegate = 16;

  public static final int areaDelegate = 17;

  public static final int areaImageBackgroundProvider = 18;

  public static final int areaImagePlaceholderProvider = 19;

  public static final int areaImageUriProvider = 20;

  /**
   * A name that is a prefix of a longer one sorts first, so areaIndex takes 21 and
   * areaIndexWithDots follows directly with 22.
   */
  public static final int areaIndex = 21;

  public static final int areaIndexWithDots = 22;

  public static final int areaLabel = 23;

  public static final int areaList = 24;

  public static final int areaListAdapter = 25;

  public static final int areaName = 26;

  public static final int armDelegate = 27;

  public static final int armDisarmAlarmEvent = 28;

  public static final int armDisarmDelegate = 29;

  public static final int armingState = 30;

  public static final int audioMuted = 31;

  public static final int autoTextColor = 32;

  public static final int autoUpdate = 33;

  public static final int background = 34;

  public static final int batteryDisplayLevel = 35;

  public static final int batteryImage = 36;

  public static final int batteryLevel = 37;

  public static final int batteryPercentTextColor = 38;

  public static final int batteryState = 39;

  public static final int batteryTextColor = 40;

  public static final int bgBtnColor = 41;

  public static final int billingDelegate = 42;

  public static final int biometricLogin = 43;

  public static final int biometricLoginDelegate = 44;

  public static final int blink = 45;

  public static final int boxOne = 46;

  public static final int boxSingle = 47;

  public static final int boxTwo = 48;

  public static final int btnText = 49;

  public static final int buttonSheetModel = 50;

  public static final int bypassImage = 51;

  public static final int bypassed = 52;

  /**
   * Order is by spelling alone, not by meaning. calendarEndDate (53) comes before
   * calendarStartDate (55), with calendarRange (54) between them and calendarType after them at
   * 56.
   */
  public static final int calendarEndDate = 53;

  public static final int calendarRange = 54;

  public static final int calendarStartDate = 55;

  public static final int calendarType = 56;

  public static final int callDelegate = 57;

  public static final int callRingtoneDelegate = 58;

  public static final int callVolumeDelegate = 59;

  public static final int canClose = 60;

  public static final int canEdit = 61;

  public static final int canRevert = 62;

  public static final int canUpgrade = 63;

  public static final int centralStation = 64;

  public static final int checkValue = 65;

  public static final int checked = 66;

  /**
   * The alphabetic rule spreads related settings apart. The day colours sit at 67 here, 82 for
   * currentDayColor, 92 for dayColor, 103 for disabledDayColor and 398 for outOfRangeDayColor, so
   * no single range of values groups them.
   */
  public static final int checkedDayColor = 67;

  public static final int checkedDayDrawable = 68;

  public static final int city = 69;

  public static final int clickable = 70;

  public static final int code = 71;

  public static final int companyName = 72;

  public static final int confirmDelegate = 73;

  public static final int confirmEmailErrorText = 74;

  public static final int confirmMasterEmail = 75;

  public static final int connectionProgress = 76;

  public static final int connectionProgressText = 77;

  public static final int connectivityDelegate = 78;

  public static final int counter = 79;

  public static final int countryDetails = 80;

  public static final int countryName = 81;

  public static final int currentDayColor = 82;

  public static final int currentMasterEmail = 83;

  public static final int currentSelectedLanguage = 84;

  public static final int currentState = 85;

  public static final int currentTab = 86;

  public static final int currentValue = 87;

  public static final int dataItem = 88;

  public static final int dataList = 89;

  public static final int dataProvider = 90;

  public static final int date = 91;

  public static final int dayColor = 92;

  public static final int dayName = 93;

  public static final int dayNumber = 94;

  public static final int daysToExpireDelegate = 95;

  public static final int defaultArmingButtonDelegate = 96;

  public static final int defaultArmingButtonVisible = 97;

  public static final int defineZoneDelegate = 98;

  public static final int delegate = 99;

  public static final int description = 100;

  public static final int disablePolling = 101;

  public static final int disabledDates = 102;

  public static final int disabledDayColor = 103;

  public static final int disarmDelegate = 104;

  public static final int discount = 105;

  public static final int displayAreaLabel = 106;

  public static final int displayPrice = 107;

  public static final int displayTimer = 108;

  public static final int displayTotalPrice = 109;

  public static final int displayUserCode = 110;

  public static final int divider = 111;

  /**
   * Uppercase letters sort before lowercase ones, so the five doorBell names take 112 to 116. They
   * all come before the doorbell names that start at doorbellDevices (117), even though the two
   * stems differ only in the case of one letter.
   */
  public static final int doorBellId = 112;

  public static final int doorBellModel = 113;

  public static final int doorBellName = 114;

  public static final int doorBellNameValue = 115;

  public static final int doorBellVersion = 116;

  public static final int doorbellDevices = 117;

  public static final int doorbellDevicesDelegate = 118;

  public static final int doorbellLabel = 119;

  public static final int doorbellName = 120;

  public static final int doorbellRecording = 121;

  public static final int doorbellRecordingGalleryWorker = 122;

  public static final int doorbellRingtoneDelegate = 123;

  public static final int doorbellSN = 124;

  public static final int doorbellSerial = 125;

  public static final int doorbellType = 126;

  public static final int dop = 127;

  public static final int editAreaEnabled = 128;

  public static final int editEnabled = 129;

  public static final int elevation = 130;

  public static final int email = 131;

  /**
   * enable (132) starts a run that ends at enabled (142). The nine enable-prefixed names between
   * them each continue with a capital from 'A' to 'T', and all of these sort before 'd'. isEnable
   * (249) and isEnabled (250) are further separate ids.
   */
  public static final int enable = 132;

  public static final int enableAddBtn = 133;

  public static final int enableAlarmPanic = 134;

  public static final int enableArmDisarm = 135;

  public static final int enableDbCall = 136;

  public static final int enableDbRecordings = 137;

  public static final int enableDbTroubles = 138;

  public static final int enableDownload = 139;

  public static final int enableSaveBtn = 140;

  public static final int enableTroubles = 141;

  public static final int enabled = 142;

  public static final int endIcon = 143;

  public static final int errorCode = 144;

  public static final int errorCodeText = 145;

  public static final int errorMsg = 146;

  public static final int errorText = 147;

  public static final int eventDrawable = 148;

  public static final int eventLabel = 149;

  public static final int eventsDelegate = 150;

  public static final int existsInGallery = 151;

  public static final int expireText = 152;

  public static final int exportSitesDelegate = 153;

  public static final int fabBtnStatus = 154;

  public static final int filterText = 155;

  public static final int finishTrial = 156;

  public static final int firstDayOfWeek = 157;

  public static final int firstName = 158;

  public static final int followPhoneVolumeDelegate = 159;

  public static final int format = 160;

  public static final int frameColor = 161;

  public static final int freeRecordDelegate = 162;

  public static final int fw = 163;

  public static final int gateway = 164;

  public static final int generalSounds = 165;

  /**
   * The has-prefixed names fill 166 to 182, which is seventeen values. The have-prefixed names
   * follow at 183 to 200, which is eighteen values, because 's' sorts before 'v'.
   */
  public static final int hasAdd = 166;

  public static final int hasAlarmInMemory = 167;

  public static final int hasColon = 168;

  public static final int hasConnectionProgress = 169;

  public static final int hasDescription = 170;

  public static final int hasDisclosure = 171;

  public static final int hasDivider = 172;

  public static final int hasEndSelection = 173;

  public static final int hasIcon = 174;

  public static final int hasImage = 175;

  public static final int hasLocation = 176;

  public static final int hasProgress = 177;

  public static final int hasScale = 178;

  public static final int hasStartSelection = 179;

  public static final int hasTimer = 180;

  public static final int hasUpdates = 181;

  public static final int hasZoneList = 182;

  public static final int haveAddressTwo = 183;

  public static final int haveCentralStation = 184;

  public static final int haveCompanyName = 185;

  public static final int haveDoorbell = 186;

  public static final int haveDoorbells = 187;

  public static final int haveEmail = 188;

  public static final int haveFocus = 189;

  public static final int haveIcon = 190;

  public static final int haveImage = 191;

  public static final int haveInsuranceDoorbell = 192;

  public static final int haveName = 193;

  public static final int havePaidInsuranceDoorbell = 194;

  public static final int havePaidPremiumDoorbell = 195;

  public static final int havePaidSwanService = 196;

  public static final int havePremiumDoorbell = 197;

  public static final int haveSecondValue = 198;

  public static final int haveService = 199;

  public static final int haveVat = 200;

  public static final int headerLabels = 201;

  public static final int hideCircleProgress = 202;

  public static final int hideDeclineOption = 203;

  public static final int hideError = 204;

  public static final int highlighted = 205;

  public static final int hintText = 206;

  public static final int hw = 207;

  public static final int icon = 208;

  public static final int iconResId = 209;

  public static final int image = 210;

  public static final int imageFile = 211;

  public static final int imageUrl = 212;

  public static final int importSitesDelegate = 213;

  public static final int inAlarm = 214;

  public static final int inTrouble = 215;

  public static final int index = 216;

  public static final int indexText = 217;

  public static final int inputText = 218;

  public static final int insuranceDelegate = 219;

  public static final int invoiceDate = 220;

  public static final int invoiceID = 221;

  public static final int invoiceName = 222;

  public static final int invoiceNumber = 223;

  public static final int invoicesDelegate = 224;

  public static final int ioEvent = 225;

  public static final int ipAddress = 226;

  public static final int irPowerDelegate = 227;

  /**
   * The is-prefixed names run without a break from 228 here to isZoneListOpen at 316, which is
   * eighty-nine values. ioEvent, ipAddress and irPowerDelegate come just before this block because
   * 'o', 'p' and 'r' precede 's'.
   */
  public static final int isAgree = 228;

  public static final int isAlarmInMemoryVisible = 229;

  public static final int isAutoNightOn = 230;

  public static final int isAutoPlay = 231;

  public static final int isBypassChecked = 232;

  public static final int isBypassVisible = 233;

  public static final int isCategory = 234;

  public static final int isCheckable = 235;

  public static final int isChecked = 236;

  public static final int isClear = 237;

  public static final int isClicked = 238;

  public static final int isCollapse = 239;

  public static final int isCompanySelected = 240;

  public static final int isConfirmSelected = 241;

  public static final int isConnected = 242;

  public static final int isCurrentDay = 243;

  public static final int isDHCP = 244;

  public static final int isDeclineSelected = 245;

  public static final int isDisclosureEditable = 246;

  public static final int isDiscount = 247;

  public static final int isEditable = 248;

  public static final int isEnable = 249;

  public static final int isEnabled = 250;

  public static final int isFailed = 251;

  public static final int isFocused = 252;

  public static final int isGridView = 253;

  public static final int isHidden = 254;

  public static final int isHighlighted = 255;

  public static final int isInError = 256;

  public static final int isInTabScreen = 257;

  public static final int isInactive = 258;

  public static final int isInstaller = 259;

  public static final int isIp = 260;

  public static final int isLarge = 261;

  public static final int isLargeZone = 262;

  public static final int isLast = 263;

  public static final int isLoading = 264;

  public static final int isLocationProviderEnabled = 265;

  public static final int isLoggedIn = 266;

  public static final int isMaster = 267;

  public static final int isMasterUser = 268;

  public static final int isMenuVisible = 269;

  public static final int isMgSp = 270;

  public static final int isMultipleSelection = 271;

  public static final int isMute = 272;

  /**
   * isOffLine (273) and isOffline (274) are distinct ids that differ only in the case of one
   * letter, and the uppercase L sorts first. Both are plain ints, so using one where the other is
   * meant still type-checks and quietly selects a different slot.
   */
  public static final int isOffLine = 273;

  public static final int isOffline = 274;

  public static final int isOn = 275;

  public static final int isOnline = 276;

  public static final int isOpen = 277;

  public static final int isPaid = 278;

  public static final int isPanicConfigured = 279;

  public static final int isPanicEnabled = 280;

  public static final int isPanicFabVisible = 281;

  public static final int isPcs = 282;

  public static final int isPendingArmStateUpdate = 283;

  public static final int isPhone = 284;

  public static final int isPlaying = 285;

  public static final int isPlugged = 286;

  public static final int isPropertyChanged = 287;

  public static final int isRestricted = 288;

  public static final int isRunning = 289;

  public static final int isSecured = 290;

  public static final int isSelectable = 291;

  public static final int isSelected = 292;

  public static final int isSelectedAll = 293;

  public static final int isSelectedAllActive = 294;

  public static final int isSelectedByPush = 295;

  public static final int isSettingsBtnVisible = 296;

  public static final int isShimmering = 297;

  public static final int isSingleBox = 298;

  public static final int isSinglePlan = 299;

  public static final int isSiteLoginRequired = 300;

  public static final int isSortDescending = 301;

  public static final int isStaticChecked = 302;

  public static final int isStaticEnabled = 303;

  public static final int isSwanSite = 304;

  public static final int isSwitchedOn = 305;

  public static final int isTamper = 306;

  public static final int isTutorialShowing = 307;

  public static final int isTwoLine = 308;

  public static final int isUpdating = 309;

  public static final int isValidForm = 310;

  public static final int isValidSwanId = 311;

  public static final int isVisible = 312;

  public static final int isWifiConnected = 313;

  public static final int isZoneArmed = 314;

  public static final int isZoneForceArmed = 315;

  public static final int isZoneListOpen = 316;

  /**
   * item (317) comes before item1 to item4 (318 to 321), and those come before itemId (322). The
   * digits '1' to '4' are 49 to 52 in ASCII, which is below 'I' at 73.
   */
  public static final int item = 317;

  public static final int item1 = 318;

  public static final int item2 = 319;

  public static final int item3 = 320;

  public static final int item4 = 321;

  public static final int itemId = 322;

  public static final int itemName = 323;

  public static final int itemNameTextColor = 324;

  public static final int itemSecondValue = 325;

  public static final int itemSecondValueTextColor = 326;

  public static final int itemValue = 327;

  public static final int itemValueTextColor = 328;

  public static final int label = 329;

  public static final int labelColor = 330;

  public static final int labelText = 331;

  /**
   * lable (332) is its own id and comes after labelText (331), because at the fourth character 'l'
   * sorts after 'e'. So label, labelColor, labelText and lable are four different values.
   */
  public static final int lable = 332;

  public static final int language = 333;

  public static final int languageId = 334;

  public static final int languageList = 335;

  public static final int laserColor = 336;

  public static final int lastArmState = 337;

  public static final int lastEvent = 338;

  public static final int lastName = 339;

  public static final int link = 340;

  /**
   * The local address fields take 341 to 345, and their public counterparts take 440 to 444, in
   * the same inner order: Ip, IpError, Port, PortError, PortIp. A prefix comes first, 'I' sorts
   * before 'P', and 'E' sorts before 'I'.
   */
  public static final int localIp = 341;

  public static final int localIpError = 342;

  public static final int localPort = 343;

  public static final int localPortError = 344;

  public static final int localPortIp = 345;

  public static final int locationEnabled = 346;

  public static final int lockedWifiImage = 347;

  public static final int macAddress = 348;

  public static final int masterEmailDelegate = 349;

  public static final int maxColor = 350;

  public static final int maxDisplayValue = 351;

  /**
   * maxColor (350) to maxValueText (353) come before minColor (354) to minValueText (357), since
   * 'a' sorts before 'i'. Each group keeps the order Color, DisplayValue, Value, ValueText.
   */
  public static final int maxValue = 352;

  public static final int maxValueText = 353;

  public static final int minColor = 354;

  public static final int minDisplayValue = 355;

  public static final int minValue = 356;

  public static final int minValueText = 357;

  public static final int model = 358;

  public static final int moduleEnabledPanicTypes = 359;

  public static final int moduleSerial = 360;

  public static final int moduleType = 361;

  /**
   * The four month navigation ids run from 362 to 365. Next comes before Prev, and within each
   * pair Drawable comes before Enabled.
   */
  public static final int monthNavNextDrawable = 362;

  public static final int monthNavNextEnabled = 363;

  public static final int monthNavPrevDrawable = 364;

  public static final int monthNavPrevEnabled = 365;

  public static final int monthTimestamp = 366;

  public static final int motionDelegate = 367;

  public static final int motionFrequencyDelegate = 368;

  public static final int moveEnabled = 369;

  public static final int moveEye = 370;

  public static final int msg = 371;

  public static final int multiple = 372;

  public static final int muteAllDelegate = 373;

  public static final int name = 374;

  public static final int navType = 375;

  public static final int newCallDoorbell = 376;

  public static final int newEmailErrorText = 377;

  public static final int newMasterEmail = 378;

  public static final int newSiteImageUri = 379;

  public static final int nextBtnText = 380;

  public static final int nightMode = 381;

  public static final int notificationBackground = 382;

  public static final int notificationList = 383;

  public static final int number = 384;

  public static final int offTextColor = 385;

  public static final int onClick = 386;

  public static final int onCloseClick = 387;

  public static final int onDiscoverClick = 388;

  public static final int onGalleryClick = 389;

  public static final int onIconClick = 390;

  public static final int onLongClick = 391;

  public static final int onScreenShotClick = 392;

  public static final int onTextColor = 393;

  public static final int optionList = 394;

  public static final int optionLockOneDelegate = 395;

  public static final int optionLockThreeDelegate = 396;

  public static final int optionLockTwoDelegate = 397;

  public static final int outOfRangeDayColor = 398;

  public static final int outgoingServer = 399;

  public static final int outputDevices = 400;

  public static final int panelDelegate = 401;

  public static final int panelLanguages = 402;

  /**
   * Three spellings share this stem. panelSN (403) comes with its Delegate and ErrorText names at
   * 404 and 405, panelSerial and panelSerialNumber take 406 and 407, and panelSn takes 408. The
   * order holds because 'N' (78) sorts before 'e' (101), and 'e' sorts before 'n'.
   */
  public static final int panelSN = 403;

  public static final int panelSNDelegate = 404;

  public static final int panelSNErrorText = 405;

  public static final int panelSerial = 406;

  public static final int panelSerialNumber = 407;

  public static final int panelSn = 408;

  public static final int panicConfigured = 409;

  public static final int paradoxLogoDelegate = 410;

  public static final int password = 411;

  public static final int passwordError = 412;

  public static final int pendingValidation = 413;

  public static final int pgmTimerText = 414;

  public static final int pinCode = 415;

  public static final int pirDelegate = 416;

  public static final int planDescription = 417;

  public static final int planName = 418;

  public static final int planTimeOne = 419;

  public static final int planTimeSingle = 420;

  public static final int planTimeTwo = 421;

  public static final int planType = 422;

  public static final int playCloseEye = 423;

  public static final int playOpenDoor = 424;

  public static final int playOpenEye = 425;

  public static final int playbackPaused = 426;

  public static final int playbackProgress = 427;

  public static final int plugImage = 428;

  public static final int plugText = 429;

  public static final int plugTextColor = 430;

  public static final int port = 431;

  public static final int premiumDelegate = 432;

  public static final int preventClosingZone = 433;

  public static final int price = 434;

  public static final int priceLocation = 435;

  public static final int primaryDns = 436;

  public static final int progress = 437;

  public static final int progressText = 438;

  public static final int progressVisible = 439;

  public static final int publicIp = 440;

  public static final int publicIpError = 441;

  public static final int publicPort = 442;

  public static final int publicPortError = 443;

  public static final int publicPortIp = 444;

  public static final int pushBadgeText = 445;

  public static final int pushHaveAlarm = 446;

  public static final int pushIconResId = 447;

  public static final int recordSoundDelegate = 448;

  public static final int recordingsLiveDelegate = 449;

  public static final int rejectMsg = 450;

  public static final int remainingDaysDelegate = 451;

  public static final int renewSubscriptionDelegate = 452;

  public static final int renewalDateDelegate = 453;

  public static final int renewalDelegate = 454;

  public static final int ringVolumeDelegate = 455;

  public static final int saveBtnAlpha = 456;

  public static final int saveBtnBg = 457;

  public static final int saveBtnEnable = 458;

  public static final int saveBtnTextColor = 459;

  public static final int scaleProgressColor = 460;

  public static final int scrolledToBottom = 461;

  public static final int searchText = 462;

  public static final int secondaryDns = 463;

  public static final int seekBarColor = 464;

  public static final int seekBarThumb = 465;

  public static final int selected = 466;

  public static final int selectedDates = 467;

  public static final int selectedDayDrawable = 468;

  public static final int selectionEnabled = 469;

  public static final int serialNumber = 470;

  public static final int service = 471;

  public static final int shimmer = 472;

  /**
   * The show-prefixed names fill 473 to 541, which is sixty-nine values. shimmer (472), just
   * before this line, is not one of them because 'i' precedes 'o'.
   */
  public static final int showAction = 473;

  public static final int showActionImg = 474;

  public static final int showAddressOneError = 475;

  public static final int showAnimation = 476;

  public static final int showApplyAbove = 477;

  public static final int showApplyAll = 478;

  public static final int showApplyAllSites = 479;

  public static final int showApplyAppLanguage = 480;

  public static final int showAreaList = 481;

  public static final int showBypass = 482;

  public static final int showCalendarOutOfRangeDates = 483;

  public static final int showCategorySpace = 484;

  public static final int showCityError = 485;

  public static final int showCompanyNameError = 486;

  public static final int showConfirmEmailError = 487;

  public static final int showConnectionBar = 488;

  public static final int showConnectionLost = 489;

  public static final int showCountryError = 490;

  public static final int showDivider = 491;

  public static final int showDoorbell = 492;

  public static final int showEdit = 493;

  public static final int showEditIcon = 494;

  public static final int showEditOverlay = 495;

  public static final int showEndIcon = 496;

  public static final int showError = 497;

  public static final int showFirstDivider = 498;

  public static final int showFirstNameError = 499;

  public static final int showFreeRecording = 500;

  public static final int showIcon = 501;

  public static final int showInformation = 502;

  public static final int showInvoices = 503;

  public static final int showLastDivider = 504;

  public static final int showLastNameError = 505;

  /**
   * showLoader (506) and showLoading (507) are separate ids, ordered by 'e' sorting before 'i'.
   */
  public static final int showLoader = 506;

  public static final int showLoading = 507;

  public static final int showMonthOutOfRangeDates = 508;

  public static final int showNewEmailError = 509;

  public static final int showNoLogin = 510;

  public static final int showOffLineIcon = 511;

  public static final int showOverlay = 512;

  public static final int showPanelReplace = 513;

  public static final int showPanelSNError = 514;

  public static final int showPendingVerification = 515;

  public static final int showPremiumPromotion = 516;

  public static final int showProgress = 517;

  public static final int showRadioBtn = 518;

  public static final int showRedBadge = 519;

  public static final int showRenewSubscription = 520;

  public static final int showRetryBtn = 521;

  public static final int showSecondValue = 522;

  public static final int showShimmer = 523;

  public static final int showSiteName = 524;

  public static final int showStartIcon = 525;

  public static final int showSubscriptionExpired = 526;

  public static final int showSwanChangedId = 527;

  public static final int showSwanDisconnected = 528;

  public static final int showSwanEmailError = 529;

  public static final int showSwanNameError = 530;

  public static final int showSwanServerConnectionLost = 531;

  public static final int showSwitch = 532;

  public static final int showText = 533;

  public static final int showTextValue = 534;

  public static final int showTroublesCounter = 535;

  public static final int showTroublesMenu = 536;

  public static final int showUpdateBtn = 537;

  public static final int showUpdatesCounter = 538;

  public static final int showVatNumError = 539;

  public static final int showVatNumber = 540;

  public static final int showZipCodeError = 541;

  public static final int signalLevel = 542;

  public static final int siteConnectionLost = 543;

  public static final int siteDeleted = 544;

  public static final int siteId = 545;

  public static final int siteIdDelegate = 546;

  public static final int siteImageDelegate = 547;

  public static final int siteImageLargePlaceholder = 548;

  public static final int siteImageSmallPlaceholder = 549;

  public static final int siteImageUri = 550;

  public static final int siteInMigration = 551;

  public static final int siteLabel = 552;

  public static final int siteLabelError = 553;

  public static final int siteName = 554;

  public static final int siteNickName = 555;

  public static final int siteNoModules = 556;

  public static final int siteSubscriptionExpired = 557;

  public static final int siteSuccessfulLogin = 558;

  public static final int siteToken = 559;

  public static final int siteTokenDelegate = 560;

  public static final int smallRotate = 561;

  public static final int sortArrowIcon = 562;

  /**
   * sortDescending (563) and isSortDescending (301) are separate ids that sit far apart, because
   * the is prefix places the second one inside the is block.
   */
  public static final int sortDescending = 563;

  public static final int sortText = 564;

  public static final int spanCount = 565;

  public static final int speakersOn = 566;

  public static final int startIcon = 567;

  public static final int startTimer = 568;

  public static final int stateImage = 569;

  public static final int staticAlpha = 570;

  public static final int staticIpEnabled = 571;

  public static final int status = 572;

  public static final int statusColor = 573;

  public static final int statusText = 574;

  public static final int streamingDoorbell = 575;

  public static final int streamingStarted = 576;

  public static final int subText = 577;

  public static final int subTitle = 578;

  public static final int subnetMask = 579;

  public static final int subscriptionEndDate = 580;

  public static final int successTitle = 581;

  public static final int successfulLogin = 582;

  public static final int supportText = 583;

  public static final int swanEmail = 584;

  public static final int swanEmailErrorText = 585;

  /**
   * swanID (586) and swanId (587) differ only in the case of the last letter, and the uppercase D
   * sorts first. swanIdDelegate (588) follows swanId because a prefix sorts before its extensions.
   */
  public static final int swanID = 586;

  public static final int swanId = 587;

  public static final int swanIdDelegate = 588;

  public static final int swanNameErrorText = 589;

  public static final int systemMsgDelegate = 590;

  public static final int tabIcon = 591;

  public static final int tabList = 592;

  public static final int talkEnable = 593;

  public static final int tamperImage = 594;

  public static final int tamperTextColor = 595;

  /**
   * No two fields share a value and each is a constant expression, so any set of them can serve as
   * case labels in one switch. A repeated label value would fail to build, and the one-to-one
   * numbering here rules that out.
   */
  public static final int text = 596;

  public static final int textColor = 597;

  public static final int textInput = 598;

  public static final int textValue = 599;

  public static final int textValueColor = 600;

  public static final int textValueHint = 601;

  public static final int textWatcher = 602;

  public static final int thanksString = 603;

  public static final int thumbnail = 604;

  public static final int thumbnailDrawable = 605;

  public static final int thumbnailUrl = 606;

  public static final int time = 607;

  public static final int timeFormat = 608;

  /**
   * timeStamp (609) and timestamp (615) are six apart. timeText, timeValue and the three timer
   * names fall between them, since 'S' (83), 'T', 'V' and 'r' all sort before 's' (115).
   */
  public static final int timeStamp = 609;

  public static final int timeText = 610;

  public static final int timeValue = 611;

  public static final int timerText = 612;

  public static final int timerValue = 613;

  public static final int timerVisible = 614;

  public static final int timestamp = 615;

  public static final int tint = 616;

  public static final int title = 617;

  public static final int titleColor = 618;

  public static final int titleText = 619;

  public static final int toolBarBgColor = 620;

  public static final int toolBarTextColor = 621;

  public static final int toolbarAlpha = 622;

  public static final int totalPrice = 623;

  public static final int troublesEvent = 624;

  public static final int type = 625;

  public static final int typeName = 626;

  public static final int unlockCode = 627;

  public static final int unsupportedModule = 628;

  public static final int updateBtnText = 629;

  public static final int updateComplete = 630;

  public static final int updateDevicePiker = 631;

  public static final int updateProgress = 632;

  public static final int updateProgressText = 633;

  public static final int updateState = 634;

  public static final int updatesCounter = 635;

  public static final int usePanelSN = 636;

  public static final int useSiteCredentials = 637;

  public static final int userAlreadyAgreed = 638;

  public static final int userCode = 639;

  public static final int userCodeError = 640;

  public static final int userCodeErrorEnable = 641;

  public static final int userDelegate = 642;

  public static final int userIndex = 643;

  /**
   * userName (644) and username (647) are different ids. userNameError (645) and
   * userNameErrorEnable (646) fall between them because uppercase N sorts before lowercase n.
   */
  public static final int userName = 644;

  public static final int userNameError = 645;

  public static final int userNameErrorEnable = 646;

  public static final int username = 647;

  public static final int usersConfigured = 648;

  public static final int value = 649;

  public static final int valueText = 650;

  public static final int valueTextColor = 651;

  public static final int vatNum = 652;

  public static final int vatNumber = 653;

  public static final int verificationEmailSentDate = 654;

  public static final int version = 655;

  public static final int videoDelegate = 656;

  public static final int videoFileSize = 657;

  public static final int videoIconResId = 658;

  public static final int videoLength = 659;

  public static final int viewModel = 660;

  public static final int visibleItems = 661;

  public static final int voiceVolumeDelegate = 662;

  /**
   * wan1 (663) and wan2 (664) are ordered by their digit. Both come before whatsNew (665) because
   * 'a' precedes 'h'.
   */
  public static final int wan1 = 663;

  public static final int wan2 = 664;

  public static final int whatsNew = 665;

  public static final int wifiImage = 666;

  public static final int wifiLevel = 667;

  public static final int wifiName = 668;

  public static final int wifiTextColor = 669;

  public static final int worker = 670;

  /**
   * x0 to y1 take 671 to 674, with the digit deciding the order within each letter. year (675)
   * follows y1 because '1' (49) sorts before 'e' (101).
   */
  public static final int x0 = 671;

  public static final int x1 = 672;

  public static final int y0 = 673;

  public static final int y1 = 674;

  public static final int year = 675;

  public static final int zipCode = 676;

  public static final int zoneLabel = 677;

  public static final int zoneList = 678;

  public static final int zoneOpen = 679;

  /**
   * zoneTimerText holds the largest value, 680. An array of length zoneTimerText + 1, which is
   * 681, therefore has one slot for every id here, and any int outside 0 to 680 matches no field.
   */
  public static final int zoneTimerText = 680;
}
