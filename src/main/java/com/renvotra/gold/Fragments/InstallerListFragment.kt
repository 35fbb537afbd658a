/*
 * Shows a vertical list in the installer screens, backed by whatever adapter the caller passes to
 * the constructor. When the view is created, it sets the host activity's title to the tag and, if
 * hosted by InstallerMainActivity, switches the toolbar to a back icon. It then inflates the
 * layout and gives the RecyclerView a divider, a linear layout manager and the adapter. onAttach
 * stores the context, and it runs before onCreateView.
 */
package com.renvotra.gold.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.InstallerMainActivity
import com.renvotra.gold.Adapters.GenericRecyclerViewAdapter

/**
 * A simple [Fragment] subclass.
 */
class InstallerListFragment(private val fragmentTag: String = "", private var listAdapter: GenericRecyclerViewAdapter? = null) : Fragment()
{

    private lateinit var fragContext: Context
    private lateinit var fragView: View
    private lateinit var fragRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // activity can be null here, and the safe calls then skip the title and icon changes.
        val fragParent = this.activity
        fragParent?.title = fragmentTag

        (fragParent as? InstallerMainActivity)?.toolbar?.setNavigationIcon(R.drawable.ic_back)

        try
        {
            fragView = inflater.inflate(R.layout.fragment_installer_list, container, false)
            // The !! throws when the fragment is not attached, and the catch below only prints
            // that exception.
            val activity: Context = (this.activity)!!

            fragRecyclerView = fragView.findViewById(R.id.installer_main_recycler)
            fragRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            fragRecyclerView.layoutManager = LinearLayoutManager(activity)
            // With a null adapter the RecyclerView shows no items.
            fragRecyclerView.adapter = listAdapter
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        return fragView
    }

    override fun onAttach(context: Context)
    {
        // Saved before super.onAttach, and onAttach precedes onCreateView, so fragContext is set
        // before the view is built.
        fragContext = context
        super.onAttach(context)
    }
}
