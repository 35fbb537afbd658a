/*
 * Reads the installed version name through the package manager, returning null when the package is
 * not found.
 */
package com.renvotra.gold;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionInfo
{

  public static String getVersionName(Context context, Class<?> cls)
  {
	  // This constructor takes its package name from the context, so cls does not change which
	  // package is queried.
	  ComponentName comp = new ComponentName(context, cls);

	  try {
		  PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
		  return pinfo.versionName;
	  } catch (PackageManager.NameNotFoundException e) {
		  return null;
	  }
  }
}
