/*
 * Implements the show-complete callback with an empty body.
 */
package com.dratabex.electronicsandcommunication.openapp;

public final class NoOpAdCompleteListener implements MyApplication.OnShowAdCompleteListener {
    public final void onShowAdComplete() {
    }

    public NoOpAdCompleteListener() {
    }
}
