// Stand-in for Play Core's InstallStatus values.
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int DOWNLOADING = 2;
    int DOWNLOADED = 11;
}
