// Stand-in for the Kotlin Android Extensions view accessors (plugin removed in Kotlin 1.8):
// the views of layout view_custom_filter_view, looked up by id under the receiver view.
package kotlinx.android.synthetic.main.view_custom_filter_view.view

import android.view.View
import android.widget.EditText
import com.renvotra.R

val View.filter_search_input: EditText get() = findViewById(R.id.filter_search_input)!!
val View.filter_search_ly: View get() = findViewById(R.id.filter_search_ly)!!
