/*
 * Empty activity whose behaviour comes entirely from BlueActionbarBaseActivity.
 */
package com.renvotra.gold.Activities;

public class SelectRingtoneActivity extends BlueActionbarBaseActivity {
}
