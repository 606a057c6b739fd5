package com.jalmeno.mediaclient.presentation.ui.networks;

/**
 * Intents sent to the networks view model.
 */
abstract public class NetworksIntent {
  /**
   * Intent to load the networks.
   */
  public static final class LoadNetworks extends NetworksIntent {
    /**
     * Carries no data. The single INSTANCE is shared and, without an equals override, compares by
     * identity.
     */
    public static final LoadNetworks INSTANCE = new LoadNetworks();
  }
}
