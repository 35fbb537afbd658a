/*
 * Runs a firmware upgrade for one module of a site and reports each stage to a listener.
 * startUpdate either fetches the version list first, when no target version was given, or goes
 * straight to sendUpdateRequest, which skips the upgrade when a remote module already has that
 * version. getProgress is a separate public call that sends one status query per call and reports
 * progress and the final outcome. Every stage passes through deliverStatus, which records the last
 * status and data, tells the listener, and adds onProcessFinish for the two finishing statuses.
 */
package com.renvotra.gold.volley;

import android.content.Context;

import com.renvotra.R;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.ManagedConnection;
import com.renvotra.gold.Models.ModuleUpdateStatusResponse;
import com.renvotra.gold.Models.ModuleVersion;
import com.renvotra.gold.Models.ModuleVersionResponse;
import com.renvotra.gold.Models.UpgradeQueueResponse;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.SitesFromDbModel;

import java.util.Arrays;

import timber.log.Timber;

public class ModuleUpgradeProcess
{
	/**
	 * Latest response from getProgress; it is marked failed before a failure is reported.
	 */
	ModuleUpdateStatusResponse mLastProgressStatus;
	OnCompletionListener mOnCompletionListener;

	SitesFromDbModel mSite;
	IPModuleModel mModule;
	ModuleVersion mModuleVersion;
	String mBetaKey;

	/**
	 * Last status reported other than a progress update; it stays 0 until the first status.
	 */
	int mLastStatus = 0;
	Object mLastData = null;

	/**
	 * Set while a status query is in flight so that getProgress does not start a second one, and
	 * cleared when its response arrives.
	 */
	boolean mGetProgressRunning = false;

	/**
	 * Status codes passed to onStatusChange; 5 and 6 end the process and also trigger
	 * onProcessFinish.
	 */
	public static final int STATUS_UPGRADE_STARTED = 1;
	public static final int STATUS_GET_VERSION_LIST = 2;
	public static final int STATUS_SENDING_UPGRADE_REQUEST = 3;
	public static final int STATUS_PROGRESS_UPDATE = 4;
	public static final int STATUS_PROCESS_FINISH_SUCCESS = 5;
	public static final int STATUS_PROCESS_FINISH_FAIL = 6;

	public interface OnCompletionListener
	{
		public void onStatusChange(ModuleUpgradeProcess process, int status, Object data,
		                           String notifyMsg);

		public void onProcessFinish(ModuleUpgradeProcess process);
	}

	public ModuleUpgradeProcess(SitesFromDbModel site, IPModuleModel module, ModuleVersion version)
	{
		this.mSite = site;
		this.mModule = module;
		this.mModuleVersion = version;
	}

	public ModuleUpgradeProcess setOnCompletionListener(ModuleUpgradeProcess.OnCompletionListener listener)
	{
		mOnCompletionListener = listener;
		return this;
	}

	public ModuleUpgradeProcess startUpdate(Context context, boolean isLocal)
	{

		if (mModuleVersion == null) // get version list
		{
			getModuleVersionList(context, isLocal);
		}
		else
		{
			sendUpdateRequest(context, isLocal);
		}

		return this;
	}

	/**
	 * The beta key must be set before startUpdate, since it is read only when the version list
	 * request is built.
	 */
	public ModuleUpgradeProcess setBetaKey(String betaKey)
	{
		this.mBetaKey = betaKey;
		return this;
	}

	void getModuleVersionList(final Context context, final boolean isLocal)
	{
		deliverStatus(ModuleUpgradeProcess.STATUS_GET_VERSION_LIST, null, null);

		new SwanGetModuleVersions(new BasicRequest.ResponseListener()
		{

			@Override
			public void onResponse(BasicRequest.Response response)
			{
				ModuleVersionResponse responseObject = ModuleVersionResponse.fromJSON(response.data, ModuleVersionResponse.class);



				// An unparsable response fails the process at once. Otherwise the target version
				// is looked up by module type; a null module leaves the version null, and the
				// process fails below.
				if (responseObject == null)
				{
					deliverStatus(ModuleUpgradeProcess.STATUS_PROCESS_FINISH_FAIL, null, TranslationManager.getString(R.string.version_list_empty));
					return;
				}
				else
				{
					if (mModule != null)
						mModuleVersion = responseObject.getVersion(mModule.getModuleType());
				}

				if (mModuleVersion == null)
					deliverStatus(ModuleUpgradeProcess.STATUS_PROCESS_FINISH_FAIL, null, TranslationManager.getString(R.string.module_version_not_found));
				else
					sendUpdateRequest(context, isLocal);
			}
		}, mBetaKey).

				execute(context);
	}

	void sendUpdateRequest(Context context, boolean isLocal)
	{
		if (mModule == null || mModuleVersion == null)
		{
			deliverStatus(STATUS_PROCESS_FINISH_FAIL, null, TranslationManager.getString(R.string.module_info_not_available));
			return;
		}

		// Remote upgrades are skipped and reported as success when the module's version equals the
		// target, ignoring case; local upgrades are always sent.
		if (!isLocal && mModule.getVersion().equalsIgnoreCase(mModuleVersion.version))
		{
			deliverStatus(STATUS_PROCESS_FINISH_SUCCESS, null, TranslationManager.getString(R.string.module_has_latest_version));

		}
		else
		{
			deliverStatus(STATUS_SENDING_UPGRADE_REQUEST, null, null);
			BasicRequest.ResponseListener listener = new BasicRequest.ResponseListener()
			{
				@Override
				public void onResponse(BasicRequest.Response response)
				{
					UpgradeQueueResponse responseObject = BasicConvertibleObject.fromJSON(response.data, UpgradeQueueResponse.class);

					Timber.e("MODULE UPGRADE RESPONSE = " + response.data);

					// When the server reports the module as connected, the managed connection's
					// refresh thread is interrupted, whether or not the request succeeded.
					if (responseObject != null && responseObject.response != null && responseObject.response.connected)
					{
						ManagedConnection mc = RuntimeStatusManager.getInstance().getManagedConnection();
						if (mc != null && mc.getRefreshThread() != null)
						{
							mc.getRefreshThread().interrupt();
						}
					}
					if (responseObject != null && responseObject.isSuccess())
					{
						deliverStatus(STATUS_UPGRADE_STARTED, null, responseObject.response.serverResult);
					}
					else
					{
						deliverStatus(STATUS_PROCESS_FINISH_FAIL, null, (responseObject != null) ? responseObject.error : "");
					}
				}
			};

			SwanUpgradeQueue request = new SwanUpgradeQueue(listener);

			// PCS modules and static-IP-only sites send fixed passwords instead of the module's
			// own stored password.
			String modulePassword = mModule.getModulePassword();
			if (mModule.isPcs())
				modulePassword = "admin";
			else if (mSite.isStaticIpOnlySite())
				modulePassword = "paradox";

			// Public IP and port are sent only for static-IP-only sites; other sites send an empty
			// IP and port 0.
			request.add(mSite, mModule.getModuleType(), mModule.getSerial(), modulePassword,
					mModule.getModuleMac(), mModule.getSerial(), (mSite.isStaticIpOnlySite() ? mSite.getStaticIpData().publicIp : ""),
					(mSite.isStaticIpOnlySite() ? mSite.getStaticIpData().publicPort : 0), mModuleVersion);

			request.execute(context);
		}
	}

	public ModuleUpgradeProcess getProgress(Context context)
	{
		if (mGetProgressRunning || mModule == null)
			return this;

		mGetProgressRunning = true;
		SwanGetModuleUpdateStatus request = new SwanGetModuleUpdateStatus(mModule.getSerial(), new BasicRequest.ResponseListener()
		{
			@Override
			public void onResponse(final BasicRequest.Response response)
			{
				 Timber.e("GET PROGRESS = " +response.data);
				mGetProgressRunning = false;

				final ModuleUpdateStatusResponse responseObject = ModuleUpdateStatusResponse.fromJSON(response.data, ModuleUpdateStatusResponse.class);
				if (responseObject != null)
				{
					mLastProgressStatus = responseObject;

					deliverStatus(STATUS_PROGRESS_UPDATE, mLastProgressStatus, null);

					// Fails when the reported serial differs from the module's, unless the error
					// is the no-such-module text, or when the upgrade completes below 100. For
					// example, complete at 80 fails, complete at 100 succeeds, and incomplete at
					// 80 only reports progress.
					if ((!"No such module".equalsIgnoreCase(responseObject.error)
							&& mModule.getSerial() != null
							&& !mModule.getSerial().equalsIgnoreCase(responseObject.serial))
							|| (responseObject.upgradeComplete && responseObject.progress < 100))
					{
						mLastProgressStatus.upgradeFailed = true;

						deliverStatus(STATUS_PROCESS_FINISH_FAIL, mLastProgressStatus, null);
					}
					else if (responseObject.upgradeComplete)
					{


						deliverStatus(STATUS_PROCESS_FINISH_SUCCESS, mLastProgressStatus, null);
					}
				}
			}
		});

		request.execute(context);

		return this;
	}

	void deliverStatus(int status, Object data, String notifyMsg)
	{
		// Progress updates never overwrite mLastStatus, while mLastData always takes the newest
		// data; after statuses 1 then 4, getLastStatus returns 1.
		mLastStatus = (status == STATUS_PROGRESS_UPDATE) ? mLastStatus : status;
		mLastData = data;


		if (mOnCompletionListener != null)
		{
			mOnCompletionListener.onStatusChange(this, status, data, notifyMsg);

			// onProcessFinish follows onStatusChange only for success or failure; with no
			// listener, only the fields change.
			if (Arrays.asList(STATUS_PROCESS_FINISH_SUCCESS, STATUS_PROCESS_FINISH_FAIL).contains(status))
				mOnCompletionListener.onProcessFinish(this);
		}
	}

	public int getLastStatus()
	{
		return mLastStatus;
	}

	public Object getLastData()
	{
		return mLastData;
	}
}
