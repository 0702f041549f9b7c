/*
 * Supplies Dagger with NetworkHandler objects: create() hands back one shared factory, and each
 * get() constructs a new handler with no dependencies.
 */
package com.example.azda.data.configuration;

import dagger.internal.Factory;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  @Override
  public NetworkHandler get() {
    return newInstance();
  }

  public static NetworkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkHandler newInstance() {
    return new NetworkHandler();
  }

  /**
   * Initialised on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NetworkHandler_Factory INSTANCE = new NetworkHandler_Factory();
  }
}
