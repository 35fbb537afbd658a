// Stand-in for the Kotlin Android Extensions view accessors (plugin removed in Kotlin 1.8):
// the views of layout fragment_installer_access_site_login, looked up by id in the receiver
// fragment's view.
package kotlinx.android.synthetic.main.fragment_installer_access_site_login

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.gold.customs.TextInputEditText

val Fragment.userCode: TextInputEditText get() = requireView().findViewById(R.id.userCode)!!
val Fragment.submitBtn: Button get() = requireView().findViewById(R.id.submitBtn)!!
val Fragment.assignPanelBtn: Button get() = requireView().findViewById(R.id.assignPanelBtn)!!
val Fragment.unassignPanelBtn: Button get() = requireView().findViewById(R.id.unassignPanelBtn)!!
val Fragment.panelSerialLabel: TextView get() = requireView().findViewById(R.id.panelSerialLabel)!!
val Fragment.loadingOverlay: View get() = requireView().findViewById(R.id.loadingOverlay)!!
