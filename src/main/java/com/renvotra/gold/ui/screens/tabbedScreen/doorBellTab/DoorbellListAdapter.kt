/*
 * Shows doorbells in a RecyclerView where each row holds a WebRTC video view that the row's
 * DoorbellStreamingWorker draws into. The adapter copies each list emitted by the LiveData into
 * its own dataList and redraws every row. Binding a row initialises its video view on the shared
 * EGL context, detaches the row's previous worker from that view, and points the new worker at it.
 * Recycling a row releases the view again. workerTargets records which view each worker was last
 * given.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renvotra.R
import com.renvotra.databinding.ItemDoorbellTabListBinding
import com.renvotra.databinding.delegates.DoorbellListItemDelegate
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import timber.log.Timber

class DoorbellListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val rootEglBase: EglBase,
    dataListLiveData: LiveData<ArrayList<DoorbellListItemDelegate>>,
    private val clickListener: DoorBellTabClickListener?
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<DoorbellListAdapter.ViewHolder>() {
    private val dataList = ArrayList<DoorbellListItemDelegate>()
    /**
     * Lets bind clear an old worker's target only while that target is still this row's view.
     */
    private val workerTargets = HashMap<DoorbellStreamingWorker, Any>()

    init {
        dataListLiveData.observe(lifecycleOwner,
            Observer {
                // A full replace plus notifyDataSetChanged rebinds every visible row, and each
                // rebind re-runs the surface setup in bind.
                dataList.clear()
                dataList.addAll(it)
                notifyDataSetChanged()
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDoorbellTabListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_doorbell_tab_list,
                parent,
                false
            )
        // Lets LiveData expressions in the row layout update while the owner is active.
        binding.lifecycleOwner = lifecycleOwner

        return ViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // The renderer is released when the row leaves the screen; the next bind calls init on it
        // again.
        holder.releaseSurfaceView()
    }

    inner class ViewHolder(
        private val binding: ItemDoorbellTabListBinding,
        private val clickListener: DoorBellTabClickListener?
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(delegate: DoorbellListItemDelegate) {
            // Detaches the shared EGL context from the current thread before the view sets up its
            // renderer.
            rootEglBase.detachCurrent()
            initializeSurfaceViews()
            val oldWorker = binding.worker
            // For example, if worker W moved from row A to row B, workerTargets[W] is now B's
            // view. Rebinding A then leaves W untouched instead of clearing B's target.
            if (oldWorker != null && workerTargets[oldWorker] === binding.video) {
                oldWorker.setSurfaceTarget(null)
            }
            binding.delegate = delegate
            delegate.worker?.let { workerTargets[it] = binding.video }
            delegate.worker?.setSurfaceTarget(binding.video)
            binding.worker = delegate.worker

            // Rows whose delegate has no worker ignore clicks.
            binding.root.setOnClickListener {
                delegate.worker?.let {
                    clickListener?.onClick(it)
                }
            }
        }

        private fun initializeSurfaceViews() {
            try {
                binding.video.init(rootEglBase.eglBaseContext, null)
            } catch (e: Exception) {
                Timber.e("Failed to init rootEglBase")
            }

            binding.video.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
            binding.video.setEnableHardwareScaler(true)
            binding.video.setMirror(false)
        }

        fun releaseSurfaceView() {
            try {
                binding.video.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface DoorBellTabClickListener {
        fun onClick(item: DoorbellStreamingWorker)
    }
}
