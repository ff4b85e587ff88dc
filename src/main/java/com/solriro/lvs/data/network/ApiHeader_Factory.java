/*
 * Dagger factory for ApiHeader that keeps one shared factory instance but builds a new ApiHeader
 * on every get, provideInstance or newApiHeader call.
 */
package com.solriro.lvs.data.network;

import dagger.internal.Factory;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private static final ApiHeader_Factory INSTANCE = new ApiHeader_Factory();

  @Override
  public ApiHeader get() {
    return provideInstance();
  }

  public static ApiHeader provideInstance() {
    return new ApiHeader();
  }

  public static ApiHeader_Factory create() {
    return INSTANCE;
  }

  public static ApiHeader newApiHeader() {
    return new ApiHeader();
  }
}
