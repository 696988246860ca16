/*
 * Sets up process-wide state when the app starts: it starts ACRA crash reporting, turns on DLog
 * output only for debuggable builds, and fills Utils with the package name and the shop ID from
 * BuildConfig. It then reads the "URL" manifest meta-data and hands it to Utils.reLoadURL. On API
 * 18 and up, it starts AltBeacon's background power saver.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(
        formKey = "",
        mailTo = "crash-reports@mail.example"
)
public class TenpoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, so crashes in the remaining setup get reported.
        ACRA.init(this);

        // enable logging in debuggable builds
        DLog.isDebuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        Utils.PACKAGE_NAME = getApplicationContext().getPackageName();
        try {
            Utils.SHOP_ID = BuildConfig.ID_SHOP;
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            String urlHost = "";
            // Relies on PACKAGE_NAME being assigned above; without that the lookup would receive
            // null.
            Bundle bundle = getPackageManager().getApplicationInfo(Utils.PACKAGE_NAME, PackageManager.GET_META_DATA).metaData;
            if(bundle.containsKey("URL")) {
                urlHost = bundle.getString("URL");
            }
            DLog.e("TenpoApplication",  "HOST: " + urlHost);

            Utils.reLoadURL(urlHost);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 省電力処理モード
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The instance is not stored, because the constructor registers itself with the
            // application.
            new BackgroundPowerSaver(this);
        }
    }
}
