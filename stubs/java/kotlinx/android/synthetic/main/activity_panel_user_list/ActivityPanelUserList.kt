// Stand-in for the Kotlin Android Extensions view accessors (plugin removed in Kotlin 1.8):
// the views of layout activity_panel_user_list, looked up by id in the receiver activity.
package kotlinx.android.synthetic.main.activity_panel_user_list

import android.app.Activity
import android.widget.EditText
import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.gold.customs.MediaFilesFilterSpinner

val Activity.mainList: ListView get() = findViewById(R.id.mainList)!!
val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)!!
val Activity.searchInput: EditText get() = findViewById(R.id.searchInput)!!
val Activity.sortSpinner: MediaFilesFilterSpinner get() = findViewById(R.id.sortSpinner)!!
val Activity.filterSpinner: MediaFilesFilterSpinner get() = findViewById(R.id.filterSpinner)!!
