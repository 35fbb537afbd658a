package com.renvotra;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/*
 * Holds the binding key lookup table: an inner holder whose static SparseArray
 * maps numeric binding ids to their property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the lookup table. The JVM initializes a nested class the first time its static
   * member is touched, so the array below is not allocated until InnerBrLookup.sKeys is first
   * read. Loading DataBinderMapperImpl alone does not allocate it.
   */
  private static class InnerBrLookup {
    /**
     * The 681 is only an initial capacity for the backing key and value arrays, not a limit.
     * SparseArray grows its arrays if more entries are put. The entries written below stop at id
     * 499, which is 500 entries, so they never trigger a resize. Every id must equal the value of
     * the matching generated BR field. If a name is renumbered here but not there, get(id) returns
     * the wrong property name for that binding. An absent id makes get return null rather than
     * throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(681);

    /**
     * Writes ids 0 through 499, one put per id, with no gaps and no repeats. Keys go in strictly
     * ascending order. Each put therefore lands at the end of the backing arrays, and nothing
     * already stored has to shift. Inserting in any other order still gives the same table, but
     * each put then moves the entries after it. A repeated id would not fail: put replaces the
     * earlier value, so the first name for that id would be lost without any error. SparseArray
     * has no internal locking, so all of these puts have to finish before anything reads sKeys
     * from another thread.
     */
    private static void internalPopulateBRLookup0() {
      // A local alias of the same static array, not a copy, so every put below fills
      // InnerBrLookup.sKeys itself.
      SparseArray<String> sKeys = InnerBrLookup.sKeys;
      // Id 0 is the data binding library's BR._all. It is the id used when every property of an
      // observable is reported as changed at once, not one named property. It has to stay at 0,
      // ahead of the alphabetical run that follows.
      sKeys.put(0, "_all");
      // From here the names run in case-sensitive ASCII order, and the ids count up by one.
      // Uppercase letters sort before lowercase: doorBellId (112) comes before doorbellDevices
      // (117). A name slotted into the middle would push every later id up by one, and each later
      // id must still match its BR field.
      sKeys.put(1, "accessDevices");
      sKeys.put(2, "accountLabel");
      sKeys.put(3, "accountList");
      sKeys.put(4, "actionText");
      sKeys.put(5, "activityViewModel");
      sKeys.put(6, "addBtnEnable");
      sKeys.put(7, "addressOne");
      sKeys.put(8, "addressTwo");
      sKeys.put(9, "alarmDelegate");
      sKeys.put(10, "alpha");
      sKeys.put(11, "animation");
      sKeys.put(12, "animationFile");
      sKeys.put(13, "animationVisible");
      sKeys.put(14, "appLanguages");
      sKeys.put(15, "appStorageSettingsProgress");
      sKeys.put(16, "applyAboveDelegate");
      sKeys.put(17, "areaDelegate");
      sKeys.put(18, "areaImageBackgroundProvider");
      sKeys.put(19, "areaImagePlaceholderProvider");
      sKeys.put(20, "areaImageUriProvider");
      sKeys.put(21, "areaIndex");
      sKeys.put(22, "areaIndexWithDots");
      sKeys.put(23, "areaLabel");
      sKeys.put(24, "areaList");
      sKeys.put(25, "areaListAdapter");
      sKeys.put(26, "areaName");
      sKeys.put(27, "armDelegate");
      sKeys.put(28, "armDisarmAlarmEvent");
      sKeys.put(29, "armDisarmDelegate");
      sKeys.put(30, "armingState");
      sKeys.put(31, "audioMuted");
      sKeys.put(32, "autoTextColor");
      sKeys.put(33, "autoUpdate");
      sKeys.put(34, "background");
      sKeys.put(35, "batteryDisplayLevel");
      sKeys.put(36, "batteryImage");
      sKeys.put(37, "batteryLevel");
      sKeys.put(38, "batteryPercentTextColor");
      sKeys.put(39, "batteryState");
      sKeys.put(40, "batteryTextColor");
      sKeys.put(41, "bgBtnColor");
      sKeys.put(42, "billingDelegate");
      sKeys.put(43, "biometricLogin");
      sKeys.put(44, "biometricLoginDelegate");
      sKeys.put(45, "blink");
      sKeys.put(46, "boxOne");
      sKeys.put(47, "boxSingle");
      sKeys.put(48, "boxTwo");
      sKeys.put(49, "btnText");
      sKeys.put(50, "buttonSheetModel");
      sKeys.put(51, "bypassImage");
      sKeys.put(52, "bypassed");
      sKeys.put(53, "calendarEndDate");
      sKeys.put(54, "calendarRange");
      sKeys.put(55, "calendarStartDate");
      sKeys.put(56, "calendarType");
      sKeys.put(57, "callDelegate");
      sKeys.put(58, "callRingtoneDelegate");
      sKeys.put(59, "callVolumeDelegate");
      sKeys.put(60, "canClose");
      sKeys.put(61, "canEdit");
      sKeys.put(62, "canRevert");
      sKeys.put(63, "canUpgrade");
      sKeys.put(64, "centralStation");
      sKeys.put(65, "checkValue");
      sKeys.put(66, "checked");
      sKeys.put(67, "checkedDayColor");
      sKeys.put(68, "checkedDayDrawable");
      sKeys.put(69, "city");
      sKeys.put(70, "clickable");
      sKeys.put(71, "code");
      sKeys.put(72, "companyName");
      sKeys.put(73, "confirmDelegate");
      sKeys.put(74, "confirmEmailErrorText");
      sKeys.put(75, "confirmMasterEmail");
      sKeys.put(76, "connectionProgress");
      sKeys.put(77, "connectionProgressText");
      sKeys.put(78, "connectivityDelegate");
      sKeys.put(79, "counter");
      sKeys.put(80, "countryDetails");
      sKeys.put(81, "countryName");
      sKeys.put(82, "currentDayColor");
      sKeys.put(83, "currentMasterEmail");
      sKeys.put(84, "currentSelectedLanguage");
      sKeys.put(85, "currentState");
      sKeys.put(86, "currentTab");
      sKeys.put(87, "currentValue");
      sKeys.put(88, "dataItem");
      sKeys.put(89, "dataList");
      sKeys.put(90, "dataProvider");
      sKeys.put(91, "date");
      sKeys.put(92, "dayColor");
      // doorBellId, doorBellModel, doorBellName, doorBellNameValue and doorBellVersion are
      // separate keys from the doorbell* names that follow. Lookups match the exact case, so a
      // binding that uses one spelling never reaches the other's id.
      sKeys.put(93, "dayName");
      sKeys.put(94, "dayNumber");
      sKeys.put(95, "daysToExpireDelegate");
      sKeys.put(96, "defaultArmingButtonDelegate");
      sKeys.put(97, "defaultArmingButtonVisible");
      sKeys.put(98, "defineZoneDelegate");
      sKeys.put(99, "delegate");
      sKeys.put(100, "description");
      sKeys.put(101, "disablePolling");
      sKeys.put(102, "disabledDates");
      sKeys.put(103, "disabledDayColor");
      sKeys.put(104, "disarmDelegate");
      sKeys.put(105, "discount");
      sKeys.put(106, "displayAreaLabel");
      sKeys.put(107, "displayPrice");
      sKeys.put(108, "displayTimer");
      sKeys.put(109, "displayTotalPrice");
      sKeys.put(110, "displayUserCode");
      sKeys.put(111, "divider");
      sKeys.put(112, "doorBellId");
      sKeys.put(113, "doorBellModel");
      sKeys.put(114, "doorBellName");
      sKeys.put(115, "doorBellNameValue");
      sKeys.put(116, "doorBellVersion");
      sKeys.put(117, "doorbellDevices");
      sKeys.put(118, "doorbellDevicesDelegate");
      sKeys.put(119, "doorbellLabel");
      sKeys.put(120, "doorbellName");
      sKeys.put(121, "doorbellRecording");
      sKeys.put(122, "doorbellRecordingGalleryWorker");
      sKeys.put(123, "doorbellRingtoneDelegate");
      sKeys.put(124, "doorbellSN");
      sKeys.put(125, "doorbellSerial");
      sKeys.put(126, "doorbellType");
      sKeys.put(127, "dop");
      sKeys.put(128, "editAreaEnabled");
      sKeys.put(129, "editEnabled");
      sKeys.put(130, "elevation");
      sKeys.put(131, "email");
      sKeys.put(132, "enable");
      sKeys.put(133, "enableAddBtn");
      sKeys.put(134, "enableAlarmPanic");
      sKeys.put(135, "enableArmDisarm");
      sKeys.put(136, "enableDbCall");
      sKeys.put(137, "enableDbRecordings");
      sKeys.put(138, "enableDbTroubles");
      sKeys.put(139, "enableDownload");
      sKeys.put(140, "enableSaveBtn");
      sKeys.put(141, "enableTroubles");
      sKeys.put(142, "enabled");
      sKeys.put(143, "endIcon");
      sKeys.put(144, "errorCode");
      sKeys.put(145, "errorCodeText");
      sKeys.put(146, "errorMsg");
      sKeys.put(147, "errorText");
      sKeys.put(148, "eventDrawable");
      sKeys.put(149, "eventLabel");
      sKeys.put(150, "eventsDelegate");
      sKeys.put(151, "existsInGallery");
      sKeys.put(152, "expireText");
      sKeys.put(153, "exportSitesDelegate");
      sKeys.put(154, "fabBtnStatus");
      sKeys.put(155, "filterText");
      sKeys.put(156, "finishTrial");
      sKeys.put(157, "firstDayOfWeek");
      sKeys.put(158, "firstName");
      sKeys.put(159, "followPhoneVolumeDelegate");
      sKeys.put(160, "format");
      sKeys.put(161, "frameColor");
      sKeys.put(162, "freeRecordDelegate");
      sKeys.put(163, "fw");
      sKeys.put(164, "gateway");
      sKeys.put(165, "generalSounds");
      sKeys.put(166, "hasAdd");
      sKeys.put(167, "hasAlarmInMemory");
      sKeys.put(168, "hasColon");
      sKeys.put(169, "hasConnectionProgress");
      sKeys.put(170, "hasDescription");
      sKeys.put(171, "hasDisclosure");
      sKeys.put(172, "hasDivider");
      sKeys.put(173, "hasEndSelection");
      sKeys.put(174, "hasIcon");
      sKeys.put(175, "hasImage");
      sKeys.put(176, "hasLocation");
      sKeys.put(177, "hasProgress");
      sKeys.put(178, "hasScale");
      sKeys.put(179, "hasStartSelection");
      sKeys.put(180, "hasTimer");
      sKeys.put(181, "hasUpdates");
      sKeys.put(182, "hasZoneList");
      sKeys.put(183, "haveAddressTwo");
      sKeys.put(184, "haveCentralStation");
      sKeys.put(185, "haveCompanyName");
      sKeys.put(186, "haveDoorbell");
      sKeys.put(187, "haveDoorbells");
      sKeys.put(188, "haveEmail");
      sKeys.put(189, "haveFocus");
      sKeys.put(190, "haveIcon");
      sKeys.put(191, "haveImage");
      sKeys.put(192, "haveInsuranceDoorbell");
      sKeys.put(193, "haveName");
      sKeys.put(194, "havePaidInsuranceDoorbell");
      sKeys.put(195, "havePaidPremiumDoorbell");
      sKeys.put(196, "havePaidSwanService");
      sKeys.put(197, "havePremiumDoorbell");
      sKeys.put(198, "haveSecondValue");
      sKeys.put(199, "haveService");
      sKeys.put(200, "haveVat");
      sKeys.put(201, "headerLabels");
      sKeys.put(202, "hideCircleProgress");
      sKeys.put(203, "hideDeclineOption");
      sKeys.put(204, "hideError");
      sKeys.put(205, "highlighted");
      sKeys.put(206, "hintText");
      sKeys.put(207, "hw");
      sKeys.put(208, "icon");
      sKeys.put(209, "iconResId");
      sKeys.put(210, "image");
      sKeys.put(211, "imageFile");
      sKeys.put(212, "imageUrl");
      sKeys.put(213, "importSitesDelegate");
      sKeys.put(214, "inAlarm");
      sKeys.put(215, "inTrouble");
      sKeys.put(216, "index");
      sKeys.put(217, "indexText");
      sKeys.put(218, "inputText");
      sKeys.put(219, "insuranceDelegate");
      sKeys.put(220, "invoiceDate");
      sKeys.put(221, "invoiceID");
      sKeys.put(222, "invoiceName");
      sKeys.put(223, "invoiceNumber");
      sKeys.put(224, "invoicesDelegate");
      sKeys.put(225, "ioEvent");
      sKeys.put(226, "ipAddress");
      sKeys.put(227, "irPowerDelegate");
      sKeys.put(228, "isAgree");
      sKeys.put(229, "isAlarmInMemoryVisible");
      sKeys.put(230, "isAutoNightOn");
      sKeys.put(231, "isAutoPlay");
      sKeys.put(232, "isBypassChecked");
      sKeys.put(233, "isBypassVisible");
      sKeys.put(234, "isCategory");
      sKeys.put(235, "isCheckable");
      sKeys.put(236, "isChecked");
      sKeys.put(237, "isClear");
      sKeys.put(238, "isClicked");
      sKeys.put(239, "isCollapse");
      sKeys.put(240, "isCompanySelected");
      sKeys.put(241, "isConfirmSelected");
      sKeys.put(242, "isConnected");
      sKeys.put(243, "isCurrentDay");
      sKeys.put(244, "isDHCP");
      sKeys.put(245, "isDeclineSelected");
      sKeys.put(246, "isDisclosureEditable");
      sKeys.put(247, "isDiscount");
      sKeys.put(248, "isEditable");
      sKeys.put(249, "isEnable");
      sKeys.put(250, "isEnabled");
      sKeys.put(251, "isFailed");
      sKeys.put(252, "isFocused");
      sKeys.put(253, "isGridView");
      // isOffLine and isOffline differ only in the case of one letter, so they are two distinct
      // properties with ids 273 and 274. Both entries are needed. Merging them would leave one of
      // the two BR ids mapping to null.
      sKeys.put(254, "isHidden");
      sKeys.put(255, "isHighlighted");
      sKeys.put(256, "isInError");
      sKeys.put(257, "isInTabScreen");
      sKeys.put(258, "isInactive");
      sKeys.put(259, "isInstaller");
      sKeys.put(260, "isIp");
      sKeys.put(261, "isLarge");
      sKeys.put(262, "isLargeZone");
      sKeys.put(263, "isLast");
      sKeys.put(264, "isLoading");
      sKeys.put(265, "isLocationProviderEnabled");
      sKeys.put(266, "isLoggedIn");
      sKeys.put(267, "isMaster");
      sKeys.put(268, "isMasterUser");
      sKeys.put(269, "isMenuVisible");
      sKeys.put(270, "isMgSp");
      sKeys.put(271, "isMultipleSelection");
      sKeys.put(272, "isMute");
      sKeys.put(273, "isOffLine");
      sKeys.put(274, "isOffline");
      sKeys.put(275, "isOn");
      sKeys.put(276, "isOnline");
      sKeys.put(277, "isOpen");
      sKeys.put(278, "isPaid");
      sKeys.put(279, "isPanicConfigured");
      sKeys.put(280, "isPanicEnabled");
      sKeys.put(281, "isPanicFabVisible");
      sKeys.put(282, "isPcs");
      sKeys.put(283, "isPendingArmStateUpdate");
      sKeys.put(284, "isPhone");
      sKeys.put(285, "isPlaying");
      sKeys.put(286, "isPlugged");
      sKeys.put(287, "isPropertyChanged");
      sKeys.put(288, "isRestricted");
      sKeys.put(289, "isRunning");
      sKeys.put(290, "isSecured");
      sKeys.put(291, "isSelectable");
      sKeys.put(292, "isSelected");
      sKeys.put(293, "isSelectedAll");
      sKeys.put(294, "isSelectedAllActive");
      sKeys.put(295, "isSelectedByPush");
      sKeys.put(296, "isSettingsBtnVisible");
      sKeys.put(297, "isShimmering");
      sKeys.put(298, "isSingleBox");
      sKeys.put(299, "isSinglePlan");
      sKeys.put(300, "isSiteLoginRequired");
      sKeys.put(301, "isSortDescending");
      sKeys.put(302, "isStaticChecked");
      sKeys.put(303, "isStaticEnabled");
      sKeys.put(304, "isSwanSite");
      sKeys.put(305, "isSwitchedOn");
      sKeys.put(306, "isTamper");
      sKeys.put(307, "isTutorialShowing");
      sKeys.put(308, "isTwoLine");
      sKeys.put(309, "isUpdating");
      sKeys.put(310, "isValidForm");
      sKeys.put(311, "isValidSwanId");
      sKeys.put(312, "isVisible");
      // Names are stored exactly as they are spelled in the bindings that use them. Changing the
      // spelling of an entry such as lable at 332 makes the name returned for that id differ from
      // the property name the bindings use.
      sKeys.put(313, "isWifiConnected");
      sKeys.put(314, "isZoneArmed");
      sKeys.put(315, "isZoneForceArmed");
      sKeys.put(316, "isZoneListOpen");
      sKeys.put(317, "item");
      // lastArmState, lastEvent and lastName keep the same ASCII order: "lastA" < "lastE" <
      // "lastN", giving ids 337, 338 and 339 in sequence.
      sKeys.put(318, "item1");
      sKeys.put(319, "item2");
      sKeys.put(320, "item3");
      sKeys.put(321, "item4");
      sKeys.put(322, "itemId");
      sKeys.put(323, "itemName");
      sKeys.put(324, "itemNameTextColor");
      sKeys.put(325, "itemSecondValue");
      sKeys.put(326, "itemSecondValueTextColor");
      sKeys.put(327, "itemValue");
      sKeys.put(328, "itemValueTextColor");
      sKeys.put(329, "label");
      sKeys.put(330, "labelColor");
      sKeys.put(331, "labelText");
      sKeys.put(332, "lable");
      sKeys.put(333, "language");
      sKeys.put(334, "languageId");
      sKeys.put(335, "languageList");
      sKeys.put(336, "laserColor");
      sKeys.put(337, "lastArmState");
      sKeys.put(338, "lastEvent");
      sKeys.put(339, "lastName");
      sKeys.put(340, "link");
      sKeys.put(341, "localIp");
      sKeys.put(342, "localIpError");
      sKeys.put(343, "localPort");
      sKeys.put(344, "localPortError");
      sKeys.put(345, "localPortIp");
      sKeys.put(346, "locationEnabled");
      sKeys.put(347, "lockedWifiImage");
      sKeys.put(348, "macAddress");
      sKeys.put(349, "masterEmailDelegate");
      sKeys.put(350, "maxColor");
      sKeys.put(351, "maxDisplayValue");
      sKeys.put(352, "maxValue");
      sKeys.put(353, "maxValueText");
      sKeys.put(354, "minColor");
      sKeys.put(355, "minDisplayValue");
      sKeys.put(356, "minValue");
      sKeys.put(357, "minValueText");
      sKeys.put(358, "model");
      sKeys.put(359, "moduleEnabledPanicTypes");
      sKeys.put(360, "moduleSerial");
      sKeys.put(361, "moduleType");
      sKeys.put(362, "monthNavNextDrawable");
      sKeys.put(363, "monthNavNextEnabled");
      sKeys.put(364, "monthNavPrevDrawable");
      sKeys.put(365, "monthNavPrevEnabled");
      sKeys.put(366, "monthTimestamp");
      sKeys.put(367, "motionDelegate");
      sKeys.put(368, "motionFrequencyDelegate");
      sKeys.put(369, "moveEnabled");
      sKeys.put(370, "moveEye");
      sKeys.put(371, "msg");
      sKeys.put(372, "multiple");
      sKeys.put(373, "muteAllDelegate");
      sKeys.put(374, "name");
      sKeys.put(375, "navType");
      sKeys.put(376, "newCallDoorbell");
      sKeys.put(377, "newEmailErrorText");
      sKeys.put(378, "newMasterEmail");
      sKeys.put(379, "newSiteImageUri");
      sKeys.put(380, "nextBtnText");
      sKeys.put(381, "nightMode");
      sKeys.put(382, "notificationBackground");
      sKeys.put(383, "notificationList");
      sKeys.put(384, "number");
      sKeys.put(385, "offTextColor");
      sKeys.put(386, "onClick");
      sKeys.put(387, "onCloseClick");
      sKeys.put(388, "onDiscoverClick");
      // panelSN (403), panelSNDelegate (404), panelSNErrorText (405), panelSerial (406),
      // panelSerialNumber (407) and panelSn (408) show the ordering rule clearly. The uppercase N
      // of "panelSN" sorts before the lowercase e of "panelSe", which sorts before the lowercase n
      // of "panelSn". Sorting these by eye without regard to case would give different ids.
      sKeys.put(389, "onGalleryClick");
      sKeys.put(390, "onIconClick");
      sKeys.put(391, "onLongClick");
      sKeys.put(392, "onScreenShotClick");
      sKeys.put(393, "onTextColor");
      sKeys.put(394, "optionList");
      sKeys.put(395, "optionLockOneDelegate");
      sKeys.put(396, "optionLockThreeDelegate");
      sKeys.put(397, "optionLockTwoDelegate");
      sKeys.put(398, "outOfRangeDayColor");
      sKeys.put(399, "outgoingServer");
      sKeys.put(400, "outputDevices");
      sKeys.put(401, "panelDelegate");
      sKeys.put(402, "panelLanguages");
      sKeys.put(403, "panelSN");
      sKeys.put(404, "panelSNDelegate");
      sKeys.put(405, "panelSNErrorText");
      sKeys.put(406, "panelSerial");
      sKeys.put(407, "panelSerialNumber");
      sKeys.put(408, "panelSn");
      sKeys.put(409, "panicConfigured");
      sKeys.put(410, "paradoxLogoDelegate");
      sKeys.put(411, "password");
      sKeys.put(412, "passwordError");
      sKeys.put(413, "pendingValidation");
      sKeys.put(414, "pgmTimerText");
      sKeys.put(415, "pinCode");
      sKeys.put(416, "pirDelegate");
      sKeys.put(417, "planDescription");
      sKeys.put(418, "planName");
      sKeys.put(419, "planTimeOne");
      sKeys.put(420, "planTimeSingle");
      sKeys.put(421, "planTimeTwo");
      sKeys.put(422, "planType");
      sKeys.put(423, "playCloseEye");
      sKeys.put(424, "playOpenDoor");
      sKeys.put(425, "playOpenEye");
      sKeys.put(426, "playbackPaused");
      sKeys.put(427, "playbackProgress");
      sKeys.put(428, "plugImage");
      sKeys.put(429, "plugText");
      sKeys.put(430, "plugTextColor");
      sKeys.put(431, "port");
      sKeys.put(432, "premiumDelegate");
      sKeys.put(433, "preventClosingZone");
      sKeys.put(434, "price");
      sKeys.put(435, "priceLocation");
      sKeys.put(436, "primaryDns");
      sKeys.put(437, "progress");
      sKeys.put(438, "progressText");
      sKeys.put(439, "progressVisible");
      sKeys.put(440, "publicIp");
      sKeys.put(441, "publicIpError");
      sKeys.put(442, "publicPort");
      sKeys.put(443, "publicPortError");
      sKeys.put(444, "publicPortIp");
      sKeys.put(445, "pushBadgeText");
      sKeys.put(446, "pushHaveAlarm");
      sKeys.put(447, "pushIconResId");
      sKeys.put(448, "recordSoundDelegate");
      sKeys.put(449, "recordingsLiveDelegate");
      sKeys.put(450, "rejectMsg");
      sKeys.put(451, "remainingDaysDelegate");
      sKeys.put(452, "renewSubscriptionDelegate");
      sKeys.put(453, "renewalDateDelegate");
      sKeys.put(454, "renewalDelegate");
      sKeys.put(455, "ringVolumeDelegate");
      sKeys.put(456, "saveBtnAlpha");
      sKeys.put(457, "saveBtnBg");
      sKeys.put(458, "saveBtnEnable");
      sKeys.put(459, "saveBtnTextColor");
      sKeys.put(460, "scaleProgressColor");
      sKeys.put(461, "scrolledToBottom");
      sKeys.put(462, "searchText");
      sKeys.put(463, "secondaryDns");
      sKeys.put(464, "seekBarColor");
      sKeys.put(465, "seekBarThumb");
      sKeys.put(466, "selected");
      sKeys.put(467, "selectedDates");
      sKeys.put(468, "selectedDayDrawable");
      sKeys.put(469, "selectionEnabled");
      sKeys.put(470, "serialNumber");
      sKeys.put(471, "service");
      sKeys.put(472, "shimmer");
      sKeys.put(473, "showAction");
      sKeys.put(474, "showActionImg");
      sKeys.put(475, "showAddressOneError");
      sKeys.put(476, "showAnimation");
      sKeys.put(477, "showApplyAbove");
      sKeys.put(478, "showApplyAll");
      sKeys.put(479, "showApplyAllSites");
      // The last put in this method. The table now holds 500 entries, ids 0 to 499, with 499
      // mapped to showFirstNameError.
      sKeys.put(480, "showApplyAppLanguage");
      sKeys.put(481, "showAreaList");
      sKeys.put(482, "showBypass");
      sKeys.put(483, "showCalendarOutOfRangeDates");
      sKeys.put(484, "showCategorySpace");
      sKeys.put(485, "showCityError");
      sKeys.put(486, "showCompanyNameError");
      sKeys.put(487, "showConfirmEmailError");
      sKeys.put(488, "showConnectionBar");
      sKeys.put(489, "showConnectionLost");
      sKeys.put(490, "showCountryError");
      sKeys.put(491, "showDivider");
      sKeys.put(492, "showDoorbell");
      sKeys.put(493, "showEdit");
      sKeys.put(494, "showEditIcon");
      sKeys.put(495, "showEditOverlay");
      sKeys.put(496, "showEndIcon");
      sKeys.put(497, "showError");
      sKeys.put(498, "showFirstDivider");
      sKeys.put(499, "showFirstNameError");
    }
  }
}
