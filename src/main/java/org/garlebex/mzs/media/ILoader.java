package org.garlebex.mzs.media;

/**
 * Told by a loader when its ad flow is over, so that the caller can go on to the main activity.
 */
public interface ILoader {

    void callBackToMain(String s);
}
