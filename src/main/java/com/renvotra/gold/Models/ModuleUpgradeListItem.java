package com.renvotra.gold.Models;

import android.graphics.Bitmap;

/**
 * One row of the module upgrade list. itemType tells the row kind: 1 a section header, 2 a camera,
 * 3 an update in progress, 6 and 7 list actions, 8 a finished update, 401-404 the IP, PCS, panel
 * and camera categories. module is the IP module, PCS or camera the row stands for. latestVersion stays
 * null on rows that stand for no version (headers, banners).
 */
public class ModuleUpgradeListItem {
    private int itemType;
    private Object module;
    private String label;
    private Boolean latestVersion;
    private int updateStatus;
    private int updateProgress;
    private int resourceId;
    private Bitmap bitmap;
    private String version;

    public ModuleUpgradeListItem(int itemType, Object module, String label) {
        this.itemType = itemType;
        this.module = module;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getModule() {
        return module;
    }

    public void setModule(Object module) {
        this.module = module;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean isLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(Boolean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(int updateProgress) {
        this.updateProgress = updateProgress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
