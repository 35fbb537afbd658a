// Stand-in for the Kotlin Android Extensions view accessors (plugin removed in Kotlin 1.8):
// the views of layout dialog_panic_tutorial, looked up by id under the receiver view.
package kotlinx.android.synthetic.main.dialog_panic_tutorial.view

import android.view.View
import android.widget.TextView
import com.renvotra.R

val View.tutorial_msg: TextView get() = findViewById(R.id.tutorial_msg)!!
val View.tutorial_msg2: TextView get() = findViewById(R.id.tutorial_msg2)!!
val View.panic_start_tutorial: TextView get() = findViewById(R.id.panic_start_tutorial)!!
val View.panic_tutorial_remind_me_later: TextView get() = findViewById(R.id.panic_tutorial_remind_me_later)!!
val View.closeBtn: View get() = findViewById(R.id.closeBtn)!!
val View.panic_tutorial_decoration: View get() = findViewById(R.id.panic_tutorial_decoration)!!
val View.panic_tutorial_button: View get() = findViewById(R.id.panic_tutorial_button)!!
val View.panic_tutorial_overlay: View get() = findViewById(R.id.panic_tutorial_overlay)!!
val View.panic_tutorial_frame: View get() = findViewById(R.id.panic_tutorial_frame)!!
