// Stand-in for the Kotlin Android Extensions view accessors (plugin removed in Kotlin 1.8):
// the views of layout dialog_panic_phone_verification, looked up by id under the receiver view.
package kotlinx.android.synthetic.main.dialog_panic_phone_verification.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renvotra.R

val View.ppvTitle: TextView get() = findViewById(R.id.ppvTitle)!!
val View.ppvErrorMessage: TextView get() = findViewById(R.id.ppvErrorMessage)!!
val View.ppvCallBtn: TextView get() = findViewById(R.id.ppvCallBtn)!!
val View.ppvPositiveBtn: TextView get() = findViewById(R.id.ppvPositiveBtn)!!
val View.ppvNegativeBtn: TextView get() = findViewById(R.id.ppvNegativeBtn)!!
val View.ppvInput: EditText get() = findViewById(R.id.ppvInput)!!
val View.ppvProgressBar: View get() = findViewById(R.id.ppvProgressBar)!!
