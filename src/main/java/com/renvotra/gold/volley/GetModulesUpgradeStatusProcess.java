/*
 * Gathers a site's IP module and PCS objects into a list, then queries the update status of each
 * one that yields a serial. The queries run through a BasicRequestSet keyed by list position. Each
 * response is parsed into a ModuleUpdateStatusResponse, applied to the matching module's upgrade
 * status, and passed to the caller's listener. Once the request set reports completion, the
 * process-completed callback fires. Modules that are finished or unknown to the server are also
 * removed from the site's stored list of modules in upgrade.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.text.TextUtils;

import com.renvotra.ApplicationController;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Models.ModuleUpdateStatusResponse;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;

import org.json.JSONArray;

public class GetModulesUpgradeStatusProcess {

    public GetModulesUpgradeStatusProcess() {
        mModuleList = new ArrayList<>();
    }

    public ArrayList<Object> getModuleList() {
        return mModuleList;
    }

    /**
     * Adds to the list rather than replacing it, so calling this twice queues the modules again; a
     * null site still becomes mSite.
     */
    public GetModulesUpgradeStatusProcess fromSite(SitesFromDbModel site) {
        mSite = site;
        if (site != null) {
            if (site.getIpModule() != null) {
                mModuleList.add(site.getIpModule());
            }
            if (site.getPcs() != null) {
                mModuleList.add(site.getPcs());
            }
       }
        return this;
    }


    /**
     * Returns null for null or any other type, and run skips modules whose serial is null or
     * empty.
     */
    public static String getSerialForModule(Object module) {
        if (module != null) {
            if (module instanceof IPModuleModel) {
                return ((IPModuleModel) module).getSerial();
            } else if (module instanceof V5Site.Module) {
                return ((V5Site.Module) module).serial;
            }else if (module instanceof CameraFromSwanModel) {
                    return ((CameraFromSwanModel) module).getSerialCameraNumber();
            }
        }
        return null;
    }

    public void run(Context context, OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
        mRequestSet = new BasicRequestSet();
        if (mModuleList != null) {
            int mLen = mModuleList.size();
            for (int i = 0; i < mLen; i++) {
                String mSerial = getSerialForModule(mModuleList.get(i));

                if (!TextUtils.isEmpty(mSerial)) {
                    SwanGetModuleUpdateStatus mRequest = new SwanGetModuleUpdateStatus(mSerial, null);
                    mRequest.setTag(mSerial);
                    // Keying by list index lets onRequestCompleted look the module up with
                    // mModuleList.get(i); skipped modules leave gaps in the keys.
                    mRequestSet.addRequest(i, mRequest);
                }
            }
        }

        mRequestSet.run(context, new BasicRequestSet.OnCompletionListener() {
            @Override
            public void onRequestSetCompleted(BasicRequestSet requestSet) {
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onProcessCompleted(GetModulesUpgradeStatusProcess.this);
                }
            }

            @Override
            public void onRequestCompleted(BasicRequestSet requestSet, int i, BasicRequest.Response response) {
                ModuleUpdateStatusResponse statusResponse =  ModuleUpdateStatusResponse.fromJSON(response.data, ModuleUpdateStatusResponse.class);
                updateModuleWithStatus(mModuleList.get(i), statusResponse);
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onRequestCompleted(GetModulesUpgradeStatusProcess.this, mRequestSet, i, mModuleList.get(i), statusResponse);
                }
            }

        });

    }

    void updateModuleWithStatus(Object object, ModuleUpdateStatusResponse response) {

        if (object == null || response == null) {
            return;
        }

        IPModuleModel module = null;
        String serial = "";

        // A CameraFromSwanModel only supplies a serial: no status object is updated for it, only
        // the stored upgrade list.
        if (object instanceof IPModuleModel) {
            module = (IPModuleModel) object;
            serial = module.getSerial();
        } else if (object instanceof CameraFromSwanModel) {
                serial = ((CameraFromSwanModel) object).getSerialCameraNumber();
        }

        if ("No such module".equalsIgnoreCase(response.error) || response.upgradeComplete) {
            // upgradeFailed is set when the reported serial differs from the module's, unless the
            // error was "No such module". It is also set when upgradeComplete arrives with
            // progress below 100, for example 80.
            if (!"No such module".equalsIgnoreCase(response.error) && serial != null && !serial.equalsIgnoreCase(response.serial)
                    || response.upgradeComplete && response.progress < 100) {
                response.upgradeFailed = true;
            }
            if (module != null) {
                if (module.getUpgradeStatus() == null) {
                    module.setUpgradeStatus(new IPModuleModel.UpgradeStatus());
                }
                module.getUpgradeStatus().progress = 0;
                module.getUpgradeStatus().retry = 0;
                module.getUpgradeStatus().inRecovery = false;
                module.getUpgradeStatus().inProgress = false;
            }
            // serial is still empty for types other than the two handled above, and
            // updateModulesInUpgradeList returns without change for an empty serial.
            updateModulesInUpgradeList(ApplicationController.getInstance(), mSite, serial, false);

        } else {
            if (module != null) {
                if (module.getUpgradeStatus() == null) {
                    module.setUpgradeStatus(new IPModuleModel.UpgradeStatus());
                }

                // Only a non-negative progress overwrites the stored one.
                if (response.progress >= 0) {
                    module.getUpgradeStatus().progress = response.progress;
                }

                if (UtilsKt.getInt(response.retry, -1) >= 0) {
                    module.getUpgradeStatus().retry = UtilsKt.getInt(response.retry, 0);
                }

                // A cleared upgradeFlag is shown as recovery; either way the module counts as in
                // progress.
                module.getUpgradeStatus().inRecovery = !response.upgradeFlag;
                module.getUpgradeStatus().inProgress = true;
            }
        }
    }

    /**
     * Rewrites the site's stored JSON array of serials without the given one, compared ignoring
     * case. With ["A1","B2"] and serial "a1" the stored value becomes ["B2"], and an array left
     * empty is stored as an empty string.
     */
    public static void updateModulesInUpgradeList(Context context, SitesFromDbModel site, String serial, boolean add) {

        if (site == null ||  TextUtils.isEmpty(serial)) {
            return;
        }
        SitesRepository sitesRepository = SitesRepository.getInstance(context);

        try {
            // Any exception, such as stored text that is not a JSON array, is caught and ignored,
            // so the stored value is left unchanged.
            JSONArray modulesArray = new JSONArray(sitesRepository.getModulesInUpgradeJsonArray(site.getSiteUserId()));
            JSONArray newArray = new JSONArray();
            for (int k = 0, kLen = modulesArray.length(); k < kLen; k++) {
                if (!serial.equalsIgnoreCase(modulesArray.getString(k))) {
                    newArray.put(modulesArray.getString(k));
                }
            }

            String data = newArray.length() > 0 ? newArray.toString(): "";
            sitesRepository.updateModulesInUpgradeJsonArray(data, site.getSiteUserId());
        } catch (Exception e) {
        }
    }

    ArrayList<Object> mModuleList;
    SitesFromDbModel mSite;
    BasicRequestSet mRequestSet;
    OnCompletionListener mOnCompletionListener;

    /**
     * Per-module callbacks carry the list index and the module; onProcessCompleted follows once
     * the request set finishes.
     */
    public interface OnCompletionListener {
        void onProcessCompleted(GetModulesUpgradeStatusProcess process);
        void onRequestCompleted(GetModulesUpgradeStatusProcess process, BasicRequestSet requestSet, int i, Object module, ModuleUpdateStatusResponse response);
    }

}
