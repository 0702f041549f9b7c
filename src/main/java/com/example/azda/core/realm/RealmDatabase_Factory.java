/*
 * Supplies Dagger with RealmDatabase objects; every get() call constructs a new one and caches
 * nothing.
 */
package com.example.azda.core.realm;

import dagger.internal.Factory;

public final class RealmDatabase_Factory implements Factory<RealmDatabase> {
  @Override
  public RealmDatabase get() {
    return newInstance();
  }

  public static RealmDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmDatabase newInstance() {
    return new RealmDatabase();
  }

  /**
   * The shared factory is built only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final RealmDatabase_Factory INSTANCE = new RealmDatabase_Factory();
  }
}
