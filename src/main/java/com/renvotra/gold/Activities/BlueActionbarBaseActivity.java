/*
 * Gives screens a flat, centered action bar title and shared runtime-permission handling on top of
 * InsightBaseActivity. Each setContentView overload binds ButterKnife views and then restyles the
 * title, so a subclass has its fields bound as soon as it sets a layout. The permission helpers
 * either report the permission as held or start a system request or a settings screen with the
 * caller's request code. Both the permission callback and the returning activity pass that code to
 * the onRequestPermissionResult hook.
 */
package com.renvotra.gold.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.TranslationManager;

public class BlueActionbarBaseActivity extends InsightBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must follow super.setContentView, because ButterKnife looks up the annotated views
     * in the layout that was just inflated, and centerTitle needs the action bar views to exist.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        centerTitle();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        centerTitle();
    }

    /**
     * Removes the action bar shadow and looks for the title TextView, first as the first child of
     * action_bar and then through the platform's action_bar_title id; getIdentifier returns 0 when
     * that id is unknown. If neither lookup finds it, the title is left as it is, but
     * toggleBackButton(true) still runs.
     */
    void centerTitle() {
        if(getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
        //Start trying to find the actionbar.
        //Start with the id action_bar.
        ViewGroup actionBar = (ViewGroup) findViewById(R.id.action_bar);
        //Get the first item in the actionbar
        TextView textView = (actionBar != null && actionBar.getChildCount() > 0 && actionBar.getChildAt(0) instanceof TextView ? (TextView) actionBar
                .getChildAt(0) : null);
        //If this fails then this may be using the actionbar compat class.
        if (textView == null) {
            //Locate the id action_bar_title in the Android namespace.
            final int action_bar_title_id = getResources()
                    .getIdentifier("action_bar_title", "id", "android");
            // Does the id value exist?
            if (action_bar_title_id > 0) {
                // Find the id
                textView = (TextView) findViewById(action_bar_title_id);
            }
        }

        // Check if it is anything but null
        if (textView != null) {
            textView.setGravity(Gravity.CENTER | Gravity.CENTER);
            // With the view stretched to full width, the fixed 120 px right padding moves the
            // centered text about 60 px to the left.
            textView.setPadding(0, 0, 120, 0);
            final LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(layoutParams);
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // keep it from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.media_files_screen_title_size));
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        toggleBackButton(true);
    }

    /**
     * Returns true when the permission is held or the device is below API 23, where permissions
     * are granted at install. Otherwise it returns false after one of two actions: a dialog whose
     * OK opens this app's settings page (when a rationale should be shown), or a direct system
     * request.
     */
    public boolean checkPermission(String permission, int requestCode, String errorMessage){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale(permission)) {
                new AlertDialog.Builder(this).setTitle(TranslationManager.getString(R.string.permission_required)).setMessage(errorMessage)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                // Starting settings for a result lets onActivityResult hand this
                                // requestCode to the hook when the user returns.
                                startActivityForResult(intent, requestCode);
                            }
                        }).setNegativeButton(TranslationManager.getString(R.string.cancel), null).show();
            }else{
                requestPermissions(new String[]{permission}, requestCode);
            }
            return false;
        }

        return true;
    }

    /**
     * When showDialog is false, a case that needs a rationale falls through to the sendRequest
     * branch. When both flags are false, it returns false without any prompt.
     */
    public boolean checkPermission(String permission, int requestCode, String errorMessage, boolean sendRequest, boolean showDialog){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {

            if (showDialog && shouldShowRequestPermissionRationale(permission)) {
                new AlertDialog.Builder(this).setTitle(TranslationManager.getString(R.string.permission_required)).setMessage(errorMessage)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, requestCode);
                            }
                        }).setNegativeButton(TranslationManager.getString(R.string.cancel), null).show();
            }else if (sendRequest){
                requestPermissions(new String[]{permission}, requestCode);
            }
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result reaches the hook, not only results started by
        // checkPermission, so an override has to filter by request code.
        onRequestPermissionResult(requestCode);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onRequestPermissionResult(requestCode);
    }

    /**
     * Receives only the request code and not the grant result, so an override has to query the
     * permission state again.
     */
    void onRequestPermissionResult(int requestCode) {}
}
