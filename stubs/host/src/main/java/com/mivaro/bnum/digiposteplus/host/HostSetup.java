package com.mivaro.bnum.digiposteplus.host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * What the device gives every app before it starts and Robolectric's host does not: the Android
 * Keystore provider. Surefire runs this listener (the pom's surefire properties) before any test.
 */
public class HostSetup extends RunListener {
  @Override
  public void testRunStarted(Description description) {
    AndroidKeyStoreStandIn.install();
  }
}
