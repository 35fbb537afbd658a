/*
 * Hosts a panic notification dialog for a stored push. The static starter puts the push id into an
 * intent extra and launches this activity, and onCreate reads the id back, loads the push from
 * PushRepository and shows PanicNotificationDialog. The activity finishes when the dialog is
 * dismissed, when no push is found or when the extra is missing, so it stays open only while the
 * dialog is up.
 */
package com.renvotra.gold.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Dialogs.BasicDialogFragment
import com.renvotra.gold.Dialogs.PanicNotificationDialog
import com.renvotra.gold.Models.PushModel

import kotlin.jvm.JvmStatic

class TransparentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""

        val intent = intent
        if (intent != null) {
            // A launch without the panic extra closes the activity at once.
            if (intent.hasExtra(EXTRA_PANIC_NOTIFICATION_DIALOG)) {
                showPanicNotificationDialog(
                    getIntent()!!.getLongExtra(
                        EXTRA_PANIC_NOTIFICATION_DIALOG,
                        0
                    )
                )
            } else {
                finish()
            }
        }
    }

    fun  showPanicNotificationDialog(notificationId: Long) {
        // When no push matches the id (for example the default 0), no dialog is shown and the
        // activity finishes.
        val push = PushRepository.getInstance(this).getPushById(notificationId)
        if (push != null) {
            val dialog = PanicNotificationDialog()
            dialog.setPush(push)
            dialog.setOnCompletionListener(object : BasicDialogFragment.OnCompletionListener {
                override fun onDismiss(dialog: BasicDialogFragment) {
                    finish()
                }
            })
            dialog.show(this)
        } else {
            finish()
        }
    }

    companion object {
        const val EXTRA_PANIC_NOTIFICATION_DIALOG = "panic_notification_dialog"

        @JvmStatic
        fun showPanicNotificationDialog(context: Context, pushModel: PushModel?) {
            val intent = Intent(context, TransparentActivity::class.java)
            // The id is stored as a Long so that getLongExtra reads it back, and a null model
            // sends 0L.
            intent.putExtra(EXTRA_PANIC_NOTIFICATION_DIALOG, (pushModel?.id ?: 0L))
            // The application context starts it when a push arrives, which needs a task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
