package com.renvotra;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holding the table in a nested static class means the array is created only when this class
     * is first initialized, not when DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 681 matches the number of ids from 0 through 680, the highest key put
         * below. A larger id would still be accepted, because SparseArray grows as needed.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(681);

        /**
         * Fills ids 500 through 680, which is 181 entries. Each id gets exactly one name, and a
         * repeated put for the same key would replace the earlier name.
         */
        private static void internalPopulateBRLookup1() {
            // This local is the same array as the field, not a copy, so every put below lands in
            // the shared table.
            final SparseArray<String> sKeys = InnerBrLookup.sKeys;
            // Keys are put in strictly ascending order. SparseArray keeps its keys sorted, so each
            // insert goes at the end and no existing entries have to be shifted. Keep new entries
            // in ascending key order.
            sKeys.put(500, "showFreeRecording");
            sKeys.put(501, "showIcon");
            sKeys.put(502, "showInformation");
            sKeys.put(503, "showInvoices");
            sKeys.put(504, "showLastDivider");
            sKeys.put(505, "showLastNameError");
            sKeys.put(506, "showLoader");
            sKeys.put(507, "showLoading");
            sKeys.put(508, "showMonthOutOfRangeDates");
            sKeys.put(509, "showNewEmailError");
            sKeys.put(510, "showNoLogin");
            sKeys.put(511, "showOffLineIcon");
            sKeys.put(512, "showOverlay");
            sKeys.put(513, "showPanelReplace");
            sKeys.put(514, "showPanelSNError");
            sKeys.put(515, "showPendingVerification");
            sKeys.put(516, "showPremiumPromotion");
            sKeys.put(517, "showProgress");
            sKeys.put(518, "showRadioBtn");
            sKeys.put(519, "showRedBadge");
            sKeys.put(520, "showRenewSubscription");
            sKeys.put(521, "showRetryBtn");
            sKeys.put(522, "showSecondValue");
            sKeys.put(523, "showShimmer");
            sKeys.put(524, "showSiteName");
            sKeys.put(525, "showStartIcon");
            sKeys.put(526, "showSubscriptionExpired");
            sKeys.put(527, "showSwanChangedId");
            sKeys.put(528, "showSwanDisconnected");
            sKeys.put(529, "showSwanEmailError");
            sKeys.put(530, "showSwanNameError");
            sKeys.put(531, "showSwanServerConnectionLost");
            sKeys.put(532, "showSwitch");
            sKeys.put(533, "showText");
            sKeys.put(534, "showTextValue");
            sKeys.put(535, "showTroublesCounter");
            sKeys.put(536, "showTroublesMenu");
            sKeys.put(537, "showUpdateBtn");
            sKeys.put(538, "showUpdatesCounter");
            sKeys.put(539, "showVatNumError");
            sKeys.put(540, "showVatNumber");
            sKeys.put(541, "showZipCodeError");
            sKeys.put(542, "signalLevel");
            sKeys.put(543, "siteConnectionLost");
            sKeys.put(544, "siteDeleted");
            sKeys.put(545, "siteId");
            sKeys.put(546, "siteIdDelegate");
            sKeys.put(547, "siteImageDelegate");
            sKeys.put(548, "siteImageLargePlaceholder");
            sKeys.put(549, "siteImageSmallPlaceholder");
            sKeys.put(550, "siteImageUri");
            sKeys.put(551, "siteInMigration");
            sKeys.put(552, "siteLabel");
            sKeys.put(553, "siteLabelError");
            sKeys.put(554, "siteName");
            sKeys.put(555, "siteNickName");
            sKeys.put(556, "siteNoModules");
            sKeys.put(557, "siteSubscriptionExpired");
            sKeys.put(558, "siteSuccessfulLogin");
            sKeys.put(559, "siteToken");
            sKeys.put(560, "siteTokenDelegate");
            sKeys.put(561, "smallRotate");
            sKeys.put(562, "sortArrowIcon");
            sKeys.put(563, "sortDescending");
            sKeys.put(564, "sortText");
            sKeys.put(565, "spanCount");
            sKeys.put(566, "speakersOn");
            sKeys.put(567, "startIcon");
            sKeys.put(568, "startTimer");
            sKeys.put(569, "stateImage");
            sKeys.put(570, "staticAlpha");
            sKeys.put(571, "staticIpEnabled");
            sKeys.put(572, "status");
            sKeys.put(573, "statusColor");
            sKeys.put(574, "statusText");
            sKeys.put(575, "streamingDoorbell");
            sKeys.put(576, "streamingStarted");
            sKeys.put(577, "subText");
            sKeys.put(578, "subTitle");
            sKeys.put(579, "subnetMask");
            sKeys.put(580, "subscriptionEndDate");
            sKeys.put(581, "successTitle");
            sKeys.put(582, "successfulLogin");
            sKeys.put(583, "supportText");
            sKeys.put(584, "swanEmail");
            sKeys.put(585, "swanEmailErrorText");
            // Names are case-sensitive and ordered by ASCII, where uppercase comes before
            // lowercase. "swanID" (586) and "swanId" (587) are therefore two separate entries, and
            // a lookup must use the exact spelling.
            sKeys.put(586, "swanID");
            sKeys.put(587, "swanId");
            sKeys.put(588, "swanIdDelegate");
            sKeys.put(589, "swanNameErrorText");
            sKeys.put(590, "systemMsgDelegate");
            sKeys.put(591, "tabIcon");
            sKeys.put(592, "tabList");
            sKeys.put(593, "talkEnable");
            sKeys.put(594, "tamperImage");
            sKeys.put(595, "tamperTextColor");
            sKeys.put(596, "text");
            sKeys.put(597, "textColor");
            sKeys.put(598, "textInput");
            sKeys.put(599, "textValue");
            sKeys.put(600, "textValueColor");
            sKeys.put(601, "textValueHint");
            sKeys.put(602, "textWatcher");
            sKeys.put(603, "thanksString");
            sKeys.put(604, "thumbnail");
            sKeys.put(605, "thumbnailDrawable");
            sKeys.put(606, "thumbnailUrl");
            sKeys.put(607, "time");
            sKeys.put(608, "timeFormat");
            // "timeStamp" (609) and "timestamp" (615) are also distinct. The ASCII order places
            // "timeStamp" before "timeText" and "timestamp" after "timerVisible", which is why
            // they end up 6 ids apart.
            sKeys.put(609, "timeStamp");
            sKeys.put(610, "timeText");
            sKeys.put(611, "timeValue");
            sKeys.put(612, "timerText");
            sKeys.put(613, "timerValue");
            sKeys.put(614, "timerVisible");
            sKeys.put(615, "timestamp");
            sKeys.put(616, "tint");
            sKeys.put(617, "title");
            sKeys.put(618, "titleColor");
            sKeys.put(619, "titleText");
            sKeys.put(620, "toolBarBgColor");
            sKeys.put(621, "toolBarTextColor");
            sKeys.put(622, "toolbarAlpha");
            sKeys.put(623, "totalPrice");
            sKeys.put(624, "troublesEvent");
            sKeys.put(625, "type");
            sKeys.put(626, "typeName");
            sKeys.put(627, "unlockCode");
            sKeys.put(628, "unsupportedModule");
            sKeys.put(629, "updateBtnText");
            sKeys.put(630, "updateComplete");
            sKeys.put(631, "updateDevicePiker");
            sKeys.put(632, "updateProgress");
            sKeys.put(633, "updateProgressText");
            sKeys.put(634, "updateState");
            sKeys.put(635, "updatesCounter");
            sKeys.put(636, "usePanelSN");
            sKeys.put(637, "useSiteCredentials");
            sKeys.put(638, "userAlreadyAgreed");
            sKeys.put(639, "userCode");
            sKeys.put(640, "userCodeError");
            sKeys.put(641, "userCodeErrorEnable");
            sKeys.put(642, "userDelegate");
            sKeys.put(643, "userIndex");
            // "userName" (644) and "username" (647) are separate ids for the same reason, so they
            // must not be merged into one entry.
            sKeys.put(644, "userName");
            sKeys.put(645, "userNameError");
            sKeys.put(646, "userNameErrorEnable");
            sKeys.put(647, "username");
            sKeys.put(648, "usersConfigured");
            sKeys.put(649, "value");
            sKeys.put(650, "valueText");
            sKeys.put(651, "valueTextColor");
            sKeys.put(652, "vatNum");
            sKeys.put(653, "vatNumber");
            sKeys.put(654, "verificationEmailSentDate");
            sKeys.put(655, "version");
            sKeys.put(656, "videoDelegate");
            sKeys.put(657, "videoFileSize");
            sKeys.put(658, "videoIconResId");
            sKeys.put(659, "videoLength");
            sKeys.put(660, "viewModel");
            sKeys.put(661, "visibleItems");
            sKeys.put(662, "voiceVolumeDelegate");
            sKeys.put(663, "wan1");
            sKeys.put(664, "wan2");
            sKeys.put(665, "whatsNew");
            sKeys.put(666, "wifiImage");
            sKeys.put(667, "wifiLevel");
            sKeys.put(668, "wifiName");
            sKeys.put(669, "wifiTextColor");
            sKeys.put(670, "worker");
            sKeys.put(671, "x0");
            sKeys.put(672, "x1");
            sKeys.put(673, "y0");
            sKeys.put(674, "y1");
            sKeys.put(675, "year");
            sKeys.put(676, "zipCode");
            sKeys.put(677, "zoneLabel");
            sKeys.put(678, "zoneList");
            sKeys.put(679, "zoneOpen");
            sKeys.put(680, "zoneTimerText");
        }
    }
}
