// Stand-in for the AppUpdate library's (com.azhon:appupdate 3.x) update settings, which no registry serves.
package com.azhon.appupdate.config;

/** How an update download behaves: forced or not, install page, notification. */
public class UpdateConfiguration {
    private boolean forcedUpgrade;

    /** A forced upgrade can't be put off by the user. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    /** Whether the install page opens once the apk is downloaded. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    /** Whether the download shows its progress in a notification. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }
}
