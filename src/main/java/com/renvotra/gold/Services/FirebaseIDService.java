/*
 * Handles Firebase push token refreshes. It stores the new token in ApplicationController, then
 * compares it and the instance id against the values last saved in PushPreferences. If either
 * differs, or the last sync never succeeded, it clears the sent flag and starts a SwanPushSync. On
 * success that sync sets the flag again and sends a local "pushServerResponse" broadcast. The new
 * token, instance id and app version are saved whether or not a sync starts.
 */
package com.renvotra.gold.Services;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renvotra.ApplicationController;
import com.renvotra.gold.PushPreferences;
import com.renvotra.gold.volley.SwanPushSync;

import timber.log.Timber;

public class FirebaseIDService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseIDService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new token is the app's from now on (the sync sends ApplicationController's).
        ApplicationController.pushToken = s;
        String refreshedToken = ApplicationController.pushToken;
        String instanceId = ApplicationController.instanceId;
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        Log.d(TAG, "Instance ID: " + instanceId);

        // These must be read before storeRegistrationId below overwrites them with the new values.
        String currentToken = PushPreferences.getPushToken(FirebaseIDService.this);
        String currentInstanceID = PushPreferences.getInstanceId(FirebaseIDService.this);

        //Send token to server if:
        //1. Token is new OR
        //2. Instance ID is new OR
        //3. Registration was not successful for any reason, in the past
        if((refreshedToken != null && !refreshedToken.equals(currentToken)) ||
                (instanceId != null && !instanceId.equals(currentInstanceID)) ||
                !PushPreferences.getTokenSent(FirebaseIDService.this)) {
            // Cleared before the sync starts, so a failed or unfinished sync leaves it false and
            // the next refresh retries even if the token is unchanged.
            PushPreferences.setTokenSent(FirebaseIDService.this, false);
            new SwanPushSync(response -> {
                // Only the success path is handled; on failure nothing is recorded, and the false
                // flag set above drives the retry.
                if(response.isSuccess())
                {
                    Timber.e("TOKEN SYNC * "+response.data);
                    PushPreferences.setTokenSent(FirebaseIDService.this, true);

                    // Broadcast the successful registration
                    Intent intent = new Intent("pushServerResponse");
                    intent.putExtra("pushRegistrationSuccess", true);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            }).execute(FirebaseIDService.this);
        }

        // Runs right after the sync starts, without waiting for it, so stored values always
        // reflect the latest token; whether the server has it is tracked only by the sent flag.
        storeRegistrationId(refreshedToken, instanceId);
    }

    private void storeRegistrationId(String token, String id) {
        PushPreferences.setPushToken(FirebaseIDService.this, token);
        PushPreferences.setInstanceId(FirebaseIDService.this, id);
        PushPreferences.setCurrentAppVersion(FirebaseIDService.this);
    }
}
