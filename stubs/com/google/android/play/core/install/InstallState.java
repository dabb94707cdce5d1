// Stand-in for Play Core's InstallState: c() = installStatus (an InstallStatus value).
package com.google.android.play.core.install;

public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public final int c() {
        return status;
    }
}
