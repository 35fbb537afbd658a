/*
 * Base IntentService that can keep itself legal as a foreground service on Android O and later.
 * The static startService checks whether the target intent names a BasicIntentService subclass and
 * whether the app is in the background; if both hold, it tags the intent and calls
 * startForegroundService, otherwise plain startService. When a tagged intent arrives, onStart and
 * onHandleIntent call sendForegroundNotification. That method creates a low-importance channel,
 * calls startForeground with a blank notification and cancels it at once, and the first time it
 * runs it deletes a range of older channels.
 */
package com.renvotra.gold.Services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renvotra.R;
import com.renvotra.gold.Managers.Foreground;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Preferences;

import java.util.Random;

import timber.log.Timber;

public class BasicIntentService extends IntentService {

    /**
     * Intent extra that tells the receiving service to call startForeground; startService always
     * sets it, true or false, before dispatching.
     */
    public static final String EXTRA_SEND_FOREGROUND_NOTIFICATION = "send_foreground_notification";

    public BasicIntentService(String name) {
        super(name);
    }

    // Handler thread
    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread for each queued intent, after onStart has queued it.
        if(intent!=null && intent.getBooleanExtra(EXTRA_SEND_FOREGROUND_NOTIFICATION, false))
        {
            sendForegroundNotification();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Timber.e("onStart * "+(intent!=null && intent.getComponent()!=null ? intent.getComponent().getClassName() : "null"));

        // onStart runs on the main thread as soon as the start request arrives, so this call is
        // not delayed behind intents already queued for the worker.
        if(intent!=null && intent.getBooleanExtra(EXTRA_SEND_FOREGROUND_NOTIFICATION, false))
        {
            sendForegroundNotification();
        }
    }


    public void sendForegroundNotification()
    {
        // Silent Notification to Start Foreground Service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            Random r = new Random();
            // Random id in 99000..99999, e.g. nextInt returning 42 gives 99042.
            int notificationId = 99000 + r.nextInt(1000);
            // The "/" separator keeps this id out of the packageName+number names removed by the
            // cleanup loop below.
            String channelId = getPackageName()+"/"+"BackgroundServiceRunning";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, TranslationManager.getString(R.string.foreground_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(true);

            // A single zero entry means a zero-length vibration.
            long[] mVibratePattern = new long[]{0};
            notificationChannel.setVibrationPattern(mVibratePattern);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
            {

                notificationManager.createNotificationChannel(notificationChannel);
                Notification notification = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle("")
                        .setContentText("")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setVibrate(mVibratePattern)
                        .build();
                // startForeground is what a service launched via startForegroundService must call.
                // The cancel right after removes the blank notification from view.
                startForeground(notificationId, notification);

                notificationManager.cancel(notificationId);

                // Delete obsolete channels
                if(!Preferences.getInstance().getForegroundServiceNotificationChannelsCleanup() )
                {
                    Timber.e("*** START CLEANUP NOTIFICATION CHANNELS");
                    // Deletes channels named package name plus 99000..99999 with no separator;
                    // each failure is ignored so one bad delete does not stop the loop. The
                    // preference set afterwards makes this run only once.
                    for(int x=0; x<1000; x++)
                    {
                        try{ notificationManager.deleteNotificationChannel(getPackageName()+String.valueOf(99000 + x));} catch(Exception e){}
                    }

                    Preferences.getInstance().setForegroundServiceNotificationChannelsCleanup(true);
                }
            }


            Timber.e("*** FOREGROUND notification sent ID = "+notificationId+" * "+getClass().getName());
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        // Intents from the static helper always carry this key, so they go straight to the
        // framework. Any other intent is routed through the helper, which adds the key and then
        // calls back here, so the second pass reaches super instead of looping.
        if(service.getExtras() != null && service.getExtras().containsKey("send_foreground_notification"))
            return super.startService(service);
        else // for background intent service
            return startService(this, service);
    }

    /**
     * Returns null for a null intent; otherwise returns whatever the chosen Context start call
     * returns.
     */
    public static ComponentName startService(Context context, Intent service)
    {
        if(service!=null)
        {
            boolean isBasicIntentService = false;
            try {
                if(service.getComponent()!=null && service.getComponent().getClassName()!=null)
                {
                    // Class lookup errors are swallowed, leaving isBasicIntentService false and
                    // falling back to a plain startService.
                    Class serviceClass = Class.forName(service.getComponent().getClassName());
                    if(serviceClass!=null && BasicIntentService.class.isAssignableFrom(serviceClass))
                    {
                        isBasicIntentService = true;
                    }
                }
            } catch (Exception e){}

            // Foreground start is used only when all three hold: the target subclasses this class,
            // the platform is O or later, and Foreground reports the app in the background.
            if(isBasicIntentService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Foreground.get(context).isBackground())
            {
                Timber.e("*** CALL START FOREGROUND SERVICE * "+service.getComponent().getClassName()+" * "+service.getAction());
                service.putExtra(EXTRA_SEND_FOREGROUND_NOTIFICATION, true);
                return context.startForegroundService(service);
            } else {
                Timber.e("*** CALL START SERVICE * "+(service.getComponent()!=null ? service.getComponent().getClassName() : "null")+" * "+service.getAction());
                // Setting false still adds the key, which is what the instance startService
                // override checks for.
                service.putExtra(EXTRA_SEND_FOREGROUND_NOTIFICATION, false);
                return context.startService(service);
            }
        }

        return null;
    }

}
